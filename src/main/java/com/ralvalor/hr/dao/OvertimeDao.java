/*
 * Repository for EmployeeOvertime rows per employee and createDate. It also includes the
 * OvertimeDaoCustom fragment for paged per-day listings.
 */
package com.ralvalor.hr.dao;

import com.ralvalor.common.dao.BaseDao;
import com.ralvalor.hr.entity.Employee;
import com.ralvalor.hr.entity.EmployeeOvertime;

import java.util.Date;
import java.util.List;

import org.springframework.data.jpa.repository.Modifying;
import org.springframework.data.jpa.repository.Query;

public interface OvertimeDao extends BaseDao<EmployeeOvertime,String>,OvertimeDaoCustom {
    List<EmployeeOvertime> findByCreateDate(Date createDate);

    /**
     * Half-open despite "Between": startDate = 1 June and endDate = 1 July covers June and
     * excludes 1 July.
     */
    @Query("from #{#entityName} u where u.employee.employeeNo=?1 and u.createDate>=?2 and u.createDate< ?3")
    List<EmployeeOvertime> findByEmployeeNoAndCreateDateBetween(String employeeNo, Date startDate, Date endDate);


    /**
     * Single result; two overtime rows for the same employee and day make it fail.
     */
    EmployeeOvertime findByEmployeeAndCreateDate(Employee employee, Date date);

    @Modifying
    @Query("delete from #{#entityName} u where u.employee=?1 and u.createDate=?2")
    void deleteByEmployeeAndCreateDate(Employee e, Date day);

    @Modifying
    @Query("delete from #{#entityName} u where u.employee.employeeNo in (?1)")
    void deleteByEmployee(List<String> employeeNo);

    /**
     * Also single result, so two rows on the employee's latest date cause a failure.
     */
    @Query("from #{#entityName} u where u.employee=?1 and u.createDate=(select max(sub.createDate) from #{#entityName} sub where sub.employee=?1)")
    EmployeeOvertime findByEmployeeAndCreateDateLatest(Employee employee);

    /**
     * One entry per distinct busLine value across all overtime rows.
     */
    @Query("select distinct(busLine) from  #{#entityName}")
    List<String> findAllBusLine();



}
