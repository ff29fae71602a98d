/*
 * Defines the attendance workflow: import original, manual and OA records from spreadsheet streams
 * for a given date, page through fingerprint, daily computed, revised and monthly summary data,
 * save or delete daily revisions, build the monthly summary, and export daily or monthly results
 * as workbooks. Queries take an AttendanceBean as filter plus a PageBean for paging.
 */
package com.ralvalor.hr.service;

import com.ralvalor.common.base.PageBean;
import com.ralvalor.common.thread.ProgressTaskStatus;
import com.ralvalor.hr.bean.AttendanceBean;
import com.ralvalor.hr.bean.DayComputeBean;
import com.ralvalor.hr.bean.DayReviseBean;
import com.ralvalor.hr.bean.FingerprintBean;
import com.ralvalor.hr.bean.MonthSummaryBean;

import java.io.IOException;
import java.io.InputStream;
import java.util.Date;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.openxml4j.exceptions.InvalidFormatException;
import org.springframework.data.domain.Page;

public interface AttendanceService {

    /**
     * 获取每日汇总数据
     * @return
     */
    Page<DayComputeBean> findPageDayComputeData(AttendanceBean attendanceBean, PageBean pageBean);

    /**
     * 月汇总
     * @param attendanceBean
     */
    void doMonthSummary(AttendanceBean attendanceBean);

    /**
     * 保存日考勤修正数据
     * @param dayReviseBean
     */
    void saveDayReviseData(DayReviseBean dayReviseBean);

    /**
     * 查询出原始指纹数据
     * @param attendanceBean
     * @param pageBean
     * @return
     */
    Page<FingerprintBean> findPageOriginalFingerprint(AttendanceBean attendanceBean, PageBean pageBean);

    /**
     * 查询出审批指纹数据
     * @param attendanceBean
     * @param pageBean
     * @return
     */
    Page<FingerprintBean> findPageApprovalFingerprint(AttendanceBean attendanceBean, PageBean pageBean);

    /**
     * 查询出日考勤修正数据
     * @param attendanceBean
     * @param pageBean
     * @return
     */
    Page<DayComputeBean> findPageReviseDayComputeData(AttendanceBean attendanceBean, PageBean pageBean);

    /**
     * 查询出月汇总数据
     * @param attendanceBean
     * @param pageBean
     * @return
     */
    Page<MonthSummaryBean> findPageMonthSummaryData(AttendanceBean attendanceBean, PageBean pageBean);

    /**
     * 删除日考勤修正数据
     * @param dayReviseBean
     */
    void deleteDayReviseData(DayReviseBean dayReviseBean);

    /**
     * 导入老师手工录入或者上次漏导的指纹数据
     * @param input
     */
    void importManualFingerprintData(InputStream input, Date date) throws IOException, InvalidFormatException;

    /**
     * Each import reads an InputStream tagged with a date and can fail with IOException or the POI
     * InvalidFormatException when the stream is not a readable workbook.
     */
    void importOAData(InputStream input, Date date) throws IOException, InvalidFormatException;

    /**
     * Takes no argument, so it returns one status held by the service, not one per import call.
     */
    ProgressTaskStatus getProgressTaskStatus();

    void importOriginalFingerprintData(InputStream input, Date date) throws IOException, InvalidFormatException;

    /**
     * Returns an HSSFWorkbook, the legacy .xls format; the caller writes it out, e.g. with
     * write(OutputStream).
     */
    HSSFWorkbook monthExportData(AttendanceBean attendanceBean) throws Exception;

    HSSFWorkbook dayExportData(AttendanceBean attendance) throws Exception;
}
