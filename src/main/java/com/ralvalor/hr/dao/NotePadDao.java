/*
 * Repository for NotePad rows per employee, with a lookup and two bulk deletes.
 */
package com.ralvalor.hr.dao;

import com.ralvalor.common.dao.BaseDao;
import com.ralvalor.hr.entity.Employee;
import com.ralvalor.hr.entity.NotePad;

import java.util.List;

import org.springframework.data.jpa.repository.Modifying;
import org.springframework.data.jpa.repository.Query;

/**
 *Dao interface of NotePad
 */
public interface NotePadDao extends BaseDao<NotePad,String> {

    /**
     * Has no month condition: it deletes every NotePad row of the given employee.
     */
    @Modifying
    @Query("delete from #{#entityName} where employee=?1")
    void deleteByEmployeeNoAndCurrentMonth(Employee employee);

    @Modifying
    @Query("delete from #{#entityName} u where u.employee.employeeNo in (?1)")
    void deleteByEmployee(List<String> employeeNo);

    List<NotePad> findByEmployee(Employee e);
}
