/*
 * Holds one month of attendance results: counts of late arrivals and early leaves, fractional day
 * totals for absence, leave and business trips, and a per-day list of punch records in the inner
 * Days type. Every setter returns the same object so a response can be filled in one chained
 * expression, and the day list starts empty rather than null.
 */
package com.ralvalor.hr.client.bean.response;

import java.util.LinkedList;

/**
 * @Title ：考勤信息响应结果
 * @Description : 封装考勤信息响应结果
 */
public class Resp_AttendanceInfo {
    //月份
    private String dataMonth;
    //迟到次数
    private int late;
    //早退次数
    private int leaveEarly;
    //旷工天数
    private Double absenteeism;
    //请假天数
    private Double askOff;
    //出差天数
    private Double evection;
    //每一天的打卡情况
    private LinkedList<Days> days = new LinkedList<Days>();

    /**
     * 月份（yyyyMM）
     * @param dataMonth 月份
     * @return 返回本身
     */
    public Resp_AttendanceInfo setDataMonth(String dataMonth) {
        this.dataMonth = dataMonth;
        return this;
    }

    public String getDataMonth() {
        return dataMonth;
    }

    /**
     * 迟到次数
     * @param late 迟到次数
     * @return 返回本身
     */
    public Resp_AttendanceInfo setLate(int late) {
        this.late = late;
        return this;
    }

    /**
     * Defaults to 0 when never set, so an unset count reads the same as zero late arrivals.
     */
    public int getLate() {
        return late;
    }

    /**
     * 早退次数
     * @param leaveEarly 早退次数
     * @return 返回本身
     */
    public Resp_AttendanceInfo setLeaveEarly(int leaveEarly) {
        this.leaveEarly = leaveEarly;
        return this;
    }

    public int getLeaveEarly() {
        return leaveEarly;
    }

    /**
     * 旷工天数
     * @param absenteeism 旷工天数
     * @return 返回本身
     */
    public Resp_AttendanceInfo setAbsenteeism(Double absenteeism) {
        this.absenteeism = absenteeism;
        return this;
    }

    /**
     * Returns a boxed Double that is null until setAbsenteeism is called; getAskOff and
     * getEvection behave the same, so unboxing any of them needs a null check first.
     */
    public Double getAbsenteeism() {
        return absenteeism;
    }

    /**
     * 请假天数
     * @param askOff 请假天数
     * @return 返回本身
     */
    public Resp_AttendanceInfo setAskOff(Double askOff) {
        this.askOff = askOff;
        return this;
    }

    public Double getAskOff() {
        return askOff;
    }

    /**
     * 出差天数
     * @param evection 出差天数
     * @return 返回本身
     */
    public Resp_AttendanceInfo setEvection(Double evection) {
        this.evection = evection;
        return this;
    }

    public Double getEvection() {
        return evection;
    }

    /**
     * 每一天的打卡情况
     * @param days 天的详细情况
     * @return 返回本身
     */
    public Resp_AttendanceInfo setDays(LinkedList<Days> days) {
        // Stores the caller's list itself rather than a copy, so later changes to that list show
        // through getDays; passing null replaces the empty default with null.
        this.days = days;
        return this;
    }

    /**
     * Returns the live list, so callers can append Days entries to it directly.
     */
    public LinkedList<Days> getDays() {
        return days;
    }

    /**
     * Days is an inner class, not a static nested one, so each instance needs an enclosing
     * Resp_AttendanceInfo, created as response.new Days(); its setters chain like the outer ones.
     */
    public class Days{
        //打卡情况
        private String type;
        //打卡当天
        private long date;
        //详细打卡时间1
        private long time1;
        //详细打卡时间2
        private long time2;
        //详细打卡时间3
        private long time3;
        //周几
        private String week;

        public Days setType(String type) {
            this.type = type;
            return this;
        }

        public String getType() {
            return type;
        }

        public Days setDate(long date) {
            this.date = date;
            return this;
        }

        public long getDate() {
            return date;
        }

        /**
         * The three punch time fields are plain long values, so a time that is never set reads
         * back as 0.
         */
        public Days setTime1(long time1) {
            this.time1 = time1;
            return this;
        }

        public long getTime1() {
            return time1;
        }

        public Days setTime2(long time2) {
            this.time2 = time2;
            return this;
        }

        public long getTime2() {
            return time2;
        }

        public Days setTime3(long time3) {
            this.time3 = time3;
            return this;
        }

        public long getTime3() {
            return time3;
        }

        public Days setWeek(String week) {
            this.week = week;
            return this;
        }

        public String getWeek() {
            return week;
        }
    }
}
