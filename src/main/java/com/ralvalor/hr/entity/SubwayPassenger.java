/*
 * Maps one subway subsidy assignment in T_EMPLOYEE_SUBWAY_PASSENGER: which employee receives it,
 * between which dates, and the amount.
 */
package com.ralvalor.hr.entity;

import com.ralvalor.common.tools.HrAnnotation;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

import org.hibernate.annotations.GenericGenerator;

/**
 * 地铁补助人员
 */
@Entity
@Table(name = "T_EMPLOYEE_SUBWAY_PASSENGER")
@HrAnnotation(desc = "地铁补助人员")
public class SubwayPassenger {

	/**
	 * Generated on persist by Hibernate's uuid strategy; null before saving.
	 */
	@Id
	@GeneratedValue(generator = "system-uuid")
	@GenericGenerator(name = "system-uuid", strategy = "uuid")
	private String id;//主键id
	/**
	 * Required employee through EMPLOYEE_NO. Nothing here makes the link unique, so one employee
	 * can have several rows.
	 */
	@ManyToOne(optional=false)
	@JoinColumn(name="EMPLOYEE_NO")
	@HrAnnotation(desc = "员工号")
	private Employee employee;//员工号
	/**
	 * Both dates are inclusive bounds of the subsidy.
	 */
	@Column(name="SUBSIDY_START_DATE")
	@HrAnnotation(desc = "补贴开始日期")
	private Date subsidyStartDate;//补贴开始日期
	/**
	 * Because both bounds are inclusive, a period from the 1st to the 31st covers 31 days. A check
	 * of a day against the period needs <= at both ends.
	 */
	@Column(name="SUBSIDY_END_DATE")
	@HrAnnotation(desc = "补贴结束日期")
	private Date subsidyEndDate;//补贴结束日期
	/**
	 * The amount is boxed and may be null. The entity fixes no unit for it.
	 */
	@Column(name="SUBSIDY_MONEY")
	@HrAnnotation(desc = "补贴金额")
	private Double subsidyMoney;//补贴金额

	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public Employee getEmployee() {
		return employee;
	}
	public void setEmployee(Employee employee) {
		this.employee = employee;
	}
	public Date getSubsidyStartDate() {
		return subsidyStartDate;
	}
	public void setSubsidyStartDate(Date subsidyStartDate) {
		this.subsidyStartDate = subsidyStartDate;
	}
	public Date getSubsidyEndDate() {
		return subsidyEndDate;
	}
	public void setSubsidyEndDate(Date subsidyEndDate) {
		this.subsidyEndDate = subsidyEndDate;
	}
	public Double getSubsidyMoney() {
		return subsidyMoney;
	}
	public void setSubsidyMoney(Double subsidyMoney) {
		this.subsidyMoney = subsidyMoney;
	}
}
