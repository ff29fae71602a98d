package com.ralvalor.hr.dao;

import com.ralvalor.common.dao.BaseDao;
import com.ralvalor.hr.entity.Employee;
import com.ralvalor.hr.entity.FingerprintRecord;

import java.util.Date;
import java.util.List;

import org.springframework.data.jpa.repository.Modifying;
import org.springframework.data.jpa.repository.Query;
import org.springframework.transaction.annotation.Transactional;

// 指定transactionManager
@Transactional("localTransactionManager")
public interface FingerprintRecordDao extends BaseDao<FingerprintRecord,String> , FingerprintRecordDaoCustom {

    /**
     * Removes the records of one recordType with createDate from date up to, but not including,
     * nextMonth.
     */
    @Modifying
    @Query("delete from #{#entityName} u where u.createDate >= ?1 and u.createDate < ?2 and u.recordType=?3")
    void deleteByCreateDateAndRecordType(Date date, Date nextMonth, byte recordType);

    /**
     * Each employee that has records in the half-open range, once.
     */
    @Query("select distinct u.employee from #{#entityName} u where u.createDate >= ?1 and u.createDate < ?2")
    List<Employee> findDistinctEmployeeByCreateDate(Date date, Date nextMonth);

    /**
     * Records of every recordType in the half-open range.
     */
    @Query("from #{#entityName} u where u.createDate >= ?1 and u.createDate < ?2 and u.employee=?3")
    List<FingerprintRecord> findByCreateDateAndEmployee(Date date, Date nextMonth, Employee employee);

    @Modifying
    @Query("delete from #{#entityName} u where u.employee.employeeNo in (?1)")
    void deleteByEmployee(List<String> employeeNo);
}
