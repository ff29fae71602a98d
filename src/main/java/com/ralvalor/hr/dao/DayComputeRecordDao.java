/*
 * Reads and deletes an employee's computed attendance days, either for one exact day across
 * several employees or over a date range. The @Transactional on the interface runs every method,
 * including the inherited ones, under the local transaction manager.
 */
package com.ralvalor.hr.dao;

import com.ralvalor.common.dao.BaseDao;
import com.ralvalor.hr.entity.DayComputeRecord;
import com.ralvalor.hr.entity.Employee;

import java.util.Date;
import java.util.List;

import org.springframework.data.jpa.repository.Modifying;
import org.springframework.data.jpa.repository.Query;
import org.springframework.transaction.annotation.Transactional;

// 指定transactionManager
@Transactional("localTransactionManager")
public interface DayComputeRecordDao extends BaseDao<DayComputeRecord,String> , DayComputeRecordDaoCustom {

    /**
     * createDate must equal the given date exactly.
     */
    List<DayComputeRecord> findByEmployeeInAndCreateDate(List<Employee> employees, Date createDate);

    /**
     * Half-open range: createDate from date up to, but not including, nextMonth.
     */
    @Query("from #{#entityName} u where u.createDate >= ?1 and u.createDate < ?2 and u.employee=?3")
    List<DayComputeRecord> findByCreateDateAndEmployee(Date date, Date nextMonth, Employee employee);

    /**
     * Same half-open range as findByCreateDateAndEmployee.
     */
    @Modifying
    @Query("delete from #{#entityName} u where u.createDate >= ?1 and u.createDate < ?2 and u.employee=?3")
    void deleteByCreateDateAndEmployee(Date date, Date nextMonth, Employee employee);

    /**
     * A bulk JPQL delete by employee number goes straight to the database, skipping the
     * persistence context. Any DayComputeRecord already loaded in the same session stays in memory
     * after its row is gone, so reload before using it again.
     */
    @Modifying
    @Query("delete from #{#entityName} u where u.employee.employeeNo in (?1)")
    void deleteByEmployee(List<String> employeeNo);
}
