/*
 * Maps the clock punches of one employee on one day in T_FINGERPRINT_RECORD, up to four per row:
 * morning, two at midday and afternoon. A record type byte tells original rows from revised rows
 * of the same day. FingerprintRecordDao deletes and reads these rows by createDate range, record
 * type and employee.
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
 * 指纹记录
 * The punches of one employee on one day, one row per record type.
 */
@Entity
@Table(name = "T_FINGERPRINT_RECORD")
@HrAnnotation(desc = "指纹记录")
public class FingerprintRecord {

	/**
	 * Assigned on persist by Hibernate's uuid strategy.
	 */
	@Id
	@GeneratedValue(generator = "system-uuid")
	@GenericGenerator(name = "system-uuid", strategy = "uuid")
	private String id;//主键id
	/**
	 * Required employee. FingerprintRecordDao.deleteByEmployee removes rows through this link by
	 * employeeNo.
	 */
	@ManyToOne(optional=false)
	@JoinColumn(name="EMPLOYEE_NO")
	@HrAnnotation(desc = "员工号")
	private Employee employee;//员工号
	/**
	 * FingerprintRecordDao selects createDate from start, included, to end, excluded. For example,
	 * a month runs from the 1st to the next 1st: a row at any time on the 30th is included, but a
	 * row stamped exactly at the next 1st is not.
	 */
	@Column(name="CREATE_DATE")
	@HrAnnotation(desc = "日期")
	private Date createDate;//日期
	/**
	 * RecordType.auto (2) for original data, RecordType.manual (3) for revised data.
	 */
	@Column(name="RECORD_TYPE")
	@HrAnnotation(desc = "记录类型")
	private Byte recordType;//记录类型
	/**
	 * Each punch column is nullable on its own, so a row can hold any subset of the four punches.
	 */
	@Column(name="MORNING_TIME")
	@HrAnnotation(desc = "上午打卡")
	private Date morningTime;//上午打卡
	@Column(name="MIDDAY_TIME1")
	@HrAnnotation(desc = "中午第一次打卡")
	private Date middayTime1;//中午第一次打卡
	@Column(name="MIDDAY_TIME2")
	@HrAnnotation(desc = "中午第二次打卡")
	private Date middayTime2;//中午第二次打卡
	@Column(name="AFTERNOON_TIME")
	@HrAnnotation(desc = "下午打卡")
	private Date afternoonTime;//下午打卡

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
	public Byte getRecordType() {
		return recordType;
	}
	public void setRecordType(Byte recordType) {
		this.recordType = recordType;
	}
	public Date getMorningTime() {
		return morningTime;
	}
	public void setMorningTime(Date morningTime) {
		this.morningTime = morningTime;
	}
	public Date getMiddayTime1() {
		return middayTime1;
	}
	public void setMiddayTime1(Date middayTime1) {
		this.middayTime1 = middayTime1;
	}
	public Date getMiddayTime2() {
		return middayTime2;
	}
	public void setMiddayTime2(Date middayTime2) {
		this.middayTime2 = middayTime2;
	}
	public Date getAfternoonTime() {
		return afternoonTime;
	}
	public void setAfternoonTime(Date afternoonTime) {
		this.afternoonTime = afternoonTime;
	}
}
