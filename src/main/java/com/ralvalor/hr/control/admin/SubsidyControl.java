/*
 * Admin screens for five subsidy kinds: meal, laptop, traffic, cellphone and driver. Each kind has
 * a view, a list endpoint and an import endpoint, each backed by its own service; laptop routes
 * use NotePadService and cellphone routes use CommunicationService. A list call hands the bound
 * bean and pg's Pageable to findPageByConditions, flattens each row with
 * Tools.extractEmployeeInfo, and returns the overall total together with the page rows. An import
 * call gives the uploaded file to that service's importData and reports either success or the
 * exception message as JSON. Apart from the injected services and the logger, no state is kept
 * between requests.
 */
package com.ralvalor.hr.control.admin;

import com.google.common.collect.Lists;
import com.ralvalor.common.base.PageBean;
import com.ralvalor.common.control.XdjaBaseController;
import com.ralvalor.hr.bean.CommunicationBean;
import com.ralvalor.hr.bean.DriverBean;
import com.ralvalor.hr.bean.MealAllowanceBean;
import com.ralvalor.hr.bean.NotePadBean;
import com.ralvalor.hr.bean.TrafficSubsidyBean;
import com.ralvalor.hr.service.CommunicationService;
import com.ralvalor.hr.service.DriverService;
import com.ralvalor.hr.service.MealAllowanceService;
import com.ralvalor.hr.service.NotePadService;
import com.ralvalor.hr.service.TrafficSubsidyService;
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
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.multipart.MultipartFile;

@Controller
@RequestMapping("admin/subsidy")
public class SubsidyControl extends XdjaBaseController {

	/**
	 * Named after the runtime class; only the import endpoints write to it.
	 */
	private final Logger logger = LoggerFactory.getLogger(getClass());
	
	@Resource private MealAllowanceService mealAllowanceService;
	@Resource private NotePadService notePadService;
	@Resource private TrafficSubsidyService trafficSubsidyService;
	@Resource private CommunicationService communicationService;
	@Resource private DriverService driverService;
	
	/**
	 * The base path and loadMealView render the same page, so the meal view is the default subsidy
	 * screen.
	 */
	@RequestMapping( {"", "/", "index"} )
	public String index() {
		return "admin/subsidy/subsidyMeal";
	}
	
	@RequestMapping("loadMealView")
	public String loadMealView() {
		return "admin/subsidy/subsidyMeal";
	}
	
	@RequestMapping("loadDriverView")
	public String loadDriverView() {
		return "admin/subsidy/subsidyDriver";
	}
	
	@RequestMapping("loadCellphoneView")
	public String loadCellphoneView() {
		return "admin/subsidy/subsidyCellphone";
	}
	
	@RequestMapping("loadTrafficView")
	public String loadTrafficView() {
		return "admin/subsidy/subsidyTraffic";
	}
	
	@RequestMapping("loadLaptopView")
	public String loadLaptopView() {
		return "admin/subsidy/subsidyLaptop";
	}
	
	/**
	 * The four list methods below follow this same steps with a different bean type and service.
	 */
	@RequestMapping("listMeal")
	@ResponseBody
	public JsonResult listMeal(MealAllowanceBean param, PageBean pg) {
		Page<MealAllowanceBean> page = mealAllowanceService.findPageByConditions(param, pg.toPageable() );
		List<Map<String, Object>> list = Lists.newArrayList();
		for(MealAllowanceBean one : page.getContent() ) {
			Map<String, Object> tmp = Tools.extractEmployeeInfo(one);
			list.add(tmp);
		}
		return JsonResult.gridData(page.getTotalElements(), list);
	}
	
	@RequestMapping("listLaptop")
	@ResponseBody
	public JsonResult listLaptop(NotePadBean param, PageBean pg) {
		Page<NotePadBean> page = notePadService.findPageByConditions(param, pg.toPageable() );
		List<Map<String, Object>> list = Lists.newArrayList();
		for(NotePadBean one : page.getContent() ) {
			Map<String, Object> tmp = Tools.extractEmployeeInfo(one);
			list.add(tmp);
		}
		return JsonResult.gridData(page.getTotalElements(), list);
	}
	
	@RequestMapping("listTraffic")
	@ResponseBody
	public JsonResult listTraffic(TrafficSubsidyBean param, PageBean pg) {
		Page<TrafficSubsidyBean> page = trafficSubsidyService.findPageByConditions(param, pg.toPageable() );
		List<Map<String, Object>> list = Lists.newArrayList();
		for(TrafficSubsidyBean one : page.getContent() ) {
			Map<String, Object> tmp = Tools.extractEmployeeInfo(one);
			list.add(tmp);
		}
		return JsonResult.gridData(page.getTotalElements(), list);
	}
	
	@RequestMapping("listCellphone")
	@ResponseBody
	public JsonResult listCellphone(CommunicationBean param, PageBean pg) {
		Page<CommunicationBean> page = communicationService.findPageByConditions(param, pg.toPageable() );
		List<Map<String, Object>> list = Lists.newArrayList();
		for(CommunicationBean one : page.getContent() ) {
			Map<String, Object> tmp = Tools.extractEmployeeInfo(one);
			list.add(tmp);
		}
		return JsonResult.gridData(page.getTotalElements(), list);
	}
	
	@RequestMapping("listDriver")
	@ResponseBody
	public JsonResult listDriver(DriverBean param, PageBean pg) {
		Page<DriverBean> page = driverService.findPageByConditions(param, pg.toPageable() );
		List<Map<String, Object>> list = Lists.newArrayList();
		for(DriverBean one : page.getContent() ) {
			Map<String, Object> tmp = Tools.extractEmployeeInfo(one);
			list.add(tmp);
		}
		return JsonResult.gridData(page.getTotalElements(), list);
	}
	
	@RequestMapping("importDriverData")
	@ResponseBody
	public JsonResult importDriverData(MultipartFile importFile) {
		try {
			// Any exception thrown while the file is parsed or stored is caught here, so the
			// client always gets a JSON reply instead of an error page.
			driverService.importData(importFile);
		} catch (Exception e) {
			// Only the message is logged, without the stack trace, and the same text goes back to
			// the client as the failure reason.
			logger.error(e.getMessage() );
			return JsonResult.failure(e.getMessage() );
		}
		// getName is the form field name and getOriginalFilename the client's file name, so a
		// field "importFile" carrying "drivers.xls" yields "importFile,drivers.xls". The other
		// import endpoints build their success reply the same way.
		return JsonResult.success(importFile.getName() + ","  + importFile.getOriginalFilename());
	}
	
	@RequestMapping("importCellphoneData")
	@ResponseBody
	public JsonResult importCellphoneData(MultipartFile importFile) {
		try {
			communicationService.importData(importFile);
		} catch (Exception e) {
			logger.error(e.getMessage() );
			return JsonResult.failure(e.getMessage() );
		}
		return JsonResult.success(importFile.getName() + ","  + importFile.getOriginalFilename());
	}
	
	@RequestMapping("importLaptopData")
	@ResponseBody
	public JsonResult importLaptopData(MultipartFile importFile) {
		try {
			notePadService.importData(importFile);
		} catch (Exception e) {
			logger.error(e.getMessage() );
			return JsonResult.failure(e.getMessage() );
		}
		return JsonResult.success(importFile.getName() + ","  + importFile.getOriginalFilename());
	}
	
	@RequestMapping("importMealData")
	@ResponseBody
	public JsonResult importMealData(MultipartFile importFile) {
		try {
			mealAllowanceService.importData(importFile);
		} catch (Exception e) {
			logger.error(e.getMessage() );
			return JsonResult.failure(e.getMessage() );
		}
		return JsonResult.success(importFile.getName() + ","  + importFile.getOriginalFilename());
	}
	
	@RequestMapping("importTrafficData")
	@ResponseBody
	public JsonResult importTrafficData(MultipartFile importFile) {
		try {
			trafficSubsidyService.importData(importFile);
		} catch (Exception e) {
			logger.error(e.getMessage() );
			return JsonResult.failure(e.getMessage() );
		}
		return JsonResult.success(importFile.getName() + ","  + importFile.getOriginalFilename());
	}

}
