/*
 * Imports fingerprint and OA attendance spreadsheets, stores manual day revisions, starts
 * recomputation of daily and monthly attendance, and serves paged queries and Excel exports. Each
 * write method that recomputes or imports fingerprints wraps its work in a ProgressTask handed to
 * the shared SingleTaskProcessor, and throws TaskIsRunningException when the processor returns
 * false. Revision saves and deletes always recompute the month's day records before the month
 * summary, so the summary is built from fresh day data. Fingerprint imports parse the file, drop
 * unknown employees, check the month, merge rows into daily records, then delete that month's rows
 * of the same record type before saving.
 */
package com.ralvalor.hr.service.impl;

import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;
import com.ralvalor.common.base.PageBean;
import com.ralvalor.common.thread.ProgressTask;
import com.ralvalor.common.thread.ProgressTaskStatus;
import com.ralvalor.common.thread.SingleTaskProcessor;
import com.ralvalor.common.thread.TaskIsRunningException;
import com.ralvalor.common.tools.ConvertUtils;
import com.ralvalor.hr.bean.AttendanceBean;
import com.ralvalor.hr.bean.DayComputeBean;
import com.ralvalor.hr.bean.DayReviseBean;
import com.ralvalor.hr.bean.Fingerprint;
import com.ralvalor.hr.bean.FingerprintBean;
import com.ralvalor.hr.bean.MonthSummaryBean;
import com.ralvalor.hr.dao.DaoFacade;
import com.ralvalor.hr.entity.DayComputeRecord;
import com.ralvalor.hr.entity.DayReviseRecord;
import com.ralvalor.hr.entity.Employee;
import com.ralvalor.hr.entity.FingerprintRecord;
import com.ralvalor.hr.entity.MonthSummaryRecord;
import com.ralvalor.hr.entity.OfficeAutomation;
import com.ralvalor.hr.service.AttendanceService;
import com.ralvalor.hr.service.compute.ComputeService;
import com.ralvalor.hr.service.importData.ImportFingerprint;
import com.ralvalor.hr.service.importData.ImportOfficeAutomation;
import com.ralvalor.hr.utils.Bean2SheetData;
import com.ralvalor.hr.utils.DayState;
import com.ralvalor.hr.utils.RecordType;

import java.io.IOException;
import java.io.InputStream;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.apache.commons.lang3.time.DateUtils;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.openxml4j.exceptions.InvalidFormatException;
import org.joda.time.DateTime;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.data.domain.Page;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.Assert;
import org.springframework.util.StringUtils;

/**
 * The class-level annotation puts every public method in a transaction on the
 * localTransactionManager bean.
 */
@Service
@Transactional("localTransactionManager")
public class AttendanceServiceImpl implements AttendanceService{
	private static final Logger logger = LoggerFactory.getLogger(AttendanceServiceImpl.class);
	
	@Resource
	private DaoFacade daoFacade;

	@Resource
	ComputeService computeService;
	
	/**
	 * Shared gate for long-running work; a false return from execute or executeSync is treated as
	 * another task already running.
	 */
	@Resource
	private SingleTaskProcessor singleTaskProcessor;
	
	@Override
    public void deleteDayReviseData(final DayReviseBean dayReviseBean) {
        boolean execute = singleTaskProcessor.executeSync(new ProgressTask() {
            @Override
            public void run0() throws Exception {
                Employee one = daoFacade.getEmployeeDao().findOne(dayReviseBean.getEmployeeNo());
                if (one != null){
                    Date createDate = dayReviseBean.getCreateDate();
                    // Truncating to the month turns, say, the 17th at 14:30 into the 1st at 00:00;
                    // recomputation works on whole months.
                    Date createMonth = DateUtils.truncate(createDate, Calendar.MONTH);
                    // The delete matches the full createDate, not the truncated month, so only
                    // that day's revision goes.
                    daoFacade.getDayReviseRecordDao().deleteByEmployeeNoAndCreateDate(dayReviseBean.getEmployeeNo(),createDate);
                    logger.info("重算当日的auto记录");
                    // Day records must be recomputed first because the month summary below is
                    // derived from them.
                    computeService.recomputeDayByMonth(createMonth, one);
                    logger.info("重算当月的summary记录");
                    computeService.recomputeMonthSummary(createMonth,one,true);
                }
            }
        });
        if (!execute) {
            throw new TaskIsRunningException("Other task is running !");
        }
    }
	
	@Override
	public Page<FingerprintBean> findPageApprovalFingerprint(AttendanceBean param, PageBean pg) {
		// RecordType.manual is the revised (manually imported) fingerprint data, as written by
		// importManualFingerprintData.
		Page<FingerprintRecord> all = daoFacade.getFingerprintRecordDao().findByConditions(param, pg.toPageable(),RecordType.manual);
		return ConvertUtils.convertEntity2Bean(all, FingerprintBean.class);
	}
	
	@Override
	public Page<FingerprintBean> findPageOriginalFingerprint(AttendanceBean param, PageBean pg) {
		// RecordType.auto is the original fingerprint data, as written by
		// importOriginalFingerprintData.
		Page<FingerprintRecord> all = daoFacade.getFingerprintRecordDao().findByConditions(param, pg.toPageable(),RecordType.auto);
		return ConvertUtils.convertEntity2Bean(all, FingerprintBean.class);
	}
	
	@Override
	public Page<DayComputeBean> findPageReviseDayComputeData(AttendanceBean param, PageBean pb) {
		Page<DayComputeRecord> all = daoFacade.getDayComputeRecordDao().findByConditions(param, pb.toPageable(),true);
		return ConvertUtils.convertEntity2Bean(all, DayComputeBean.class);
	}
	
	@Override
	public Page<MonthSummaryBean> findPageMonthSummaryData(AttendanceBean param, PageBean pageBean) {
		// Normalises the filter to the first instant of the month, so any day in the month selects
		// the same summaries. The caller's bean is modified in place.
		if (param.getCreateMonth() != null) {
			param.setCreateMonth(DateUtils.truncate(param.getCreateMonth(), Calendar.MONTH));
		}
		
		Page<MonthSummaryRecord> all = daoFacade.getMonthRecordDao().findByConditions(param, pageBean.toPageable());
		
		return ConvertUtils.convertEntity2Bean(all, MonthSummaryBean.class);
	}

	@Override
	public Page<DayComputeBean> findPageDayComputeData(AttendanceBean param, PageBean pb) {
		Page<DayComputeRecord> all = daoFacade.getDayComputeRecordDao().findByConditions(param, pb.toPageable(),false);
		return ConvertUtils.convertEntity2Bean(all, DayComputeBean.class);
	}

	@Override
	public void doMonthSummary(final AttendanceBean params) {

		boolean execute = singleTaskProcessor.execute(new ProgressTask() {
			@Override
			public void run0() throws Exception {
				String employeeNo=params.getEmployee().getEmployeeNo();
				Date createMonth=DateUtils.truncate(params.getCreateMonth(), Calendar.MONTH);
				// The "yyyy-MM" text is used only in log lines and progress messages.
				String monthStr=new DateTime(createMonth).toString("yyyy-MM");

				if (StringUtils.hasText(employeeNo)){
					Employee one = daoFacade.getEmployeeDao().findOne(employeeNo);
					if (one !=null){
						logger.info("重新核定员工{},{}月的考勤数据",one.getEmployeeName(),monthStr);
						updateProgress("计算员工"+one.getEmployeeName()+","+monthStr+"月指纹数据",1,0);
						computeService.recomputeDayByMonth(createMonth,one);
						updateProgress("计算员工"+one.getEmployeeName()+","+monthStr+"月的结算数据",1,0);
						computeService.recomputeMonthSummary(createMonth,one,true);
					}
				}else {

					logger.info("重新核定所有员工{}月的考勤数据",monthStr);

					// The task itself is passed so the compute service can report progress for the
					// all-employee run.
					computeService.recomputeDayByMonth(createMonth, this);

					computeService.recomputeMonthSummary(createMonth,this);

				}

			}
		});
		if (!execute) {
			throw new TaskIsRunningException("Other task is running !");
		}
	}	

	@Override
	public void saveDayReviseData(final DayReviseBean dayReviseBean) {
		boolean execute = singleTaskProcessor.executeSync(new ProgressTask() {
			@Override
			public void run0() throws Exception {
				// A None first state is stored as Work. This also changes the caller's bean.
				if (dayReviseBean.getDayState1() == DayState.None) {
					dayReviseBean.setDayState1(DayState.Work);
				}
					
				Employee one = daoFacade.getEmployeeDao().findOne(dayReviseBean.getEmployeeNo());
				if (one != null){
				    Date createMonth = DateUtils.truncate(dayReviseBean.getCreateDate(), Calendar.MONTH);
					dayReviseBean.setEmployee(one);
					// Reusing an existing record for the same employee and date keeps a single
					// revision per day instead of adding duplicates.
					DayReviseRecord old = daoFacade.getDayReviseRecordDao().findByEmployeeAndCreateDate(dayReviseBean.getEmployee(), dayReviseBean.getCreateDate());
					if (old == null) {
						old = new DayReviseRecord();
					}
					old.setEmployee(dayReviseBean.getEmployee());
					old.setCreateDate(dayReviseBean.getCreateDate());//此处应该是createdate而不是createMonth
					old.setWorkOvertime(dayReviseBean.getWorkOvertime());
					old.setAssistSubway(dayReviseBean.getAssistSubway());
					old.setAssistEatMorning(dayReviseBean.getAssistEatMorning());
					old.setAssistEatMidday(dayReviseBean.getAssistEatMidday());
					old.setAssistEatAfternoon(dayReviseBean.getAssistEatAfternoon());
					old.setDayState1(dayReviseBean.getDayState1());
					old.setDayState2(dayReviseBean.getDayState2());
					old.setRemark(dayReviseBean.getRemark());
					daoFacade.getDayReviseRecordDao().save(old);
					logger.info("重算当日的auto记录");
					computeService.recomputeDayByMonth(createMonth, one);
					logger.info("重算当月的summary记录");
					computeService.recomputeMonthSummary(createMonth,one,true);
				}
			}
		});
		if (!execute) {
			throw new TaskIsRunningException("Other task is running !");
		}
	}

	@Override
	public void importOriginalFingerprintData(InputStream file, Date month) throws IOException, InvalidFormatException {
		boolean execute = singleTaskProcessor.execute(new ProgressTask() {
			@Override
			public void run0() throws Exception {
				logger.info("### 开始导入 原始 指纹数据");
				// Each import replaces only rows of its own record type, so original (auto) and
				// revised (manual) data coexist.
				importFingerprintData(file, month, RecordType.auto,this);
				logger.info("### 结束导入 原始 指纹数据");
			}
		});
		if (!execute) {
			throw new TaskIsRunningException("Other task is running !");
		}
	}

	@Override
	public void importManualFingerprintData(InputStream file, Date month) throws IOException, InvalidFormatException  {
		boolean execute = singleTaskProcessor.execute(new ProgressTask() {
			@Override
			public void run0() throws Exception {
				logger.info("### 开始导入 修订 指纹数据");
				importFingerprintData(file, month, RecordType.manual,this);
				logger.info("### 结束导入 修订 指纹数据");
			}
		});
		if (!execute) {
			throw new TaskIsRunningException("Other task is running !");
		}
	}
	/**
	 * Shared by both fingerprint imports; recordType chooses which stored rows are replaced. When
	 * monthValue is null, the month comes from the first parsed row. With no month and no rows,
	 * month stays null, and DateUtils.addMonths throws IllegalArgumentException at the delete
	 * step.
	 */
	public void importFingerprintData(InputStream file, Date monthValue, byte recordType ,ProgressTask task) throws IOException, InvalidFormatException {
		logger.info("开始解析原始excel");
		
		task.updateProgress("解析原始excel...", 1, 1);
		Date month=monthValue;
		List<Fingerprint> fingerprintList = ImportFingerprint.parseFingerprintData(file);
		if(month==null){
			Fingerprint first = Iterables.getFirst(fingerprintList, null);
			if (first != null) {
				month = DateUtils.truncate(first.getCreateDate(), Calendar.MONTH);
			}
		}
		
		
		
		// The progress total is the number of parsed rows, and each loop pass below increments it
		// once.
		task.updateProgress("处理用户信息...",fingerprintList.size(),1);
		List<Employee> all = daoFacade.getEmployeeDao().findAll();
		Iterator<Fingerprint> iter = fingerprintList.iterator();
		while (iter.hasNext()) {
			Fingerprint one = iter.next();
			// Relies on Employee equality via List.contains; rows for employees not stored are
			// removed in place through the iterator.
			if (!all.contains(one.getEmployee())) {
				logger.warn("未找到用户:" +one.getEmployee().getEmployeeName());
				iter.remove();
			}
			
			if(month!=null){
				// The year and the month must both match. A failed assert aborts the import before the
				// old data is deleted.
				Assert.isTrue(DateUtils.truncatedEquals(one.getCreateDate(), month, Calendar.MONTH),"上传数据月份与选择月份不一致！");
			}

			task.increment();
		}
		
		logger.info("将原始指纹数据合并成每天一条，格式良好的数据");
		task.updateProgress("合并每日指纹数据...", 1, 1);
		// Groups the surviving rows by employee into one merged record per day.
		Map<Employee, List<FingerprintRecord>> dayRecordList = ImportFingerprint.mergeDailyData(fingerprintList);
		
		logger.info("设置数据类型为原始数据");
		// Every merged record gets the record type, so the delete and later queries can tell auto
		// rows from manual ones.
		for (List<FingerprintRecord> records : dayRecordList.values()) {
			for (FingerprintRecord record : records) {
				record.setRecordType(recordType);
			}
		}
		
		logger.info("删除旧数据");
		// Runs only after parsing and month checks succeed. It removes this type's rows from the
		// month start to the same instant one month later, leaving the other type intact.
		daoFacade.getFingerprintRecordDao().deleteByCreateDateAndRecordType(month,DateUtils.addMonths(month, 1), recordType);
		
		logger.info("保存新数据");
		// Progress is now counted per employee, one increment per saved list.
		task.updateProgress("保存新数据...", dayRecordList.size(), 0);
		for (List<FingerprintRecord> records : dayRecordList.values()) {
			task.increment();
			daoFacade.getFingerprintRecordDao().save(records);
		}
	}
	
	@Override
	public void importOAData(InputStream file,Date month) throws IOException, InvalidFormatException  {
		logger.info("### 开始导入oa数据");

		List<Employee> all = daoFacade.getEmployeeDao().findAll();
		List<OfficeAutomation> officeAutomationList = ImportOfficeAutomation.parseOfficeAutomationData(file, month,all);
		
		logger.info("删除旧数据");
		daoFacade.getOfficeAutomationDao().deleteByCreateDate(month,DateUtils.addMonths(month, 1));
		
		logger.info("保存新数据");
		daoFacade.getOfficeAutomationDao().save(officeAutomationList);
		
		logger.info("### 结束导入oa数据");
	}
    
	@Override
	public ProgressTaskStatus getProgressTaskStatus() {
		return singleTaskProcessor.getProgressStatus();
	}

	@Override
	public HSSFWorkbook dayExportData(AttendanceBean param) throws Exception{
		
		//1、先获取需要计算的数据
		List<List<?>> dayComputeRecordLists = Lists.newArrayList(); //所有部门的用户，一个部门一个sheet
		List<String> departmentList = daoFacade.getEmployeeDao().findAllDepartment();
		
		List<Employee> employeePerDept = null; //每个部门的所有员工
		List<DayComputeRecord> dayComputeRecordPerDept = null;  // 每个部门员工的结算数据
		
		for(String department:departmentList){
			employeePerDept = daoFacade.getEmployeeDao().findByDepartment(department);
			dayComputeRecordPerDept = daoFacade.getDayComputeRecordDao().findByEmployeeInAndCreateDate(employeePerDept,param.getCreateMonth());
			dayComputeRecordLists.add(dayComputeRecordPerDept);
			
			employeePerDept = null;
			dayComputeRecordPerDept = null;
		}
		
		//2、将数据存入excel中返回
		Bean2SheetData bean2Sheet = new Bean2SheetData();
		return bean2Sheet.entity2SheetData(dayComputeRecordLists, departmentList, DayComputeRecord.class);
	}

	@Override
	public HSSFWorkbook monthExportData(AttendanceBean param) throws Exception{

		//1、先获取需要计算的数据
		if (param.getCreateMonth() != null) {
			param.setCreateMonth(DateUtils.truncate(param.getCreateMonth(), Calendar.MONTH));
		}
		List<MonthSummaryRecord> monthSummaryRecordList = daoFacade.getMonthRecordDao().findByCreateMonth(param.getCreateMonth());

		List<List<?>> monthSummaryRecordLists = Lists.newArrayList();
		monthSummaryRecordLists.add(monthSummaryRecordList);

		//2、将数据存入excel中返回
		Bean2SheetData bean2Sheet = new Bean2SheetData();
		return bean2Sheet.entity2SheetData(monthSummaryRecordLists, null, MonthSummaryRecord.class);
	}

}
