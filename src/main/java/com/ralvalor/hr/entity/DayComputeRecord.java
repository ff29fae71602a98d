/*
 * Maps the computed attendance result of one employee on one day in T_DAY_COMPUTE_RECORD. It holds
 * the day's three punch times, a status for each of two shifts, meal and subway subsidies,
 * overtime and a remark. A DayReviseRecord for the same employee and day may later be laid over
 * these values. Every value field is boxed, so each one can be null when it was not set.
 */
package com.ralvalor.hr.entity;

import com.ralvalor.common.tools.HrAnnotation;
import com.ralvalor.hr.utils.DayState;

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
 * 日统计
 * One computed attendance day of one employee. Exported by Bean2SheetData, so every field is one of
 * the types it knows and carries an HrAnnotation.
 */
@Entity
@Table(name = "T_DAY_COMPUTE_RECORD")
@HrAnnotation(desc = "日统计")
public class DayComputeRecord {

	/**
	 * Generated on persist by Hibernate's uuid strategy; null on an unsaved record.
	 */
	@Id
	@GeneratedValue(generator = "system-uuid")
	@GenericGenerator(name = "system-uuid", strategy = "uuid")
	private String id;//主键id
	/**
	 * Required link, so a record without an employee cannot be saved. The many-to-one loads the
	 * Employee eagerly by default, so listing many day records also reads their employees.
	 */
	@ManyToOne(optional=false)
	@JoinColumn(name="EMPLOYEE_NO")
	@HrAnnotation(desc = "员工号")
	private Employee employee;//员工号
	/**
	 * The day, at midnight.
	 */
	@Column(name="CREATE_DATE")
	@HrAnnotation(desc = "日期")
	private Date createDate;//日期
	/**
	 * Boxed, so it has three states: true, false and null. Because the accessor is named
	 * getIsWorkDay, bean-based tools see the property as isWorkDay.
	 */
	@Column(name="IS_WORK_DAY")
	@HrAnnotation(desc = "是否工作日")
	private Boolean isWorkDay;//是否工作日
	/**
	 * Only one midday time is kept here, while FingerprintRecord holds two midday punches.
	 */
	@Column(name="MORNING_TIME")
	@HrAnnotation(desc = "上午打卡")
	private Date morningTime;//上午打卡
	@Column(name="MIDDAY_TIME")
	@HrAnnotation(desc = "中午打卡")
	private Date middayTime;//中午打卡
	@Column(name="AFTERNOON_TIME")
	@HrAnnotation(desc = "下午打卡")
	private Date afternoonTime;//下午打卡
	/**
	 * Stored by constant name, like InsuranceType in Insurance.
	 */
	@Enumerated(EnumType.STRING)
	@Column(name="DAY_STATE1")
	@HrAnnotation(desc = "第一班次状态")
	private DayState dayState1;//第一班次状态
	/**
	 * Second-shift status, stored by constant name like dayState1. Renaming a DayState constant
	 * breaks reading old rows; reordering the constants does not.
	 */
	@Enumerated(EnumType.STRING)
	@Column(name="DAY_STATE2")
	@HrAnnotation(desc = "第二班次状态")
	private DayState dayState2;//第二班次状态
	/**
	 * JudgeUtils.assistMorning yields such a value as 0 or 1. For example, with a meal time of
	 * 08:00, a morning punch at 07:50 gives 1 and one at 08:10 gives 0.
	 */
	@Column(name="ASSIST_EAT_MORNING")
	@HrAnnotation(desc = "早餐补助")
	private Integer assistEatMorning;//早餐补助
	/**
	 * JudgeUtils.assistMidday gives 1 when either midday punch falls inside the meal window with
	 * both ends included. For example, 12:00 inside an 11:30 to 12:30 window gives 1.
	 */
	@Column(name="ASSIST_EAT_MIDDAY")
	@HrAnnotation(desc = "午餐补助")
	private Integer assistEatMidday;//午餐补助
	@Column(name="ASSIST_EAT_AFTERNOON")
	@HrAnnotation(desc = "晚餐补助")
	private Integer assistEatAfternoon;//晚餐补助
	/**
	 * JudgeUtils.assistSubway gives 1.0 for a day with any punch and 0.0 for a day with none.
	 */
	@Column(name="ASSIST_SUBWAY")
	@HrAnnotation(desc = "地铁补助")
	private Double assistSubway;//地铁补助
	@Column(name="WORK_OVERTIME")
	@HrAnnotation(desc = "加班时长")
	private Double workOvertime;//加班时长
	/**
	 * True once a DayReviseRecord of the same employee and day was merged in; null otherwise.
	 */
	@Column(name="IS_REVISE")
	@HrAnnotation(desc = "是否修订")
	private Boolean isRevise;//是否修订
	@Column(name="REMARK")
	@HrAnnotation(desc = "备注")
	private String remark;//备注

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
	public Boolean getIsWorkDay() {
		return isWorkDay;
	}
	public void setIsWorkDay(Boolean isWorkDay) {
		this.isWorkDay = isWorkDay;
	}
	public Date getMorningTime() {
		return morningTime;
	}
	public void setMorningTime(Date morningTime) {
		this.morningTime = morningTime;
	}
	public Date getMiddayTime() {
		return middayTime;
	}
	public void setMiddayTime(Date middayTime) {
		this.middayTime = middayTime;
	}
	public Date getAfternoonTime() {
		return afternoonTime;
	}
	public void setAfternoonTime(Date afternoonTime) {
		this.afternoonTime = afternoonTime;
	}
	public DayState getDayState1() {
		return dayState1;
	}
	public void setDayState1(DayState dayState1) {
		this.dayState1 = dayState1;
	}
	public DayState getDayState2() {
		return dayState2;
	}
	public void setDayState2(DayState dayState2) {
		this.dayState2 = dayState2;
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
	public Double getAssistSubway() {
		return assistSubway;
	}
	public void setAssistSubway(Double assistSubway) {
		this.assistSubway = assistSubway;
	}
	public Double getWorkOvertime() {
		return workOvertime;
	}
	public void setWorkOvertime(Double workOvertime) {
		this.workOvertime = workOvertime;
	}
	public Boolean getIsRevise() {
		return isRevise;
	}
	public void setIsRevise(Boolean isRevise) {
		this.isRevise = isRevise;
	}
	public String getRemark() {
		return remark;
	}
	public void setRemark(String remark) {
		this.remark = remark;
	}
}
