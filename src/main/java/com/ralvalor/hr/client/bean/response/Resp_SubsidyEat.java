/*
 * Holds one month of meal allowance data: the accumulated balance, the meal-card balance, the
 * amounts due and actually recharged, and this month's and last month's balances. All are Strings
 * kept as given, so no balance is worked out from the others here. Each value is whatever the
 * setter last received, or null if none, and setters return this for chaining.
 */
package com.ralvalor.hr.client.bean.response;

/**
 * @Description 伙食补助
 */
public class Resp_SubsidyEat {

    // 数据月份
    private String dataMonth;

    // 累计结余
    private String accumulatedBalance;

    // 饭卡余额
    private String mealCardBalance;

    // 应充金额
    private String shouldRecharge;

    // 实充金额
    private String actualRecharge;

    // 本月结余
    private String theBalance;

    // 上月结余
    private String lastMonthBalance;

    public Resp_SubsidyEat setDataMonth(String dataMonth) {
        this.dataMonth = dataMonth;
        return this;
    }

    public String getDataMonth() {
        return dataMonth;
    }

    public Resp_SubsidyEat setAccumulatedBalance(String accumulatedBalance) {
        this.accumulatedBalance = accumulatedBalance;
        return this;
    }

    public String getAccumulatedBalance() {
        return accumulatedBalance;
    }

    public Resp_SubsidyEat setMealCardBalance(String mealCardBalance) {
        this.mealCardBalance = mealCardBalance;
        return this;
    }

    public String getMealCardBalance() {
        return mealCardBalance;
    }

    public Resp_SubsidyEat setShouldRecharge(String shouldRecharge) {
        this.shouldRecharge = shouldRecharge;
        return this;
    }

    public String getShouldRecharge() {
        return shouldRecharge;
    }

    public Resp_SubsidyEat setActualRecharge(String actualRecharge) {
        this.actualRecharge = actualRecharge;
        return this;
    }

    public String getActualRecharge() {
        return actualRecharge;
    }

    /**
     * Sets this month's balance without touching lastMonthBalance or accumulatedBalance. Any
     * carry-over between months is done by whoever fills these fields.
     */
    public Resp_SubsidyEat setTheBalance(String theBalance) {
        this.theBalance = theBalance;
        return this;
    }

    public String getTheBalance() {
        return theBalance;
    }

    public Resp_SubsidyEat setLastMonthBalance(String lastMonthBalance) {
        this.lastMonthBalance = lastMonthBalance;
        return this;
    }

    public String getLastMonthBalance() {
        return lastMonthBalance;
    }
}
