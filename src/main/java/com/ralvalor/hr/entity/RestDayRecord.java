/*
 * Maps one marked rest day in T_REST_DAY_RECORD; a row for a date marks that day.
 * RestDayRecordDao.findByCreateDate matches the stored date exactly and returns a single result. A
 * second row for the same date makes that lookup throw.
 */
package com.ralvalor.hr.entity;

import com.ralvalor.common.tools.HrAnnotation;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;

import org.hibernate.annotations.GenericGenerator;

/**
 * 休息日
 */
@Entity
@Table(name = "T_REST_DAY_RECORD")
@HrAnnotation(desc = "休息日")
public class RestDayRecord {

	@Id
	@GeneratedValue(generator = "system-uuid")
	@GenericGenerator(name = "system-uuid", strategy = "uuid")
	private String id;//主键id
	/**
	 * A marked rest day, at midnight.
	 */
	@Column(name="CREATE_DATE")
	@HrAnnotation(desc = "日期")
	private Date createDate;//日期

	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public Date getCreateDate() {
		return createDate;
	}
	public void setCreateDate(Date createDate) {
		this.createDate = createDate;
	}
}
