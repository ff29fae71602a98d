/*
 * Repository for MealAllowance rows, keyed by employee and balanceInquiryDate. It offers a lookup
 * of the newest date and deletes by entity, by employee number or by a list of numbers.
 */
package com.ralvalor.hr.dao;

import com.ralvalor.common.dao.BaseDao;
import com.ralvalor.hr.entity.Employee;
import com.ralvalor.hr.entity.MealAllowance;

import java.util.Date;
import java.util.List;

import org.springframework.data.jpa.repository.Modifying;
import org.springframework.data.jpa.repository.Query;

public interface MealAllowanceDao extends BaseDao<MealAllowance,String> {

    /**
     * Returns a list because several rows can share the latest date. An employee with no rows gets
     * an empty list, since comparing with a null max matches nothing.
     */
    @Query("from #{#entityName} b where b.employee=?1 and b.balanceInquiryDate=(select max(u.balanceInquiryDate) from #{#entityName} u where u.employee=?1)")
    List<MealAllowance> findEmployeeLatestData(Employee e);

    @Modifying
    @Query("delete from #{#entityName} u where u.employee.employeeNo in (?1)")
    void deleteByEmployee(List<String> employeeNo);

    @Modifying
    @Query("delete from #{#entityName} where employee=?1 and balanceInquiryDate=?2")
    void deleteByEmployeeAndBalanceInquiryDate(Employee employee, Date date);

    /**
     * Same as the entity-based delete above, but the employee is matched by its employeeNo string.
     */
    @Modifying
    @Query("delete from #{#entityName} where employee.employeeNo=?1 and balanceInquiryDate=?2")
    void deleteByEmployeeNoAndBalanceInquiryDate(String employeeNo, Date date);

    List<MealAllowance> findByEmployeeAndBalanceInquiryDate(Employee e, Date date);
}
