/*
 * Holds one month of driver allowances: a total, five separate allowance items and a remark. Every
 * figure is a String stored exactly as set, so the total is neither computed from the items nor
 * checked against them here. A caller that needs them to agree must do that itself. Fields read
 * back as null until set, and each setter returns this so all items can be filled in one chained
 * call.
 */
package com.ralvalor.hr.client.bean.response;

/**
 * @Description 司机补助
 */
public class Resp_SubsidyDriver {

    // 数据月份
    private String dataMonth;

    // 补助总金额
    private String amountCompensation;

    // 任车补助
    private String busCondition;

    // 加班(晚延,修理)
    private String lateOvertime;

    // 出城+长途
    private String outAndLong;

    // 加班(假日)
    private String holidayOvertime;

    // 安全奖
    private String safetyAward;

    // 备注
    private String remark;

    public Resp_SubsidyDriver setDataMonth(String dataMonth) {
        this.dataMonth = dataMonth;
        return this;
    }

    public String getDataMonth() {
        return dataMonth;
    }

    /**
     * Sets the total independently of the five item fields. Changing an item later leaves this
     * value as it was.
     */
    public Resp_SubsidyDriver setAmountCompensation(String amountCompensation) {
        this.amountCompensation = amountCompensation;
        return this;
    }

    public String getAmountCompensation() {
        return amountCompensation;
    }

    public Resp_SubsidyDriver setBusCondition(String busCondition) {
        this.busCondition = busCondition;
        return this;
    }

    public String getBusCondition() {
        return busCondition;
    }

    public Resp_SubsidyDriver setLateOvertime(String lateOvertime) {
        this.lateOvertime = lateOvertime;
        return this;
    }

    public String getLateOvertime() {
        return lateOvertime;
    }

    public Resp_SubsidyDriver setOutAndLong(String outAndLong) {
        this.outAndLong = outAndLong;
        return this;
    }

    public String getOutAndLong() {
        return outAndLong;
    }

    public Resp_SubsidyDriver setHolidayOvertime(String holidayOvertime) {
        this.holidayOvertime = holidayOvertime;
        return this;
    }

    public String getHolidayOvertime() {
        return holidayOvertime;
    }

    public Resp_SubsidyDriver setSafetyAward(String safetyAward) {
        this.safetyAward = safetyAward;
        return this;
    }

    public String getSafetyAward() {
        return safetyAward;
    }

    public Resp_SubsidyDriver setRemark(String remark) {
        this.remark = remark;
        return this;
    }

    public String getRemark() {
        return remark;
    }
}
