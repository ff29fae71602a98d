package com.ralvalor.hr.repository;

import com.ralvalor.hr.entity.Employee;

import org.springframework.data.jpa.repository.JpaRepository;

/**
 * 员工信息 <br/>
 * @see Employee
 */
public interface EmployeeRepository extends JpaRepository<Employee, Integer> {

}
