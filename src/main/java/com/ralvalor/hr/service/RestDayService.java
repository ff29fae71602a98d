package com.ralvalor.hr.service;

import com.ralvalor.hr.bean.RestDayBean;

import java.util.Date;
import java.util.List;

/**
 * 休息日服务 API
 */
public interface RestDayService {

    /**
     * 根据某天时间，查找一条记录
     * @param date 某天时间
     * @return
     */
    List<RestDayBean> findRestDayInfo(Date date);

    /**
     * 根据某天时间，判断是否为节假日
     * @param date 某天时间
     * @return true，表示当前的日期，时间，是节假日，false，表示当前是工作日
     */
    boolean isRestDay(Date date);

    /**
     * 根据某天时间，将某一天的，状态写入数据库
     * @param date 某天时间
     */
    void markRestDay(Date date, Boolean checked);
}
