/*
 * Tests the employee archive under /admin/archive through the web layer: importing an Excel sheet,
 * searching and paging the list, listing departments, reading one employee, adding and editing
 * one, deleting with linked records, and exporting. Rows come from the row helper, so each
 * imported column carries a value naming its row and column, which lets the export test check
 * every field's position.
 */
package com.ralvalor.hr.records;

import static com.ralvalor.hr.XlsFiles.xls;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;

import com.fasterxml.jackson.databind.JsonNode;
import com.ralvalor.hr.dao.ContractDao;
import com.ralvalor.hr.entity.Contract;
import com.ralvalor.hr.utils.ExcelUtils;

import java.io.ByteArrayInputStream;
import java.util.Arrays;
import java.util.Date;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * Employee archive (/admin/archive): import, search, show, add, edit, delete and export.
 */
public class ArchiveJobsTest extends RecordsTestBase {

    /**
     * Used to attach a contract to an employee before deleting that employee.
     */
    @Autowired
    private ContractDao contractDao;

    /** A row of the archive sheet: column 0 is a serial number, columns 1-44 the fields. */
    private static String[] row(String no, String name, String department) {
        // Every cell starts as "<no>-<index>", e.g. "R105-7" for column 7, so a value in the
        // export tells exactly which imported column it came from.
        String[] row = new String[45];
        for (int i = 0; i < row.length; i++) {
            row[i] = no + "-" + i;
        }
        // Columns 1 to 3 are overwritten with the department, name and number the list and show
        // requests are checked against.
        row[1] = department;
        row[2] = name;
        row[3] = no;
        return row;
    }

    @Test
    public void importSearchPageShowAndDepartments() throws Exception {
        // Three employees, two of them in R研发部; the answer names the file after SUCCESS.
        JsonNode rst = upload("/admin/archive/importData", "档案.xls", xls(new String[][]{header(45),
                row("R101", "R甲一", "R研发部"), row("R102", "R甲二", "R研发部"), row("R103", "R乙三", "R市场部")}));
        assertEquals("SUCCESS:档案.xls", rst.get("data").asText());

        // number and department match exactly, the name as a part; all together
        assertEquals(1, post("/admin/archive/list", "employeeNo", "R101").get("total").asInt());
        // A prefix of the number finds nothing, so the number is matched whole, and likewise the
        // department.
        assertEquals(0, post("/admin/archive/list", "employeeNo", "R10").get("total").asInt());
        assertEquals(2, post("/admin/archive/list", "department", "R研发部").get("total").asInt());
        assertEquals(0, post("/admin/archive/list", "department", "R研发").get("total").asInt());
        // The name matches by part, so R甲 finds R甲一 and R甲二.
        assertEquals(2, post("/admin/archive/list", "employeeName", "R甲").get("total").asInt());
        // Combined filters must all hold: no R甲 is in R市场部.
        rst = post("/admin/archive/list", "employeeName", "R甲", "department", "R市场部");
        assertEquals(0, rst.get("total").asInt());
        // Page 2 with one row per page still reports the full total of 2 but returns one row.
        rst = post("/admin/archive/list", "department", "R研发部", "page", "2", "rows", "1");
        assertEquals(2, rst.get("total").asInt());
        assertEquals(1, rst.get("data").size());

        // Both imported departments appear in the department list.
        JsonNode departments = post("/admin/archive/departments").get("data");
        assertTrue(departments.toString().contains("\"R研发部\"") && departments.toString().contains("\"R市场部\""));

        JsonNode one = post("/admin/archive/getOne", "employeeNo", "R103").get("data");
        assertEquals("R乙三", one.get("employeeName").asText());
        assertEquals("R市场部", one.get("department").asText());
    }

    @Test
    public void wrongFilesAreRefused() throws Exception {
        // An empty file is refused.
        JsonNode rst = upload("/admin/archive/importData", "empty.xls", new byte[0]);
        assertFalse(rst.get("success").asBoolean());
        // one column short of the archive template
        rst = upload("/admin/archive/importData", "short.xls",
                xls(new String[][]{header(44), Arrays.copyOf(row("R104", "R丙", "R研发部"), 44)}));
        // A 44-column sheet fails with the template-format message from ExcelUtils.
        assertEquals(ExcelUtils.IMPORT_FILE_FORM_EXCEPTION_MSG, rst.get("msg").asText());
        // Nothing from the refused sheet was stored.
        assertEquals(0, post("/admin/archive/list", "employeeNo", "R104").get("total").asInt());
    }

    @Test
    public void importedColumnsComeBackInTheExport() throws Exception {
        upload("/admin/archive/importData", "档案.xls", xls(new String[][]{header(45), row("R105", "R丁", "R测试部")}));

        // The export is read back as an .xls workbook.
        byte[] file = mvc.perform(get("/admin/archive/exportData").session(session)).andReturn().getResponse().getContentAsByteArray();
        Sheet sheet = new HSSFWorkbook(new ByteArrayInputStream(file)).getSheetAt(0);
        assertEquals("员工档案", sheet.getSheetName());
        assertEquals("员工号", sheet.getRow(0).getCell(2).getStringCellValue());
        // getLastCellNum is one past the last cell index, so the heading has 44 cells, one fewer
        // than the 45 imported columns.
        assertEquals(44, sheet.getRow(0).getLastCellNum());
        Row exported = null;
        // The loop also passes the heading row, whose column 2 holds a text heading, so reading it
        // as a string is valid.
        for (Row r : sheet) {
            if ("R105".equals(r.getCell(2).getStringCellValue())) {
                exported = r;
            }
        }
        // the export lists the 44 fields in the order the import reads them from columns 1-44
        String[] imported = row("R105", "R丁", "R测试部");
        for (int c = 0; c < 44; c++) {
            // Export column c holds import column c + 1, so the serial number in column 0 is not
            // exported.
            assertEquals(imported[c + 1], exported.getCell(c).getStringCellValue());
        }
    }

    @Test
    public void addEditAndDelete() throws Exception {
        // A new number creates an employee; the title is stored on create.
        post("/admin/archive/saveOne", "employeeNo", "R110", "employeeName", "R戊", "department", "R行政部",
                "title", "工程师", "mail", "r110@example.com");
        JsonNode one = post("/admin/archive/getOne", "employeeNo", "R110").get("data");
        assertEquals("工程师", one.get("title").asText());

        // edit writes the seven fields of the edit form and keeps the other columns
        post("/admin/archive/saveOne", "employeeNo", "R110", "employeeName", "R戊改", "department", "R行政部",
                "gender", "男", "idCardNo", "", "contact", "", "mail", "", "title", "忽略");
        one = post("/admin/archive/getOne", "employeeNo", "R110").get("data");
        assertEquals("R戊改", one.get("employeeName").asText());
        assertEquals("男", one.get("gender").asText());
        assertEquals("", one.get("mail").asText());
        // The title sent with the edit was ignored and the created one kept, while the emptied
        // mail became an empty string.
        assertEquals("工程师", one.get("title").asText());

        // an employee with linked records goes with them
        Contract contract = new Contract();
        // The contract is linked to the employee just saved, so the delete below has a linked
        // record to remove.
        contract.setEmployee(employeeDao.findOne("R110"));
        contract.setStartDate(new Date());
        contractDao.save(contract);
        assertTrue(post("/admin/archive/deleteOne", "employeeNo", "R110").get("success").asBoolean());
        // After deletion the employee can no longer be read and its contract is gone too.
        assertTrue(post("/admin/archive/getOne", "employeeNo", "R110").get("data").isNull());
        assertEquals(null, contractDao.findOne(contract.getId()));

        employees("R111", "R己", "R行政部", "R112", "R庚", "R行政部");
        // Several employees are deleted in one request, sent as repeated nos[] values.
        post("/admin/archive/deleteList", "nos[]", "R111", "nos[]", "R112");
        assertEquals(0, post("/admin/archive/list", "employeeName", "R己").get("total").asInt());
        assertEquals(0, post("/admin/archive/list", "employeeName", "R庚").get("total").asInt());
    }
}
