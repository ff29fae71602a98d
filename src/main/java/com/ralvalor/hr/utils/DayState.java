/*
 * Lists the attendance states a day can take, whole or per half day, each with a Chinese label;
 * toString returns that label, not the constant name.
 */
package com.ralvalor.hr.utils;

/**
 * 考勤天基本状态
 *
 */
public enum DayState {
	None("无"),              //无考勤规则状态
	Work("正常"),    //上下班齐全，应到齐
	Rest("休息"),//休假中
	Absent("全旷"),//全旷
	AmAbsent("上旷"),
	PmAbsent("下旷"),
	ArriveLate("迟到"),
	LeaveEarly("早退"),
	AskOff("全假"),//全请假
	AmAskOff("上假"),
	PmAskOff("下假"),
	Evection("全差"),
	AmEvection("上差"),
	PmEvection("下差");

	private final String desc;

	public String toDesc() {
		return desc;
	}

	DayState(String desc) {
		this.desc = desc;
	}

	@Override
	public String toString() {
		return toDesc();
	}
}
