package com.ralvalor.hr;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;

/**
 * Builds .xls uploads inside the tests: each sheet is given as rows of cell text, the first row
 * being the header a user's file carries.
 */
public class XlsFiles {

    public static byte[] xls(String[][]... sheets) throws IOException {
        HSSFWorkbook wb = new HSSFWorkbook();
        for (String[][] rows : sheets) {
            Sheet sheet = wb.createSheet();
            for (int r = 0; r < rows.length; r++) {
                Row row = sheet.createRow(r);
                for (int c = 0; c < rows[r].length; c++) {
                    row.createCell(c).setCellValue(rows[r][c]);
                }
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        wb.write(out);
        return out.toByteArray();
    }
}
