/*
 * Pages fingerprint records of one record type, filtered by the bean's month and employee fields,
 * through the same Specification-plus-findAll pattern as the daily records. The employee
 * conditions are written inline here: a substring match on the name, an exact department and an
 * exact employee number. Both the count query and the data query get the same where clause. Only
 * the data query fetches the employee and sorts, newest createDate first.
 */
package com.ralvalor.hr.dao.impl;

import com.google.common.collect.Lists;
import com.ralvalor.common.dao.impl.AbstractBaseDao;
import com.ralvalor.hr.bean.AttendanceBean;
import com.ralvalor.hr.dao.FingerprintRecordDaoCustom;
import com.ralvalor.hr.entity.FingerprintRecord;
import com.ralvalor.hr.utils.Tools;

import java.util.Date;
import java.util.List;

import javax.persistence.criteria.CriteriaBuilder;
import javax.persistence.criteria.CriteriaQuery;
import javax.persistence.criteria.JoinType;
import javax.persistence.criteria.Predicate;
import javax.persistence.criteria.Root;

import org.apache.commons.lang3.time.DateUtils;
import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;
import org.springframework.data.jpa.domain.Specification;
import org.springframework.stereotype.Repository;
import org.springframework.util.StringUtils;

@Repository
public class FingerprintRecordDaoImpl extends
		AbstractBaseDao<FingerprintRecord, String> implements
		FingerprintRecordDaoCustom {

	@Override
	public Page<FingerprintRecord> findByConditions(final AttendanceBean param,Pageable pb,final byte recordType) {
		Specification<FingerprintRecord> spec = new Specification<FingerprintRecord>() {
			@Override
			public Predicate toPredicate(Root<FingerprintRecord> root,
					CriteriaQuery<?> query, CriteriaBuilder cb) {
				List<Predicate> wheres = Lists.newArrayList();
				// The record type filter is added on every call, so one call never mixes record
				// types.
				wheres.add(cb.equal(root.get("recordType"), recordType));
				// Half-open range [createMonth, createMonth + 1 month), as in the daily list.
				if (param.getCreateMonth() != null) {
					wheres.add(cb.greaterThanOrEqualTo(root.<Date>get("createDate"), param.getCreateMonth()));
					wheres.add(cb.lessThan(root.<Date>get("createDate"), DateUtils.addMonths(param.getCreateMonth(), 1)));
				}
				// A null employee in the bean skips all three employee filters. Inside it, a field
				// counts only when StringUtils.hasText is true, so null, empty and whitespace-only
				// values add nothing.
				if (param.getEmployee() != null) {
					String employeeName = param.getEmployee().getEmployeeName();
					if (StringUtils.hasText(employeeName)) {
						// The name is a contains match: "Li" becomes "%Li%". Any % or _ inside the
						// entered name keeps its wildcard meaning in the like pattern.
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
				// The where clause goes on the query directly, so the count query keeps the
				// filters even though it returns null below.
				query.where(wheres.toArray(new Predicate[] {}));

				// A fetch join and an order by don't belong in a select count(...), so the count
				// query returns before adding them.
				if (Tools.isCountQuery(query)) {
					return null;
				}
				// The left fetch brings the employee in with each record and keeps records that
				// have no employee. The rows are then sorted by date descending and employee
				// number ascending.
				root.fetch("employee", JoinType.LEFT);
				query.orderBy(cb.desc(root.get("createDate")),
						cb.asc(root.get("employee").get("employeeNo")));
				return query.getRestriction();
			}
		};
		return repository().findAll(spec,pb);
	}

}
