/*
 * Holds one month of an employee's pay breakdown: earnings items, the gross total, insurance and
 * fund deductions, the pre-tax total, withheld tax and net pay. Every item is a String stored as
 * set, so this class performs none of the payroll arithmetic. The three totals are independent
 * fields that agree with the items only if the caller sets them that way. Unset fields read back
 * as null, and each setter returns this so a whole payslip can be filled in one chained
 * expression.
 */
package com.ralvalor.hr.client.bean.response;

/**
 * @Description 工资详情
 */
public class Resp_UserWages {

    // 数据月份
    private String dataMonth;

    // 基本工资
    private String basePay;

    // 技能工资
    private String skillSalary;

    // 岗位补贴
    private String postAllowance;

    // 区域补贴
    private String regionalSubsidy;

    // 旷工扣款
    private String absenteeismDeduction;

    // 考核奖金
    private String assessmentBonus;

    // 杂项补录
    private String miscellaneousFill;

    // 应发合计
    private String sentTotal;

    // 养老保险
    private String endowmentInsurance;

    // 失业保险
    private String unemploymentInsurance;

    // 医疗保险
    private String medicalInsurance;

    // 基金
    private String fund;

    // 税前合计
    private String totalBeforeTax;

    // 代扣个税
    private String withholdingTax;

    // 实发工资
    private String realWages;

    public Resp_UserWages setDataMonth(String dataMonth) {
        this.dataMonth = dataMonth;
        return this;
    }

    public String getDataMonth() {
        return dataMonth;
    }

    public Resp_UserWages setBasePay(String basePay) {
        this.basePay = basePay;
        return this;
    }

    public String getBasePay() {
        return basePay;
    }

    public Resp_UserWages setSkillSalary(String skillSalary) {
        this.skillSalary = skillSalary;
        return this;
    }

    public String getSkillSalary() {
        return skillSalary;
    }

    public Resp_UserWages setPostAllowance(String postAllowance) {
        this.postAllowance = postAllowance;
        return this;
    }

    public String getPostAllowance() {
        return postAllowance;
    }

    public Resp_UserWages setRegionalSubsidy(String regionalSubsidy) {
        this.regionalSubsidy = regionalSubsidy;
        return this;
    }

    public String getRegionalSubsidy() {
        return regionalSubsidy;
    }

    /**
     * Stored as given, with no sign or format rule, since nothing here uses it in a calculation.
     */
    public Resp_UserWages setAbsenteeismDeduction(String absenteeismDeduction) {
        this.absenteeismDeduction = absenteeismDeduction;
        return this;
    }

    public String getAbsenteeismDeduction() {
        return absenteeismDeduction;
    }

    public Resp_UserWages setAssessmentBonus(String assessmentBonus) {
        this.assessmentBonus = assessmentBonus;
        return this;
    }

    public String getAssessmentBonus() {
        return assessmentBonus;
    }

    public Resp_UserWages setMiscellaneousFill(String miscellaneousFill) {
        this.miscellaneousFill = miscellaneousFill;
        return this;
    }

    public String getMiscellaneousFill() {
        return miscellaneousFill;
    }

    /**
     * The gross total is set on its own. Changing basePay or any other earnings item afterwards
     * does not update it.
     */
    public Resp_UserWages setSentTotal(String sentTotal) {
        this.sentTotal = sentTotal;
        return this;
    }

    public String getSentTotal() {
        return sentTotal;
    }

    public Resp_UserWages setEndowmentInsurance(String endowmentInsurance) {
        this.endowmentInsurance = endowmentInsurance;
        return this;
    }

    public String getEndowmentInsurance() {
        return endowmentInsurance;
    }

    public Resp_UserWages setUnemploymentInsurance(String unemploymentInsurance) {
        this.unemploymentInsurance = unemploymentInsurance;
        return this;
    }

    public String getUnemploymentInsurance() {
        return unemploymentInsurance;
    }

    public Resp_UserWages setMedicalInsurance(String medicalInsurance) {
        this.medicalInsurance = medicalInsurance;
        return this;
    }

    public String getMedicalInsurance() {
        return medicalInsurance;
    }

    /**
     * Sets only the fund deduction. No total field is adjusted to match.
     */
    public Resp_UserWages setFund(String fund) {
        this.fund = fund;
        return this;
    }

    public String getFund() {
        return fund;
    }

    /**
     * The pre-tax total is likewise a separate value, not derived from sentTotal minus the
     * insurance and fund fields.
     */
    public Resp_UserWages setTotalBeforeTax(String totalBeforeTax) {
        this.totalBeforeTax = totalBeforeTax;
        return this;
    }

    public String getTotalBeforeTax() {
        return totalBeforeTax;
    }

    public Resp_UserWages setWithholdingTax(String withholdingTax) {
        this.withholdingTax = withholdingTax;
        return this;
    }

    public String getWithholdingTax() {
        return withholdingTax;
    }

    /**
     * Net pay is stored as given and is not recomputed from totalBeforeTax and withholdingTax, so
     * all three must be set consistently by the caller.
     */
    public Resp_UserWages setRealWages(String realWages) {
        this.realWages = realWages;
        return this;
    }

    public String getRealWages() {
        return realWages;
    }
}
