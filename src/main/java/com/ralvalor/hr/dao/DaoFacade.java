/*
 * Spring service bean that gathers several attendance-related repositories and returns them
 * through getters, so callers inject one dependency instead of each DAO. Each setter overwrites
 * the injected instance. monthRecordDao and restDayRecordDao have getters only, so they keep
 * whatever the container injected. The class holds no logic of its own; every call reaches the
 * returned repository directly.
 */
package com.ralvalor.hr.dao;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class DaoFacade {

    @Resource
    private DayComputeRecordDao dayComputeRecordDao;
    @Resource
    private EmployeeDao employeeDao;
    @Resource
    private FingerprintRecordDao fingerprintRecordDao;
    @Resource
    private OfficeAutomationDao officeAutomationDao;
    @Resource
    private RestDayRecordDao restDayRecordDao;
    @Resource
    private MonthRecordDao monthRecordDao;
    @Resource
    private DayReviseRecordDao dayReviseRecordDao;

    public DayReviseRecordDao getDayReviseRecordDao() {
        return dayReviseRecordDao;
    }

    public void setDayReviseRecordDao(DayReviseRecordDao dayReviseRecordDao) {
        this.dayReviseRecordDao = dayReviseRecordDao;
    }

    public MonthRecordDao getMonthRecordDao() {
        return monthRecordDao;
    }

    public DayComputeRecordDao getDayComputeRecordDao() {
        return dayComputeRecordDao;
    }

    public void setDayComputeRecordDao(DayComputeRecordDao dayComputeRecordDao) {
        this.dayComputeRecordDao = dayComputeRecordDao;
    }

    public EmployeeDao getEmployeeDao() {
        return employeeDao;
    }

    public void setEmployeeDao(EmployeeDao employeeDao) {
        this.employeeDao = employeeDao;
    }

    public FingerprintRecordDao getFingerprintRecordDao() {
        return fingerprintRecordDao;
    }

    public void setFingerprintRecordDao(FingerprintRecordDao fingerprintRecordDao) {
        this.fingerprintRecordDao = fingerprintRecordDao;
    }

    public OfficeAutomationDao getOfficeAutomationDao() {
        return officeAutomationDao;
    }

    public void setOfficeAutomationDao(OfficeAutomationDao officeAutomationDao) {
        this.officeAutomationDao = officeAutomationDao;
    }

    public RestDayRecordDao getRestDayRecordDao() {
        return restDayRecordDao;
    }
}
