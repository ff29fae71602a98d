/*
 * Custom repository fragment for MonthSummaryRecord. One search pages with the project's PageBean
 * and the other with Spring's Pageable.
 */
package com.ralvalor.hr.dao;

import com.ralvalor.common.base.PageBean;
import com.ralvalor.hr.bean.AttendanceBean;
import com.ralvalor.hr.entity.MonthSummaryRecord;

import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;

public interface MonthRecordDaoCustom {
    Page<MonthSummaryRecord> testMethod(AttendanceBean attendanceBean, PageBean pageBean);

    Page<MonthSummaryRecord> findByConditions(AttendanceBean attendanceBean, Pageable pageable);
}
