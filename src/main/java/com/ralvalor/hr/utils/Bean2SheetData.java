/*
 * Turns lists of entities of one class into an HSSF workbook by reflection: each list becomes a
 * sheet, the class's declared fields become columns, and each field's Java type picks how its
 * value is written. An id field is skipped, and an Employee field expands into three columns for
 * number, name and department, so the title and data loops must walk the fields in the same order
 * to keep columns aligned. The two style fields are instance state reset at the start of each
 * call, so one instance should serve only one export at a time.
 */
package com.ralvalor.hr.utils;

import com.google.common.collect.Maps;
import com.ralvalor.common.tools.HrAnnotation;
import com.ralvalor.hr.entity.Employee;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;

import org.apache.poi.hssf.usermodel.HSSFCell;
import org.apache.poi.hssf.usermodel.HSSFDataFormat;
import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.CellStyle;
import org.apache.poi.ss.usermodel.IndexedColors;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

/**
 * Writes entity lists to an .xls workbook, one sheet per list, with a title row followed by one
 * row per entity. Cell styles are created on first use of each workbook and then kept on the
 * instance for that workbook.
 */
public class Bean2SheetData {

	/**
	 * Keys are the Class.toString form that field.getGenericType().toString() yields for a plain
	 * class; codes 0, 1 and 2 get special handling, and the rest fall through to toString, which
	 * for DayState gives its Chinese label.
	 */
	private final static Map<String, Integer> dataType = Maps.newHashMap();

	private CellStyle titleCellStyle = null; //标题样式

	private CellStyle commonCellStyle = null; // 普通样式

	static {
		dataType.put("class java.util.Date", 0);
		dataType.put("class java.lang.Boolean", 1);
		dataType.put("class com.ralvalor.hr.entity.Employee", 2);
		dataType.put("class java.lang.Integer", 3);
		dataType.put("class java.lang.String", 4);
		dataType.put("class java.lang.Double", 5);
		dataType.put("class com.ralvalor.hr.utils.DayState", 6);
		dataType.put("class com.ralvalor.hr.utils.InsuranceType", 7);
	}

	/**
	 * 把 list<list<entity>> >>> HSSFWorkbook数据类型
	 *
	 * @param entityLists 封装实体对象:可多个sheet
	 * @param sheetNames  对应sheetNames:sheet名称
	 * @param c           实体类Class
	 */
	@SuppressWarnings("unchecked")
	public HSSFWorkbook entity2SheetData(List<List<?>> entityLists, List<String> sheetNames, Class c) throws Exception {
		HSSFWorkbook workBook = new HSSFWorkbook();
		// 样式属于创建它的工作簿，新工作簿重新创建
		titleCellStyle = null;
		commonCellStyle = null;
		int x = 0;// sheetNames下标
		// An empty entityLists yields a workbook with no sheets.
		for (List<?> entityList : entityLists) {

			String sheetName = "";
			//未传sheetNames时，取实体类注解中指定的sheetName
			if (CollectionUtils.isEmpty(sheetNames)) {
				// Without sheet names every sheet takes the class annotation's desc, and POI
				// rejects a second sheet of the same name, so this path suits a single list.
				sheetName = ((HrAnnotation) c.getAnnotation(HrAnnotation.class)).desc();
			} else {
				// The size check repeats on each list, so a mismatch fails before the first sheet
				// is created.
				if (entityLists.size() == sheetNames.size()) {
					sheetName = sheetNames.get(x);
				} else {
					throw new Exception("wrong at sheetNames‘s size()");
				}
			}

			HSSFSheet sheet = workBook.createSheet(sheetName);
			// 1 拼接标题 获取当前类所属属性
			Field[] fields = c.getDeclaredFields();

			HSSFRow titleRow = sheet.createRow(0);
			titleRow.setHeightInPoints(30);
			HSSFCell titleCell = null;
			String annotationValue = "";
			int i = 0;
			// Worked case: fields id, employee, days give title cells 员工号, 姓名, 部门 at columns 0 to
			// 2 and the days description at column 3.
			for (Field field : fields) {
				if (field.getName().equalsIgnoreCase("id")) {
					//id为系统保留字段，不需要导出
					continue;
				}

				// 设置员工相关字段
				if (field.getName().equalsIgnoreCase("employee")) {
					//员工工号
					titleCell = titleRow.createCell(i++);
					titleCell.setCellStyle(initTitleCellStyle(workBook));
					titleCell.setCellValue("员工号");

					//姓名
					titleCell = titleRow.createCell(i++);
					titleCell.setCellStyle(initTitleCellStyle(workBook));
					titleCell.setCellValue("姓名");

					//部门
					titleCell = titleRow.createCell(i++);
					titleCell.setCellStyle(initTitleCellStyle(workBook));
					titleCell.setCellValue("部门");
				} else {
					// Every field other than employee must carry HrAnnotation, since its desc is
					// read without a null check; a blank desc falls back to the field name.
					titleCell = titleRow.createCell(i++);
					titleCell.setCellStyle(initTitleCellStyle(workBook));
					//字段描述
					annotationValue = field.getAnnotation(HrAnnotation.class).desc();
					titleCell.setCellValue(StringUtils.hasText(annotationValue) ? annotationValue : field.getName());
				}
			}

			// 填充数据
			HSSFRow dataRow = null;
			HSSFCell dataCell = null;
			Object data = null;
			// Data rows start at 1, under the title row.
			int m = 1;
			for (Object obj : entityList) {

				dataRow = sheet.createRow(m++);
				int n = 0;
				for (Field field : fields) {
					if (field.getName().equalsIgnoreCase("id")) {
						//id为系统保留字段，不需要导出
						continue;
					}

					dataCell = dataRow.createCell(n++);
					dataCell.setCellStyle(initCommonCellStyle(workBook));
					data = HrReflectUtils.getFieldValue(obj, c, field.getName());
					// A field type missing from dataType makes the lookup null, and unboxing it
					// throws, so every exported field's type must be a key there.
					switch (dataType.get(field.getGenericType().toString())) {
						case 0: //Date
							// Field names are matched case-insensitively; a null date leaves an
							// empty string cell.
							String name = field.getName().toLowerCase();
							if (name.equals("createdate")) {
								dataCell.setCellValue(data == null ? "" : FreeworkDateEditor.formatYYYYMMDD(data));
							} else if (name.equals("morningtime") || name.equals("middaytime") || name
									.equals("afternoontime")) {
								dataCell.setCellValue(data == null ? "" : FreeworkDateEditor.formatHHMM(data));
							} else {
								dataCell.setCellValue(data == null ? "" : FreeworkDateEditor.formatYYYYMMDDHHMMSS(data));
							}
							break;
						case 1: //Boolean
							// Null and false both print 否.
							dataCell.setCellValue(data == null ? "否" : ((Boolean) data) == true ? "是" : "否");
							break;
						case 2: // Employee
							// Here the column layout depends on the field's type, while the title
							// loop depends on the name employee; the columns line up only for an
							// Employee field named employee, which must also be non-null since it
							// is cast and dereferenced.
							dataCell.setCellValue(((Employee) data).getEmployeeNo());

							//姓名
							dataCell = dataRow.createCell(n++);
							dataCell.setCellStyle(initCommonCellStyle(workBook));
							dataCell.setCellValue(((Employee) data).getEmployeeName());

							//部门
							dataCell = dataRow.createCell(n++);
							dataCell.setCellStyle(initCommonCellStyle(workBook));
							dataCell.setCellValue(((Employee) data).getDepartment());
							break;
						default:
							dataCell.setCellValue(data == null ? "" : data.toString());
							break;
					}
				}
			}

			x++;
		}
		return workBook;
	}

	private CellStyle initCommonCellStyle(HSSFWorkbook workBook) {
		// Once created, this style is returned for every later call on the same workbook.
		if (commonCellStyle != null) {
			return commonCellStyle;
		}

		// Every data cell of the workbook shares this single style object rather than getting its
		// own.
		commonCellStyle = workBook.createCellStyle();
		commonCellStyle.setAlignment(CellStyle.ALIGN_CENTER);//水平居中
		commonCellStyle.setVerticalAlignment(CellStyle.VERTICAL_CENTER);//垂直居中

		commonCellStyle.setBorderBottom(CellStyle.BORDER_THIN);//下边框
		commonCellStyle.setBottomBorderColor(IndexedColors.BLACK.getIndex());//下边框颜色

		commonCellStyle.setBorderLeft(CellStyle.BORDER_THIN);//左边框
		commonCellStyle.setLeftBorderColor(IndexedColors.BLACK.getIndex());//左边框颜色

		commonCellStyle.setBorderRight(CellStyle.BORDER_THIN);//右边框
		commonCellStyle.setRightBorderColor(IndexedColors.BLACK.getIndex());//右边框颜色

		commonCellStyle.setBorderTop(CellStyle.BORDER_THIN);//上边框
		commonCellStyle.setTopBorderColor(IndexedColors.BLACK.getIndex());//上边框颜色

		HSSFDataFormat format = workBook.createDataFormat();
		commonCellStyle.setDataFormat(format.getFormat("@")); // excel里显示为文本

		return commonCellStyle;
	}

	/**
	 * Same caching as the common style; title cells differ by a double bottom border and a solid
	 * grey fill.
	 */
	private CellStyle initTitleCellStyle(HSSFWorkbook workBook) {

		if (titleCellStyle != null) {
			return titleCellStyle;
		}

		titleCellStyle = workBook.createCellStyle();

		titleCellStyle.setAlignment(CellStyle.ALIGN_CENTER);//水平居中
		titleCellStyle.setVerticalAlignment(CellStyle.VERTICAL_CENTER);//垂直居中

		titleCellStyle.setBorderBottom(CellStyle.BORDER_DOUBLE);//下边框
		titleCellStyle.setBottomBorderColor(IndexedColors.BLACK.getIndex());//下边框颜色

		titleCellStyle.setBorderLeft(CellStyle.BORDER_THIN);//左边框
		titleCellStyle.setLeftBorderColor(IndexedColors.BLACK.getIndex());//左边框颜色

		titleCellStyle.setBorderRight(CellStyle.BORDER_THIN);//右边框
		titleCellStyle.setRightBorderColor(IndexedColors.BLACK.getIndex());//右边框颜色

		titleCellStyle.setBorderTop(CellStyle.BORDER_THIN);//上边框
		titleCellStyle.setTopBorderColor(IndexedColors.BLACK.getIndex());//上边框颜色

		titleCellStyle.setFillForegroundColor(IndexedColors.GREY_25_PERCENT.getIndex());//背景颜色
		titleCellStyle.setFillPattern(CellStyle.SOLID_FOREGROUND);

		return titleCellStyle;
	}
}
