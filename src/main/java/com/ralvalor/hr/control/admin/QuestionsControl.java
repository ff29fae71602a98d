/*
 * Admin CRUD for FAQ entries, all delegated to FaqService, plus view names for the list, add, show
 * and edit screens. list pages through every entry using only the paging values in pg. saveOne
 * inserts or updates depending on whether the bean carries an id. deleteOne, deleteList and getOne
 * work purely by id.
 */
package com.ralvalor.hr.control.admin;

import com.ralvalor.common.base.PageBean;
import com.ralvalor.common.control.XdjaBaseController;
import com.ralvalor.hr.bean.FaqBean;
import com.ralvalor.hr.bean.QuestionsBean;
import com.ralvalor.hr.service.FaqService;
import com.ralvalor.hr.utils.JsonResult;

import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.data.domain.Page;
import org.springframework.stereotype.Controller;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping("admin/questions")
public class QuestionsControl extends XdjaBaseController {
	
	@Resource private FaqService faqService;
	
	@RequestMapping( {"", "/", "index"} )
	public String index() {
		return "admin/questions/questions";
	}
	
	@RequestMapping("loadAddView")
	public String loadAddView() {
		return "admin/questions/addView";
	}
	
	@RequestMapping("loadShowView")
	public String loadShowView() {
		return "admin/questions/showView";
	}
	
	@RequestMapping("loadEditView")
	public String loadEditView() {
		return "admin/questions/editView";
	}

	@RequestMapping("list")
	@ResponseBody
	public JsonResult list(QuestionsBean param, PageBean pg) {
		Page<FaqBean> page = faqService.findAll(pg.toPageable() );
		return JsonResult.gridData(page.getTotalElements(), page.getContent() );
	}
	
	@RequestMapping("saveOne")
	@ResponseBody
	public JsonResult saveOne(QuestionsBean param) {
		// The timestamp is set before the branch, so inserts and updates both record the save
		// time.
		param.setLastUpdatedTime(new Date());
		// hasText is false for a null, empty or whitespace-only id, so an id of "  " is saved as a
		// new entry; any other id goes to updateOne.
		if (StringUtils.hasText(param.getId() ) ) {
			faqService.updateOne(param);
		} else {
			faqService.saveOne(param);
		}
		return JsonResult.success(param);
	}
	
	@RequestMapping("deleteOne")
	@ResponseBody
	public JsonResult deleteOne(QuestionsBean param) {
		faqService.deleteById(param.getId() );
		return JsonResult.success(param);
	}
	
	@RequestMapping("deleteList")
	@ResponseBody
	public JsonResult deleteList(@RequestParam("nos[]") List<String> nos) {
		// Each id is deleted by its own service call in list order. An exception from one call
		// stops the loop before the later ids are reached.
		for (String id : nos) {
			faqService.deleteById(id);
		}
		return JsonResult.success(true);
	}
	
	@RequestMapping("getOne")
	@ResponseBody
	public JsonResult getOne(QuestionsBean param) {
		return JsonResult.success(faqService.findOne(param.getId() ) );
	}
}
