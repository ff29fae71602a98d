/*
 * An employee record subclass whose two constructors only delegate to the matching Employee
 * constructors, adding no state.
 */
package com.ralvalor.hr.bean;

import com.ralvalor.hr.entity.Employee;

/**
 *
 * @ClassName: ArchiveBean
 * @Description: 员工bean
 *
 */
public class ArchiveBean extends Employee {

	public ArchiveBean(String employeeNo, String employeeName,
			String department){
		super(employeeNo, employeeName, department);
		
	}

	public ArchiveBean() {
		super();
	}
}
