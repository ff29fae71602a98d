/*
 * Holds one month of work-injury insurance figures as a mutable bean: the month, the total and
 * base payable, the employer and employee shares, and a remark. Every value is kept as a String
 * exactly as set, so no parsing, rounding or check that the shares add up to the total happens
 * here. Each setter returns this so fields can be set in one chained expression, and any field
 * left unset reads back as null.
 */
package com.ralvalor.hr.client.bean.response;

/**
 * @Description 工伤保险
 */
public class Resp_InsuranceInjuryJob {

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

    public Resp_InsuranceInjuryJob setDataMonth(String dataMonth) {
        this.dataMonth = dataMonth;
        return this;
    }

    public String getDataMonth() {
        return dataMonth;
    }

    public Resp_InsuranceInjuryJob setPayableAmount(String payableAmount) {
        this.payableAmount = payableAmount;
        return this;
    }

    public String getPayableAmount() {
        return payableAmount;
    }

    public Resp_InsuranceInjuryJob setPayableBase(String payableBase) {
        this.payableBase = payableBase;
        return this;
    }

    public String getPayableBase() {
        return payableBase;
    }

    public Resp_InsuranceInjuryJob setUnitPay(String unitPay) {
        this.unitPay = unitPay;
        return this;
    }

    public String getUnitPay() {
        return unitPay;
    }

    public Resp_InsuranceInjuryJob setIndividualPay(String individualPay) {
        this.individualPay = individualPay;
        return this;
    }

    public String getIndividualPay() {
        return individualPay;
    }

    public Resp_InsuranceInjuryJob setRemark(String remark) {
        this.remark = remark;
        return this;
    }

    public String getRemark() {
        return remark;
    }
}
