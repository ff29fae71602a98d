/*
 * Maps one overtime application in T_EMPLOYEE_OVERTIME to the employee who applied, the day
 * applied for, and an address and bus line stored with the application as free text.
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
 * 加班申请
 * HQL in OvertimeDaoImpl names this entity, so the class name must stay.
 */
@Entity
@Table(name = "T_EMPLOYEE_OVERTIME")
@HrAnnotation(desc = "加班申请")
public class EmployeeOvertime {

	/**
	 * Filled with a generated hex string by Hibernate's uuid strategy on persist.
	 */
	@Id
	@GeneratedValue(generator = "system-uuid")
	@GenericGenerator(name = "system-uuid", strategy = "uuid")
	private String id;//主键id
	/**
	 * optional=false means an application cannot be saved without its employee. EMPLOYEE_NO holds
	 * that Employee's key.
	 */
	@ManyToOne(optional=false)
	@JoinColumn(name="EMPLOYEE_NO")
	@HrAnnotation(desc = "员工号")
	private Employee employee;//员工号
	/**
	 * The applied day, at midnight.
	 */
	@Column(name="CREATE_DATE")
	@HrAnnotation(desc = "加班日期")
	private Date createDate;//加班日期
	/**
	 * Free text. The entity checks neither format nor content of address or busLine, and either
	 * may be null.
	 */
	@Column(name="ADDRESS")
	@HrAnnotation(desc = "地址")
	private String address;//地址
	@Column(name="BUS_LINE")
	@HrAnnotation(desc = "班车线路")
	private String busLine;//班车线路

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
	public String getAddress() {
		return address;
	}
	public void setAddress(String address) {
		this.address = address;
	}
	public String getBusLine() {
		return busLine;
	}
	public void setBusLine(String busLine) {
		this.busLine = busLine;
	}
}
