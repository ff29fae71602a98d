/*
 * Maps one laptop subsidy granted to an employee to a row of T_EMPLOYEE_NOTE_PAD: the subsidy
 * period, the monthly rate, the total and a note. Hibernate fills the id on the first save, and a
 * save with no employee is rejected. The class only stores these values and derives none of them
 * from another.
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
 * 笔记本补贴
 */
@Entity
@Table(name = "T_EMPLOYEE_NOTE_PAD")
@HrAnnotation(desc = "笔记本补贴")
public class NotePad {

	/**
	 * Generated as a hex string on save. It is null before the first save.
	 */
	@Id
	@GeneratedValue(generator = "system-uuid")
	@GenericGenerator(name = "system-uuid", strategy = "uuid")
	private String id;//主键id
	/**
	 * Required link: a save with a null employee is rejected. EMPLOYEE_NO holds the key of the
	 * Employee row.
	 */
	@ManyToOne(optional=false)
	@JoinColumn(name="EMPLOYEE_NO")
	@HrAnnotation(desc = "员工号")
	private Employee employee;//员工号
	/**
	 * Start and end of the subsidy period are stored as given; nothing here checks that the start
	 * comes before the end.
	 */
	@Column(name="SUBSIDY_START_DATE")
	@HrAnnotation(desc = "补贴开始日期")
	private Date subsidyStartDate;//补贴开始日期
	@Column(name="SUBSIDY_END_DATE")
	@HrAnnotation(desc = "补贴结束日期")
	private Date subsidyEndDate;//补贴结束日期
	/**
	 * Monthly rate; changing it does not change totalSubsidy.
	 */
	@Column(name="SUBSIDY_PER_MONTH")
	@HrAnnotation(desc = "月补贴标准")
	private Double subsidyPerMonth;//月补贴标准
	/**
	 * Stored on its own rather than computed from the rate and dates, so it stays as last set when
	 * either of them changes.
	 */
	@Column(name="TOTAL_SUBSIDY")
	@HrAnnotation(desc = "补贴合计")
	private Double totalSubsidy;//补贴合计
	/**
	 * Free text in NOTE; may be null.
	 */
	@Column(name="NOTE")
	@HrAnnotation(desc = "备注")
	private String note;//备注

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
	public Date getSubsidyStartDate() {
		return subsidyStartDate;
	}
	public void setSubsidyStartDate(Date subsidyStartDate) {
		this.subsidyStartDate = subsidyStartDate;
	}
	public Date getSubsidyEndDate() {
		return subsidyEndDate;
	}
	public void setSubsidyEndDate(Date subsidyEndDate) {
		this.subsidyEndDate = subsidyEndDate;
	}
	public Double getSubsidyPerMonth() {
		return subsidyPerMonth;
	}
	public void setSubsidyPerMonth(Double subsidyPerMonth) {
		this.subsidyPerMonth = subsidyPerMonth;
	}
	public Double getTotalSubsidy() {
		return totalSubsidy;
	}
	public void setTotalSubsidy(Double totalSubsidy) {
		this.totalSubsidy = totalSubsidy;
	}
	public String getNote() {
		return note;
	}
	public void setNote(String note) {
		this.note = note;
	}
}
