/*
 * Holds one clock-in of one employee as a plain mutable bean. The day and the exact time are kept
 * apart, so records can be grouped by createDate and ordered by fingerprintTime. There is no
 * equals, so two instances never compare equal by value.
 */
package com.ralvalor.hr.bean;

import com.ralvalor.hr.entity.Employee;

import java.util.Date;

/**
 *
 * @ClassName: Fingerprint
 * @Description: 一次打卡记录
 *
 */
public class Fingerprint {
	/**
	 * 打卡员工
	 */
	private Employee employee;

	/**
	 * 打卡日期（当天零点）
	 */
	private Date createDate;

	/**
	 * 打卡时间
	 */
	private Date fingerprintTime;

	public Employee getEmployee() {
		return employee;
	}

	public void setEmployee(Employee employee) {
		this.employee = employee;
	}

	public Date getCreateDate() {
		return createDate;
	}

	public void setCreateDate(Date createDate) {
		this.createDate = createDate;
	}

	public Date getFingerprintTime() {
		return fingerprintTime;
	}

	public void setFingerprintTime(Date fingerprintTime) {
		this.fingerprintTime = fingerprintTime;
	}
}
