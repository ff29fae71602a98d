/*
 * Stores one DayState per row, linked to a DayComputeRecord through the DAY_COMPUTE_RECORD_ID
 * column, so one computed day can hold several states.
 */
package com.ralvalor.hr.domain.integration;

import com.ralvalor.hr.entity.DayComputeRecord;
import com.ralvalor.hr.utils.DayState;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;

/**
 * 每天计算结果中对应的状态列表 <br/>
 */
@Entity
public class DayStateRecord {

	/**
	 * The persistence provider assigns the key; there is no setter, so it stays null until the
	 * entity is saved.
	 */
	@Id
	@GeneratedValue
	private Long id;

	@ManyToOne
	@JoinColumn(name = "DAY_COMPUTE_RECORD_ID")
	private DayComputeRecord dayComputeRecord;

	/**
	 * Stored by constant name, so reordering DayState is harmless, but renaming a constant breaks
	 * reading existing rows.
	 */
	@Column
	@Enumerated(EnumType.STRING)
	private DayState dayState;

	public Long getId() {
		return id;
	}

	public DayComputeRecord getDayComputeRecord() {
		return dayComputeRecord;
	}

	public void setDayComputeRecord(DayComputeRecord dayComputeRecord) {
		this.dayComputeRecord = dayComputeRecord;
	}

	public DayState getDayState() {
		return dayState;
	}

	public void setDayState(DayState dayState) {
		this.dayState = dayState;
	}
}
