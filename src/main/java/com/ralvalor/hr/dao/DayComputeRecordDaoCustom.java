/*
 * Declares a custom paged search of DayComputeRecord using AttendanceBean filters, plus a
 * filterRevise flag passed to the implementation.
 */
package com.ralvalor.hr.dao;

import com.ralvalor.hr.bean.AttendanceBean;
import com.ralvalor.hr.entity.DayComputeRecord;

import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;

public interface DayComputeRecordDaoCustom {
    Page<DayComputeRecord> findByConditions(AttendanceBean attendanceBean , Pageable pageable, boolean filterRevise);
}
