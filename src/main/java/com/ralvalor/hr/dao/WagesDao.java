/*
 * Repository for Wages rows, keyed by employee and currentMonth, with deletes and a lookup of the
 * newest month.
 */
package com.ralvalor.hr.dao;

import com.ralvalor.common.dao.BaseDao;
import com.ralvalor.hr.entity.Employee;
import com.ralvalor.hr.entity.Wages;

import java.util.Date;
import java.util.List;

import org.springframework.data.jpa.repository.Modifying;
import org.springframework.data.jpa.repository.Query;

public interface WagesDao extends BaseDao<Wages,String> {


    @Modifying
    @Query("delete from #{#entityName} u where u.employee.employeeNo in (?1)")
    void deleteByEmployee(List<String> employeeNo);

    @Modifying
    @Query("delete from #{#entityName} where employee=?1 and currentMonth=?2")
    void deleteByEmployeeNoAndCurrentMonth(Employee employee, Date currentMonth);

    List<Wages> findByEmployeeAndCurrentMonth(Employee employee, Date currentMonth);

    /**
     * Returns null when the employee has no wage rows, since max over no rows is null. It returns
     * only the date, so read the rows with findByEmployeeAndCurrentMonth.
     */
    @Query("select max(u.currentMonth) from #{#entityName} u where u.employee=?1")
    Date findLatestCurrentMonthByEmployee(Employee e);

}
