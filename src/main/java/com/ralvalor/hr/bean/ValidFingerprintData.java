/*
 * Pairs a time-clock record with an optional manual correction and exposes, for each punch slot,
 * the time that counts. Each slot getter passes both times to getValidTime, which prefers the
 * manual time when it is present. Employee and date always come from the original record.
 */
package com.ralvalor.hr.bean;

import com.ralvalor.hr.entity.Employee;
import com.ralvalor.hr.entity.FingerprintRecord;

import java.util.Date;

/**
 * 指纹生效数据
 *
 */
public class ValidFingerprintData {

    /**
     * 考勤机原始数据
     */
    private FingerprintRecord original;

    /**
     * 指纹修改数据
     */
    private FingerprintRecord manual;

    public ValidFingerprintData() {
    }

    /**
     * Manual may be null, but original must be set before the employee, date or time getters run,
     * since each of them dereferences it.
     */
    public ValidFingerprintData(FingerprintRecord original, FingerprintRecord manual) {
        this.original = original;
        this.manual = manual;
    }

    public Employee getEmployee() {
        return original.getEmployee();
    }

    public Date getCreateDate() {
        return original.getCreateDate();
    }

    public Date getMorningTime() {
        return this.getValidTime(original.getMorningTime(), manual != null ? manual.getMorningTime() : null);
    }

    // 修改数据存在且与原始数据不同时以修改数据为准
    private Date getValidTime(Date originalTime, Date manualTime) {
        // Example: original 08:55 with manual 08:50 gives 08:50; a null manual gives 08:55, or
        // null when the original is also null.
        return (manualTime != null && !manualTime.equals(originalTime)) ? manualTime : originalTime;
    }

    public Date getMiddayTime1() {
        return this.getValidTime(original.getMiddayTime1(), manual != null ? manual.getMiddayTime1() : null);
    }

    public Date getMiddayTime2() {
        return this.getValidTime(original.getMiddayTime2(), manual != null ? manual.getMiddayTime2() : null);
    }

    public Date getAfternoonTime() {
        return this.getValidTime(original.getAfternoonTime(), manual != null ? manual.getAfternoonTime() : null);
    }

    // 优先取中午第一次打卡时间，没有则取第二次
    public Date getMiddayTime() {
        // Falls back to the second midday punch, itself possibly corrected, only when the first is
        // null; if both are null, the result is null.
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
