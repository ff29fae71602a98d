/*
 * Spring MVC controller under admin/attendance that serves the attendance page views and the JSON
 * and file endpoints those pages call. Grid endpoints bind filters into a bean plus a PageBean,
 * ask a service for one page, flatten each row into a map and return the rows with the total count
 * of the whole query. The export endpoints write a service-built HSSF workbook straight to the
 * servlet response. The import endpoints hand uploaded files to the services. Requests share no
 * state here beyond the injected services.
 */
package com.ralvalor.hr.control.admin;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.ralvalor.common.base.PageBean;
import com.ralvalor.common.control.XdjaBaseController;
import com.ralvalor.hr.bean.AttendanceBean;
import com.ralvalor.hr.bean.DayComputeBean;
import com.ralvalor.hr.bean.DayReviseBean;
import com.ralvalor.hr.bean.FingerprintBean;
import com.ralvalor.hr.bean.MonthSummaryBean;
import com.ralvalor.hr.bean.RestDayBean;
import com.ralvalor.hr.bean.SubwayPassengerBean;
import com.ralvalor.hr.bean.WorkTimeScheduleBean;
import com.ralvalor.hr.service.AttendanceService;
import com.ralvalor.hr.service.RestDayService;
import com.ralvalor.hr.service.SubwayPassengerService;
import com.ralvalor.hr.service.WorktimeScheduleService;
import com.ralvalor.hr.utils.JsonResult;
import com.ralvalor.hr.utils.Tools;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang3.time.DateUtils;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.data.domain.Page;
import org.springframework.stereotype.Controller;
import org.springframework.util.Assert;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.multipart.MultipartFile;

@Controller
@RequestMapping("admin/attendance")
public class AttendanceControl extends XdjaBaseController {
	final Logger logger = LoggerFactory.getLogger(getClass());

	@Resource
	private AttendanceService attendanceService;
	
	@Resource
	private SubwayPassengerService subwayPassengerService;
	@Resource
	private RestDayService restDayService;
	@Resource
	private WorktimeScheduleService worktimeScheduleService;
	
	/**
	 * The root path, "/" and "index" all render the same month view that loadMonthView returns.
	 */
	@RequestMapping({ "", "/", "index" })
	public String index() {	
		return "admin/attendance/attendanceMonth";
	}
	@RequestMapping("loadMonthView")
	public String loadMonthView(){
		return "admin/attendance/attendanceMonth";
	}
	@RequestMapping("loadDailyView")
	public String loadDailyView(){
		return "admin/attendance/attendanceDaily";
	}
	@RequestMapping("loadDetailView")
	public String loadDetailView(){
		return "admin/attendance/attendanceDetail";
	}
	@RequestMapping("loadApprovalRecordView")
	public String loadApprovalRecordView(){
		return "admin/attendance/attendanceApproval";
	}
	@RequestMapping("loadReviseDayComputeView")
	public String loadReviseDayComputeView(){
		return "admin/attendance/attendanceReviseDayCompute";
	}
	@RequestMapping("loadOriginalRecordView")
	public String loadOriginalRecordView(){
		return "admin/attendance/attendanceOriginal";
	}
	@RequestMapping("loadMarkRestDayView")
	public String loadMarkRestDayView(){
		return "admin/attendance/markRestDay";
	}
	@RequestMapping("loadWorkTimeScheduleView")
	public String loadWorkTimeScheduleView(){
		return "admin/attendance/workTimeSchedule";
	}
	@RequestMapping("loadSubwayPassengerView")
	public String loadSubwayPassengerView(){
		return "admin/attendance/subwayPassenger";
	}
	
	/**
	 * The service filters and pages the monthly summaries. Each row becomes a map through
	 * Tools.extractEmployeeInfo. gridData gets getTotalElements, which counts every match and not
	 * just this page, so the grid can show page links.
	 */
	@RequestMapping("listMonth")
	@ResponseBody
	public JsonResult listMonth(AttendanceBean param,PageBean pg){
		Page<MonthSummaryBean> data = attendanceService.findPageMonthSummaryData(param,pg);
		List<MonthSummaryBean> list = data.getContent();
		List<Map<String,Object>> rst = Lists.newArrayList();
		for(MonthSummaryBean one:list){
			Map<String,Object> map = Tools.extractEmployeeInfo(one);
			rst.add(map);
		}
		return JsonResult.gridData(data.getTotalElements(), rst);
	}
	
	@RequestMapping("monthExportData")
	@ResponseBody
	public void monthExport(HttpServletResponse response,AttendanceBean param){
		// The download file name must be set before any bytes reach the output stream, because
		// response headers cannot change once the body has started.
		Tools.setFileName(response, "月统计.xls");
		OutputStream os=null;
		try {
			// The service builds the whole workbook in memory before the response stream is
			// opened. If it fails, nothing has been written yet and the RuntimeException below
			// reaches the caller with the cause's message appended.
			HSSFWorkbook workBook = attendanceService.monthExportData(param);
			os = response.getOutputStream();
			workBook.write(os);
		} catch (Exception e) {
			logger.error("export month attendance data error!",e);
			throw new RuntimeException("export month attendance data error!"+e.getMessage());
		}finally{
			// The stream is closed only if getOutputStream succeeded. An IOException from close is
			// swallowed so it cannot replace an exception thrown in the try block.
			try {
				if (os != null) {
					os.close();
				}
			} catch (IOException e) {
				
			}
		}
	}
	
	@RequestMapping("listOriginalFingerprint")
	@ResponseBody
	public JsonResult listOriginalFingerprint(AttendanceBean param,PageBean pg){
		Page<FingerprintBean> data = attendanceService.findPageOriginalFingerprint(param,pg);
		List<FingerprintBean> list = data.getContent();
		List<Map<String,Object>> rst = fingerprintDataToResult(list);
		return JsonResult.gridData(data.getTotalElements(), rst);
	}
	
	/**
	 * Shared by the original and the approval fingerprint grids, so both return the same
	 * employee-info row shape. An empty page gives an empty list.
	 */
	private List<Map<String,Object>> fingerprintDataToResult(List<FingerprintBean> list){
		List<Map<String,Object>> rst = Lists.newArrayList();
		for(FingerprintBean one:list){
			Map<String,Object> map = Tools.extractEmployeeInfo(one);
			rst.add(map);
		}
		return rst;
	}
	
	
	
	/**
	 * Same flow as listOriginalFingerprint, but the page comes from the approval fingerprint
	 * query.
	 */
	@RequestMapping("listApprovalFingerprint")
	@ResponseBody
	public JsonResult listApprovalFingerprint(AttendanceBean param,PageBean pg){
		Page<FingerprintBean> data = attendanceService.findPageApprovalFingerprint(param,pg);
		List<FingerprintBean> list = data.getContent();
		List<Map<String,Object>> rst = fingerprintDataToResult(list);
		return JsonResult.gridData(data.getTotalElements(), rst);
	}
	@ResponseBody
	@RequestMapping("markRestDay")
	public JsonResult markRestDay(Date restDay,Boolean rest){
		restDayService.markRestDay(restDay,rest);
		return JsonResult.success("success");
	}
	
	@RequestMapping("listRestDay")
	@ResponseBody
	public JsonResult listRestDay(Date createMonth){
		// With no month given, the current date is used, so the grid opens on the current month.
		if(createMonth==null){
			createMonth = new Date();
		}
		// Truncation to the month drops the day and time. For example, 17 March 14:30 becomes 1
		// March 00:00, so every day inside a month yields the same query key.
		Date month = DateUtils.truncate(createMonth, Calendar.MONTH);
		
		List<RestDayBean> list = restDayService.findRestDayInfo(month);
		return JsonResult.success(list);
	}
	
	@RequestMapping("listWorkTimeSchedule")
	@ResponseBody
	public JsonResult listWorkTimeSchedule(){
		// Not paged: the service's latest schedule list is returned as-is.
		List<WorkTimeScheduleBean> list = worktimeScheduleService.findLatestWorkTimeSchedule();
		return JsonResult.success(list);
	}
	
	@RequestMapping("listDaily")
	@ResponseBody
	public JsonResult listDaily(AttendanceBean param,PageBean pg){
		Page<DayComputeBean> page = attendanceService.findPageDayComputeData(param, pg);
		List<DayComputeBean> list = page.getContent();
		List<Map<String,Object>> rst = dayComputeDataToResult(list);
		return JsonResult.gridData(page.getTotalElements(), rst);
	}
	
	/**
	 * Builds each row by hand instead of through Tools.extractEmployeeInfo. It requires
	 * getEmployee, getDayState1 and getDayState2 to be non-null, since their members are read
	 * directly. dayState1 and dayState2 are sent as enum constant names, while dayState uses the
	 * bean's own string form.
	 */
	private List<Map<String,Object>> dayComputeDataToResult(List<DayComputeBean> list){
		List<Map<String,Object>> rst = Lists.newArrayList();
		for(DayComputeBean one:list){
			Map<String,Object> map = Maps.newHashMap();
			
			map.put("employeeNo", one.getEmployee().getEmployeeNo());
			map.put("employeeName", one.getEmployee().getEmployeeName());
			map.put("department", one.getEmployee().getDepartment());
			map.put("createDate", one.getCreateDate());
			map.put("morningTime", one.getMorningTime());
			map.put("middayTime", one.getMiddayTime());
			map.put("afternoonTime", one.getAfternoonTime());
			map.put("assistSubway", one.getAssistSubway());
			map.put("assistEatMorning", one.getAssistEatMorning());
			map.put("assistEatMidday", one.getAssistEatMidday());
			map.put("assistEatAfternoon", one.getAssistEatAfternoon());
			map.put("workOvertime", one.getWorkOvertime());
			map.put("isWorkDay", one.getIsWorkDay());
			map.put("dayState1", one.getDayState1().name());
			map.put("dayState2", one.getDayState2().name());
			map.put("dayState", one.getDayStateString());
			map.put("isRevise", one.getIsRevise());
			map.put("remark", one.getRemark());
			rst.add(map);
		}
		return rst;
	}
	
	@RequestMapping("dayExportData")
	@ResponseBody
	public void dayExportData(HttpServletResponse response,AttendanceBean param){
		Tools.setFileName(response, "日统计.xls");
		OutputStream os=null;
		try {
			HSSFWorkbook workBook = attendanceService.dayExportData(param);
			os = response.getOutputStream();
			workBook.write(os);
		} catch (Exception e) {
			logger.error("export day attendance data error!",e);
			throw new RuntimeException("export day attendance data error!"+e.getMessage());
		}finally{
			try {
				if (os != null) {
					os.close();
				}
			} catch (IOException e) {
				
			}
		}
	}
	
	/**
	 * Uses the same row mapper as listDaily, so the revise grid and the daily grid get identical
	 * columns.
	 */
	@RequestMapping("listReviseDayCompute")
	@ResponseBody
	public JsonResult listReviseDayCompute(AttendanceBean param,PageBean pg){
		Page<DayComputeBean> page = attendanceService.findPageReviseDayComputeData(param, pg);
		List<DayComputeBean> list = page.getContent();
		List<Map<String,Object>> rst = dayComputeDataToResult(list);
		return JsonResult.gridData(page.getTotalElements(), rst);
	}
	
	@RequestMapping("listSubwayPassenger")
	@ResponseBody
	public JsonResult listSubwayPassenger(SubwayPassengerBean param,PageBean pg){
		// Unlike the attendanceService calls, this service takes a Spring Pageable, so the
		// PageBean is converted first.
		Page<SubwayPassengerBean> page = subwayPassengerService.findPageByConditions(param, pg.toPageable());
		List<SubwayPassengerBean> list = page.getContent();
		List<Map<String,Object>> rst = Lists.newArrayList();
		for(SubwayPassengerBean one:list){
			Map<String,Object> map = Tools.extractEmployeeInfo(one);
			rst.add(map);
		}
		return JsonResult.gridData(page.getTotalElements(), rst);
	}
	
	@ResponseBody
	@RequestMapping(value="recompute",method=RequestMethod.POST)
	public JsonResult recompute(AttendanceBean param){
		Date createMonth = param.getCreateMonth();
		Assert.notNull(createMonth, "createMonth");
		attendanceService.doMonthSummary(param);
		logger.info("重新核定完成");
		return JsonResult.success("success");
	}
	
	@RequestMapping("importOriginalData")
	@ResponseBody
	public JsonResult importOriginalData(MultipartFile importOriginal) throws Exception{
		if(!importOriginal.isEmpty()){
			this.attendanceService.importOriginalFingerprintData(importOriginal.getInputStream(), null);
			return JsonResult.success(importOriginal.getName()+","+importOriginal.getOriginalFilename());
		}
		return JsonResult.failure("上传文件为空!");
	}
	
	@RequestMapping("importApprovalData")
	@ResponseBody
	public JsonResult importApprovalData(MultipartFile importApproval) throws Exception{
		if(!importApproval.isEmpty()){
			this.attendanceService.importManualFingerprintData(importApproval.getInputStream(), null);
			return JsonResult.success(importApproval.getName()+","+importApproval.getOriginalFilename());
		}
		return JsonResult.failure("上传文件为空!");
	}
	
	
	
	@RequestMapping("saveDayReviseData")
	@ResponseBody
	public JsonResult saveDayReviseData(DayReviseBean dayReviseBean){
		this.attendanceService.saveDayReviseData(dayReviseBean);
		return JsonResult.success(true);
	}
	
	@RequestMapping("deleteDayReviseData")
	@ResponseBody
	public JsonResult deleteDayReviseData(DayReviseBean dayReviseBean){
		this.attendanceService.deleteDayReviseData(dayReviseBean);
		return JsonResult.success(true);
	}
	
	/**
	 * Unlike the fingerprint imports, the whole MultipartFile is passed, so the service reads the
	 * stream itself.
	 */
	@RequestMapping("importSubwayPassengerData")
	@ResponseBody
	public JsonResult importSubwayPassengerData(MultipartFile importFile) throws Exception{
		if(!importFile.isEmpty()){
			this.subwayPassengerService.importData(importFile);
			return JsonResult.success(importFile.getName()+","+importFile.getOriginalFilename());
		}
		return JsonResult.failure("上传文件为空!");
	}
    @RequestMapping("saveOne")
    @ResponseBody
    public JsonResult saveOne(AttendanceBean param) {
        return JsonResult.success(param);
    }
    @RequestMapping("progressStatus")
    @ResponseBody
    public JsonResult progressStatus() {
        return JsonResult.success(this.attendanceService.getProgressTaskStatus());
    }

    @RequestMapping("deleteOne")
    @ResponseBody
    public JsonResult deleteOne(AttendanceBean param) {
        return JsonResult.success(param);
    }

    @RequestMapping("deleteList")
    @ResponseBody
    public JsonResult deleteList(@RequestParam("nos[]")List[] nos) {
        return JsonResult.success(true);
    }

    @RequestMapping(value = "getOne")
    @ResponseBody
    public JsonResult getOne(AttendanceBean param) {
        return JsonResult.success(Collections.EMPTY_MAP);
    }

}
