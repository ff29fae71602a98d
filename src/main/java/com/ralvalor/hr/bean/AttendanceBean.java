/*
 * Carries one attendance page row: a month date, an employee and one day state, each set and read
 * through plain accessors with no checks or derived values.
 */
package com.ralvalor.hr.bean;

import com.ralvalor.hr.entity.Employee;
import com.ralvalor.hr.utils.DayState;

import java.util.Date;

/**
 *
 * @ClassName: AttendanceBean
 * @Description: 考勤信息页面bean，包含员工、月份及当日的考勤状态。
 *
 */
public class AttendanceBean {

	/**
	 * 当月
	 */
	private Date createMonth;

	/**
	 * 员工记录
	 */
	private Employee employee;

	/**
	 * 当日状态
	 */
	private DayState dayState;

	public DayState getDayState() {
		return dayState;
	}

	/**
	 * Accepts null; nothing here validates the state.
	 */
	public void setDayState(DayState dayState) {
		this.dayState = dayState;
	}

	public Date getCreateMonth() {
		return createMonth;
	}

	public void setCreateMonth(Date createMonth) {
		this.createMonth = createMonth;
	}

	public Employee getEmployee() {
		return employee;
	}

	public void setEmployee(Employee employee) {
		this.employee = employee;
	}
}
