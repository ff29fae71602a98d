/*
 * Maps one employee's monthly payslip to table T_EMPLOYEE_WAGES through JPA. The row holds these
 * fields: earnings parts (base, skill, post allowance, regional subsidy, bonus, sundry subsidy);
 * an absence deduction; the gross total; pension, unemployment and medical insurance and the
 * provident fund amount in cpf; the pre-tax total; withheld tax; and net pay. Every amount is a
 * nullable Double set directly through its setter. The class performs no arithmetic, so
 * totalToPaySupposed, totalBeforeTax and actuallyPay hold whatever the caller computed.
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
 * 员工薪资
 * 
 */
@Entity
@Table(name = "T_EMPLOYEE_WAGES")
@HrAnnotation(desc = "员工薪资")
public class Wages {
		
	/**
	 * Left null for new objects; the generator named system-uuid assigns a string key on first
	 * persist.
	 */
	@Id
	@GeneratedValue(generator = "system-uuid")
	@GenericGenerator(name = "system-uuid", strategy = "uuid")
	private String id;//主键id
	/**
	 * optional=false makes the employee mandatory; EMPLOYEE_NO stores the referenced Employee's
	 * primary key, and a null employee is rejected on persist.
	 */
	@ManyToOne(optional=false)
	@JoinColumn(name="EMPLOYEE_NO")
	@HrAnnotation(desc = "员工号")
	private Employee employee;//员工号
	/**
	 * A full java.util.Date, although it stands for a month; nothing here truncates it to the
	 * first day, so two rows for one month can carry different days or times.
	 */
	@Column(name="CURRENT_MONTH")
	@HrAnnotation(desc = "日期")
	private Date currentMonth;//月份
	/**
	 * Column BASESALARY has no underscore, unlike the other multi-word column names in this table,
	 * and queries must use that spelling.
	 */
	@Column(name="BASESALARY")
	@HrAnnotation(desc = "基本工资")
	private Double baseSalary;//基本工资
	@Column(name="SKILL_SALARY")
	@HrAnnotation(desc = "技能工资")
	private Double skillSalary;//技能工资
	@Column(name="ALLOWANCE")
	@HrAnnotation(desc = "岗位津贴")
	private Double allowance;//岗位津贴
	@Column(name="REGIONAL_SUBSIDY")
	@HrAnnotation(desc = "地区补贴")
	private Double regionalSubsidy;//地区补贴
	/**
	 * The column is ABSENTEENISM_DEDUCTION while the field is absenteeismDeduction; SQL against
	 * the table must use the column spelling.
	 */
	@Column(name="ABSENTEENISM_DEDUCTION")
	@HrAnnotation(desc = "缺勤扣款")
	private Double absenteeismDeduction;//缺勤扣款
	@Column(name="ASSESSMENT_BONUS")
	@HrAnnotation(desc = "考核奖金")
	private Double assessmentBonus;//考核奖金
	@Column(name="SUNDRY_SUBSIDY")
	@HrAnnotation(desc = "杂补")
	private Double sundrySubsidy;//杂补
	/**
	 * Stored, not derived: nothing in this class combines the earnings fields or the deduction
	 * into this value.
	 */
	@Column(name="TOTAL_TO_PAY_SUPPOSED")
	@HrAnnotation(desc = "应发合计")
	private Double totalToPaySupposed;//应发合计
	@Column(name="ENDOWMENT_INSURANCE")
	@HrAnnotation(desc = "养老保险")
	private Double endowmentInsurance;//养老保险
	@Column(name="JOBLESS_INSURANCE")
	@HrAnnotation(desc = "失业保险")
	private Double joblessInsurance;//失业保险
	@Column(name="MEDICARE")
	@HrAnnotation(desc = "医疗保险")
	private Double medicare;//医疗保险
	@Column(name="CPF")
	@HrAnnotation(desc = "公积金")
	private Double cpf;//公积金
	@Column(name="TOTAL_BEFORE_TAX")
	@HrAnnotation(desc = "税前合计")
	private Double totalBeforeTax;//税前合计
	@Column(name="WITHHOLDING_TAX")
	@HrAnnotation(desc = "代扣个税")
	private Double withholdingTax;//代扣个税
	/**
	 * Like the other totals, it is set only through setActuallyPay and is not checked against
	 * totalBeforeTax or withholdingTax.
	 */
	@Column(name="ACTUALLY_PAY")
	@HrAnnotation(desc = "实发工资")
	private Double actuallyPay;//实发工资
	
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
	public Date getCurrentMonth() {
		return currentMonth;
	}
	public void setCurrentMonth(Date currentMonth) {
		this.currentMonth = currentMonth;
	}
	public Double getBaseSalary() {
		return baseSalary;
	}
	public void setBaseSalary(Double baseSalary) {
		this.baseSalary = baseSalary;
	}
	public Double getSkillSalary() {
		return skillSalary;
	}
	public void setSkillSalary(Double skillSalary) {
		this.skillSalary = skillSalary;
	}
	public Double getAllowance() {
		return allowance;
	}
	public void setAllowance(Double allowance) {
		this.allowance = allowance;
	}
	public Double getRegionalSubsidy() {
		return regionalSubsidy;
	}
	public void setRegionalSubsidy(Double regionalSubsidy) {
		this.regionalSubsidy = regionalSubsidy;
	}
	public Double getAbsenteeismDeduction() {
		return absenteeismDeduction;
	}
	public void setAbsenteeismDeduction(Double absenteeismDeduction) {
		this.absenteeismDeduction = absenteeismDeduction;
	}
	public Double getAssessmentBonus() {
		return assessmentBonus;
	}
	public void setAssessmentBonus(Double assessmentBonus) {
		this.assessmentBonus = assessmentBonus;
	}
	public Double getSundrySubsidy() {
		return sundrySubsidy;
	}
	public void setSundrySubsidy(Double sundrySubsidy) {
		this.sundrySubsidy = sundrySubsidy;
	}
	public Double getTotalToPaySupposed() {
		return totalToPaySupposed;
	}
	public void setTotalToPaySupposed(Double totalToPaySupposed) {
		this.totalToPaySupposed = totalToPaySupposed;
	}
	public Double getEndowmentInsurance() {
		return endowmentInsurance;
	}
	public void setEndowmentInsurance(Double endowmentInsurance) {
		this.endowmentInsurance = endowmentInsurance;
	}
	public Double getJoblessInsurance() {
		return joblessInsurance;
	}
	public void setJoblessInsurance(Double joblessInsurance) {
		this.joblessInsurance = joblessInsurance;
	}
	public Double getMedicare() {
		return medicare;
	}
	public void setMedicare(Double medicare) {
		this.medicare = medicare;
	}
	public Double getCpf() {
		return cpf;
	}
	public void setCpf(Double cpf) {
		this.cpf = cpf;
	}
	public Double getTotalBeforeTax() {
		return totalBeforeTax;
	}
	public void setTotalBeforeTax(Double totalBeforeTax) {
		this.totalBeforeTax = totalBeforeTax;
	}
	public Double getWithholdingTax() {
		return withholdingTax;
	}
	public void setWithholdingTax(Double withholdingTax) {
		this.withholdingTax = withholdingTax;
	}
	public Double getActuallyPay() {
		return actuallyPay;
	}
	/**
	 * Accepts null and negative values alike, as every setter in this class does; no range check
	 * is applied here.
	 */
	public void setActuallyPay(Double actuallyPay) {
		this.actuallyPay = actuallyPay;
	}
}
