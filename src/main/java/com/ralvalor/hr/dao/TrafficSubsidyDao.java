/*
 * Repository for TrafficSubsidy rows, keyed by employee and computeMonth. Its bulk deletes match
 * either a list of employee numbers or one employee and an exact month.
 */
package com.ralvalor.hr.dao;

import com.ralvalor.common.dao.BaseDao;
import com.ralvalor.hr.entity.Employee;
import com.ralvalor.hr.entity.TrafficSubsidy;

import java.util.Date;
import java.util.List;

import org.springframework.data.jpa.repository.Modifying;
import org.springframework.data.jpa.repository.Query;

public interface TrafficSubsidyDao extends BaseDao<TrafficSubsidy, String> {

    /**
     * Equality on both fields: the date must match the stored computeMonth exactly.
     */
    List<TrafficSubsidy> findByEmployeeAndComputeMonth(Employee employee, Date date);

    @Modifying
    @Query("delete from #{#entityName} u where u.employee.employeeNo in (?1)")
    void deleteByEmployee(List<String> employeeNo);

    @Modifying
    @Query("delete from #{#entityName} where employee=?1 and computeMonth=?2")
    void deleteByEmployeeAndComputeMonth(Employee employee, Date date);
}
