/*
 * Repository for SubwayPassenger rows, found by employee entity or bulk-deleted by a list of
 * employee numbers.
 */
package com.ralvalor.hr.dao;

import com.ralvalor.common.dao.BaseDao;
import com.ralvalor.hr.entity.Employee;
import com.ralvalor.hr.entity.SubwayPassenger;

import java.util.List;

import org.springframework.data.jpa.repository.Modifying;
import org.springframework.data.jpa.repository.Query;

public interface SubwayPassengerDao extends BaseDao<SubwayPassenger,String> {
    List<SubwayPassenger> findByEmployee(Employee employee);

    @Modifying
    @Query("delete from #{#entityName} u where u.employee.employeeNo in (?1)")
    void deleteByEmployee(List<String> employeeNo);
}
