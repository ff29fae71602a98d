/*
 * Maps one employee's monthly communication subsidy to the T_EMPLOYEE_COMMUNICATION table. Each
 * record holds the month, the monthly standard, a phone number and recharge amount for each of two
 * mobile carriers, the amount paid with wages, and the total due. Every column name is given
 * explicitly, and each field carries an HrAnnotation desc text. The accessors are plain reads and
 * writes.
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
 * 通讯补贴
 * 
 */
@Entity
@HrAnnotation(desc="通讯补贴")
@Table(name = "T_EMPLOYEE_COMMUNICATION")
public class Communication {
	
	/**
	 * This string key is generated by Hibernate's "uuid" strategy when the entity is first saved.
	 */
	@Id
	@GeneratedValue(generator = "system-uuid")
	@GenericGenerator(name = "system-uuid", strategy = "uuid")
	private String id;
	
	/**
	 * The employee link through EMPLOYEE_NO is required (optional=false). The other columns here
	 * have no NOT NULL constraint.
	 */
	@ManyToOne(optional=false)
	@JoinColumn(name="EMPLOYEE_NO")
	@HrAnnotation(desc=" 员工号")
	private Employee employee;//员工号
	
	/**
	 * The subsidy month is stored as a full Date in SUBSIDY_MONTH. Callers choose the day that
	 * stands for the month.
	 */
	@Column(name="SUBSIDY_MONTH")
	@HrAnnotation(desc="补贴月份")
	private Date subsidyMonth;//补贴月份					
	
	/**
	 * The standard monthly allowance, kept apart from the amounts actually recharged or paid.
	 */
	@Column(name="SUBSIDY_PER_MONTH")
	@HrAnnotation(desc="月标准")
	private Double subsidyPerMonth;//月标准
	
	/**
	 * The China Mobile number is paired with moneyChinaMobile below, which is the recharge amount
	 * for that number.
	 */
	@Column(name="CHINA_MOBILE_NO")
	@HrAnnotation(desc="移动号码")
	private String chinaMobileNo;//移动号码
	
	@Column(name="MONEY_CHINA_MOBILE")
	@HrAnnotation(desc="充值金额(移动)")
	private Double moneyChinaMobile;//充值(移动)
	
	/**
	 * The China Unicom number is paired with moneyChinaUnicom below. An employee may have either
	 * carrier's number, both or neither, since every column accepts null.
	 */
	@Column(name="CHINA_UNICOM_NO")
	@HrAnnotation(desc=" 联通号码")
	private String chinaUnicomNo;//联通号码
	
	@Column(name="MONEY_CHINA_UNICOM")
	@HrAnnotation(desc="充值金额(联通)")
	private Double moneyChinaUnicom;//充值(联通)
	
	/**
	 * The part of the subsidy paid out with wages rather than as a phone recharge.
	 */
	@Column(name="WITH_WAGES")
	@HrAnnotation(desc="随工资发放金额")
	private Double withWages;//随工资发放
	
	/**
	 * The total due is stored as set. No setter here derives it from the standard, the recharges
	 * or withWages.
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
	public Double getSubsidyPerMonth() {
		return subsidyPerMonth;
	}
	public void setSubsidyPerMonth(Double subsidyPerMonth) {
		this.subsidyPerMonth = subsidyPerMonth;
	}
	public String getChinaMobileNo() {
		return chinaMobileNo;
	}
	public void setChinaMobileNo(String chinaMobileNo) {
		this.chinaMobileNo = chinaMobileNo;
	}
	public Double getMoneyChinaMobile() {
		return moneyChinaMobile;
	}
	public void setMoneyChinaMobile(Double moneyChinaMobile) {
		this.moneyChinaMobile = moneyChinaMobile;
	}
	public String getChinaUnicomNo() {
		return chinaUnicomNo;
	}
	public void setChinaUnicomNo(String chinaUnicomNo) {
		this.chinaUnicomNo = chinaUnicomNo;
	}
	public Double getMoneyChinaUnicom() {
		return moneyChinaUnicom;
	}
	public void setMoneyChinaUnicom(Double moneyChinaUnicom) {
		this.moneyChinaUnicom = moneyChinaUnicom;
	}
	public Double getWithWages() {
		return withWages;
	}
	public void setWithWages(Double withWages) {
		this.withWages = withWages;
	}
	public Double getTotalSubsidy() {
		return totalSubsidy;
	}
	public void setTotalSubsidy(Double totalSubsidy) {
		this.totalSubsidy = totalSubsidy;
	}
}
