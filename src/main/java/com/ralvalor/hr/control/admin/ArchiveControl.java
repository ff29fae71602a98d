/*
 * Backs the admin employee archive pages under admin/archive by turning HTTP requests into
 * EmployeeService calls. It covers page view names, file import, spreadsheet export, paged grid
 * data, the department list, and save, delete and single-record lookup keyed by employee number.
 * Unlike the housing fund listing, archive beans are returned as they are, without being flattened
 * into maps.
 */
package com.ralvalor.hr.control.admin;

import com.ralvalor.common.base.PageBean;
import com.ralvalor.common.control.XdjaBaseController;
import com.ralvalor.hr.bean.ArchiveBean;
import com.ralvalor.hr.service.EmployeeService;
import com.ralvalor.hr.utils.JsonResult;
import com.ralvalor.hr.utils.Tools;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.List;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletResponse;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.data.domain.Page;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.multipart.MultipartFile;

@Controller
@RequestMapping("admin/archive")
public class ArchiveControl extends XdjaBaseController{

	private final Logger logger = LoggerFactory.getLogger(getClass());
	
	@Resource
	private EmployeeService employeeService;
	
	@RequestMapping(value={"","/","index"})
	public String index(){
		return "admin/archive/archive";
	}
	
	@RequestMapping(value="loadAddView")
	public String loadAddView(){
		return "admin/archive/addView";
	}
	
	@RequestMapping(value="loadShowView")
	public String loadShowView(){
		return "admin/archive/showView";
	}
	
	@RequestMapping(value="loadEditView")
	public String loadEditView(){
		return "admin/archive/editView";
	}
	
	@RequestMapping(value="importData")
	@ResponseBody
	public JsonResult importData(MultipartFile importFile){
		// Failures are logged and returned as JsonResult.failure with the exception message. On
		// success, the original filename is echoed back.
		try{
			employeeService.importData(importFile);
		}catch(Exception e){
			logger.error(e.getMessage());
			return JsonResult.failure(e.getMessage()); 
		}
		
		return JsonResult.success("SUCCESS:"+importFile.getOriginalFilename());
	}
	
	@RequestMapping(value="exportData")
	@ResponseBody
	public void exportData(HttpServletResponse response){
		// The download name is set before anything is written, because response headers can no
		// longer change once the output has been committed.
		Tools.setFileName(response, "档案.xls");
		OutputStream os = null;
		try{
			// The service builds the whole workbook first, and only then is it written to the
			// servlet output stream.
			HSSFWorkbook workBook = employeeService.exportData();
			os = response.getOutputStream();
			workBook.write(os);
		}catch(Exception e){
			logger.error(e.getMessage());
			// Any failure is logged and rethrown unchecked with the original message appended, so
			// the request ends in an error instead of returning normally. An IOException while
			// closing the stream is ignored.
			throw new RuntimeException("export archive data error!"+e.getMessage());
		}finally{
			try{
				// the stream is never opened when the export fails early
				if(os != null){
					os.close();
				}
			}catch(IOException e){}
		}
	}
	
	@RequestMapping(value="list")
	@ResponseBody
	public JsonResult list(ArchiveBean param, PageBean pg){
		// EmployeeService takes the pageable first and the condition bean second.
		Page<ArchiveBean> data = employeeService.findPageByConditions(pg.toPageable(),param);
		return JsonResult.gridData(data.getTotalElements(), data.getContent());
	}
	
	@RequestMapping(value="departments")
	@ResponseBody
	public JsonResult departments(){
		List<String> allDepartment = employeeService.findAllDepartment();
		return JsonResult.success(allDepartment);
	}
	
	@RequestMapping(value="saveOne")
	@ResponseBody
	public JsonResult saveOne(ArchiveBean param){
		// The reply is the same bean instance that was handed to saveOne, not a fresh lookup.
		employeeService.saveOne(param);
		return JsonResult.success(param);
	}
	
	@RequestMapping(value="deleteOne")
	@ResponseBody
	public JsonResult deleteOne(ArchiveBean param){
		// A single delete reuses deleteList by wrapping the employee number in a one-element list.
		// A missing employeeNo therefore becomes a list holding null.
		employeeService.deleteList(Arrays.asList(param.getEmployeeNo()));
		return JsonResult.success(param);
	}
	
	@RequestMapping(value="deleteList")
	@ResponseBody
	public JsonResult deleteList(@RequestParam("nos[]") List<String> nos){
		// Every employee number in nos goes to one service call, and the reply is true without
		// reporting how many records matched.
		employeeService.deleteList(nos);
		return JsonResult.success(true);
	}
	
	@RequestMapping(value="getOne")
	@ResponseBody
	public JsonResult getOne(ArchiveBean param){
		// Single records are fetched by employee number, the same key the delete handlers use.
		return JsonResult.success(employeeService.findOne(param.getEmployeeNo()));
	}
	
}
