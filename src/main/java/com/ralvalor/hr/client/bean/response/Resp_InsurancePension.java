/*
 * Holds one month of pension insurance figures: the month, the payable total and base, the
 * employer and employee contributions, and a remark. All are Strings stored unchanged, so any
 * arithmetic or formatting belongs to the caller, and nothing ties the total to the two shares.
 * Fields default to null until set, and every setter returns the same instance so a full record
 * can be built in one chain of calls.
 */
package com.ralvalor.hr.client.bean.response;

/**
 * @Description 养老保险
 */
public class Resp_InsurancePension {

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

    public Resp_InsurancePension setDataMonth(String dataMonth) {
        this.dataMonth = dataMonth;
        return this;
    }

    public String getDataMonth() {
        return dataMonth;
    }

    public Resp_InsurancePension setPayableAmount(String payableAmount) {
        this.payableAmount = payableAmount;
        return this;
    }

    public String getPayableAmount() {
        return payableAmount;
    }

    public Resp_InsurancePension setPayableBase(String payableBase) {
        this.payableBase = payableBase;
        return this;
    }

    public String getPayableBase() {
        return payableBase;
    }

    public Resp_InsurancePension setUnitPay(String unitPay) {
        this.unitPay = unitPay;
        return this;
    }

    public String getUnitPay() {
        return unitPay;
    }

    public Resp_InsurancePension setIndividualPay(String individualPay) {
        this.individualPay = individualPay;
        return this;
    }

    public String getIndividualPay() {
        return individualPay;
    }

    public Resp_InsurancePension setRemark(String remark) {
        this.remark = remark;
        return this;
    }

    public String getRemark() {
        return remark;
    }
}
