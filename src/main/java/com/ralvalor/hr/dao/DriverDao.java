/*
 * Repository for Driver subsidy rows, keyed by employee and subsidyMonth. Its bulk deletes match
 * either one employee entity and an exact month, or a list of employee numbers.
 */
package com.ralvalor.hr.dao;

import com.ralvalor.common.dao.BaseDao;
import com.ralvalor.hr.entity.Driver;
import com.ralvalor.hr.entity.Employee;

import java.util.Date;
import java.util.List;

import org.springframework.data.jpa.repository.Modifying;
import org.springframework.data.jpa.repository.Query;

public interface DriverDao extends BaseDao<Driver,String> {
    @Modifying
    @Query("delete from #{#entityName} where employee=?1 and subsidyMonth=?2")
    void deleteByEmployeeNoAndSubsidyMonth(Employee employee,Date subsidyMonth);

    @Modifying
    @Query("delete from #{#entityName} u where u.employee.employeeNo in (?1)")
    void deleteByEmployee(List<String> employeeNo);

    /**
     * Returns all rows for that employee whose subsidyMonth equals the date exactly.
     */
    List<Driver> findByEmployeeAndSubsidyMonth(Employee employee, Date date);
}
