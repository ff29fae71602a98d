/*
 * Judges one summer workday for an employee from that day's valid punch times, measured against
 * the fixed times held in this class. judge first checks how many of the morning, midday and
 * afternoon punches are present. It then grades the morning and afternoon punches into day states
 * and merges them. Only when the day is not absent does it ask JudgeUtils for the meal and subway
 * assists and compute overtime from the afternoon punch. Everything goes into a new
 * DayComputeRecord, and no state is kept between calls besides the constant times.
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

public class SummerWorkDayJudge implements IJudge {

    //上午上班时间
    private static final LocalTime WORK_MORNING_TIME = new LocalTime(8, 45);
    //上班就餐时间
    private static final LocalTime EAT_MORNING_TIME = new LocalTime(9, 0);
    //下午下班时间
    private static final LocalTime WORK_AFTERNOON_TIME = new LocalTime(17, 45);
    //下班就餐时间
    private static final LocalTime EAT_AFTERNOON_TIME = new LocalTime(19, 0);
    //下班加班开始打卡时间
    private static final LocalTime WORK_OVERTIME_TIME_BEGIN = new LocalTime(19, 30);
    //加班三小时打卡时间
    private static final LocalTime WORK_OVERTIME_TIME_3 = new LocalTime(20, 0);
    //加班三小时以上每30分钟打卡时间
    private static final LocalTime WORK_OVERTIME_TIME_AFTER = new LocalTime(20, 30);
    //中间就餐时间 - 开始
    private static final LocalTime EAT_MIDDAY_BEGIN = new LocalTime(12, 0);
    //中间就餐时间 - 结束
    private static final LocalTime EAT_MIDDAY_OVER = new LocalTime(13, 30);

    /**
     * Every record returned has isWorkDay set to true, and the assist and overtime fields stay
     * zero whenever the day ends up Absent.
     */
    @Override
    public DayComputeRecord judge(Employee employee, ValidFingerprintData validData, WorkTimeScheduleBean workTimeSchedule) {
        // 按本类固定的夏季作息判定，不读取传入的作息
        boolean isWorkDay = true;

        double workOvertime = 0.0d;
        double assistSubway = 0.0d;

        int assistMorning = 0;
        int assistMidday = 0;
        int assistAfternoon = 0;

        //判断正常，半天旷工，迟到，早退
        List<DayState> dayStates = new ArrayList<>();
        // With fewer than two punches the whole day is Absent at once. With two or more, each half
        // adds at most one state, and a null result means that half was normal.
        if (hasLeastTwoTime(validData)){
            DayState morningState = getMorningState(validData);
            if (morningState!=null) dayStates.add(morningState);

            DayState afternoonState = getAfternoonState(validData);
            if (afternoonState!=null) dayStates.add(afternoonState);


        }else {
            dayStates.add(DayState.Absent);
        }

        // No finding at all means a normal Work day. An absent morning together with an absent
        // afternoon is folded into one Absent: for example, punches at 11:00 and 16:30 give
        // AmAbsent and PmAbsent, which become Absent.
        if (dayStates.isEmpty()) {
            dayStates.add(DayState.Work);
        }else if (dayStates.contains(DayState.AmAbsent) && dayStates.contains(DayState.PmAbsent)){
            dayStates.clear();
            dayStates.add(DayState.Absent);
        }

        // Assists and overtime are computed only for days that are not Absent. The meal limits are
        // turned into Dates on the current day by toDateTimeToday.
        if (!dayStates.contains(DayState.Absent)){
            assistMorning = JudgeUtils.assistMorning(validData, EAT_MORNING_TIME.toDateTimeToday().toDate());
            assistMidday = JudgeUtils.assistMidday(validData, EAT_MIDDAY_BEGIN.toDateTimeToday().toDate(), EAT_MIDDAY_OVER.toDateTimeToday().toDate());
            assistAfternoon = JudgeUtils.assistAfternoon(validData, EAT_AFTERNOON_TIME.toDateTimeToday().toDate());
            assistSubway = JudgeUtils.assistSubway(validData);
            workOvertime = calcWorkOvertime(validData.getAfternoonTime());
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
        // The findings become the day's first and second state, morning before afternoon.
        ComputeUtils.fillDayState(rst, dayStates);

        return rst;
    }


    /**
     * True when at least two of the three punches are present. The midday punch counts as well, so
     * midday plus afternoon passes even without a morning punch.
     */
    private boolean hasLeastTwoTime(ValidFingerprintData validData) {
        int i = countOfNotNull(validData.getMorningTime(), validData.getAfternoonTime(), validData.getMiddayTime());
        return i>=2;
    }


    private int countOfNotNull(Date... times) {
        int flag = 0;
        for (Date one : times) {
            if (one!=null) flag++;
        }
        return flag;
    }

    /**
     * A missing punch is PmAbsent. A punch before 17:45 is LeaveEarly if it is within one hour of
     * it and PmAbsent otherwise: 16:50 gives LeaveEarly, and 16:40 gives PmAbsent because 17:40 is
     * still before 17:45. A punch at 17:45 or later returns null.
     */
    private DayState getAfternoonState(ValidFingerprintData validData) {
        Date time = validData.getAfternoonTime();
        if (time==null) return DayState.PmAbsent;


        LocalTime afternoonTime = new DateTime(time).toLocalTime();
        if (afternoonTime.isBefore(WORK_AFTERNOON_TIME)){
            if (afternoonTime.plusHours(1).isBefore(WORK_AFTERNOON_TIME)){
                return DayState.PmAbsent;
            }else {
                return DayState.LeaveEarly;
            }
        }

        return null;
    }

    /**
     * A missing punch is AmAbsent. A punch after 8:45 is ArriveLate through 10:45 and AmAbsent
     * beyond that: 10:50 minus two hours is 8:50, which is after 8:45, so it is AmAbsent. A punch
     * at 8:45 or earlier returns null.
     */
    private DayState getMorningState(ValidFingerprintData validData) {
        Date time = validData.getMorningTime();
        if (time==null) return DayState.AmAbsent;


        LocalTime morningTime = new DateTime(time).toLocalTime();
        if (morningTime.isAfter(WORK_MORNING_TIME)){
            if (morningTime.minusHours(2).isAfter(WORK_MORNING_TIME)){
                return DayState.AmAbsent;
            }else {
                return DayState.ArriveLate;
            }
        }

        return null;
    }


    /**
     * Grades overtime from the afternoon punch in steps: none before 19:30, two hours until 20:00,
     * three hours until 20:30, then half an hour more for each full 30 minutes past 20:30.
     */
    private double calcWorkOvertime(Date time) {
        if (time == null) return 0.0d;

        double rst = 0.0d;
        LocalTime afternoonTime = new DateTime(time).toLocalTime();
        if (afternoonTime.isBefore(WORK_OVERTIME_TIME_BEGIN)) return rst;

        if (afternoonTime.isBefore(WORK_OVERTIME_TIME_3)) return 2.0d;

        if (afternoonTime.isBefore(WORK_OVERTIME_TIME_AFTER)) return 3.0d;

        int offsetMillis = afternoonTime.getMillisOfDay() - WORK_OVERTIME_TIME_AFTER.getMillisOfDay();
        // Integer division drops seconds and any partial half hour before scaling: 21:10 is 40
        // minutes past 20:30, 40/30 is 1, so the result is 3.5 hours.
        int offsetMinute = offsetMillis / (1000 * 60);
        double hours = offsetMinute/30 * 0.5;
        return 3 + hours;
    }

}
