/*
 * Spring service that gathers the application's repositories in one bean, so callers reach each
 * one through a getter instead of injecting it themselves. It holds no logic; every getter returns
 * the injected repository proxy. Setters exist for only some repositories, letting callers swap an
 * implementation after injection. Restday and month-record repositories have getters only.
 */
package com.ralvalor.hr.repository;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class RepositoryService  {

	@Resource
	private DayComputeRecordRepository dayComputeRecordRepository;
	/**
	 * Returns the month-record repository field declared below; where a field is declared has no
	 * effect on injection.
	 */
	public MonthRecordRepository getMonthRecordRepository() {
		return monthRecordRepository;
	}
	@Resource
	private DayStateRecordRepository dayStateRecordRepository;
	@Resource
	private EmployeeRepository employeeRepository;
	@Resource
	private FingerprintRecordRepository fingerprintRecordRepository;
	@Resource
	private OfficeAutomationRepository officeAutomationRepository;
	@Resource
	private RestDayRecordRepository restDayRecordRepository;

	@Resource
	private MonthRecordRepository monthRecordRepository;

	public DayComputeRecordRepository getDayComputeRecordRepository() {
		return dayComputeRecordRepository;
	}

	/**
	 * Replacing a repository affects only later getter calls on this shared singleton bean.
	 */
	public void setDayComputeRecordRepository(DayComputeRecordRepository dayComputeRecordRepository) {
		this.dayComputeRecordRepository = dayComputeRecordRepository;
	}

	public DayStateRecordRepository getDayStateRecordRepository() {
		return dayStateRecordRepository;
	}

	public void setDayStateRecordRepository(DayStateRecordRepository dayStateRecordRepository) {
		this.dayStateRecordRepository = dayStateRecordRepository;
	}

	public EmployeeRepository getEmployeeRepository() {
		return employeeRepository;
	}

	public void setEmployeeRepository(EmployeeRepository employeeRepository) {
		this.employeeRepository = employeeRepository;
	}

	public FingerprintRecordRepository getFingerprintRecordRepository() {
		return fingerprintRecordRepository;
	}

	public void setFingerprintRecordRepository(FingerprintRecordRepository fingerprintRecordRepository) {
		this.fingerprintRecordRepository = fingerprintRecordRepository;
	}

	public OfficeAutomationRepository getOfficeAutomationRepository() {
		return officeAutomationRepository;
	}

	public void setOfficeAutomationRepository(OfficeAutomationRepository officeAutomationRepository) {
		this.officeAutomationRepository = officeAutomationRepository;
	}

	public RestDayRecordRepository getRestDayRecordRepository() {
		return restDayRecordRepository;
	}

}
