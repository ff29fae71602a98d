package com.ralvalor.hr.dao;

import com.ralvalor.common.dao.BaseDao;
import com.ralvalor.hr.entity.RestDayRecord;

import java.util.Date;
import java.util.List;

import org.springframework.data.jpa.repository.Query;
import org.springframework.transaction.annotation.Transactional;

@Transactional("localTransactionManager")
public interface RestDayRecordDao extends BaseDao<RestDayRecord,String> {

    /**
     * Half-open range: rest days from month up to, but not including, nextMonth.
     */
    @Query("from #{#entityName} u where u.createDate >= ?1 and u.createDate < ?2")
    List<RestDayRecord> findMonthData(Date month, Date nextMonth);

    /**
     * Single result: null when the day is not a rest day.
     */
    RestDayRecord findByCreateDate(Date createDate);
}
