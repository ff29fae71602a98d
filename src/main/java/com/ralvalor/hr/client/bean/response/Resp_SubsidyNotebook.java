/*
 * Holds one month of laptop allowance data: an overall amount, a start time, an end time and a
 * monthly amount. The start and end times are Strings, so no date parsing or ordering check
 * happens here. The monthly amount is stored as given rather than derived from the total and the
 * period, and setters return this for chaining.
 */
package com.ralvalor.hr.client.bean.response;

/**
 * @Description 笔记本
 */
public class Resp_SubsidyNotebook {

    // 数据月份
    private String dataMonth;

    // 统筹金额
    private String total;

    // 起始时间
    private String startTime;

    // 终止时间
    private String endTime;

    // 月均金额
    private String monthAmount;

    public Resp_SubsidyNotebook setDataMonth(String dataMonth) {
        this.dataMonth = dataMonth;
        return this;
    }

    public String getDataMonth() {
        return dataMonth;
    }

    public Resp_SubsidyNotebook setTotal(String total) {
        this.total = total;
        return this;
    }

    public String getTotal() {
        return total;
    }

    public Resp_SubsidyNotebook setStartTime(String startTime) {
        this.startTime = startTime;
        return this;
    }

    public String getStartTime() {
        return startTime;
    }

    public Resp_SubsidyNotebook setEndTime(String endTime) {
        this.endTime = endTime;
        return this;
    }

    public String getEndTime() {
        return endTime;
    }

    public Resp_SubsidyNotebook setMonthAmount(String monthAmount) {
        this.monthAmount = monthAmount;
        return this;
    }

    public String getMonthAmount() {
        return monthAmount;
    }
}
