/*
 * Repository for Contract rows per employee, with bulk deletes by employee numbers or by employee
 * and exact startDate.
 */
package com.ralvalor.hr.dao;

import com.ralvalor.common.dao.BaseDao;
import com.ralvalor.hr.entity.Contract;
import com.ralvalor.hr.entity.Employee;

import java.util.Date;
import java.util.List;

import org.springframework.data.jpa.repository.Modifying;
import org.springframework.data.jpa.repository.Query;

public interface ContractDao extends BaseDao<Contract,String> {
    @Modifying
    @Query("delete from #{#entityName} u where u.employee.employeeNo in (?1)")
    void deleteByEmployee(List<String> employeeNo);

    /**
     * Single result, so an employee with two or more contracts makes this lookup fail; none gives
     * null.
     */
    Contract findByEmployee(Employee employee);

    @Modifying
    @Query("delete from #{#entityName} where employee=?1 and startDate=?2")
    void deleteByEmployeeAndStartDate(Employee employee,Date startDate);
}
