/*
 * Maps one meal-card record for an employee to table T_EMPLOYEE_MEAL_ALLOWANCE through JPA. Each
 * record holds a balance check date, the card balance, the top-up due and the top-up actually
 * made, and three balances: current, previous month and cumulative. The class only stores values;
 * no balance is derived from another here, so the caller keeps them consistent. Every amount is a
 * nullable Double, and each row must reference an Employee.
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
 * 餐补实体
 * 
 */
@Entity
@Table(name = "T_EMPLOYEE_MEAL_ALLOWANCE")
@HrAnnotation(desc = "餐补")
public class MealAllowance {
	
	/**
	 * A string key from Hibernate's uuid generator, filled in when the entity is first persisted.
	 */
	@Id
	@GeneratedValue(generator = "system-uuid")
	@GenericGenerator(name = "system-uuid", strategy = "uuid")
	private String id;//主键id
	
	/**
	 * Mandatory link: optional=false makes persisting a row with no Employee fail, and EMPLOYEE_NO
	 * holds that Employee's primary key.
	 */
	@ManyToOne(optional=false)
	@JoinColumn(name="EMPLOYEE_NO")
	@HrAnnotation(desc = "员工号")
	private Employee employee;//员工号id
	
	@Column(name="BALANCE_INQUIRY_DATE")
	@HrAnnotation(desc = "余额查询日期")
	private Date balanceInquiryDate;//余额查询日期
	
	/**
	 * The field is balance, but the column is LALANCE; native SQL and schema scripts must use the
	 * column name as written.
	 */
	@Column(name="LALANCE")
	@HrAnnotation(desc = "餐卡余额")
	private Double balance;//餐卡余额
	
	@Column(name="NEED_TO_CHARGE")
	@HrAnnotation(desc = "当次应该充值额")
	private Double needToCharge;//当次应该充值额
	
	@Column(name="FACT_CHARGE")
	@HrAnnotation(desc = "当次实际充值额")
	private Double factCharge;//当次实际充值额
	
	/**
	 * Set independently of balance, factCharge and the other balance fields; nothing in this class
	 * links their values.
	 */
	@Column(name="CURRENT_BALANCE")
	@HrAnnotation(desc = "当次结余")
	private Double currentBalance;//当次结余
	
	@Column(name="PRE_MONTH_BALANCE")
	@HrAnnotation(desc = "上月结余")
	private Double preMonthBalance;//上月结余
	
	@Column(name="TOTAL_BALANCE")
	@HrAnnotation(desc = "累计结余")
	private Double totalBalance;//累计结余
	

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

	public Date getBalanceInquiryDate() {
		return balanceInquiryDate;
	}

	public void setBalanceInquiryDate(Date balanceInquiryDate) {
		this.balanceInquiryDate = balanceInquiryDate;
	}

	public Double getBalance() {
		return balance;
	}

	public void setBalance(Double balance) {
		this.balance = balance;
	}

	public Double getNeedToCharge() {
		return needToCharge;
	}

	public void setNeedToCharge(Double needToCharge) {
		this.needToCharge = needToCharge;
	}

	public Double getFactCharge() {
		return factCharge;
	}

	public void setFactCharge(Double factCharge) {
		this.factCharge = factCharge;
	}

	public Double getCurrentBalance() {
		return currentBalance;
	}

	public void setCurrentBalance(Double currentBalance) {
		this.currentBalance = currentBalance;
	}

	public Double getPreMonthBalance() {
		return preMonthBalance;
	}

	public void setPreMonthBalance(Double preMonthBalance) {
		this.preMonthBalance = preMonthBalance;
	}

	public Double getTotalBalance() {
		return totalBalance;
	}

	public void setTotalBalance(Double totalBalance) {
		this.totalBalance = totalBalance;
	}
	

}
