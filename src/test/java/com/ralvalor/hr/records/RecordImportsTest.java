package com.ralvalor.hr.records;

import static com.ralvalor.hr.XlsFiles.xls;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;

import org.junit.Before;
import org.junit.Test;

/**
 * Contracts, vacations, wages, social insurance, housing fund and subsidies: each imported from the
 * .xls a user uploads, then listed, searched and shown.
 */
public class RecordImportsTest extends RecordsTestBase {

    @Before
    public void twoEmployees() {
        employees("R201", "R赵", "R财务部", "R202", "R钱", "R人事部");
    }

    @Test
    public void contracts() throws Exception {
        JsonNode rst = upload("/admin/contract/importContractData", "合同.xls", xls(new String[][]{header(5),
                {"R201", "R赵", "R财务部", "2017-01-01", "2019-12-31"}}));
        assertEquals("importFile,合同.xls", rst.get("data").asText());
        JsonNode row = post("/admin/contract/list", "employee.employeeNo", "R201").get("data").get(0);
        assertEquals(millis("2017-01-01"), row.get("startDate").asLong());
        assertEquals("R赵", row.get("employeeName").asText());
        String id = row.get("id").asText();

        post("/admin/contract/saveOne", "id", id, "employee.employeeNo", "R201", "startDate", "2018-01-01", "endDate", "2020-12-31");
        JsonNode one = post("/admin/contract/getOne", "id", id).get("data");
        assertEquals(millis("2020-12-31"), one.get("endDate").asLong());
        assertEquals("R201", one.get("employee").get("employeeNo").asText());

        post("/admin/contract/saveOne", "employee.employeeNo", "R202", "startDate", "2018-02-01", "endDate", "2021-01-31");
        rst = post("/admin/contract/list", "employee.department", "R人事部");
        assertEquals(1, rst.get("total").asInt());
        String other = rst.get("data").get(0).get("id").asText();

        post("/admin/contract/deleteOne", "id", id);
        assertTrue(post("/admin/contract/getOne", "id", id).get("data").isNull());
        post("/admin/contract/deleteList", "nos[]", other);
        assertEquals(0, post("/admin/contract/list", "employee.department", "R人事部").get("total").asInt());

        // a refused import (an employee number not in the archive) keeps the stored contracts
        upload("/admin/contract/importContractData", "合同.xls", xls(new String[][]{header(5),
                {"R201", "R赵", "R财务部", "2017-01-01", "2019-12-31"}}));
        rst = upload("/admin/contract/importContractData", "合同.xls", xls(new String[][]{header(5),
                {"R299", "R无", "R财务部", "2017-01-01", "2019-12-31"}}));
        assertFalse(rst.get("success").asBoolean());
        assertEquals(1, post("/admin/contract/list", "employee.employeeNo", "R201").get("total").asInt());
    }

    @Test
    public void vacations() throws Exception {
        String[][] sheet = {header(8), {"R201", "R赵", "R财务部", "2018年度", "10", "4", "6", "无"}};
        assertEquals("importFile,假期.xls", upload("/admin/vacation/importVacationData", "假期.xls", xls(sheet)).get("data").asText());
        // importing the same employee and period again replaces the row
        upload("/admin/vacation/importVacationData", "假期.xls", xls(sheet));
        JsonNode rst = post("/admin/vacation/list", "employee.employeeName", "R赵");
        assertEquals(1, rst.get("total").asInt());
        JsonNode one = post("/admin/vacation/getOne", "id", rst.get("data").get(0).get("id").asText()).get("data");
        assertEquals("2018年度", one.get("timeRegion").asText());
        assertEquals(10, one.get("totalHoliday").asInt());
        assertEquals(4, one.get("usedHoliday").asInt());
        assertEquals(6, one.get("surplusHoliday").asInt());
        assertEquals("无", one.get("note").asText());
    }

    @Test
    public void wages() throws Exception {
        String[] wages = {"R201", "2018-03", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12", "13", "14", "15", "16"};
        assertEquals("SUCCESS:工资.xls", upload("/admin/wages/importData", "工资.xls", xls(new String[][]{header(17), wages})).get("data").asText());
        assertEquals(1, post("/admin/wages/list", "currentMonth", "2018-03", "employee.employeeNo", "R201").get("total").asInt());
        assertEquals(0, post("/admin/wages/list", "currentMonth", "2018-04", "employee.employeeNo", "R201").get("total").asInt());
        JsonNode one = post("/admin/wages/getOne", "currentMonth", "2018-03", "employee.employeeNo", "R201").get("data");
        String[] fields = {"baseSalary", "skillSalary", "allowance", "regionalSubsidy", "absenteeismDeduction", "assessmentBonus",
                "sundrySubsidy", "totalToPaySupposed", "endowmentInsurance", "joblessInsurance", "medicare", "cpf",
                "totalBeforeTax", "withholdingTax", "actuallyPay"};
        for (int i = 0; i < fields.length; i++) {
            assertEquals(fields[i], i + 2, one.get(fields[i]).asInt());
        }
        // a sheet of 16 columns is not the wages template
        JsonNode rst = upload("/admin/wages/importData", "工资.xls", xls(new String[][]{header(16)}));
        assertFalse(rst.get("success").asBoolean());
    }

    @Test
    public void socialInsurance() throws Exception {
        byte[] file = xls(new String[][]{header(11), {"R202", "R钱", "2018-05", "1000", "100", "8", "20", "5", "133", "7", "医"}},
                new String[][]{header(8), {"R202", "R钱", "2018-05", "2000", "200", "80", "280", "养"}},
                new String[][]{header(8), {"R202", "R钱", "2018-05", "3000", "30", "10", "40", "失"}},
                new String[][]{header(7), {"R202", "R钱", "2018-05", "4000", "40", "40", "伤"}});
        assertTrue(upload("/admin/insurance/importMedicalData", "社保.xls", file).get("success").asBoolean());

        String[][] lists = {{"listMedical", "1000", "医"}, {"listEndowment", "2000", "养"},
                {"listUnemployment", "3000", "失"}, {"listWorkInjury", "4000", "伤"}};
        for (String[] list : lists) {
            JsonNode rst = post("/admin/insurance/" + list[0], "paymentMonth", "2018-05", "employee.employeeNo", "R202");
            assertEquals(list[0], 1, rst.get("total").asInt());
            assertEquals(list[1], rst.get("data").get(0).get("paymentRadix").asText().replace(".0", ""));
            assertEquals(list[2], rst.get("data").get(0).get("note").asText());
        }
        JsonNode medical = post("/admin/insurance/listMedical", "paymentMonth", "2018-05", "employee.employeeNo", "R202").get("data").get(0);
        assertEquals(8, medical.get("maternityInsurance").asInt());
        assertEquals(5, medical.get("commercialInsurance").asInt());
        assertEquals(7, medical.get("medicalCardDeposit").asInt());
        JsonNode injury = post("/admin/insurance/listWorkInjury", "employee.employeeNo", "R202").get("data").get(0);
        assertEquals(40, injury.get("totalToPay").asInt());

        // three sheets are not the insurance template
        JsonNode rst = upload("/admin/insurance/importUnemploymentData", "社保.xls",
                xls(new String[][]{header(11)}, new String[][]{header(8)}, new String[][]{header(8)}));
        assertFalse(rst.get("success").asBoolean());
    }

    @Test
    public void housingFund() throws Exception {
        JsonNode rst = upload("/admin/accumulationFund/importData", "公积金.xls", xls(new String[][]{header(8),
                {"R201", "R赵", "2018-06", "5000", "600", "500", "1100", "正常"}}));
        assertEquals("SUCCESS:公积金.xls", rst.get("data").asText());
        rst = post("/admin/accumulationFund/list", "computeMonth", "2018-06", "employee.employeeNo", "R201");
        assertEquals(1, rst.get("total").asInt());
        JsonNode one = post("/admin/accumulationFund/getOne", "id", rst.get("data").get(0).get("id").asText()).get("data");
        assertEquals(millis("2018-06"), one.get("computeMonth").asLong());
        assertEquals(5000, one.get("accumulationFundBase").asInt());
        assertEquals(600, one.get("accumulationFundCompany").asInt());
        assertEquals(500, one.get("accumulationFundPersonal").asInt());
        assertEquals(1100, one.get("accumulationFundAmount").asInt());
        assertEquals("正常", one.get("remark").asText());
        assertEquals(0, post("/admin/accumulationFund/list", "computeMonth", "2018-07", "employee.employeeNo", "R201").get("total").asInt());
    }

    @Test
    public void subsidies() throws Exception {
        // import path, list path, list filters, file row, then a field and its expected value
        String[][][] jobs = {
                {{"importMealData", "listMeal", "balanceInquiryDate", "2018-08-20"},
                        {"R201", "R赵", "2018-08-20", "30", "270", "260", "290", "310"}, {"factCharge", "260"}},
                {{"importLaptopData", "listLaptop", "employee.department", "R财务部"},
                        {"R201", "R赵", "2018-01-01", "2020-12-31", "100", "3600", "笔记本"}, {"totalSubsidy", "3600"}},
                {{"importTrafficData", "listTraffic", "computeMonth", "2018-08"},
                        {"R201", "R赵", "2018-08", "22", "10", "220", "交通"}, {"rideCount", "22"}},
                {{"importCellphoneData", "listCellphone", "subsidyMonth", "2018-08"},
                        {"R201", "R赵", "2018-08", "100", "13800000000", "50", "13100000000", "30", "20", "100"}, {"moneyChinaUnicom", "30"}},
                {{"importDriverData", "listDriver", "subsidyMonth", "2018-08"},
                        {"R201", "R赵", "2018-08", "1", "2", "3", "4", "5", "15"}, {"overtimeDay", "4"}}};
        for (String[][] job : jobs) {
            JsonNode rst = upload("/admin/subsidy/" + job[0][0], "补贴.xls", xls(new String[][]{header(job[1].length), job[1]}));
            assertEquals(job[0][0], "importFile,补贴.xls", rst.get("data").asText());
            rst = post("/admin/subsidy/" + job[0][1], job[0][2], job[0][3], "employee.employeeNo", "R201");
            assertEquals(job[0][1], 1, rst.get("total").asInt());
            assertEquals(job[0][1], job[2][1], rst.get("data").get(0).get(job[2][0]).asText().replace(".0", ""));
        }
    }
}
