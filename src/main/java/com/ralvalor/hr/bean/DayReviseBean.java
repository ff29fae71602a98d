/*
 * Carries a day revision together with the employee number as a plain string. The class has no
 * entity mapping, so employeeNo is never a column.
 */
package com.ralvalor.hr.bean;

import com.ralvalor.hr.entity.DayReviseRecord;

/**
 *
 * @ClassName: DayReviseBean
 * @Description: 日考勤修订bean
 *
 */
public class DayReviseBean extends DayReviseRecord {
	/**
	 * 员工号
	 */
	private String employeeNo;

	public String getEmployeeNo() {
		return employeeNo;
	}

	public void setEmployeeNo(String employeeNo) {
		this.employeeNo = employeeNo;
	}
}
