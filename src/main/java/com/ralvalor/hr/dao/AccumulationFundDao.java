/*
 * Spring Data JPA repository for AccumulationFund rows, keyed by employee and computeMonth. The
 * @Modifying deletes run as JPQL bulk deletes, so they need an active transaction and bypass
 * entity callbacks and cascades. Both "latest" queries take max(computeMonth) for one employee.
 */
package com.ralvalor.hr.dao;

import com.ralvalor.common.dao.BaseDao;
import com.ralvalor.hr.entity.AccumulationFund;
import com.ralvalor.hr.entity.Employee;

import java.util.Date;
import java.util.List;

import org.springframework.data.jpa.repository.Modifying;
import org.springframework.data.jpa.repository.Query;

public interface AccumulationFundDao extends BaseDao<AccumulationFund,String> {

    @Modifying
    @Query("delete from #{#entityName} u where u.employee.employeeNo in (?1)")
    void deleteByEmployee(List<String> employeeNo);

    List<AccumulationFund> findByEmployeeAndComputeMonth(Employee employee, Date date);

    @Modifying
    @Query("delete from AccumulationFund where employee=?1 and computeMonth=?2")
    void deleteByEmployeeAndComputeMonth(Employee employee, Date date);

    /**
     * Returns null when the employee has no rows, because max over an empty set is null.
     */
    @Query("select max(sub.computeMonth) from #{#entityName} sub where sub.employee=?1")
    Date findLatestComputeMonthByEmployee(Employee employee);

    /**
     * Single result: if two rows share the latest month, the lookup fails instead of picking one.
     */
    @Query("from #{#entityName} u where u.employee=?1 and u.computeMonth=" +
            "(select max(sub.computeMonth) from #{#entityName} sub where sub.employee=?1)")
    AccumulationFund findByEmployeeAndComputeMonthLatest(Employee employee);
}
