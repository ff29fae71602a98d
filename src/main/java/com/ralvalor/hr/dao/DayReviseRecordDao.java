/*
 * Repository for DayReviseRecord rows per employee and createDate. The interface-level
 * @Transactional runs every method in a transaction on the manager bean named
 * localTransactionManager, which the @Modifying deletes require.
 */
package com.ralvalor.hr.dao;

import com.ralvalor.common.dao.BaseDao;
import com.ralvalor.hr.entity.DayReviseRecord;
import com.ralvalor.hr.entity.Employee;

import java.util.Date;
import java.util.List;

import org.springframework.data.jpa.repository.Modifying;
import org.springframework.data.jpa.repository.Query;
import org.springframework.transaction.annotation.Transactional;

@Transactional("localTransactionManager")
public interface DayReviseRecordDao extends BaseDao<DayReviseRecord,String> {

    @Modifying
    @Query("delete from #{#entityName} u where u.employee.employeeNo in (?1)")
    void deleteByEmployee(List<String> employeeNo);

    /**
     * Half-open range: date = 1 March and nextReviseMonth = 1 April returns that employee's March
     * records and excludes 1 April.
     */
    @Query("from #{#entityName} u where  u.createDate >= ?1 and u.createDate < ?2 and u.employee=?3")
    List<DayReviseRecord> findByCreateDateAndEmployee(Date date , Date nextReviseMonth, Employee employee);

    /**
     * Single result; two records for the same employee and day make it fail.
     */
    DayReviseRecord findByEmployeeAndCreateDate(Employee e, Date day);

    @Modifying
    @Query("delete from #{#entityName} u where u.employee.employeeNo = ?1 and u.createDate=?2")
    void deleteByEmployeeNoAndCreateDate(String employeeNo, Date date);

}
