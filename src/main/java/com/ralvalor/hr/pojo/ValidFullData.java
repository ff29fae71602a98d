/*
 * Presents one employee-day as a single view with no values of its own. Computed results (work-day
 * flag, day states, meal and subway allowances, overtime) are forwarded to a ValidDayComputeData.
 * Punch data (employee, date, effective times) is forwarded to a ValidFingerprintData. Both parts
 * must be set before their getters are used; otherwise those getters throw NullPointerException.
 */
package com.ralvalor.hr.pojo;

import com.ralvalor.hr.domain.integration.DayStateRecord;
import com.ralvalor.hr.domain.original.Employee;

import java.util.Date;
import java.util.List;

public class ValidFullData {

	private ValidFingerprintData fingerprintData;

	private ValidDayComputeData computeData;

	public Boolean getIsWorkDay() {
		return computeData.getIsWorkDay();
	}

	/**
	 * Returns whatever list the compute data holds, so changes to it reach that object.
	 */
	public List<DayStateRecord> getDayStateRecords() {
		return computeData.getDayStateRecords();
	}

	public Integer getAssistEatAfternoon() {
		return computeData.getAssistEatAfternoon();
	}

	public Integer getAssistEatMidday() {
		return computeData.getAssistEatMidday();
	}

	public Integer getAssistEatMorning() {
		return computeData.getAssistEatMorning();
	}

	public Double getAssistSubway() {
		return computeData.getAssistSubway();
	}

	public Double getWorkOvertime() {
		return computeData.getWorkOvertime();
	}

	public Employee getEmployee() {
		return fingerprintData.getEmployee();
	}

	public Date getCreateDate() {
		return fingerprintData.getCreateDate();
	}

	/**
	 * The punch times are already resolved by the fingerprint data: a manual time overrides the
	 * original one when it is set and differs.
	 */
	public Date getMorningTime() {
		return fingerprintData.getMorningTime();
	}

	public Date getMiddayTime1() {
		return fingerprintData.getMiddayTime1();
	}

	public Date getMiddayTime2() {
		return fingerprintData.getMiddayTime2();
	}

	public Date getAfternoonTime() {
		return fingerprintData.getAfternoonTime();
	}

	/**
	 * Gives the first midday punch, or the second one when the first is null.
	 */
	public Date getMiddayTime() {
		return fingerprintData.getMiddayTime();
	}

	public ValidFingerprintData getFingerprintData() {
		return fingerprintData;
	}

	public void setFingerprintData(ValidFingerprintData fingerprintData) {
		this.fingerprintData = fingerprintData;
	}

	public ValidDayComputeData getComputeData() {
		return computeData;
	}

	public void setComputeData(ValidDayComputeData computeData) {
		this.computeData = computeData;
	}
}
