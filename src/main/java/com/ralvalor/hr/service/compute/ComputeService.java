/*
 * Rebuilds one month of daily attendance results and then rolls them up into monthly summaries.
 * The per-employee path loads that employee's fingerprint records from month to one month later
 * and groups them into one entry per day. Each day is judged by the rest-day or work-day judge,
 * and the subway allowance is zeroed for non-passengers. Manual revisions are then overlaid, the
 * old day results are deleted and the new ones saved. The summary methods read those saved day
 * results back, so the summary reflects a recompute only if it runs after it. Both batch methods
 * pick employees that have fingerprint records in the month and report progress per employee.
 */
package com.ralvalor.hr.service.compute;

import com.ralvalor.common.thread.ProgressTask;
import com.ralvalor.hr.bean.ValidFingerprintData;
import com.ralvalor.hr.bean.WorkTimeScheduleBean;
import com.ralvalor.hr.dao.DayComputeRecordDao;
import com.ralvalor.hr.dao.DayReviseRecordDao;
import com.ralvalor.hr.dao.FingerprintRecordDao;
import com.ralvalor.hr.dao.MonthRecordDao;
import com.ralvalor.hr.entity.DayComputeRecord;
import com.ralvalor.hr.entity.DayReviseRecord;
import com.ralvalor.hr.entity.Employee;
import com.ralvalor.hr.entity.FingerprintRecord;
import com.ralvalor.hr.entity.MonthSummaryRecord;
import com.ralvalor.hr.service.RestDayService;
import com.ralvalor.hr.service.SubwayPassengerService;
import com.ralvalor.hr.service.WorktimeScheduleService;
import com.ralvalor.hr.service.compute.judgeTool.RestDayJudge;
import com.ralvalor.hr.service.compute.judgeTool.WorkDayJudge;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.lang3.time.DateFormatUtils;
import org.apache.commons.lang3.time.DateUtils;
import org.joda.time.DateTime;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * 计算考勤记录
 * 计算业务
 *          restday、workday进行员工迟到早退、公出、休假，补助等  数据计算
 *          统计员工考勤信息
 */

@Service
public class ComputeService {
    private Logger logger = LoggerFactory.getLogger(getClass());
    @Resource
    private FingerprintRecordDao fingerprintRecordDao;
    @Resource
    private DayComputeRecordDao dayComputeRecordDao;
    @Resource
    private DayReviseRecordDao dayReviseRecordDao;
    @Resource
    private MonthRecordDao monthRecordDao;
    @Resource
    private RestDayService restDayService;
    @Resource
    private SubwayPassengerService subwayPassengerService;
    @Resource
    private WorktimeScheduleService worktimeScheduleService;

    /**
     * Both judges are created directly here, not injected, and each instance is reused for every
     * day this service judges.
     */
    private IJudge restDayJudge = new RestDayJudge();
    private IJudge workDayJudge = new WorkDayJudge();

    public void recomputeDayByMonth(Date month, ProgressTask task) {
        String monthStr = new DateTime(month).toString("yyyy-MM");
        logger.info("^^重新计算{}考勤", monthStr);

        Date nextMonth = DateUtils.addMonths(month, 1);

        List<Employee> employeeList = fingerprintRecordDao.findDistinctEmployeeByCreateDate(month, nextMonth);
        // The progress total is the employee count and starts at zero; it advances once per
        // finished employee.
        task.updateProgress("计算全体员工" + monthStr + "月指纹数据", employeeList.size(), 0);
        for (Employee one : employeeList) {
            recomputeDayByMonth(month, one);
            task.increment();
        }

        logger.info("$$重新计算{}考勤", monthStr);
    }

    /**
     * If month is not the first instant of a calendar month, the window from month to one month
     * later spans parts of two calendar months.
     */
    public void recomputeDayByMonth(Date month, Employee employee) {
        logger.debug("^^重新计算{}:{}考勤", employee.getEmployeeName(), new DateTime(month).toString("yyyy-MM"));

        logger.trace("获取有效指纹数据");
        Date nextMonth = DateUtils.addMonths(month, 1);
        List<FingerprintRecord> list = fingerprintRecordDao.findByCreateDateAndEmployee(month, nextMonth, employee);
        // One entry per day that has fingerprint records, so a day without any record produces no
        // day result at all.
        List<ValidFingerprintData> validFingerprintDataList = ComputeUtils.combineValidFingerprintData(list);

        logger.trace("执行自动判定,生成判定结果");
        List<DayComputeRecord> computeRecordList = new ArrayList<>();
        for (ValidFingerprintData one : validFingerprintDataList) {
            DayComputeRecord dayComputeRecord = computeDay(employee, one);
            computeRecordList.add(dayComputeRecord);
        }

        logger.trace("获取手动修改的判定结果,与当前结果合并");
        List<DayReviseRecord> manualComputeRecords = dayReviseRecordDao.findByCreateDateAndEmployee(month, nextMonth, employee);
        // Overwrites fields of the computed records in place; a revision for a day that has no
        // computed record is not applied.
        ComputeUtils.mergeManualComputeRecord(computeRecordList, manualComputeRecords);

        logger.trace("删除旧的判定结果数据");
        // Old results are removed before the new list is saved, so the stored month is replaced
        // rather than appended to.
        dayComputeRecordDao.deleteByCreateDateAndEmployee(month, nextMonth, employee);

        logger.trace("保存新的判定结果数据");
        dayComputeRecordDao.save(computeRecordList);

        logger.debug("$$重新计算{}:{}考勤", employee.getEmployeeName(), new DateTime(month).toString("yyyy-MM"));
    }

    private DayComputeRecord computeDay(Employee employee, ValidFingerprintData validData) {
        final Date currentDay = validData.getCreateDate();
        final String currentDayDesc = DateFormatUtils.format(currentDay, "yyyy-MM-dd");
        // The schedule is looked up per day and passed to whichever judge handles that day.
        WorkTimeScheduleBean workTimeSchedule = worktimeScheduleService.findWorkTimeScheduleByDay(currentDay);
        logger.debug("find fit WorkTimeSchedule : " + workTimeSchedule.getScheduleDesc());

        DayComputeRecord result;
        // The rest-day decision alone picks the judge; both judges get the same inputs.
        if (restDayService.isRestDay(currentDay)) {
            logger.debug("{} is rest day!", currentDayDesc);
            result = restDayJudge.judge(employee, validData, workTimeSchedule);
        } else {
            logger.debug("{} is work day!", currentDayDesc);
            result = workDayJudge.judge(employee, validData, workTimeSchedule);
        }

        // The subway allowance is only ever cleared here, never raised; for a valid passenger the
        // judge's value stays, and a manual revision merged later can still override the zero.
        boolean validPassenger = subwayPassengerService.isValidPassenger(employee, currentDay);
        if (!validPassenger) {
            logger.debug("{} is not a subway passenger in {}", employee.getEmployeeName(), currentDayDesc);
            result.setAssistSubway(0D);
        } else {
            logger.debug("{} is a subway passenger in {}", employee.getEmployeeName(), currentDayDesc);
        }

        return result;
    }

    public void recomputeMonthSummary(Date month, ProgressTask task) {
        logger.info("### 对月数据进行统计总结");

        Date nextMonth = DateUtils.addMonths(month, 1);

        //删除
        monthRecordDao.deleteByTime(month, nextMonth);

        List<Employee> all = fingerprintRecordDao.findDistinctEmployeeByCreateDate(month, nextMonth);
        task.updateProgress("计算全部员工" + new DateTime(month).toString("yyyy-MM") + "月的结算数据", all.size(), 0);
        for (Employee employee : all) {
            recomputeMonthSummary(month, employee, false);
            task.increment();
        }
    }

    /**
     * With delete true this is usable on its own for one employee; if that employee has no day
     * results, the old summary is removed and nothing replaces it.
     */
    public void recomputeMonthSummary(Date month, Employee employee, boolean delete) {

        if(delete)
            monthRecordDao.deleteByEmployeeAndTime(employee, month, DateUtils.addMonths(month, 1));

        List<DayComputeRecord> mergeDataList = dayComputeRecordDao.findByCreateDateAndEmployee(month, DateUtils.addMonths(month, 1), employee);
        logger.debug("计算原始的月总结信息:" + employee.getEmployeeName());
        // Null when the month has no stored day results, in which case nothing is saved.
        MonthSummaryRecord monthSummaryRecord = ComputeUtils.doMonthSummary(mergeDataList);
        if (monthSummaryRecord != null)
            monthRecordDao.save(monthSummaryRecord);
    }
}
