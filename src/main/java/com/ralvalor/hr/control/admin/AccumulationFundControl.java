/*
 * Backs the admin pages for housing fund records under admin/accumulationFund. It returns the page
 * view names, imports an uploaded file through AccumulationFundService, and serves paged grid data
 * and single records. Listing turns each record into a map via Tools.extractEmployeeInfo before
 * sending it together with the total count.
 */
package com.ralvalor.hr.control.admin;

import com.google.common.collect.Lists;
import com.ralvalor.common.base.PageBean;
import com.ralvalor.common.control.XdjaBaseController;
import com.ralvalor.hr.bean.AccumulationFundBean;
import com.ralvalor.hr.service.AccumulationFundService;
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
@RequestMapping("admin/accumulationFund")
public class AccumulationFundControl extends XdjaBaseController{

	private final Logger logger = LoggerFactory.getLogger(getClass());
	
	@Resource
	private AccumulationFundService accumulationFundService;
	
	@RequestMapping(value={"","/","index"})
	public String index(){
		return "admin/accumulationFund/accumulationFund";
	}
	
	@RequestMapping(value="loadAddView")
	public String loadAddView(){
		return "admin/accumulationFund/addView";
	}
	
	@RequestMapping(value="loadShowView")
	public String loadShowView(){
		return "admin/accumulationFund/showView";
	}
	
	@RequestMapping(value="loadEditView")
	public String loadEditView(){
		return "admin/accumulationFund/editView";
	}
	
	@RequestMapping(value="importData")
	@ResponseBody
	public JsonResult importData(MultipartFile importFile){
		// Any exception from the import is logged by message only and returned as a failure. On
		// success, the uploaded file's original name is echoed back after a SUCCESS: prefix.
		try{
			accumulationFundService.importData(importFile);
		}catch(Exception e){
			logger.error(e.getMessage());
			return JsonResult.failure(e.getMessage()); 
		}
		
		return JsonResult.success("SUCCESS:"+importFile.getOriginalFilename());
	}
	
	@RequestMapping(value="list")
	@ResponseBody
	public JsonResult list(AccumulationFundBean param,PageBean pg){
		// The total element count covers the whole query, while only the current page's content is
		// converted below.
		Page<AccumulationFundBean> page = accumulationFundService.findPageByConditions(param,pg.toPageable());
		List<Map<String,Object>> list = Lists.newArrayList();
		// Each record is flattened into a map rather than returned as a bean, so the grid receives
		// whatever keys Tools.extractEmployeeInfo produces.
		for(AccumulationFundBean one:page.getContent()){
			Map<String,Object> tmp =  Tools.extractEmployeeInfo(one);
			list.add(tmp);
		}
		return JsonResult.gridData(page.getTotalElements(), list);
	}
	
	@RequestMapping(value="saveOne")
	@ResponseBody
	public JsonResult saveOne(AccumulationFundBean param){
		return JsonResult.success(param);
	}
	
	@RequestMapping(value="deleteOne")
	@ResponseBody
	public JsonResult deleteOne(AccumulationFundBean param){
		return JsonResult.success(param);
	}
	
	@RequestMapping(value="deleteList")
	@ResponseBody
	public JsonResult deleteList(@RequestParam("nos[]") List[] nos){
		return JsonResult.success(true);
	}
	
	@RequestMapping(value="getOne")
	@ResponseBody
	public JsonResult getOne(AccumulationFundBean param){
		// The record is looked up by the bean's id, unlike the archive controller, which uses the
		// employee number.
		return JsonResult.success(accumulationFundService.findOne(param.getId()));
	}
	
}
