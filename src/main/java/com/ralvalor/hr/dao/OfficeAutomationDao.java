/*
 * Deletes records either by a createDate range or by employee number, with no derived queries
 * beyond those it inherits.
 */
package com.ralvalor.hr.dao;

import com.ralvalor.common.dao.BaseDao;
import com.ralvalor.hr.entity.OfficeAutomation;

import java.util.Date;
import java.util.List;

import org.springframework.data.jpa.repository.Modifying;
import org.springframework.data.jpa.repository.Query;
import org.springframework.transaction.annotation.Transactional;

/**
 * Binds every method of this repository to the local transaction manager.
 */
@Transactional("localTransactionManager")
public interface OfficeAutomationDao extends BaseDao<OfficeAutomation,String> {

    /**
     * Half-open range: createDate from date up to, but not including, nextMonth.
     */
    @Modifying
    @Query("delete from #{#entityName} u where u.createDate >= ?1 and u.createDate < ?2")
    void deleteByCreateDate(Date date, Date nextMonth);

    /**
     * A bulk delete that skips the persistence context, so entities already loaded in the session
     * are not updated.
     */
    @Modifying
    @Query("delete from #{#entityName} u where u.employee.employeeNo in (?1)")
    void deleteByEmployee(List<String> employeeNo);
}
