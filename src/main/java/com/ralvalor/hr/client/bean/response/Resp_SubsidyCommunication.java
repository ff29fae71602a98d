/*
 * Holds one month of communication allowance data: a reimbursement total, the amount counted into
 * wages, a monthly standard and a remark. It also holds two top-up records, each with a phone
 * number and a recharge amount, in nested objects. All values are Strings stored as given, and
 * nothing here checks that the top-ups match the totals. Both nested objects exist from
 * construction, so they can be filled through their getters without first creating one.
 */
package com.ralvalor.hr.client.bean.response;

/**
 * @Description 通信补助
 */
public class Resp_SubsidyCommunication {

    // 数据月份
    private String dataMonth;

    // 通信费报销总金额
    private String amountCompensation;

    // 通信费计入工资总金额
    private String amountInWages;

    // 月标准
    private String monthlyStandard;

    // 备注
    private String remark;

    // 中移动话费充值明细
    private Cmcc cmcc = new Cmcc();
    /**
     * Inner class with the same two fields as Unicom below. An outside caller creates one through
     * an enclosing instance, e.g. resp.new Cmcc(), and each instance holds one number and one
     * amount only.
     */
    public class Cmcc {
        // 手机号码
        private String teleNum;
        // 充值金额
        private String rechargeAmount;

        public Cmcc setTeleNum(String teleNum) {
            this.teleNum = teleNum;
            return this;
        }

        public String getTeleNum() {
            return teleNum;
        }

        public Cmcc setRechargeAmount(String rechargeAmount) {
            this.rechargeAmount = rechargeAmount;
            return this;
        }

        public String getRechargeAmount() {
            return rechargeAmount;
        }
    }

    // 联通话费充值明细
    private Unicom unicom = new Unicom();
    /**
     * Kept as a separate type from Cmcc, so the two are not interchangeable: setUnicom accepts
     * only a Unicom even though the fields match.
     */
    public class Unicom {
        // 手机号码
        private String teleNum;
        // 充值金额
        private String rechargeAmount;

        public Unicom setTeleNum(String teleNum) {
            this.teleNum = teleNum;
            return this;
        }

        public String getTeleNum() {
            return teleNum;
        }

        public Unicom setRechargeAmount(String rechargeAmount) {
            this.rechargeAmount = rechargeAmount;
            return this;
        }

        public String getRechargeAmount() {
            return rechargeAmount;
        }
    }

    public Resp_SubsidyCommunication setDataMonth(String dataMonth) {
        this.dataMonth = dataMonth;
        return this;
    }

    public String getDataMonth() {
        return dataMonth;
    }

    public Resp_SubsidyCommunication setAmountCompensation(String amountCompensation) {
        this.amountCompensation = amountCompensation;
        return this;
    }

    public String getAmountCompensation() {
        return amountCompensation;
    }

    public Resp_SubsidyCommunication setAmountInWages(String amountInWages) {
        this.amountInWages = amountInWages;
        return this;
    }

    public String getAmountInWages() {
        return amountInWages;
    }

    public Resp_SubsidyCommunication setMonthlyStandard(String monthlyStandard) {
        this.monthlyStandard = monthlyStandard;
        return this;
    }

    public String getMonthlyStandard() {
        return monthlyStandard;
    }

    public Resp_SubsidyCommunication setRemark(String remark) {
        this.remark = remark;
        return this;
    }

    public String getRemark() {
        return remark;
    }

    /**
     * Replaces the nested record. Null is stored as is, so getCmcc() may then return null.
     */
    public Resp_SubsidyCommunication setCmcc(Cmcc cmcc) {
        this.cmcc = cmcc;
        return this;
    }

    public Cmcc getCmcc() {
        return cmcc;
    }

    public Resp_SubsidyCommunication setUnicom(Unicom unicom) {
        this.unicom = unicom;
        return this;
    }

    public Unicom getUnicom() {
        return unicom;
    }
}
