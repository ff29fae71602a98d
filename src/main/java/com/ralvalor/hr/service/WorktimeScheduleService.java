/*
 * Declares lookups of work-time schedules: all rows of the latest date, or the one for a given
 * day.
 */
package com.ralvalor.hr.service;

import com.ralvalor.hr.bean.WorkTimeScheduleBean;

import java.util.Date;
import java.util.List;

public interface WorktimeScheduleService {

    /**
     * 查询最新日期的全部工时表的方法
     * @return
     */
    List<WorkTimeScheduleBean> findLatestWorkTimeSchedule();

    /**
     * 某天的工时表的方法
     * @param attendDate
     * @return
     */
    WorkTimeScheduleBean findWorkTimeScheduleByDay(Date attendDate);
}
