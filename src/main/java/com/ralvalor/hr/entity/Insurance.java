/*
 * Maps one insurance contribution row for an employee to table T_EMPLOYEE_INSURANCE through JPA,
 * with Hibernate generating its key. Each row points to exactly one Employee through the
 * EMPLOYEE_NO foreign key. It carries a payment month, amounts held as nullable Double values, a
 * free-text note and an insurance type stored by enum name. The class holds data only: getters and
 * setters copy fields in and out with no checks, and none of the amounts is computed from the
 * others here.
 */
package com.ralvalor.hr.entity;

import com.ralvalor.common.tools.HrAnnotation;
import com.ralvalor.hr.utils.InsuranceType;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

import org.hibernate.annotations.GenericGenerator;

/**
 * 保险实体
 * 
 */
@Entity
@Table(name = "T_EMPLOYEE_INSURANCE")
@HrAnnotation(desc = "保险")
public class Insurance {
	
	/**
	 * Left null for a new object; the Hibernate generator named system-uuid assigns a string key
	 * when the row is first persisted.
	 */
	@Id
	@GeneratedValue(generator = "system-uuid")
	@GenericGenerator(name = "system-uuid", strategy = "uuid")
	private String id;//主键id
	/**
	 * optional=false makes the association mandatory, so a row with a null employee is rejected on
	 * persist; EMPLOYEE_NO holds the referenced Employee's primary key, whatever that field is
	 * called there.
	 */
	@ManyToOne(optional=false)
	@JoinColumn(name="EMPLOYEE_NO")
	@HrAnnotation(desc = "员工号")
	private Employee employee;//员工号
	@Column(name="PAYMENT_MONTH")
	@HrAnnotation(desc = "征缴月份")
	private Date paymentMonth;//征缴月份
	@Column(name="PAYMENT_RADIX")
	@HrAnnotation(desc = "征缴基数")
	private Double paymentRadix;//征缴基数
	@Column(name="PAYMENT_DEPT")
	@HrAnnotation(desc = "缴费(单位)")
	private Double paymentDept;//缴费(单位)
	@Column(name="MATERNITY_INSURANCE")
	@HrAnnotation(desc = "生育保险")
	private Double maternityInsurance;//生育保险
	@Column(name="PAYMENT_PER")
	@HrAnnotation(desc = "缴费(个人)")
	private Double paymentPer;//缴费(个人)
	@Column(name="COMMERCIAL_INSURANCE")
	@HrAnnotation(desc = "商业保险")
	private Double commercialInsurance;//商业保险
	/**
	 * Stored exactly as given; this class never sums the other amounts into it, so whoever sets
	 * the parts must also set this total.
	 */
	@Column(name="TOTAL_TO_PAY")
	@HrAnnotation(desc = "应缴合计")
	private Double totalToPay;//应缴合计
	@Column(name="MEDICAL_CARD_DEPOSIT")
	@HrAnnotation(desc = "医保卡存入")
	private Double medicalCardDeposit;//医保卡存入
	@Column(name="NOTE")
	@HrAnnotation(desc = "备注")
	private String note;//备注
	/**
	 * EnumType.STRING writes the constant's name into TYPE, so renaming an InsuranceType constant
	 * leaves existing rows unreadable, while reordering constants does not affect them.
	 */
	@Column(name="TYPE")
	@Enumerated(EnumType.STRING)
	@HrAnnotation(desc = "保险类型")
	private InsuranceType type;//保险类型
	
	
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
	public Date getPaymentMonth() {
		return paymentMonth;
	}
	public void setPaymentMonth(Date paymentMonth) {
		this.paymentMonth = paymentMonth;
	}
	public Double getPaymentRadix() {
		return paymentRadix;
	}
	public void setPaymentRadix(Double paymentRadix) {
		this.paymentRadix = paymentRadix;
	}
	public Double getPaymentDept() {
		return paymentDept;
	}
	public void setPaymentDept(Double paymentDept) {
		this.paymentDept = paymentDept;
	}
	public Double getMaternityInsurance() {
		return maternityInsurance;
	}
	public void setMaternityInsurance(Double maternityInsurance) {
		this.maternityInsurance = maternityInsurance;
	}
	public Double getPaymentPer() {
		return paymentPer;
	}
	public void setPaymentPer(Double paymentPer) {
		this.paymentPer = paymentPer;
	}
	public Double getCommercialInsurance() {
		return commercialInsurance;
	}
	public void setCommercialInsurance(Double commercialInsurance) {
		this.commercialInsurance = commercialInsurance;
	}
	public Double getTotalToPay() {
		return totalToPay;
	}
	public void setTotalToPay(Double totalToPay) {
		this.totalToPay = totalToPay;
	}
	public Double getMedicalCardDeposit() {
		return medicalCardDeposit;
	}
	public void setMedicalCardDeposit(Double medicalCardDeposit) {
		this.medicalCardDeposit = medicalCardDeposit;
	}
	public String getNote() {
		return note;
	}
	public void setNote(String note) {
		this.note = note;
	}
	public InsuranceType getType() {
		return type;
	}
	public void setType(InsuranceType type) {
		this.type = type;
	}
	
	
	

}
