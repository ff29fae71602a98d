/*
 * Backs the admin overtime pages: two view names, plus JSON endpoints that feed paged grids and a
 * spreadsheet download. listDaysWithCount asks OvertimeService for a page of (date, count) tuples
 * and turns each tuple into a map the grid can read. listOneDay pages the records matching the
 * bound OvertimeBean and flattens each one with Tools.extractEmployeeInfo. exportOneDay streams a
 * service-built HSSF workbook back as an .xls file named after the requested date. Each grid reply
 * pairs the total row count of the query with the rows of the current page only, so the client can
 * draw its pager.
 */
package com.ralvalor.hr.control.admin;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.ralvalor.common.base.PageBean;
import com.ralvalor.common.control.XdjaBaseController;
import com.ralvalor.common.tools.Tuple;
import com.ralvalor.hr.bean.OvertimeBean;
import com.ralvalor.hr.service.OvertimeService;
import com.ralvalor.hr.utils.FreeworkDateEditor;
import com.ralvalor.hr.utils.JsonResult;
import com.ralvalor.hr.utils.Tools;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletResponse;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.springframework.data.domain.Page;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping("admin/overtime")
public class OvertimeControl extends XdjaBaseController {
	
	@Resource private OvertimeService overtimeService;

	@RequestMapping( {"", "/", "index"} )
	public String index() {
		return "admin/overtime/overtime";
	}
	
	@RequestMapping("loadDetailView")
	public String loadDetailView() {
		return "admin/overtime/overtimeDetail";
	}
	
	@RequestMapping("busLines")
	@ResponseBody
	public JsonResult busLines() {
		List<String> list = overtimeService.busLines();
		return JsonResult.success(list);
	}
	
	@RequestMapping("exportOneDay")
	@ResponseBody
	public void exportOneDay(HttpServletResponse response, OvertimeBean param) {
		// Called before getOutputStream and write, so whatever this sets on the response is in
		// place before any body bytes commit it. The name is the formatted createDate followed by
		// ".xls".
		Tools.setFileName(response, FreeworkDateEditor.formatYYYYMMDD(param.getCreateDate()) + ".xls");
		OutputStream os = null;
		try {
			
			// An HSSFWorkbook lives fully in memory, so the whole sheet exists before the first
			// byte is written to the client.
			HSSFWorkbook workBook = overtimeService.exportOneDay(param);
			os = response.getOutputStream();
			workBook.write(os);
			
		} catch (Exception e) {
			// Checked and unchecked failures alike are rethrown unchecked, keeping the original as
			// the cause and appending its message, so Spring's error handling sees the export
			// fail.
			throw new RuntimeException("export overtime data error!" + e.getMessage(), e);
		} finally {
			
			// A failure while closing is swallowed so that it cannot replace the exception thrown
			// above, or fail an export whose bytes were already written.
			try {if (os != null) os.close();} catch (IOException e) {}
		}
	}

	@RequestMapping("listDaysWithCount")
	@ResponseBody
	public JsonResult listDaysWithCount(OvertimeBean param, PageBean pg) {
		// getContent holds only the requested slice, while getTotalElements counts every matching
		// day across all pages.
		Page<Tuple<Date, Integer>> daysWithCount = overtimeService.findAllDaysWithCount(param, pg);
		List<Map<String, Object>> list = Lists.newArrayList();
		for(Tuple<Date, Integer> one : daysWithCount.getContent()) {
			Map<String, Object> tmp = Maps.newHashMap();
			// The map keys "createDate" and "count" are the field names the client receives for
			// each row.
			tmp.put("createDate", one.getFirst());
			tmp.put("count", one.getSecond());
			list.add(tmp);
		}
		return JsonResult.gridData(daysWithCount.getTotalElements(), list );
	}
	
	@RequestMapping("listOneDay")
	@ResponseBody
	public JsonResult listOneDay(OvertimeBean param, PageBean pg) {
		Page<OvertimeBean> page = overtimeService.findPageForOneDay(param, pg);
		List<Map<String, Object>> list = Lists.newArrayList();
		for (OvertimeBean one: page.getContent()) {
			Map<String, Object> map = Tools.extractEmployeeInfo(one);
			list.add(map);
		}
		return JsonResult.gridData(page.getTotalElements(), list );
	}

	@RequestMapping("saveOne")
	@ResponseBody
	public JsonResult saveOne(OvertimeBean param) {
		return JsonResult.success(param);
	}
	
	@RequestMapping("deleteOne")
	@ResponseBody
	public JsonResult deleteOne(OvertimeBean param) {
		return JsonResult.success(param);
	}
	
	@RequestMapping("deleteList")
	@ResponseBody
	public JsonResult deleteList(@RequestParam("nos[]") List [] nos) {
		return JsonResult.success(true);
	}
	
	@RequestMapping("getOne")
	@ResponseBody
	public JsonResult getOne(OvertimeBean param) {
		return JsonResult.success(Collections.EMPTY_MAP);
	}
}
