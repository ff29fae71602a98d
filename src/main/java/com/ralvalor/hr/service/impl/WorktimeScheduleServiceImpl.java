/*
 * Answers work-time schedule questions from the list bean named workTimeScheduleList, injected at
 * startup. It either picks the schedule whose date range holds a given day or lists all schedules
 * newest first.
 */
package com.ralvalor.hr.service.impl;

import com.google.common.collect.Lists;
import com.google.common.collect.Ordering;
import com.ralvalor.hr.bean.WorkTimeScheduleBean;
import com.ralvalor.hr.service.WorktimeScheduleService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.lang3.time.DateFormatUtils;
import org.springframework.stereotype.Service;

/***
 * 读取工时的配置类
 */
@Service
public class WorktimeScheduleServiceImpl implements WorktimeScheduleService {
	@Resource(name = "workTimeScheduleList")
	private List<WorkTimeScheduleBean> workTimeScheduleBeanList;

	@Override
	public WorkTimeScheduleBean findWorkTimeScheduleByDay(Date currentDay) {
		// Both ends of the range count and the first match in list order wins; because full
		// timestamps are compared, a schedule ending at midnight of its last day does not cover
		// later hours of that day.
		for (WorkTimeScheduleBean one : workTimeScheduleBeanList) {
			if (one.getScheduleStartDate().getTime() <= currentDay.getTime()
					&& one.getScheduleOverDate().getTime() >= currentDay.getTime()) return one;
		}
		throw new RuntimeException("Can't found fit WorkTimeSchedule for time : "
				+ DateFormatUtils.format(currentDay, "yyyy-MM-dd"));
	}

	@Override
	public List<WorkTimeScheduleBean> findLatestWorkTimeSchedule() {
		// Sorting a copy leaves the injected list's order untouched for findWorkTimeScheduleByDay.
		ArrayList<WorkTimeScheduleBean> rst = Lists.newArrayList(workTimeScheduleBeanList);
		Collections.sort(rst, new Ordering<WorkTimeScheduleBean>() {
			@Override
			public int compare(WorkTimeScheduleBean left, WorkTimeScheduleBean right) {
				return right.getScheduleStartDate().compareTo(left.getScheduleStartDate());
			}
		});
		return rst;
	}
}
