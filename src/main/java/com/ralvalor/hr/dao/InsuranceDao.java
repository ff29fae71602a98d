/*
 * Repository for Insurance rows, keyed by employee, paymentMonth and type.
 */
package com.ralvalor.hr.dao;

import com.ralvalor.common.dao.BaseDao;
import com.ralvalor.hr.entity.Employee;
import com.ralvalor.hr.entity.Insurance;
import com.ralvalor.hr.utils.InsuranceType;

import java.util.Date;
import java.util.List;

import org.springframework.data.jpa.repository.Modifying;
import org.springframework.data.jpa.repository.Query;

public interface InsuranceDao extends BaseDao<Insurance,String> {


    /**
     * Returns rows of every type for that employee and month; the three-argument finder below
     * narrows to one type.
     */
    List<Insurance> findByEmployeeAndPaymentMonth(Employee employee, Date date);

    @Modifying
    @Query("delete from #{#entityName} u where u.employee.employeeNo in (?1)")
    void deleteByEmployee(List<String> employeeNo);

    /**
     * Deletes only the given type for that month, leaving the employee's other insurance types in
     * place.
     */
    @Modifying
    @Query("delete from #{#entityName} where employee=?1 and paymentMonth=?2 and type=?3")
    void deleteByEmployeeNoAndPaymentMonthAndType(Employee employee, Date date, InsuranceType insuranceType);

    List<Insurance> findByEmployeeAndPaymentMonthAndType(Employee e, Date date, InsuranceType type);
}
