/*
 * Holds one month of subway allowance data: the total, the number of trips and the daily
 * allowance. The trip count is a String like the amounts, and the total is stored as given rather
 * than computed from trips and daily rate. Setters return this so values can be chained.
 */
package com.ralvalor.hr.client.bean.response;

/**
 * @Description 地铁卡
 */
public class Resp_SubsidySubway {

    // 数据月份
    private String dataMonth;

    // 补助总金额
    private String amountCompensation;

    // 地铁次数
    private String times;

    // 地铁日补助
    private String dailyAllowance;

    public Resp_SubsidySubway setDataMonth(String dataMonth) {
        this.dataMonth = dataMonth;
        return this;
    }

    public String getDataMonth() {
        return dataMonth;
    }

    public Resp_SubsidySubway setAmountCompensation(String amountCompensation) {
        this.amountCompensation = amountCompensation;
        return this;
    }

    public String getAmountCompensation() {
        return amountCompensation;
    }

    public Resp_SubsidySubway setTimes(String times) {
        this.times = times;
        return this;
    }

    public String getTimes() {
        return times;
    }

    public Resp_SubsidySubway setDailyAllowance(String dailyAllowance) {
        this.dailyAllowance = dailyAllowance;
        return this;
    }

    public String getDailyAllowance() {
        return dailyAllowance;
    }
}
