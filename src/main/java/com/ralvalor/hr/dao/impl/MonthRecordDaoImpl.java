/*
 * Pages monthly summary records by building an anonymous Specification for findByConditions, which
 * repository().findAll runs for both the total count and the page. The filters are an exact
 * createMonth and the same three employee conditions used for fingerprint records: a name
 * substring, an exact department and an exact number. The data query also fetches the employee and
 * sorts newest month first.
 */
package com.ralvalor.hr.dao.impl;

import com.google.common.collect.Lists;
import com.ralvalor.common.base.PageBean;
import com.ralvalor.common.dao.impl.AbstractBaseDao;
import com.ralvalor.hr.bean.AttendanceBean;
import com.ralvalor.hr.dao.MonthRecordDaoCustom;
import com.ralvalor.hr.entity.MonthSummaryRecord;
import com.ralvalor.hr.utils.Tools;

import java.util.List;

import javax.persistence.criteria.CriteriaBuilder;
import javax.persistence.criteria.CriteriaQuery;
import javax.persistence.criteria.JoinType;
import javax.persistence.criteria.Predicate;
import javax.persistence.criteria.Root;

import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;
import org.springframework.data.jpa.domain.Specification;
import org.springframework.stereotype.Repository;
import org.springframework.util.StringUtils;

@Repository
public class MonthRecordDaoImpl extends
		AbstractBaseDao<MonthSummaryRecord, String> implements
		MonthRecordDaoCustom {

	@Override
	public Page<MonthSummaryRecord> testMethod(AttendanceBean month,
			PageBean page) {
		return null;
	}

	@Override
	public Page<MonthSummaryRecord> findByConditions(final AttendanceBean param,Pageable page){
		Specification<MonthSummaryRecord> spec=new Specification<MonthSummaryRecord>() {
			@Override
			public Predicate toPredicate(Root<MonthSummaryRecord> root,
					CriteriaQuery<?> query, CriteriaBuilder cb) {
				List<Predicate> wheres = Lists.newArrayList();
				if (param.getCreateMonth() != null) {
					// The month is compared by equality, so the stored createMonth must equal the
					// parameter exactly. This differs from the one-month range used for daily and
					// fingerprint records.
					wheres.add(cb.equal(root.get("createMonth"),
							param.getCreateMonth()));
				}
				// Without an employee in the bean, no employee filter applies. Each of its fields
				// is used only when StringUtils.hasText accepts it.
				if (param.getEmployee() != null) {
					String employeeName = param.getEmployee().getEmployeeName();
					if (StringUtils.hasText(employeeName)) {
						// The name match is a substring pattern: "Wang" becomes "%Wang%".
						wheres.add(cb.like(root.get("employee").get("employeeName"),
								'%' + employeeName + '%'));
					}
					String department = param.getEmployee().getDepartment();
					if (StringUtils.hasText(department)) {
						wheres.add(cb.equal(root.get("employee").get("department"),
								department));
					}
					String employeeNo = param.getEmployee().getEmployeeNo();
					if(StringUtils.hasText(employeeNo)){
						wheres.add(cb.equal(root.get("employee").get("employeeNo"), employeeNo));
					}
				}
				// The filters reach both queries only through this call, because the predicate
				// handed back at the end of the method is null.
				query.where(wheres.toArray(new Predicate[] {}));

				// The count query skips the fetch join and the ordering, neither of which fits a
				// select count(...).
				if (Tools.isCountQuery(query)) {
					return null;
				}
				// The left fetch loads the employee with each summary, and the ordering is
				// createMonth descending, then employeeNo ascending.
				root.fetch("employee", JoinType.LEFT);
				query.orderBy(cb.desc(root.get("createMonth")),
						cb.asc(root.get("employee").get("employeeNo")));
				return null;
			}
		};
		return repository().findAll(spec, page);
	}
}
