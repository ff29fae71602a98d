/*
 * Merges an original fingerprint record with a manual one. Each punch-time getter returns the
 * manual time when it is set and differs from the original, and the original time otherwise.
 * Employee and create date always come from the original record. Both records must be set before
 * any time getter is called, because each one dereferences both records.
 */
package com.ralvalor.hr.pojo;

import com.ralvalor.hr.entity.FingerprintRecord;
import com.ralvalor.hr.entity.Employee;

import java.util.Date;

public class ValidFingerprintData {

	private FingerprintRecord original;

	private FingerprintRecord manual;


	public Employee getEmployee() {
		return original.getEmployee();
	}

	public Date getCreateDate() {
		return original.getCreateDate();
	}


	public Date getMorningTime() {
		return getValidTime(original.getMorningTime(), manual.getMorningTime());
	}

	/**
	 * Examples: original 08:55 and manual 09:00 gives 09:00; manual null gives 08:55, even when
	 * the original is also null.
	 */
	private Date getValidTime(Date originalTime, Date manualTime) {
		if (manualTime != null && !manualTime.equals(originalTime)) {
			return manualTime;
		}
		return originalTime;
	}

	public Date getMiddayTime1() {
		return getValidTime(original.getMiddayTime1(), manual.getMiddayTime1());
	}

	public Date getMiddayTime2() {
		return getValidTime(original.getMiddayTime2(), manual.getMiddayTime2());
	}

	public Date getAfternoonTime() {
		return getValidTime(original.getAfternoonTime(), manual.getAfternoonTime());
	}

	/**
	 * Prefers the first midday punch and falls back to the second, so it returns null only when
	 * both are null.
	 */
	public Date getMiddayTime() {
		Date middayTime1 = getMiddayTime1();
		if (middayTime1 != null) {
			return middayTime1;
		}
		return getMiddayTime2();
	}


	public FingerprintRecord getManual() {
		return manual;
	}

	public FingerprintRecord getOriginal() {
		return original;
	}

	public void setManual(FingerprintRecord manual) {
		this.manual = manual;
	}

	public void setOriginal(FingerprintRecord original) {
		this.original = original;
	}
}
