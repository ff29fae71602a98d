/*
 * Builds an employee's result for a rest day. The day is marked non-working with the single state
 * Rest. Meal and subway subsidies from JudgeUtils, and overtime measured from the first to the
 * last punch, are computed only when WorkDayJudge.hasLeastTwoTime accepts the punches; otherwise
 * all of them stay zero.
 */
package com.ralvalor.hr.service.compute.judgeTool;

import com.ralvalor.hr.bean.ValidFingerprintData;
import com.ralvalor.hr.bean.WorkTimeScheduleBean;
import com.ralvalor.hr.entity.DayComputeRecord;
import com.ralvalor.hr.entity.Employee;
import com.ralvalor.hr.service.compute.ComputeUtils;
import com.ralvalor.hr.service.compute.IJudge;
import com.ralvalor.hr.utils.DayState;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.joda.time.DateTime;

/**
 * Judges a rest day: the state is always Rest, and time worked between the first and the last
 * punch counts as overtime.
 */
public class RestDayJudge implements IJudge {

    @Override
    public DayComputeRecord judge(Employee employee, ValidFingerprintData validData, WorkTimeScheduleBean schedule) {
        double workOvertime = 0;
        double assistSubway = 0;

        int assistMorning = 0;
        int assistMidday = 0;
        int assistAfternoon = 0;

        //休息日没有迟到、早退、缺勤
        List<DayState> dayStates = new ArrayList<DayState>();
        dayStates.add(DayState.Rest);

        // Non-null punches in the order morning, first midday, second midday, afternoon; the first
        // and last elements bound the overtime span.
        List<Date> times = new ArrayList<Date>();
        for (Date one : new Date[]{validData.getMorningTime(), validData.getMiddayTime1(), validData.getMiddayTime2(), validData.getAfternoonTime()}) {
            if (one != null) {
                times.add(one);
            }
        }

        /** 与工作日相同，早、中午、下午至少有两个打卡时间才计算补贴和加班 **/
        if (WorkDayJudge.hasLeastTwoTime(validData)) {
            assistMorning = JudgeUtils.assistMorning(validData, schedule.getMorningEatTime());
            assistMidday = JudgeUtils.assistMidday(validData, schedule.getMiddayEatBeginTime(), schedule.getMiddayEatOverTime());
            assistAfternoon = JudgeUtils.assistAfternoon(validData, schedule.getNightEatTime());
            assistSubway = JudgeUtils.assistSubway(validData);
            workOvertime = calcWorkOvertime(times.get(0), times.get(times.size() - 1), schedule);
        }

        DayComputeRecord rst = new DayComputeRecord();
        rst.setIsWorkDay(false);
        rst.setAssistSubway(assistSubway);
        rst.setAssistEatMorning(assistMorning);
        rst.setAssistEatMidday(assistMidday);
        rst.setAssistEatAfternoon(assistAfternoon);
        rst.setCreateDate(validData.getCreateDate());
        rst.setWorkOvertime(workOvertime);
        rst.setEmployee(employee);

        ComputeUtils.fillFingerprintTime(rst, validData);
        ComputeUtils.fillDayState(rst, dayStates);
        return rst;
    }

    /**
     * Overtime hours from the later of the first punch and the rest-day morning start up to the
     * last punch, less the rest-day noon break, in whole half hours.
     */
    private double calcWorkOvertime(Date first, Date last, WorkTimeScheduleBean schedule) {
        // Example with a 09:00 rest-day start, a 12:00 to 13:00 break, first punch 08:00 and last
        // 18:10: begin is 09:00, the span is 550 minutes, the break overlap min(18:10,13:00) minus
        // max(09:00,12:00) is 60 minutes, leaving 490; 490 / 30 = 16 half hours, so 8.0 hours.
        int begin = Math.max(millisOfDay(first), millisOfDay(schedule.getRestDayMorningBeginTime()));
        int end = millisOfDay(last);
        int breakBegin = millisOfDay(schedule.getRestDayMorningEndTime());
        int breakEnd = millisOfDay(schedule.getRestDayAfternoonBeginTime());
        //扣除中午休息时间
        int offsetMillis = end - begin - Math.max(0, Math.min(end, breakEnd) - Math.max(begin, breakBegin));
        // Zero or less when the last punch is at or before begin, since the break overlap is never
        // negative.
        if (offsetMillis <= 0) {
            return 0;
        }
        // Integer division drops partial half hours: 59 minutes gives 1 half hour, 0.5 hours; 29
        // minutes gives 0.
        int offsetMinute = offsetMillis / (60*1000);
        return offsetMinute / 30 * 0.5;
    }

    /**
     * Compares only the time of day in the JVM's default zone, as milliseconds since midnight
     * (below 86,400,000, within int range); the date parts are ignored.
     */
    private int millisOfDay(Date time) {
        return (new DateTime(time)).toLocalTime().getMillisOfDay();
    }
}
