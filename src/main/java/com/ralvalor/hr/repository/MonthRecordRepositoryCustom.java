/*
 * Declares a paged query for MonthSummaryRecord rows of one month, ordered by employee.
 */
package com.ralvalor.hr.repository;

import com.ralvalor.hr.entity.MonthSummaryRecord;

import java.util.Date;

import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;

/**
 * 复杂分页查询 <br/>
 */
public interface MonthRecordRepositoryCustom {

	Page<MonthSummaryRecord> findAllByCreateMonthOrderByEmployeeAsc(Date createMonth, Pageable pageable);

}
