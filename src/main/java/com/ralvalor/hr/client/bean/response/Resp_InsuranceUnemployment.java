/*
 * Holds one month of unemployment insurance figures: the month, the amount and base payable, the
 * employer and employee parts, and a remark. Values are Strings kept exactly as passed in, with no
 * parsing, rounding or cross-check between the total and the two parts. Unset fields read as null,
 * and each setter returns this so the record can be filled in a single chained expression.
 */
package com.ralvalor.hr.client.bean.response;

/**
 * @Description 失业保险
 */
public class Resp_InsuranceUnemployment {

    // 数据月份
    private String dataMonth;

    // 应缴总额
    private String payableAmount;

    // 应缴基数
    private String payableBase;

    // 单位缴费
    private String unitPay;

    // 个人缴费
    private String individualPay;

    // 备注
    private String remark;

    public Resp_InsuranceUnemployment setDataMonth(String dataMonth) {
        this.dataMonth = dataMonth;
        return this;
    }

    public String getDataMonth() {
        return dataMonth;
    }

    public Resp_InsuranceUnemployment setPayableAmount(String payableAmount) {
        this.payableAmount = payableAmount;
        return this;
    }

    public String getPayableAmount() {
        return payableAmount;
    }

    public Resp_InsuranceUnemployment setPayableBase(String payableBase) {
        this.payableBase = payableBase;
        return this;
    }

    public String getPayableBase() {
        return payableBase;
    }

    public Resp_InsuranceUnemployment setUnitPay(String unitPay) {
        this.unitPay = unitPay;
        return this;
    }

    public String getUnitPay() {
        return unitPay;
    }

    public Resp_InsuranceUnemployment setIndividualPay(String individualPay) {
        this.individualPay = individualPay;
        return this;
    }

    public String getIndividualPay() {
        return individualPay;
    }

    public Resp_InsuranceUnemployment setRemark(String remark) {
        this.remark = remark;
        return this;
    }

    public String getRemark() {
        return remark;
    }
}
