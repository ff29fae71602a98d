/*
 * Repository for MonthSummaryRecord rows per employee and createMonth, combined with the
 * MonthRecordDaoCustom fragment for paged searches. Every method runs in a transaction on
 * localTransactionManager, and the deletes are JPQL bulk deletes.
 */
package com.ralvalor.hr.dao;

import com.ralvalor.common.dao.BaseDao;
import com.ralvalor.hr.entity.Employee;
import com.ralvalor.hr.entity.MonthSummaryRecord;

import java.util.Date;
import java.util.List;

import org.springframework.data.jpa.repository.Modifying;
import org.springframework.data.jpa.repository.Query;
import org.springframework.transaction.annotation.Transactional;

// 指定transactionManager
@Transactional("localTransactionManager")
public interface MonthRecordDao extends BaseDao<MonthSummaryRecord,String> , MonthRecordDaoCustom {

    /**
     * Single result: two summaries for one employee and month make it fail; none gives null.
     */
    MonthSummaryRecord findByEmployeeAndCreateMonth(Employee e, Date monthDateOfBegin);

    List<MonthSummaryRecord> findByCreateMonth(Date createMonth);
    @Modifying
    @Query("delete from #{#entityName} u where u.employee.employeeNo in (?1)")
    void deleteByEmployee(List<String> employeeNo);

    /**
     * startTime is the inclusive start and endTime the exclusive end.
     */
    @Modifying
    @Query("delete from #{#entityName} u where  u.createMonth >= ?1 and u.createMonth < ?2 ")
    void deleteByTime(Date startTime, Date endTime);


    /**
     * Overload of the list version: removes every summary of one employee entity instead of
     * matching employee numbers.
     */
    @Modifying
    @Query("delete from #{#entityName} u where u.employee=?1")
    void deleteByEmployee(Employee e);

    /**
     * Half-open like deleteByTime: date = 1 May and nextMonth = 1 June clears only that employee's
     * May summary.
     */
    @Modifying
    @Query("delete from #{#entityName} u where u.employee=?1 and  u.createMonth >= ?2 and u.createMonth < ?3 ")
    void deleteByEmployeeAndTime(Employee employee, Date date, Date nextMonth);
}
