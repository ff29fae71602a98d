/*
 * Repository for Vacation rows per employee, grouped by a timeRegion string.
 */
package com.ralvalor.hr.dao;

import com.ralvalor.common.dao.BaseDao;
import com.ralvalor.hr.entity.Employee;
import com.ralvalor.hr.entity.Vacation;

import java.util.List;

import org.springframework.data.jpa.repository.Modifying;
import org.springframework.data.jpa.repository.Query;

/**
 * Vacation Dao
 */
public interface VacationDao extends BaseDao<Vacation,String> {

    List<Vacation> findByEmployee(Employee employee);


    @Modifying
    @Query("delete from #{#entityName} u where u.employee.employeeNo in (?1)")
    void deleteByEmployee(List<String> employeeNo);

    /**
     * Removes only the rows whose timeRegion string matches exactly, leaving the employee's other
     * regions.
     */
    @Modifying
    @Query("delete from #{#entityName} where employee=?1 and timeRegion=?2")
    void deleteByEmployeeAndTimeRegion(Employee employee,String timeRegion);


    /**
     * Narrower than findByEmployee: it returns only that employee's rows for the one timeRegion.
     */
    List<Vacation> findByEmployeeAndTimeRegion(Employee employee,String timeRegion);


}
