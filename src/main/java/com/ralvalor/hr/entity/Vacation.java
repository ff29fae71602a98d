/*
 * Maps one employee's leave balance to table T_EMPLOYEE_VACATION through JPA. A record holds a
 * period kept as free text, the total, used and remaining day counts, and a note. Day counts are
 * Double, so fractional days such as 0.5 can be stored. The remaining count is stored as given and
 * is not derived from total minus used, so a caller changing usedHoliday must update
 * surplusHoliday as well.
 */
package com.ralvalor.hr.entity;

import com.ralvalor.common.tools.HrAnnotation;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

import org.hibernate.annotations.GenericGenerator;

/**
 * 员工年假
 * 
 */
@Entity
@Table(name = "T_EMPLOYEE_VACATION")
@HrAnnotation(desc = "年假")
public class Vacation {
		
	@Id
	@GeneratedValue(generator = "system-uuid")
	@GenericGenerator(name = "system-uuid", strategy = "uuid")
	private String id;//主键id
	/**
	 * Required link to an Employee via EMPLOYEE_NO; a null employee is rejected on persist because
	 * optional=false.
	 */
	@ManyToOne(optional=false)
	@JoinColumn(name="EMPLOYEE_NO")
	@HrAnnotation(desc = "员工号")
	private Employee employee;//员工号ID
	/**
	 * A plain string whose format is not checked here; nothing in this class parses it into dates
	 * or checks that the start comes before the end.
	 */
	@Column(name="TIME_REGION")
	@HrAnnotation(desc = "假期时间区间")
	private String timeRegion;//假期时间区间
	@Column(name="TOTAL_HOLIDAY")
	@HrAnnotation(desc = "总假期天数")
	private Double totalHoliday;//总假期天数
	@Column(name="USED_HOLIDAY")
	@HrAnnotation(desc = "已休假期天数")
	private Double usedHoliday;//已休假期天数
	@Column(name="SURPLUS_HOLIDAY")
	@HrAnnotation(desc = "未休假期天数")
	private Double surplusHoliday;//未休假期天数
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
	public String getTimeRegion() {
		return timeRegion;
	}
	public void setTimeRegion(String timeRegion) {
		this.timeRegion = timeRegion;
	}
	public Double getTotalHoliday() {
		return totalHoliday;
	}
	public void setTotalHoliday(Double totalHoliday) {
		this.totalHoliday = totalHoliday;
	}
	public Double getUsedHoliday() {
		return usedHoliday;
	}
	public void setUsedHoliday(Double usedHoliday) {
		this.usedHoliday = usedHoliday;
	}
	public Double getSurplusHoliday() {
		return surplusHoliday;
	}
	public void setSurplusHoliday(Double surplusHoliday) {
		this.surplusHoliday = surplusHoliday;
	}
	public String getNote() {
		return note;
	}
	public void setNote(String note) {
		this.note = note;
	}
	


}
