/*
 * Repository for Communication rows, keyed by employee and subsidyMonth. One bulk delete matches a
 * list of employee numbers, the other matches one employee entity and one exact month.
 */
package com.ralvalor.hr.dao;

import com.ralvalor.common.dao.BaseDao;
import com.ralvalor.hr.entity.Communication;
import com.ralvalor.hr.entity.Employee;

import java.util.Date;
import java.util.List;

import org.springframework.data.jpa.repository.Modifying;
import org.springframework.data.jpa.repository.Query;

public interface CommunicationDao extends BaseDao<Communication,String> {
    @Modifying
    @Query("delete from #{#entityName} u where u.employee.employeeNo in (?1)")
    void deleteByEmployee(List<String> employeeNo);

    @Modifying
    @Query("delete from #{#entityName} where employee=?1 and subsidyMonth=?2")
    void deleteByEmployeeNoAndSubsidyMonth(Employee employee, Date subsidyMonth);

    /**
     * Returns every row for that employee whose subsidyMonth equals the given date exactly.
     */
    List<Communication> findByEmployeeAndSubsidyMonth(Employee employee,Date subsidyMonth);
}
