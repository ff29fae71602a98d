package com.ralvalor.hr.client.bean.response;

/**
 * @Title ：公积金统计响应结果
 * @Description : 封装公积金统计响应结果
 */
public class Resp_AccumulationFund {
    //月份
    private String dataMonth;
    //应缴金额
    private String payableAmount;
    //应缴基数
    private String payableBase;
    //单位缴费
    private String unitPay;
    //个人缴费
    private String individualPay;
    //备注
    private String remark;

    /**
     * 月份
     * @param dataMonth 月份
     * @return 返回本身
     */
    public Resp_AccumulationFund setDataMonth(String dataMonth) {
        this.dataMonth = dataMonth;
        return this;
    }

    /**
     * 获取月份
     * @return 月份
     */
    public String getDataMonth() {
        return dataMonth;
    }

    /**
     * 应缴金额
     * @param payableAmount 应缴金额
     * @return 返回本身
     */
    public Resp_AccumulationFund setPayableAmount(String payableAmount) {
        // All amounts are held as String, so any sum or comparison needs parsing first. An unset
        // amount reads as null, not zero.
        this.payableAmount = payableAmount;
        return this;
    }

    public String getPayableAmount() {
        return payableAmount;
    }

    /**
     * 应缴基数
     * @param payableBase 应缴基数
     * @return 返回本身
     */
    public Resp_AccumulationFund setPayableBase(String payableBase) {
        this.payableBase = payableBase;
        return this;
    }

    public String getPayableBase() {
        return payableBase;
    }

    /**
     * 单位缴费
     * @param unitPay 单位缴费
     * @return 返回本身
     */
    public Resp_AccumulationFund setUnitPay(String unitPay) {
        // unitPay and individualPay are independent strings. This class does not check that they
        // add up to payableAmount.
        this.unitPay = unitPay;
        return this;
    }

    public String getUnitPay() {
        return unitPay;
    }

    /**
     * 个人缴费
     * @param individualPay 个人缴费
     * @return 返回本身
     */
    public Resp_AccumulationFund setIndividualPay(String individualPay) {
        this.individualPay = individualPay;
        return this;
    }

    public String getIndividualPay() {
        return individualPay;
    }

    /**
     * 备注
     * @param remark 备注
     * @return 返回本身
     */
    public Resp_AccumulationFund setRemark(String remark) {
        // remark is null when it was never set, so callers displaying it should allow for that.
        this.remark = remark;
        return this;
    }

    public String getRemark() {
        return remark;
    }
}
