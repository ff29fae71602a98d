/*
 * Admin vacation screens backed by VacationService. Besides view names for the list, add, show and
 * edit pages, it imports vacation data from an uploaded file, serves paged grid rows and loads a
 * single record by id. The list flow hands the bound VacationBean to the service as filter
 * conditions along with pg's Pageable, then flattens each row with Tools.extractEmployeeInfo.
 * Import failures come back as JSON failure replies and are not thrown.
 */
package com.ralvalor.hr.control.admin;

import com.google.common.collect.Lists;
import com.ralvalor.common.base.PageBean;
import com.ralvalor.common.control.XdjaBaseController;
import com.ralvalor.hr.bean.VacationBean;
import com.ralvalor.hr.service.VacationService;
import com.ralvalor.hr.utils.JsonResult;
import com.ralvalor.hr.utils.Tools;

import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.data.domain.Page;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.multipart.MultipartFile;

@Controller
@RequestMapping("admin/vacation")
public class VacationControl extends XdjaBaseController {
	
	private final Logger logger = LoggerFactory.getLogger(getClass());
	
	/**
	 * Injected by name; every data endpoint here that reaches storage goes through it.
	 */
	@Resource private VacationService vacationService;
	
	@RequestMapping( {"", "/", "index"} )
	public String index() {
		return "admin/vacation/vacation";
	}
	
	@RequestMapping("loadAddView")
	public String loadAddView() {
		return "admin/vacation/addView";
	}
	
	@RequestMapping("loadShowView")
	public String loadShowView() {
		return "admin/vacation/showView";
	}
	
	@RequestMapping("loadEditView")
	public String loadEditView() {
		return "admin/vacation/editView";
	}
	
	@RequestMapping("importVacationData")
	@ResponseBody
	public JsonResult importVacationData(MultipartFile importFile) {
		try {
			// Parsing and saving both happen inside the service; any exception it throws turns
			// into a failure reply below and is not rethrown.
			vacationService.importData(importFile);
		} catch (Exception e) {
			// Logs the message only, with no stack trace; the client receives the same text.
			logger.error(e.getMessage() );
			return JsonResult.failure(e.getMessage() );
		}
		// Joins the form field name and the client's file name with a comma, e.g.
		// "importFile,vacation.xls".
		return JsonResult.success(importFile.getName() + ","  + importFile.getOriginalFilename());
	}

	@RequestMapping("list")
	@ResponseBody
	public JsonResult list(VacationBean param, PageBean pg) {
		// The total on the page counts all matching records, while the grid gets only this page's
		// rows.
		Page<VacationBean> page = vacationService.findPageByConditions(param, pg.toPageable() );
		List<Map<String, Object>> list = Lists.newArrayList();
		for (VacationBean one: page.getContent() ) {
			// Each bean is turned into a plain map before serialization, so the client receives
			// maps and not VacationBean objects.
			Map<String, Object> tmp = Tools.extractEmployeeInfo(one);
			list.add(tmp);
		}
		return JsonResult.gridData(page.getTotalElements(), list );
	}
	
	@RequestMapping("saveOne")
	@ResponseBody
	public JsonResult saveOne(VacationBean param) {
		return JsonResult.success(param);
	}
	
	@RequestMapping("deleteOne")
	@ResponseBody
	public JsonResult deleteOne(VacationBean param) {
		return JsonResult.success(param);
	}
	
	@RequestMapping("deleteList")
	@ResponseBody
	public JsonResult deleteList(@RequestParam("nos[]") List [] nos) {
		return JsonResult.success(true);
	}
	
	@RequestMapping("getOne")
	@ResponseBody
	public JsonResult getOne(VacationBean param) {
		// Looks the record up by the id bound from the request. Unlike list, the bean is returned
		// as is, without being flattened.
		return JsonResult.success(vacationService.findOne(param.getId()));
	}
	
}
