/*
 * Turns an uploaded OA spreadsheet into unsaved OfficeAutomation items for one month. The
 * employees are first indexed by number, then each data row of sheet 0 is matched to an employee
 * and its date cell is parsed and checked against the month window. The rows that pass are
 * returned in row order.
 */
package com.ralvalor.hr.service.importData;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.ralvalor.hr.entity.Employee;
import com.ralvalor.hr.entity.OfficeAutomation;
import com.ralvalor.hr.utils.ExcelUtils;
import com.ralvalor.hr.utils.FreeworkDateEditor;

import java.io.IOException;
import java.io.InputStream;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.time.DateUtils;
import org.apache.poi.openxml4j.exceptions.InvalidFormatException;
import org.apache.poi.ss.usermodel.WorkbookFactory;

/**
 * 导入OA数据
 */
public class ImportOfficeAutomation {

    /**
     * Reads the first sheet, one item per row after the header: employee number, employee name,
     * date, OA type. Rows of unknown employees and rows outside [month, month + 1 month) are
     * skipped.
     */
    public static List<OfficeAutomation> parseOfficeAutomationData(InputStream input, Date month, List<Employee> employees) throws IOException, InvalidFormatException {
        // Keyed by employee number; if two employees share a number, the later one in the list
        // wins.
        Map<String, Employee> employeeMap = Maps.newHashMap();
        for (Employee employee : employees) {
            employeeMap.put(employee.getEmployeeNo(), employee);
        }
        // Exclusive upper bound: for month 2018-03-01, a row dated 2018-03-31 23:59 is kept and
        // one dated 2018-04-01 00:00 is skipped.
        Date nextMonth = DateUtils.addMonths(month, 1);

        List<OfficeAutomation> officeAutomationList = Lists.newArrayList();
        int i = 0;
        for (String[] cellDataArr : ExcelUtils.getSheetData(WorkbookFactory.create(input), 0)) {
            // The counter only skips row 0, the header.
            if (i++ != 0) {
                Employee employee = employeeMap.get(cellDataArr[0]);
                // A numeric cell such as 43101.0 is read as an Excel day serial; text in no known
                // pattern throws and aborts the whole import.
                Date createDate = FreeworkDateEditor.parseDate(cellDataArr[2]);
                if (employee == null || createDate.before(month) || !createDate.before(nextMonth)) {
                    continue;
                }
                OfficeAutomation officeAutomation = new OfficeAutomation();
                officeAutomation.setEmployee(employee);
                officeAutomation.setCreateDate(createDate);
                officeAutomation.setOaType(cellDataArr[3]);
                officeAutomationList.add(officeAutomation);
            }
        }
        return officeAutomationList;
    }
}
