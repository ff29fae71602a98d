package com.ralvalor.hr.repository;

import com.ralvalor.hr.domain.original.Employee;

import org.springframework.data.jpa.repository.JpaRepository;

/**
 * 员工信息 <br/>
 * @see Employee
 */
public interface EmployeeRepository extends JpaRepository<Employee, Integer> {

}
