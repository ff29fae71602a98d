/*
 * Holds one calendar day's rest flag with its date and weekday number, as boxed values that stay
 * null until set; no code here checks that the three agree.
 */
package com.ralvalor.hr.bean;

import java.util.Date;

/**
 *
 * @ClassName: RestDayBean
 * @Description: 休息日bean
 *
 */
public class RestDayBean {
	/**
	 * 创建时间
	 */
	private Date createDate;

	/**
	 * 周几
	 */
	private Integer week;

	/**
	 * 是否休息日
	 */
	private Boolean rest;

	public Date getCreateDate() {
		return createDate;
	}

	public void setCreateDate(Date createDate) {
		this.createDate = createDate;
	}

	public Integer getWeek() {
		return week;
	}

	public void setWeek(Integer week) {
		this.week = week;
	}

	public Boolean getRest() {
		return rest;
	}

	public void setRest(Boolean rest) {
		this.rest = rest;
	}

}
