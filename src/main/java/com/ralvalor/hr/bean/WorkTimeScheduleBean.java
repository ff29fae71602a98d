package com.ralvalor.hr.bean;

import java.util.Date;

/**
 *
 * @ClassName: WorkTimeScheduleBean
 * @Description: 工作时间安排bean
 *
 */
public class WorkTimeScheduleBean {

	/**
	 * 安排说明
	 */
	private String scheduleDesc;

	/**
	 * 安排起始时间
	 */
	private Date scheduleStartDate;

	/**
	 * 安排结束时间
	 */
	private Date scheduleOverDate;

	/**
	 * 上午上班开始时间
	 */
	private Date morningWorkBeginTime;

	/**
	 * 上午吃饭时间
	 */
	private Date morningEatTime;

	/**
	 * 上午上班可算迟到的最早时间
	 */
	private Date morningArrivalLateTime;

	/**
	 * 中午吃饭开始时间
	 */
	private Date middayEatBeginTime;

	/**
	 * 中午吃饭可算迟到的最晚时间
	 */
	private Date middayEatOverTime;

	/**
	 * 下午上班较早时间（可算早退，记早退1小时）
	 */
	private Date afternoonLeaveEarlyTime;

	/**
	 * 下午下班结束时间
	 */
	private Date afternoonWorkEndTime;

	/**
	 * 晚上吃饭开始时间
	 */
	private Date nightEatTime;

	/**
	 * 晚上吃饭结束时间 + 2小时加班
	 */
	private Date nightOvertime2HourTime;

	/**
	 * 晚上 凌晨 结束时间 + 3小时加班
	 */
	private Date nightOvertime3HourTime;

	/**
	 * 晚上 凌晨 结束时间 + 后续加班
	 */
	private Date nightOvertimeExtraHourTime;

	/**
	 * 周末休息日上午 上班开始时间
	 */
	private Date restDayMorningBeginTime;

	/**
	 * 周末休息日上午 下班结束时间
	 */
	private Date restDayMorningEndTime;

	/**
	 * 周末休息日下午 上班开始时间
	 */
	private Date restDayAfternoonBeginTime;

	/**
	 * Every time here is a plain Date with no validation; any may be null, and none is compared
	 * with another. Getters hand out the stored instance, so changing it changes this schedule.
	 */
	public Date getMorningEatTime() {
		return morningEatTime;
	}

	/**
	 * Only the name ties this to the 2- and 3-hour marks; nothing in the bean keeps them in order.
	 */
	public Date getNightOvertimeExtraHourTime() {
		return nightOvertimeExtraHourTime;
	}

	public Date getRestDayMorningBeginTime() {
		return restDayMorningBeginTime;
	}

	/**
	 * The three rest-day times are set independently; an afternoon start earlier than the morning
	 * end is accepted as is.
	 */
	public void setRestDayMorningBeginTime(Date restDayMorningBeginTime) {
		this.restDayMorningBeginTime = restDayMorningBeginTime;
	}

	public Date getRestDayMorningEndTime() {
		return restDayMorningEndTime;
	}

	public void setRestDayMorningEndTime(Date restDayMorningEndTime) {
		this.restDayMorningEndTime = restDayMorningEndTime;
	}

	public Date getRestDayAfternoonBeginTime() {
		return restDayAfternoonBeginTime;
	}

	public void setRestDayAfternoonBeginTime(Date restDayAfternoonBeginTime) {
		this.restDayAfternoonBeginTime = restDayAfternoonBeginTime;
	}

	public void setNightOvertimeExtraHourTime(Date nightOvertimeExtraHourTime) {
		this.nightOvertimeExtraHourTime = nightOvertimeExtraHourTime;
	}

	/**
	 * 安排说明
	 *
	 * @return the scheduleDesc
	 */
	public String getScheduleDesc() {
		return scheduleDesc;
	}

	/**
	 * Stores the caller's Date by reference, as every setter here does, so a later change by the
	 * caller alters the schedule.
	 */
	public void setMorningEatTime(Date morningEatTime) {
		this.morningEatTime = morningEatTime;
	}

	/**
	 * 安排说明
	 *
	 * @param scheduleDesc
	 *            the scheduleDesc to set
	 */
	public void setScheduleDesc(String scheduleDesc) {
		this.scheduleDesc = scheduleDesc;
	}

	/**
	 * 安排起始时间
	 *
	 * @return the scheduleStartDate
	 */
	public Date getScheduleStartDate() {
		return scheduleStartDate;
	}

	/**
	 * 安排起始时间
	 *
	 * @param scheduleStartDate
	 *            the scheduleStartDate to set
	 */
	public void setScheduleStartDate(Date scheduleStartDate) {
		this.scheduleStartDate = scheduleStartDate;
	}

	/**
	 * 安排结束时间
	 *
	 * @return the scheduleOverDate
	 */
	public Date getScheduleOverDate() {
		return scheduleOverDate;
	}

	/**
	 * 安排结束时间
	 *
	 * @param scheduleOverDate
	 *            the scheduleOverDate to set
	 */
	public void setScheduleOverDate(Date scheduleOverDate) {
		// Start and end are independent fields; nothing stops the end from preceding the start, or
		// either from being null.
		this.scheduleOverDate = scheduleOverDate;
	}

	/**
	 * 上午上班开始时间
	 *
	 * @return the morningWorkBeginTime
	 */
	public Date getMorningWorkBeginTime() {
		return morningWorkBeginTime;
	}

	/**
	 * 上午上班开始时间
	 *
	 * @param morningWorkBeginTime
	 *            the morningWorkBeginTime to set
	 */
	public void setMorningWorkBeginTime(Date morningWorkBeginTime) {
		this.morningWorkBeginTime = morningWorkBeginTime;
	}

	/**
	 * 上午上班可算迟到的最早时间
	 *
	 * @return the morningArrivalLateTime
	 */
	public Date getMorningArrivalLateTime() {
		return morningArrivalLateTime;
	}

	/**
	 * 上午上班可算迟到的最早时间
	 *
	 * @param morningArrivalLateTime
	 *            the morningArrivalLateTime to set
	 */
	public void setMorningArrivalLateTime(Date morningArrivalLateTime) {
		this.morningArrivalLateTime = morningArrivalLateTime;
	}

	/**
	 * 中午吃饭开始时间
	 *
	 * @return the middayEatBeginTime
	 */
	public Date getMiddayEatBeginTime() {
		return middayEatBeginTime;
	}

	/**
	 * 中午吃饭开始时间
	 *
	 * @param middayEatBeginTime
	 *            the middayEatBeginTime to set
	 */
	public void setMiddayEatBeginTime(Date middayEatBeginTime) {
		this.middayEatBeginTime = middayEatBeginTime;
	}

	/**
	 * 中午吃饭可算迟到的最晚时间
	 *
	 * @return the middayEatOverTime
	 */
	public Date getMiddayEatOverTime() {
		return middayEatOverTime;
	}

	/**
	 * 中午吃饭可算迟到的最晚时间
	 *
	 * @param middayEatOverTime
	 *            the middayEatOverTime to set
	 */
	public void setMiddayEatOverTime(Date middayEatOverTime) {
		// Kept separate from middayEatBeginTime; the bean neither derives one from the other nor
		// checks their order.
		this.middayEatOverTime = middayEatOverTime;
	}

	/**
	 * 下午上班较早时间（可算早退，记早退1小时）
	 *
	 * @return the afternoonLeaveEarlyTime
	 */
	public Date getAfternoonLeaveEarlyTime() {
		return afternoonLeaveEarlyTime;
	}

	/**
	 * 下午上班较早时间（可算早退，记早退1小时）
	 *
	 * @param afternoonLeaveEarlyTime
	 *            the afternoonLeaveEarlyTime to set
	 */
	public void setAfternoonLeaveEarlyTime(Date afternoonLeaveEarlyTime) {
		// The one-hour early-leave rule named in the field comment is not applied here; this
		// setter only stores the time.
		this.afternoonLeaveEarlyTime = afternoonLeaveEarlyTime;
	}

	/**
	 * 下午下班结束时间
	 *
	 * @return the afternoonWorkEndTime
	 */
	public Date getAfternoonWorkEndTime() {
		return afternoonWorkEndTime;
	}

	/**
	 * 下午下班结束时间
	 *
	 * @param afternoonWorkEndTime
	 *            the afternoonWorkEndTime to set
	 */
	public void setAfternoonWorkEndTime(Date afternoonWorkEndTime) {
		this.afternoonWorkEndTime = afternoonWorkEndTime;
	}

	/**
	 * 晚上吃饭开始时间
	 *
	 * @return the nightEatTime
	 */
	public Date getNightEatTime() {
		return nightEatTime;
	}

	/**
	 * 晚上吃饭开始时间
	 *
	 * @param nightEatTime
	 *            the nightEatTime to set
	 */
	public void setNightEatTime(Date nightEatTime) {
		this.nightEatTime = nightEatTime;
	}

	public Date getNightOvertime2HourTime() {
		return nightOvertime2HourTime;
	}

	/**
	 * Setting the 2-hour mark leaves the 3-hour and extra marks unchanged, so callers must update
	 * each one.
	 */
	public void setNightOvertime2HourTime(Date nightOvertime2HourTime) {
		this.nightOvertime2HourTime = nightOvertime2HourTime;
	}

	public Date getNightOvertime3HourTime() {
		return nightOvertime3HourTime;
	}

	public void setNightOvertime3HourTime(Date nightOvertime3HourTime) {
		this.nightOvertime3HourTime = nightOvertime3HourTime;
	}
}
