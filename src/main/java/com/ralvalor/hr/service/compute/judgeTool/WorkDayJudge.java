/*
 * Decides a workday's attendance result for one employee from the day's valid fingerprint times
 * and the work schedule, and builds a DayComputeRecord from it. judge first requires at least two
 * punches, then grades the morning and afternoon punches separately into DayState values. It
 * merges those into a single state list, where an empty list means full attendance. Only when the
 * day is not Absent are the meal and subway allowances and evening overtime computed. All time
 * checks compare time of day only, through Joda LocalTime, so the date parts of the schedule
 * values are ignored.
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
import org.joda.time.LocalTime;

public class WorkDayJudge implements IJudge {

    @Override
    public DayComputeRecord judge(Employee employee, ValidFingerprintData validData,WorkTimeScheduleBean schedule){
        //默认是工作日
        boolean isWorkDay = true;

        double workOvertime = 0;
        double assistSubway = 0;

        int assistMorning = 0;
        int assistMidday = 0;
        int assistAfternoon = 0;

        //考勤状态列表，为空表示全勤
        List<DayState> dayStates = new ArrayList<DayState>();

        /** 至少有两个打卡时间才判断上下午状态，否则旷工 **/
        if(hasLeastTwoTime(validData)){
            /** 判断上午是否缺勤及考勤状态 **/
            DayState morningState = getMorningState(validData,schedule);
            if(morningState != null){
                dayStates.add(morningState);
            }

            /** 判断下午是否缺勤及考勤状态 **/
            DayState afternoonState = getAfternoonState(validData, schedule);
            if(afternoonState != null){
                dayStates.add(afternoonState);
            }
        } else {
            dayStates.add(DayState.Absent);
        }

        if(dayStates.isEmpty()){
            dayStates.add(DayState.Work); //全勤
        } else if(dayStates.contains(DayState.AmAbsent) && dayStates.contains(DayState.PmAbsent)){
            dayStates.clear();
            dayStates.add(DayState.Absent);
        }

        // LeaveEarly, ArriveLate or one missing half still earn allowances and overtime; only
        // Absent gives all zeros.
        if(!dayStates.contains(DayState.Absent)) {
            // 没有旷工，计算补贴和加班
            assistMorning = JudgeUtils.assistMorning(validData, schedule.getMorningEatTime());
            assistMidday = JudgeUtils.assistMidday(validData, schedule.getMiddayEatBeginTime(), schedule.getMiddayEatOverTime());
            assistAfternoon = JudgeUtils.assistAfternoon(validData, schedule.getNightEatTime());
            assistSubway=JudgeUtils.assistSubway(validData);
            // Overtime depends only on the afternoon (last) punch.
            workOvertime = calcWorkOvertime(validData.getAfternoonTime(), schedule);
        }
        
        DayComputeRecord rst = new DayComputeRecord();
        rst.setIsWorkDay(isWorkDay);
        rst.setAssistSubway(assistSubway);
        rst.setAssistEatMorning(assistMorning);
        rst.setAssistEatMidday(assistMidday);
        rst.setAssistEatAfternoon(assistAfternoon);
        rst.setCreateDate(validData.getCreateDate());
        rst.setWorkOvertime(workOvertime);
        rst.setEmployee(employee);
        
        // The record is filled with punch times and states after the scalar fields; fillDayState
        // receives the merged list, so it never sees both AmAbsent and PmAbsent together.
        ComputeUtils.fillFingerprintTime(rst, validData);
        ComputeUtils.fillDayState(rst, dayStates);
        return rst;
    }

    /**
     * 判断是否 至少有两个打卡时间
     * @param fg  有效的指纹数据
     */
    static boolean hasLeastTwoTime(ValidFingerprintData fg) {
        return countOfNotNull(fg.getMorningTime(), fg.getAfternoonTime(), fg.getMiddayTime()) >= 2;
    }

    /**
     * 计算不为空的时间个数
     * @param times
     */
    private static int countOfNotNull(Date... times) {
        // Counts only non-null arguments, so passing no times yields 0.
        int flag = 0;
        for (Date one:times){
            if(one != null){
                flag++;
            }
        }
        return flag;
    }

    /**
     * 获取下午时段的状态结果，如果正常则返回null
     * @param fg  指纹信息
     * @param schedule  工作日程
     */
    private DayState getAfternoonState(ValidFingerprintData fg, WorkTimeScheduleBean schedule) {

        Date time = fg.getAfternoonTime();

        if(time == null){
            return DayState.PmAbsent; //下午缺勤
        }

        LocalTime afternoonTime = (new DateTime(time)).toLocalTime();
        //如果 下午打卡时间 在 下午下班时间之前
        if (afternoonTime.isBefore((new DateTime(schedule.getAfternoonWorkEndTime())).toLocalTime())) {
            //如果   下午打卡时间 在 下午早退时间之前
            if (afternoonTime.isBefore((new DateTime(schedule.getAfternoonLeaveEarlyTime())).toLocalTime())) {
                // Leaving before the early-leave cutoff counts as missing the whole afternoon, not
                // as leaving early.
                return DayState.PmAbsent;
            }
            return DayState.LeaveEarly;//下午早退
        }

        return null;
    }

    /**
     * 获取上午时段的状态结果，如果正常则返回null
     * @param fg  指纹信息
     * @param schedule   工作日程
     */
    private DayState getMorningState(ValidFingerprintData fg, WorkTimeScheduleBean schedule) {
        Date time = fg.getMorningTime();
        if(time == null){
            return DayState.AmAbsent;//上午缺勤
        }

        LocalTime morningTime = (new DateTime(time)).toLocalTime();
        //如果  上午打卡时间 在 上午上班时间之后

        if (morningTime.isAfter((new DateTime(schedule.getMorningWorkBeginTime())).toLocalTime())) {
            //如果   上午打卡时间  在 上午迟到时间之后
            if (morningTime.isAfter((new DateTime(schedule.getMorningArrivalLateTime())).toLocalTime())) {
                // Arriving after the late cutoff counts as missing the whole morning rather than
                // as arriving late.
                return DayState.AmAbsent;
            }
            return DayState.ArriveLate;
        }

        return null;
    }
    
    /**
     * 计算加班时间
     */
	private double calcWorkOvertime(Date time, WorkTimeScheduleBean schedule) {
		if(time == null){
			return 0;
		}
		LocalTime afternoonTime = (new DateTime(time)).toLocalTime();
		// Tiers by the last punch: before the 2-hour mark gives 0, before the 3-hour mark gives 2,
		// before the extra-hour mark gives 3, and from then on it adds 0.5 per full 30 minutes.
		if (afternoonTime.isBefore((new DateTime(schedule.getNightOvertime2HourTime())).toLocalTime())) {
			return 0;
		} else if (afternoonTime.isBefore((new DateTime(schedule.getNightOvertime3HourTime())).toLocalTime())) {
			return 2;
		} else {
			LocalTime nightOvertimeExtraHourTime = (new DateTime(schedule.getNightOvertimeExtraHourTime()))
					.toLocalTime();
			if (afternoonTime.isBefore(nightOvertimeExtraHourTime)) {
				return 3;
			} else {
				int offsetMillis = afternoonTime.getMillisOfDay() - nightOvertimeExtraHourTime.getMillisOfDay();
				// Integer division drops leftover seconds and minutes; e.g. extra mark 21:00 and
				// punch 21:47 give 47 minutes, 47/30 = 1, so 3 + 0.5 = 3.5 hours.
				int offsetMinute = offsetMillis / (60*1000);
				return 3 + offsetMinute / 30 * 0.5;
			}
		}
	}
}
