package com.ralvalor.hr.bean;

import com.ralvalor.hr.entity.MonthSummaryRecord;

/**
 *
 * @ClassName: MonthSummaryBean
 * @Description: 月汇总信息bean
 *
 */
public class MonthSummaryBean extends MonthSummaryRecord {

}
