/*
 * Maps one employee's monthly housing accumulation fund entry to the T_EMPLOYEE_ACCUMULATION_FUND
 * table. Each entry holds the month, the employee, the contribution base, the company and personal
 * contributions, the total due and a remark. The class and every stored field carry an
 * HrAnnotation desc text. The getters and setters only read and write the fields, with no checks
 * or derived values.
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
 * 住房公积金信息
 * 
 */
@Entity
@HrAnnotation(desc="公积金")
@Table(name="T_EMPLOYEE_ACCUMULATION_FUND")
public class AccumulationFund {
	
	/**
	 * Hibernate's "uuid" generator fills this string key on insert, so a new entity leaves it null
	 * before saving.
	 */
	@Id
	@GeneratedValue(generator="system-uuid")
	@GenericGenerator(name="system-uuid",strategy="uuid")
	private String id;
	
	/**
	 * The month is a required column. It is stored as a full Date, so callers decide which day
	 * within the month represents it.
	 */
	@Column(nullable=false)
	@HrAnnotation(desc="月份")
	private Date computeMonth;//月份
	
	/**
	 * Links to Employee through the EMPLOYEE_NO column. With optional=false, every entry must
	 * reference an employee.
	 */
	@ManyToOne(optional=false)
	@JoinColumn(name="EMPLOYEE_NO")
	@HrAnnotation(desc="员工号")
	private Employee employee;//员工号
	
	/**
	 * The contribution base is required, like the company and personal amounts below. Inserting
	 * any of them as null violates the NOT NULL columns.
	 */
	@Column(nullable=false)
	@HrAnnotation(desc="住房公积金缴费基数")
	private Double accumulationFundBase;//住房公积金缴费基数
	
	@Column(nullable=false)
	@HrAnnotation(desc="单位缴费")
	private Double accumulationFundCompany;//单位缴费
	
	@Column(nullable=false)
	@HrAnnotation(desc="个人缴费")
	private Double accumulationFundPersonal;//个人缴费
	
	/**
	 * Unlike the three amounts above, the total due may be null. Nothing in this class computes it
	 * from the company and personal parts, so it holds whatever a caller sets.
	 */
	@Column()
	@HrAnnotation(desc="应缴合计")
	private Double accumulationFundAmount;//应缴合计 
	
	/**
	 * A free-text remark, optional at the database level.
	 */
	@Column()
	@HrAnnotation(desc="备注")
	private String remark;//备注
	
	
	
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public Date getComputeMonth() {
		return computeMonth;
	}
	public void setComputeMonth(Date computeMonth) {
		this.computeMonth = computeMonth;
	}
	public Double getAccumulationFundBase() {
		return accumulationFundBase;
	}
	public void setAccumulationFundBase(Double accumulationFundBase) {
		this.accumulationFundBase = accumulationFundBase;
	}
	public Double getAccumulationFundCompany() {
		return accumulationFundCompany;
	}
	public void setAccumulationFundCompany(Double accumulationFundCompany) {
		this.accumulationFundCompany = accumulationFundCompany;
	}
	public Double getAccumulationFundPersonal() {
		return accumulationFundPersonal;
	}
	public void setAccumulationFundPersonal(Double accumulationFundPersonal) {
		this.accumulationFundPersonal = accumulationFundPersonal;
	}
	public Double getAccumulationFundAmount() {
		return accumulationFundAmount;
	}
	public void setAccumulationFundAmount(Double accumulationFundAmount) {
		this.accumulationFundAmount = accumulationFundAmount;
	}
	public String getRemark() {
		return remark;
	}
	public void setRemark(String remark) {
		this.remark = remark;
	}
	public Employee getEmployee() {
		return employee;
	}
	public void setEmployee(Employee employee) {
		this.employee = employee;
	}
}
