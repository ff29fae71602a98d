/*
 * Turns uploaded .xls workbooks into plain string grids and checks that a grid has the sheet count
 * and header width of one of several import templates. getSheetDataByExcelFile parses the bytes,
 * then calls getSheetData once per sheet in order. getSheetData walks each row's cells, converts
 * each one to text through getCellValue and drops rows that hold no text. The validate methods
 * inspect only that result: how many sheets there are and how many cells the first row of each
 * sheet holds. On any mismatch they throw a checked Exception carrying
 * IMPORT_FILE_FORM_EXCEPTION_MSG, and no state is kept between calls.
 */
package com.ralvalor.hr.utils;

import com.google.common.collect.Lists;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.Iterator;
import java.util.List;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.poifs.filesystem.POIFSFileSystem;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

public class ExcelUtils {

    /**
     * Message shared by every validate method below, so callers get the same error text for any
     * template mismatch.
     */
    public static final String IMPORT_FILE_FORM_EXCEPTION_MSG = "上传文档格式异常";

    /**
     * Maps a POI cell to a Java value by its stored type: blank becomes an empty string, booleans
     * stay Boolean, numbers come back as Double and error cells return their byte error code.
     * getSheetData relies on each branch giving a non-null value because it calls toString on the
     * result.
     */
    public static Object getCellValue(Cell cell) {
        switch (cell.getCellType()) {
            case Cell.CELL_TYPE_BLANK:
                return "";
            case Cell.CELL_TYPE_BOOLEAN:
                return cell.getBooleanCellValue();
            case Cell.CELL_TYPE_STRING:
                return cell.getStringCellValue();
            // Formula cells are read through the numeric accessor, so only their cached numeric
            // result is returned, not the formula text.
            case Cell.CELL_TYPE_FORMULA:
                return cell.getNumericCellValue();
            case Cell.CELL_TYPE_NUMERIC:
                return cell.getNumericCellValue();
            case Cell.CELL_TYPE_ERROR:
                return cell.getErrorCellValue();
            // Reached only for a type code outside the six handled ones; the exception passes
            // through getSheetData to its callers.
            default:
                throw new IllegalArgumentException("Unknow cell type!!!");
        }
    }

    /**
     * 获取excel的表格数据
     *
     * @param wb
     * @param sheetIndex
     * @return
     */
    public static String[][] getSheetData(Workbook wb, int sheetIndex) {
        // Throws if sheetIndex is outside the workbook's sheet range; getSheetDataByExcelFile only
        // passes indexes from 0 up to the sheet count minus one.
        Sheet sheet = wb.getSheetAt(sheetIndex);
        // The row iterator visits only rows that exist in the sheet, so missing rows never reach
        // the loop and produce no entry.
        Iterator<Row> rowIterator = sheet.rowIterator();
        List<String[]> rst = Lists.newArrayList();
        while (rowIterator.hasNext()) {
            Row row = rowIterator.next();
            List<String> rowList = Lists.newArrayList();
            Iterator<Cell> cellIterator = row.cellIterator();
            // i counts the cells visited in this row, starting at 1 so it can be compared with
            // getLastCellNum, which POI defines as the last cell index plus one.
            int i = 1;

            //validate whether is hasText in the lineData
            boolean hasValue = false;
            while (cellIterator.hasNext()) {
                Cell cell = cellIterator.next();

                // hasValue becomes true at the first cell whose text form is non-blank and stays
                // true for the rest of the row.
                if (StringUtils.hasText(cell.toString()) && !hasValue) {
                    hasValue = true;
                }

                // A row is dropped when the visited count reaches getLastCellNum and no text has
                // been seen, including in this cell, because hasValue was updated just above.
                // Example: cells at columns 0, 1 and 2 give getLastCellNum 3, and if all three are
                // blank then i is 3 at the third cell and the row is cleared. When the cells have
                // gaps, fewer cells are visited than getLastCellNum and this condition is not met.
                if (i == row.getLastCellNum() && !hasValue) {
                    rowList.clear();
                    break;
                }

                // Values are stored in iteration order, so a row's array has one slot per existing
                // cell, not per column, and missing cells leave no empty slots.
                String value = getCellValue(cell).toString();
                rowList.add(value);
                i++;
            }
            // Rows with no cells, or rows cleared as blank above, add nothing, so the result can
            // be empty or shorter than the sheet's row count.
            if (!CollectionUtils.isEmpty(rowList)) {
                rst.add(rowList.toArray(new String[0]));
            }

        }

        // Rows can differ in length, so the result is a jagged array.
        return rst.toArray(new String[0][]);

    }

    /**
     * 根据excel的文档上传流数据获取到所有工作表的表格数据
     *
     * @param b
     * @return
     * @throws IOException
     */
    public static List<String[][]> getSheetDataByExcelFile(byte[] b) throws IOException {
        // Parses the bytes first as an OLE2 container and then as an HSSF workbook, so only the
        // binary .xls format is accepted and other content makes these constructors throw.
        POIFSFileSystem fileSys = new POIFSFileSystem(new ByteArrayInputStream(b));
        HSSFWorkbook wb = new HSSFWorkbook(fileSys);
        List<String[][]> sheetDataList = Lists.newArrayList();
        // Sheets are read in workbook order, so list index i holds sheet i, which
        // validateInsuranceTemplet depends on when it checks each sheet's width.
        for (int i = 0; i < wb.getNumberOfSheets(); i++) {
            sheetDataList.add(ExcelUtils.getSheetData(wb, i));
        }
        return sheetDataList;
    }


    /**
     * 根据模板验证文档是否上传正确
     *
     * @param sheetDataList
     * @throws Exception
     */
    public static void validateEmployeeTemplet(List<String[][]> sheetDataList) throws Exception {
        // The order of the conditions matters: get(0) is evaluated only once there is exactly one
        // sheet, and [0] only once that sheet has a row, so empty input throws the template
        // exception rather than an index error. Only the first row's width, 45 cells, is checked,
        // and data rows are not inspected.
        if (sheetDataList.size() != 1 || !(sheetDataList.get(0).length >= 1) || sheetDataList.get(0)[0].length != 45) {
            throw new Exception(IMPORT_FILE_FORM_EXCEPTION_MSG);
        }
    }

    /**
     * 验证excel是否是社保模板
     *
     * @param sheetDataList
     * @throws Exception
     */
    public static void validateInsuranceTemplet(List<String[][]> sheetDataList) throws Exception {
        // flag starts true, and any failed check clears it and leaves the loop, so the single
        // throw at the end covers both a wrong sheet count and a wrong width. Expected widths by
        // position: sheet 0 has 11 header cells, sheets 1 and 2 have 8, and sheet 3 has 7.
        boolean flag = true;
        if (sheetDataList.size() == 4) {
            int i = 0;
            for (String[][] sheetData : sheetDataList) {
                if (i == 0 && (sheetData.length < 1 || sheetData[0].length != 11)) {
                    flag = false;
                    break;
                }
                if ((i == 1 || i == 2) && (sheetData.length < 1 || sheetData[0].length != 8)) {
                    flag = false;
                    break;
                }
                if (i == 3 && (sheetData.length < 1 || sheetData[0].length != 7)) {
                    flag = false;
                    break;
                }
                // i tracks the sheet position because the for-each loop provides none, and it
                // advances only after a sheet passes.
                i++;
            }
        } else {
            flag = false;
        }
        if (!flag) {
            throw new Exception(IMPORT_FILE_FORM_EXCEPTION_MSG);
        }
    }

    ;

    /**
     * 验证excel是否是公积金模板
     *
     * @param sheetDataList
     * @throws Exception
     */
    public static void validateAccumulationTemplet(List<String[][]> sheetDataList) throws Exception {
        // Expects one sheet with an 8-cell first row, the same shape the meal allowance and
        // vacation checks accept, so this check cannot tell those templates apart.
        if (sheetDataList.size() != 1 || !(sheetDataList.get(0).length >= 1) || sheetDataList.get(0)[0].length !=  8) {
            throw new Exception(IMPORT_FILE_FORM_EXCEPTION_MSG);
        }
    }

    ;

    /**
     * 验证excel是否是工资模板
     *
     * @param sheetDataList
     * @throws Exception
     */
    public static void validateWagesTemplet(List<String[][]> sheetDataList) throws Exception {
        // One sheet with a 17-cell first row, using the same guard order as
        // validateEmployeeTemplet.
        if (sheetDataList.size() != 1 || !(sheetDataList.get(0).length >= 1) || sheetDataList.get(0)[0].length != 17) {
            throw new Exception(IMPORT_FILE_FORM_EXCEPTION_MSG);
        }
    }

    ;

    /**
     * 验证excel是否是司机模板
     *
     * @param sheetDataList
     * @throws Exception
     */
    public static void validateDriverTemplet(List<String[][]> sheetDataList) throws Exception {
        // Expects a single sheet with 9 header cells.
        if (sheetDataList.size() != 1 || !(sheetDataList.get(0).length >= 1) || sheetDataList.get(0)[0].length !=  9) {
            throw new Exception(IMPORT_FILE_FORM_EXCEPTION_MSG);
        }
    }

    ;

    /**
     * 验证excel是否是记事本模板
     *
     * @param sheetDataList
     * @throws Exception
     */
    public static void validateNotePadTemplet(List<String[][]> sheetDataList) throws Exception {
        // Expects 7 header cells on a single sheet, the same shape validateTrafficSubsidyTemplet
        // accepts.
        if (sheetDataList.size() != 1 || !(sheetDataList.get(0).length >= 1) || sheetDataList.get(0)[0].length != 7) {
            throw new Exception(IMPORT_FILE_FORM_EXCEPTION_MSG);
        }
    }

    ;

    /**
     * 验证excel是否是通讯费模板
     *
     * @param sheetDataList
     * @throws Exception
     */
    public static void validateCommunicationTemplet(List<String[][]> sheetDataList) throws Exception {
        // Expects one sheet with a 10-cell first row.
        if (sheetDataList.size() != 1 || !(sheetDataList.get(0).length >= 1) || sheetDataList.get(0)[0].length != 10) {
            throw new Exception(IMPORT_FILE_FORM_EXCEPTION_MSG);
        }
    }

    ;

    /**
     * 验证excel是否是误餐贴模板
     *
     * @param sheetDataList
     * @throws Exception
     */
    public static void validateMealAllowanceTemplet(List<String[][]> sheetDataList) throws Exception {
        // Same shape as the accumulation and vacation checks: one sheet with 8 header cells.
        if (sheetDataList.size() != 1 || !(sheetDataList.get(0).length >= 1) || sheetDataList.get(0)[0].length != 8) {
            throw new Exception(IMPORT_FILE_FORM_EXCEPTION_MSG);
        }
    }

    ;

    /**
     * 验证excel是否是交通补助模板
     *
     * @param sheetDataList
     * @throws Exception
     */
    public static void validateTrafficSubsidyTemplet(List<String[][]> sheetDataList) throws Exception {
        // Matches the notepad check's shape of one sheet with 7 header cells.
        if (sheetDataList.size() != 1 || !(sheetDataList.get(0).length >= 1) || sheetDataList.get(0)[0].length != 7) {
            throw new Exception(IMPORT_FILE_FORM_EXCEPTION_MSG);
        }
    }

    ;

    /**
     * 验证excel是否是假期模板
     *
     * @param sheetDataList
     * @throws Exception
     */
    public static void validateVacationTemplet(List<String[][]> sheetDataList) throws Exception {
        // Expects one sheet with 8 header cells, a shape shared with the accumulation and meal
        // allowance checks.
        if (sheetDataList.size() != 1 || !(sheetDataList.get(0).length >= 1) || sheetDataList.get(0)[0].length != 8) {
            throw new Exception(IMPORT_FILE_FORM_EXCEPTION_MSG);
        }
    }

    ;

    /**
     * 验证excel是否是合同模板
     *
     * @param sheetDataList
     * @throws Exception
     */
    public static void validateContractTemplet(List<String[][]> sheetDataList) throws Exception {
        // Expects one sheet whose first row holds 5 cells.
        if (sheetDataList.size() != 1 || !(sheetDataList.get(0).length >= 1) || sheetDataList.get(0)[0].length != 5) {
            throw new Exception(IMPORT_FILE_FORM_EXCEPTION_MSG);
        }
    }

    ;

    /**
     * 验证excel是否是地铁乘车明细模板
     *
     * @param sheetDataList
     * @throws Exception
     */
    public static void validateSubwayPassengerTemplet(List<String[][]> sheetDataList) throws Exception {
        // Expects one sheet with 6 cells in the first row.
        if (sheetDataList.size() != 1 || !(sheetDataList.get(0).length >= 1) || sheetDataList.get(0)[0].length != 6) {
            throw new Exception(IMPORT_FILE_FORM_EXCEPTION_MSG);
        }
    }

    ;


}
