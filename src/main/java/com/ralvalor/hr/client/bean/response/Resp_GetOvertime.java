/*
 * Holds overtime-application history for one month: a boxed hour total and a list of per-day
 * entries in the inner Days type, each with a date, weekday text, and integer state and type
 * codes. Setters return the same object for chaining, and the day list starts empty rather than
 * null.
 */
package com.ralvalor.hr.client.bean.response;

import java.util.LinkedList;

/**
 * @Title ：获取加班申请历史记录响应
 * @Description : 封装获取加班申请历史记录响应
 */
public class Resp_GetOvertime {
    //月份
    private String dataMonth;
    //总时间
    private Double totalHour;
    //每一天的加班申请记录
    private LinkedList<Days> days = new LinkedList<Days>();

    /**
     * 月份
     * @param dataMonth 月份
     * @return 返回本身
     */
    public Resp_GetOvertime setDataMonth(String dataMonth) {
        this.dataMonth = dataMonth;
        return this;
    }

    public String getDataMonth() {
        return dataMonth;
    }

    /**
     * 总时间
     * @param totalHour 总时间
     * @return 返回本身
     */
    public Resp_GetOvertime setTotalHour(Double totalHour) {
        // totalHour is a boxed Double and stays null until set, so unboxing it needs a null check.
        this.totalHour = totalHour;
        return this;
    }

    public Double getTotalHour() {
        return totalHour;
    }

    /**
     * 每一天的加班申请记录
     * @param days 每一天的加班申请记录
     * @return 返回本身
     */
    public Resp_GetOvertime setDays(LinkedList<Days> days) {
        // Keeps the given list itself, not a copy; passing null replaces the empty default list.
        this.days = days;
        return this;
    }

    public LinkedList<Days> getDays() {
        return days;
    }

    /**
     * Inner class, so each instance needs an enclosing Resp_GetOvertime, as in resp.new Days();
     * state and type read 0 when never set.
     */
    public class Days{
        //日期
        private long date;
        //周几
        private String week;
        //状态
        private int state;
        //类型
        private int type;

        public Days setDate(long date) {
            this.date = date;
            return this;
        }

        public long getDate() {
            return date;
        }

        public Days setWeek(String week) {
            this.week = week;
            return this;
        }

        public String getWeek() {
            return week;
        }

        public Days setState(int state) {
            this.state = state;
            return this;
        }

        public int getState() {
            return state;
        }


        public Days setType(int type) {
            this.type = type;
            return this;
        }

        public int getType() {
            return type;
        }
    }
}
