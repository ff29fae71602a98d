package com.ralvalor.hr.records;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;

import com.fasterxml.jackson.databind.JsonNode;
import com.ralvalor.hr.bean.FaqBean;
import com.ralvalor.hr.dao.OvertimeDao;
import com.ralvalor.hr.entity.EmployeeOvertime;
import com.ralvalor.hr.service.FaqService;
import com.ralvalor.hr.utils.FreeworkDateEditor;
import com.ralvalor.hr.webconfig.AppInitialization;

import java.io.ByteArrayInputStream;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Page;
import org.springframework.data.domain.PageRequest;
import org.springframework.mock.web.MockHttpSession;

/**
 * Overtime requests, questions, settings and the password change.
 */
public class OvertimeQuestionsSettingsTest extends RecordsTestBase {

    @Autowired
    private OvertimeDao overtimeDao;

    @Autowired
    private FaqService faqService;

    private void overtime(String employeeNo, String day, String busLine) {
        EmployeeOvertime one = new EmployeeOvertime();
        one.setEmployee(employeeDao.findOne(employeeNo));
        one.setCreateDate(FreeworkDateEditor.parseDate(day));
        one.setAddress("R地址");
        one.setBusLine(busLine);
        overtimeDao.save(one);
    }

    @Test
    public void overtimeDaysOneDayBusLinesAndExport() throws Exception {
        employees("R301", "R孙", "R车队", "R302", "R李", "R班车组");
        overtime("R302", "2016-09-10", "R2号线");
        overtime("R301", "2016-09-10", "R1号线");
        overtime("R301", "2016-09-11", "R1号线");

        JsonNode rst = post("/admin/overtime/listDaysWithCount", "createDate", "2016-09-10");
        assertEquals(1, rst.get("total").asInt());
        assertEquals(millis("2016-09-10"), rst.get("data").get(0).get("createDate").asLong());
        assertEquals(2, rst.get("data").get(0).get("count").asInt());

        rst = post("/admin/overtime/listOneDay", "createDate", "2016-09-10");
        assertEquals(2, rst.get("total").asInt());
        assertEquals("R1号线", rst.get("data").get(0).get("busLine").asText());
        assertEquals("R301", rst.get("data").get(0).get("employeeNo").asText());
        rst = post("/admin/overtime/listOneDay", "createDate", "2016-09-10", "busLine", "R2号线");
        assertEquals("R李", rst.get("data").get(0).get("employeeName").asText());
        assertEquals(1, rst.get("total").asInt());

        String busLines = post("/admin/overtime/busLines").get("data").toString();
        assertTrue(busLines.contains("\"R1号线\"") && busLines.contains("\"R2号线\""));

        byte[] file = mvc.perform(get("/admin/overtime/exportOneDay").param("createDate", "2016-09-10").session(session))
                .andReturn().getResponse().getContentAsByteArray();
        Sheet sheet = new HSSFWorkbook(new ByteArrayInputStream(file)).getSheetAt(0);
        assertEquals("加班申请", sheet.getSheetName());
        assertEquals(2, sheet.getLastRowNum());
        String[] header = {"员工号", "姓名", "部门", "加班日期", "地址", "班车线路"};
        for (int c = 0; c < header.length; c++) {
            assertEquals(header[c], sheet.getRow(0).getCell(c).getStringCellValue());
        }
        for (Row row : sheet) {
            if ("R302".equals(row.getCell(0).getStringCellValue())) {
                assertEquals("R班车组", row.getCell(2).getStringCellValue());
                assertEquals("2016-09-10", row.getCell(3).getStringCellValue());
                assertEquals("R2号线", row.getCell(5).getStringCellValue());
            }
        }
    }

    @Test
    public void questionsAddEditShowAndDelete() throws Exception {
        String general = AppInitialization.GENERAL_FAQ_TYPE_ID;
        long before = System.currentTimeMillis();
        post("/admin/questions/saveOne", "questionTitle", "R怎么请假", "questionReply", "R找主管", "faqTypeId.id", general);
        JsonNode rst = post("/admin/questions/list", "rows", "1000");
        String id = null;
        for (JsonNode row : rst.get("data")) {
            if ("R怎么请假".equals(row.get("questionTitle").asText())) {
                id = row.get("id").asText();
                assertEquals("通用", row.get("faqTypeId").get("comment").asText());
                assertTrue(row.get("lastUpdatedTime").asLong() >= before);
            }
        }

        // the edit stamps its own time over any sent one
        post("/admin/questions/saveOne", "id", id, "questionTitle", "R如何请假", "questionReply", "R系统申请",
                "faqTypeId.id", general, "lastUpdatedTime", "2018-01-02");
        JsonNode one = post("/admin/questions/getOne", "id", id).get("data");
        assertEquals("R如何请假", one.get("questionTitle").asText());
        assertEquals("R系统申请", one.get("questionReply").asText());
        assertEquals(general, one.get("faqTypeId").get("id").asText());
        assertTrue(one.get("lastUpdatedTime").asLong() >= before);

        // the type's questions, as the client asks for them
        Page<FaqBean> ofType = faqService.findByFaqType(general, new PageRequest(0, 1000));
        assertEquals(1, ofType.getContent().stream().filter(f -> f.getQuestionTitle().startsWith("R")).count());

        post("/admin/questions/deleteOne", "id", id);
        assertTrue(post("/admin/questions/getOne", "id", id).get("data").isNull());
    }

    @Test
    public void settingsList() throws Exception {
        JsonNode rst = post("/admin/settings/listSysconfig", "code", "APPLY_OVERTIME_LIMIT_TIME");
        assertEquals(1, rst.get("total").asInt());
        assertEquals("15:30", rst.get("data").get(0).get("value").asText());
        assertEquals(1, post("/admin/settings/listSysconfig", "configName", "加班截止").get("total").asInt());
        assertEquals(0, post("/admin/settings/listSysconfig", "code", "APPLY_OVERTIME").get("total").asInt());
    }

    @Test
    public void changePassword() throws Exception {
        session = new MockHttpSession();
        post("/admin/login", "username", "busadmin", "password", "123456");
        JsonNode rst = post("/admin/changePass", "oldPass", "wrong", "newPass", "R新密码");
        assertFalse(rst.get("success").asBoolean());
        assertTrue(post("/admin/changePass", "oldPass", "123456", "newPass", "R新密码").get("success").asBoolean());

        assertEquals("password invalid!", post("/admin/login", "username", "busadmin", "password", "123456").get("msg").asText());
        assertTrue(post("/admin/login", "username", "busadmin", "password", "R新密码").get("success").asBoolean());
        assertTrue(post("/admin/changePass", "oldPass", "R新密码", "newPass", "123456").get("success").asBoolean());
    }
}
