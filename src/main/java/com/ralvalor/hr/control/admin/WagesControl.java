/*
 * Admin wage screens backed by WagesService: a list page, a detail view, file import, paged
 * listing and single-record lookup. Listing and lookup both go through findPageByConditions with
 * the bound WagesBean as the filter. getOne asks for a one-row page and flattens that row with
 * Tools.extractEmployeeInfo, the same way list shapes its rows. Import errors come back as JSON
 * failure replies carrying the exception message.
 */
package com.ralvalor.hr.control.admin;

import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;
import com.ralvalor.common.base.PageBean;
import com.ralvalor.common.control.XdjaBaseController;
import com.ralvalor.hr.bean.WagesBean;
import com.ralvalor.hr.service.WagesService;
import com.ralvalor.hr.utils.JsonResult;
import com.ralvalor.hr.utils.Tools;

import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.data.domain.Page;
import org.springframework.data.domain.PageRequest;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.multipart.MultipartFile;

@Controller
@RequestMapping("admin/wages")
public class WagesControl extends XdjaBaseController{
	
	private final Logger logger = LoggerFactory.getLogger(getClass());
	
	/**
	 * Injected by name; the only data source for this controller.
	 */
	@Resource private WagesService wagesService;
	
	@RequestMapping( {"", "/", "index"} )
	public String index() {
		return "admin/wages/wages";
	}
	
	@RequestMapping("loadShowView")
	public String loadShowView() {
		return "admin/wages/wagesShow";
	}
	
	@RequestMapping("importData")
	@ResponseBody
	public JsonResult importData(MultipartFile importFile) {
		try {
			// All parsing and storing of the upload is left to the service; any exception from it
			// ends up in the failure branch.
			wagesService.importData(importFile);
		} catch (Exception e) {
			logger.error(e.getMessage() );
			return JsonResult.failure(e.getMessage() );
		}
		// Unlike the other import endpoints, the reply is a "SUCCESS:" prefix plus the client's
		// file name, so "wages.xls" gives "SUCCESS:wages.xls".
		return JsonResult.success("SUCCESS:" + importFile.getOriginalFilename() );
	}
	
	@RequestMapping("list")
	@ResponseBody
	public JsonResult list(WagesBean param, PageBean pg) {
		// The conditions come from request parameters bound onto WagesBean; pg supplies page
		// number and size.
		Page<WagesBean> page = wagesService.findPageByConditions(param, pg.toPageable() );
		List<Map<String, Object>> list = Lists.newArrayList();
		for (WagesBean one : page.getContent() ) {
			Map<String, Object> tmp = Tools.extractEmployeeInfo(one);
			list.add(tmp);
		}
		return JsonResult.gridData(page.getTotalElements(),list );
	}
	
	@RequestMapping("saveOne")
	@ResponseBody
	public JsonResult saveOne(WagesBean param) {
		return JsonResult.success(param);
	}
	
	@RequestMapping("deleteOne")
	@ResponseBody
	public JsonResult deleteOne(WagesBean param) {
		return JsonResult.success(param);
	}
	
	@RequestMapping("deleteList")
	@ResponseBody
	public JsonResult deleteList(@RequestParam("nos[]") List [] nos) {
		return JsonResult.success(true);
	}
	
	@RequestMapping("getOne")
	@ResponseBody
	public JsonResult getOne(WagesBean param) {
		// PageRequest(0, 1) asks for the first zero-based page with one row, so the result is the
		// first match in whatever order the service returns. Any number of matches beyond that are
		// ignored.
		Page<WagesBean> page = wagesService.findPageByConditions(param,new PageRequest(0,1));
		// getFirst returns the supplied default, null, when the page has no rows, which happens
		// when no record matches.
		WagesBean first = Iterables.getFirst(page.getContent(), null);
		if(first!=null){
			Map<String, Object> rst = Tools.extractEmployeeInfo(first);
			return JsonResult.success(rst);
		} else {
			// A missing record is still a success reply, only with a null payload, so the client
			// has to check the data itself and not the status.
			return JsonResult.success(null);
		}
	}
}
