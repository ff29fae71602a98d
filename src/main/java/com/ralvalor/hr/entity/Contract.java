/*
 * Maps one employment contract in T_EMPLOYEE_CONTRACT to the employee it belongs to and the start
 * and end dates of its term.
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
 * 劳动合同
 */
@Entity
@Table(name = "T_EMPLOYEE_CONTRACT")
@HrAnnotation(desc = "劳动合同")
public class Contract {

	@Id
	@GeneratedValue(generator = "system-uuid")
	@GenericGenerator(name = "system-uuid", strategy = "uuid")
	private String id;//主键id
	/**
	 * optional=false makes the employee required, so a contract without one cannot be saved.
	 * EMPLOYEE_NO holds the key of the referenced Employee, which JPA loads eagerly by default for
	 * a many-to-one.
	 */
	@ManyToOne(optional=false)
	@JoinColumn(name="EMPLOYEE_NO")
	@HrAnnotation(desc = "员工号")
	private Employee employee;//员工号
	@Column(name="START_DATE")
	@HrAnnotation(desc = "合同开始日期")
	private Date startDate;//合同开始日期
	/**
	 * Both bounds are nullable objects, and the entity enforces no order between startDate and
	 * endDate.
	 */
	@Column(name="END_DATE")
	@HrAnnotation(desc = "合同结束日期")
	private Date endDate;//合同结束日期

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
	public Date getStartDate() {
		return startDate;
	}
	public void setStartDate(Date startDate) {
		this.startDate = startDate;
	}
	public Date getEndDate() {
		return endDate;
	}
	public void setEndDate(Date endDate) {
		this.endDate = endDate;
	}
}
