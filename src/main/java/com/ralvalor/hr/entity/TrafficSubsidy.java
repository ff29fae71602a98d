/*
 * Maps a traffic subsidy record for one employee and one computed month to table
 * T_EMPLOYEE_TRAFFIC_SUBSIDY through JPA. The date, ride count and daily amount are NOT NULL
 * columns, while the total and remark may be empty. The total is stored as set and is not computed
 * from count and daily amount.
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
 * 交通补助实体
 * 
 */
@Entity
@Table(name = "T_EMPLOYEE_TRAFFIC_SUBSIDY")
@HrAnnotation(desc = "交通补助")
public class TrafficSubsidy {
	
	@Id
	@GeneratedValue(generator = "system-uuid")
	@GenericGenerator(name = "system-uuid", strategy = "uuid")
	private String id;//主键id
	
	/**
	 * No column name is given, so the column follows the field name under the provider's naming
	 * rules; nullable=false declares it NOT NULL when the schema is generated.
	 */
	@Column(nullable=false)
	@HrAnnotation(desc = "计算日期")
	private Date computeMonth;//计算日期
	
	/**
	 * optional=false requires an Employee, whose primary key is written to EMPLOYEE_NO.
	 */
	@ManyToOne(optional=false)
	@JoinColumn(name="EMPLOYEE_NO")   
	@HrAnnotation(desc = "员工号")
	private Employee employee;//员工号
		
	@Column(nullable=false)
	@HrAnnotation(desc = "乘坐次数")
	private Double rideCount;//乘坐次数
	
	@Column(nullable=false)
	@HrAnnotation(desc = "每日金额")
	private Double dailyMoney;//每日金额
	
	/**
	 * No constraint applies, so it may stay null even when rideCount and dailyMoney are set.
	 */
	@Column
	@HrAnnotation(desc = "总计")
	private Double amount;//总计
	
	@Column
	@HrAnnotation(desc = "备注")
	private String remark;//备注

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public Double getRideCount() {
		return rideCount;
	}

	public void setRideCount(Double rideCount) {
		this.rideCount = rideCount;
	}

	public Double getDailyMoney() {
		return dailyMoney;
	}

	public void setDailyMoney(Double dailyMoney) {
		this.dailyMoney = dailyMoney;
	}

	public Double getAmount() {
		return amount;
	}

	public void setAmount(Double amount) {
		this.amount = amount;
	}

	public Date getComputeMonth() {
		return computeMonth;
	}

	public void setComputeMonth(Date computeMonth) {
		this.computeMonth = computeMonth;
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
