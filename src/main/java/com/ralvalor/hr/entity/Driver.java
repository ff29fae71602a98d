/*
 * Maps one employee's monthly driver subsidy to the T_EMPLOYEE_DRIVER table. Each record holds the
 * month and separate amounts for driving, night overtime, trips out and long distance, daytime
 * holiday overtime, and the safety award, plus the total due. Columns are named explicitly, and
 * each field carries an HrAnnotation desc text. The accessors only get and set the fields.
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
 * 驾驶员补助
 * 
 */
@Entity
@HrAnnotation(desc="驾驶员补助")
@Table(name = "T_EMPLOYEE_DRIVER")
public class Driver {
	
	/**
	 * This string key is filled by Hibernate's "uuid" generator on insert.
	 */
	@Id
	@GeneratedValue(generator = "system-uuid")
	@GenericGenerator(name = "system-uuid", strategy = "uuid")
	private String id;
	
	@ManyToOne
	@JoinColumn(name="EMPLOYEE_NO")
	@HrAnnotation(desc="员工号")
	private Employee employee;//员工编号
	
	/**
	 * The subsidy month is a full Date in SUBSIDY_MONTH and may be null.
	 */
	@Column(name="SUBSIDY_MONTH")
	@HrAnnotation(desc="补贴月份")
	private Date subsidyMonth;//补贴月份
	
	/**
	 * The driving amount is stored in the column DRIVIN_SITUATION, spelled exactly as in the field
	 * name.
	 */
	@Column(name="DRIVIN_SITUATION")
	@HrAnnotation(desc="行车情况")
	private Double drivinSituation;//行车情况
	
	/**
	 * Night overtime and daytime holiday overtime (overtimeDay) are kept in two separate columns.
	 */
	@Column(name="OVERTIME_NIGHT")
	@HrAnnotation(desc="晚加班")
	private Double overtimeNight;//晚加班
	
	@Column(name="OUT_BUSINESS")
	@HrAnnotation(desc="外出业及长途")
	private Double outBusiness;//外出业及长途
	
	@Column(name="OVERTIME_DAY")
	@HrAnnotation(desc="节假日白天加班")
	private Double overtimeDay;//节假日白天加班
	
	/**
	 * The safety award is one of five component amounts: drivinSituation, overtimeNight,
	 * outBusiness, overtimeDay and safetyAward.
	 */
	@Column(name="SAFETY_AWARD")
	@HrAnnotation(desc="安全奖")
	private Double safetyAward;//安全奖
	
	/**
	 * The total is stored independently. Nothing here sums the five components into it, so it
	 * holds whatever value is set.
	 */
	@Column(name="TOTAL_SUBSIDY")
	@HrAnnotation(desc="应补合计")
	private Double totalSubsidy;//应补合计
	
	
	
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
	public Date getSubsidyMonth() {
		return subsidyMonth;
	}
	public void setSubsidyMonth(Date subsidyMonth) {
		this.subsidyMonth = subsidyMonth;
	}
	public Double getDrivinSituation() {
		return drivinSituation;
	}
	public void setDrivinSituation(Double drivinSituation) {
		this.drivinSituation = drivinSituation;
	}
	public Double getOvertimeNight() {
		return overtimeNight;
	}
	public void setOvertimeNight(Double overtimeNight) {
		this.overtimeNight = overtimeNight;
	}
	public Double getOutBusiness() {
		return outBusiness;
	}
	public void setOutBusiness(Double outBusiness) {
		this.outBusiness = outBusiness;
	}
	public Double getOvertimeDay() {
		return overtimeDay;
	}
	public void setOvertimeDay(Double overtimeDay) {
		this.overtimeDay = overtimeDay;
	}
	public Double getSafetyAward() {
		return safetyAward;
	}
	public void setSafetyAward(Double safetyAward) {
		this.safetyAward = safetyAward;
	}
	public Double getTotalSubsidy() {
		return totalSubsidy;
	}
	public void setTotalSubsidy(Double totalSubsidy) {
		this.totalSubsidy = totalSubsidy;
	}
}
