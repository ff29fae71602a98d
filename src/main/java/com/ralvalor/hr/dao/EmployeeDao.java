/*
 * Repository for Employee, looked up by employeeNo, contact or department.
 */
package com.ralvalor.hr.dao;

import com.ralvalor.common.dao.BaseDao;
import com.ralvalor.hr.entity.Employee;

import java.util.List;

import org.springframework.data.jpa.repository.Modifying;
import org.springframework.data.jpa.repository.Query;

public interface EmployeeDao extends BaseDao<Employee,String> {

    List<Employee> findByContact(String contact);
    /**
     * Single result; returns null when no employee has that number.
     */
    Employee findByEmployeeNo(String employeeNo);
    List<Employee> findByDepartment(String department);

    /**
     * Matches on employeeNo, the same key that the other DAOs' deleteByEmployee methods take as a
     * list.
     */
    @Modifying
    @Query("delete from #{#entityName} where employeeNo in (?1)")
    void deleteByIds(List<String> ids);

    /**
     * One entry per distinct department value.
     */
    @Query("select distinct(department) from  #{#entityName}")
    List<String> findAllDepartment();

}
