/*
 * Carries one month of medical insurance figures, with the employer share and the employee share
 * each split into two named parts held in their own nested object. The outer fields are plain
 * Strings stored as given. The two nested objects are created along with the bean, so a fresh
 * instance already has non-null unitPay and individualPay whose parts read as null until set.
 * Setters on the outer and nested classes all return their own object for chaining.
 */
package com.ralvalor.hr.client.bean.response;

/**
 * @Description 医保
 */
public class Resp_InsuranceMedical {

    // 数据月份
    private String dataMonth;

    // 应缴总额
    private String payableAmount;

    // 应缴基数
    private String payableBase;
    // 医保卡金额
    private String medicareCardAmound;
    // 单位缴费
    private UnitPay unitPay = new UnitPay();

    /**
     * Non-static inner class, so code outside an instance must create it through an enclosing
     * object, e.g. resp.new UnitPay(). Its two parts are separate Strings and no total of them is
     * kept.
     */
    public class UnitPay {
        // 基础医疗
        private String basicMedical;
        // 生育保险
        private String maternityInsurance;

        public UnitPay setBasicMedical(String basicMedical) {
            this.basicMedical = basicMedical;
            return this;
        }

        public String getBasicMedical() {
            return basicMedical;
        }

        public UnitPay setMaternityInsurance(String maternityInsurance) {
            this.maternityInsurance = maternityInsurance;
            return this;
        }

        public String getMaternityInsurance() {
            return maternityInsurance;
        }
    }

    // 个人缴费
    private IndividualPay individualPay = new IndividualPay();
    /**
     * Also an inner class tied to an enclosing instance. The field above already holds an empty
     * one, so callers can fill it through getIndividualPay() instead of building a new one.
     */
    public class IndividualPay {
        // 基础医疗
        private String basicMedical;
        // 商业保险
        private String businessInsurance;

        public IndividualPay setBasicMedical(String basicMedical) {
            this.basicMedical = basicMedical;
            return this;
        }

        public String getBasicMedical() {
            return basicMedical;
        }

        public IndividualPay setBusinessInsurance(String businessInsurance) {
            this.businessInsurance = businessInsurance;
            return this;
        }

        public String getBusinessInsurance() {
            return businessInsurance;
        }
    }

    public Resp_InsuranceMedical setDataMonth(String dataMonth) {
        this.dataMonth = dataMonth;
        return this;
    }

    public String getDataMonth() {
        return dataMonth;
    }

    public Resp_InsuranceMedical setPayableAmount(String payableAmount) {
        this.payableAmount = payableAmount;
        return this;
    }

    public String getPayableAmount() {
        return payableAmount;
    }

    public Resp_InsuranceMedical setPayableBase(String payableBase) {
        this.payableBase = payableBase;
        return this;
    }

    public String getPayableBase() {
        return payableBase;
    }

    public Resp_InsuranceMedical setMedicareCardAmound(String medicareCardAmound) {
        this.medicareCardAmound = medicareCardAmound;
        return this;
    }

    public String getMedicareCardAmound() {
        return medicareCardAmound;
    }

    /**
     * Replaces the nested object outright. A null argument is stored as is, so getUnitPay() then
     * returns null and calls chained on it throw NullPointerException.
     */
    public Resp_InsuranceMedical setUnitPay(UnitPay unitPay) {
        this.unitPay = unitPay;
        return this;
    }

    public UnitPay getUnitPay() {
        return unitPay;
    }

    public Resp_InsuranceMedical setIndividualPay(IndividualPay individualPay) {
        this.individualPay = individualPay;
        return this;
    }

    public IndividualPay getIndividualPay() {
        return individualPay;
    }
}
