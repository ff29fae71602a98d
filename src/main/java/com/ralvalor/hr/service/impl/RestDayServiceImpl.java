/*
 * Keeps a calendar of rest days stored as RestDayRecord rows, one per date. findRestDayInfo builds
 * a day-by-day view of a month straight from the database. isRestDay answers single-date checks
 * through a cache held by CacheService under CACHE_KEY and keyed by month start, loading a month's
 * dates on demand. markRestDay clears that cache before adding or removing a record, so later
 * checks reload the changed month.
 */
package com.ralvalor.hr.service.impl;

import com.google.common.cache.CacheLoader;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
import com.ralvalor.hr.bean.RestDayBean;
import com.ralvalor.hr.dao.RestDayRecordDao;
import com.ralvalor.hr.entity.RestDayRecord;
import com.ralvalor.hr.service.CacheService;
import com.ralvalor.hr.service.RestDayService;

import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Set;

import javax.annotation.Resource;

import org.apache.commons.lang3.time.DateFormatUtils;
import org.apache.commons.lang3.time.DateUtils;
import org.joda.time.DateTime;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class RestDayServiceImpl implements RestDayService {
    private static final Logger logger = LoggerFactory.getLogger(RestDayServiceImpl.class);
    public static final String CACHE_KEY = "RestDay";

    @Resource
    private RestDayRecordDao restDayRecordDao;
    @Resource
    private CacheService cacheService;

    @Override
    public List<RestDayBean> findRestDayInfo(Date month) {
        DateTime currentMonth = new DateTime(month);
        // Number of days in the month of the given date, for example 29 for a leap-year February;
        // it sets how many beans are produced.
        int maxDayInMonth = currentMonth.dayOfMonth().getMaximumValue();
        Date nextMonth = currentMonth.plusMonths(1).toDate();

        List<RestDayRecord> data = restDayRecordDao.findMonthData(month, nextMonth);
        Set<Long> restDaySet = Sets.newHashSet();
        for (RestDayRecord one : data) {
            // Stored as milliseconds so each day below is matched by its exact instant.
            restDaySet.add(one.getCreateDate().getTime());
        }

        List<RestDayBean> rst = Lists.newArrayList();
        for (int i = 0; i < maxDayInMonth; i++) {
            RestDayBean tmp = new RestDayBean();
            // Offsets are added to the given date itself, so a date at the start of a month yields
            // entries for day one through the month's last day.
            DateTime day = currentMonth.plusDays(i);
            tmp.setCreateDate(day.toDate());
            // Joda's day of week runs from 1 for Monday to 7 for Sunday.
            tmp.setRest(restDaySet.contains(day.getMillis()));
            tmp.setWeek(day.getDayOfWeek());
            rst.add(tmp);
        }

        return rst;

    }

    @Override
    public boolean isRestDay(Date createDate) {
        // Truncating to the month makes every date in a month share one key, for example the 17th
        // at 09:30 maps to the 1st at 00:00.
        Date month = DateUtils.truncate(createDate, Calendar.MONTH);
        Collection<Date> dateCollection = cacheService.getCache(CACHE_KEY, new CacheLoader<Date, Collection<Date>>() {
            @Override
            public Collection<Date> load(Date key) throws Exception {
                Date nextMonth = DateUtils.addMonths(key, 1);

                List<RestDayRecord> monthData = restDayRecordDao.findMonthData(key, nextMonth);
                logger.debug("load rest day from database,{} - {}, size:{}", DateFormatUtils.format(key, "yyyy-MM-dd"), DateFormatUtils.format(nextMonth, "yyyy-MM-dd"), monthData.size());

                List<Date> rst = Lists.newArrayList();
                for (RestDayRecord one : monthData) {
                    rst.add(one.getCreateDate());
                }

                return rst;
            }
        }, month);

        // Date.equals compares milliseconds, so createDate must carry exactly the stored time; any
        // other time of day on a rest day gives false.
        return dateCollection.contains(createDate);
    }

    @Override
    public void markRestDay(Date restDay, Boolean rest) {
        // Cleared before the database change, so a later isRestDay loads fresh month data instead
        // of the cached list.
        cacheService.clearCache(CACHE_KEY);

        // rest is unboxed here, so it must not be null; adding an existing day or removing an
        // absent one does nothing, making repeated calls harmless.
        if (rest) {
            RestDayRecord record = restDayRecordDao.findByCreateDate(restDay);
            if (record == null) {
                record = new RestDayRecord();
                record.setCreateDate(restDay);
                restDayRecordDao.save(record);
            }
        } else {
            RestDayRecord record = restDayRecordDao.findByCreateDate(restDay);
            if (record != null) {
                restDayRecordDao.delete(record);
            }
        }
    }
}
