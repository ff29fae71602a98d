package com.ralvalor.hr.service.compute.judgeTool;

import com.ralvalor.hr.bean.ValidFingerprintData;

import java.util.Date;

import org.joda.time.DateTime;
import org.joda.time.LocalTime;

/**
 * Meal and subway subsidies of one day. Punches and schedule times are compared as time of day,
 * as in WorkDayJudge; reaching a mark counts.
 */
public class JudgeUtils {

    /**
     * 1 when the morning punch is at or before the morning meal time, otherwise 0.
     */
    public static int assistMorning(ValidFingerprintData fg, Date morningEatTime) {
        Date time = fg.getMorningTime();
        if (time == null || toLocalTime(time).isAfter(toLocalTime(morningEatTime))) {
            return 0;
        }
        return 1;
    }

    /**
     * 1 when either midday punch lies within the midday meal window, both ends included.
     */
    public static int assistMidday(ValidFingerprintData fg, Date middayEatBeginTime, Date middayEatOverTime) {
        if (isBetween(fg.getMiddayTime1(), middayEatBeginTime, middayEatOverTime)
                || isBetween(fg.getMiddayTime2(), middayEatBeginTime, middayEatOverTime)) {
            return 1;
        }
        return 0;
    }

    /**
     * 1 when the evening punch is at or after the night meal time, otherwise 0.
     */
    public static int assistAfternoon(ValidFingerprintData fg, Date nightEatTime) {
        Date time = fg.getAfternoonTime();
        if (time == null || toLocalTime(time).isBefore(toLocalTime(nightEatTime))) {
            return 0;
        }
        return 1;
    }

    /**
     * Subway subsidy in days: 1 for a day with any punch. Whether the employee is a subway
     * passenger is checked by the caller (ComputeService).
     */
    public static double assistSubway(ValidFingerprintData fg) {
        if (fg.getMorningTime() != null || fg.getMiddayTime() != null || fg.getAfternoonTime() != null) {
            return 1;
        }
        return 0;
    }

    private static boolean isBetween(Date time, Date begin, Date over) {
        if (time == null) {
            return false;
        }
        LocalTime one = toLocalTime(time);
        return !one.isBefore(toLocalTime(begin)) && !one.isAfter(toLocalTime(over));
    }

    private static LocalTime toLocalTime(Date time) {
        return (new DateTime(time)).toLocalTime();
    }
}
