/*
 * Maps one OA entry in T_OFFICE_AUTOMATION to an employee, a date and a free-text type.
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
 * OA信息
 * One item of an employee's monthly OA export.
 */
@Entity
@Table(name = "T_OFFICE_AUTOMATION")
@HrAnnotation(desc = "OA信息")
public class OfficeAutomation {

	/**
	 * Hibernate's uuid strategy assigns this key on persist.
	 */
	@Id
	@GeneratedValue(generator = "system-uuid")
	@GenericGenerator(name = "system-uuid", strategy = "uuid")
	private String id;//主键id
	/**
	 * optional=false means an entry cannot be saved without its employee. The foreign key column
	 * is EMPLOYEE_NO.
	 */
	@ManyToOne(optional=false)
	@JoinColumn(name="EMPLOYEE_NO")
	@HrAnnotation(desc = "员工号")
	private Employee employee;//员工号
	@Column(name="CREATE_DATE")
	@HrAnnotation(desc = "日期")
	private Date createDate;//日期
	/**
	 * A plain string rather than an enum, so any text is stored as given and this entity enforces
	 * no set of allowed types.
	 */
	@Column(name="OA_TYPE")
	@HrAnnotation(desc = "OA类型")
	private String oaType;//OA类型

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
	public Date getCreateDate() {
		return createDate;
	}
	public void setCreateDate(Date createDate) {
		this.createDate = createDate;
	}
	public String getOaType() {
		return oaType;
	}
	public void setOaType(String oaType) {
		this.oaType = oaType;
	}
}
