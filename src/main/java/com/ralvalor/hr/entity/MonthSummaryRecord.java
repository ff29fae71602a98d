/*
 * Maps one employee's attendance totals for one month to a row of T_MONTH_SUMMARY_RECORD:
 * overtime, subway and meal subsidies, days absent, on business trips and on leave, and counts of
 * early leavings and late arrivals. Hibernate fills the id on the first save, and the employee
 * link must be set before saving. Every total is a wrapper type, so an unset total reads as null,
 * not zero.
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
 * 月统计
 * The attendance totals of one employee for one month.
 */
@Entity
@Table(name = "T_MONTH_SUMMARY_RECORD")
@HrAnnotation(desc = "月统计")
public class MonthSummaryRecord {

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
	 * First day of the month at midnight.
	 */
	@Column(name="CREATE_MONTH")
	@HrAnnotation(desc = "月份")
	private Date createMonth;//月份
	/**
	 * A Double, so it can hold half-hour steps such as 7.5; the per-day records built by
	 * RestDayJudge give overtime in hours in multiples of 0.5.
	 */
	@Column(name="WORK_OVERTIME")
	@HrAnnotation(desc = "加班时长")
	private Double workOvertime;//加班时长
	/**
	 * A Double, like the per-day subway value that JudgeUtils.assistSubway returns as 1 for a day
	 * with any punch and 0 otherwise.
	 */
	@Column(name="ASSIST_SUBWAY")
	@HrAnnotation(desc = "地铁补助")
	private Double assistSubway;//地铁补助
	/**
	 * The three meal fields are Integers, like the 0-or-1 per-day flags from JudgeUtils, so they
	 * hold whole counts.
	 */
	@Column(name="ASSIST_EAT_MORNING")
	@HrAnnotation(desc = "早餐补助")
	private Integer assistEatMorning;//早餐补助
	@Column(name="ASSIST_EAT_MIDDAY")
	@HrAnnotation(desc = "午餐补助")
	private Integer assistEatMidday;//午餐补助
	@Column(name="ASSIST_EAT_AFTERNOON")
	@HrAnnotation(desc = "晚餐补助")
	private Integer assistEatAfternoon;//晚餐补助
	/**
	 * Absence, business-trip and leave days are Doubles and can hold fractions such as 0.5; the
	 * late and early counts below are Integers.
	 */
	@Column(name="ABSENTEEISM")
	@HrAnnotation(desc = "旷工天数")
	private Double absenteeism;//旷工天数
	@Column(name="EVECTION")
	@HrAnnotation(desc = "出差天数")
	private Double evection;//出差天数
	@Column(name="ASK_OFF")
	@HrAnnotation(desc = "请假天数")
	private Double askOff;//请假天数
	/**
	 * A count of occurrences (desc 早退次数), not a duration.
	 */
	@Column(name="LEAVE_EARLY")
	@HrAnnotation(desc = "早退次数")
	private Integer leaveEarly;//早退次数
	@Column(name="ARRIVE_LATE")
	@HrAnnotation(desc = "迟到次数")
	private Integer arriveLate;//迟到次数

	/**
	 * The accessors only read and write the fields; none turns null into zero or checks ranges.
	 */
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
	public Date getCreateMonth() {
		return createMonth;
	}
	public void setCreateMonth(Date createMonth) {
		this.createMonth = createMonth;
	}
	public Double getWorkOvertime() {
		return workOvertime;
	}
	public void setWorkOvertime(Double workOvertime) {
		this.workOvertime = workOvertime;
	}
	public Double getAssistSubway() {
		return assistSubway;
	}
	public void setAssistSubway(Double assistSubway) {
		this.assistSubway = assistSubway;
	}
	public Integer getAssistEatMorning() {
		return assistEatMorning;
	}
	public void setAssistEatMorning(Integer assistEatMorning) {
		this.assistEatMorning = assistEatMorning;
	}
	public Integer getAssistEatMidday() {
		return assistEatMidday;
	}
	public void setAssistEatMidday(Integer assistEatMidday) {
		this.assistEatMidday = assistEatMidday;
	}
	public Integer getAssistEatAfternoon() {
		return assistEatAfternoon;
	}
	public void setAssistEatAfternoon(Integer assistEatAfternoon) {
		this.assistEatAfternoon = assistEatAfternoon;
	}
	public Double getAbsenteeism() {
		return absenteeism;
	}
	public void setAbsenteeism(Double absenteeism) {
		this.absenteeism = absenteeism;
	}
	public Double getEvection() {
		return evection;
	}
	public void setEvection(Double evection) {
		this.evection = evection;
	}
	public Double getAskOff() {
		return askOff;
	}
	public void setAskOff(Double askOff) {
		this.askOff = askOff;
	}
	public Integer getLeaveEarly() {
		return leaveEarly;
	}
	public void setLeaveEarly(Integer leaveEarly) {
		this.leaveEarly = leaveEarly;
	}
	public Integer getArriveLate() {
		return arriveLate;
	}
	public void setArriveLate(Integer arriveLate) {
		this.arriveLate = arriveLate;
	}
}
