/*
 * Pages daily attendance computation records that match a query bean. An anonymous Specification
 * builds the filters, and the repository's findAll(spec, pb) applies it to both the row count and
 * the page of data. The filters are all optional: a revise flag, a calendar-month window on
 * createDate, employee conditions added by Tools.buildEmployeeQuery, and a day state that may
 * match either of two state columns. Results come newest createDate first, with ties ordered by
 * employee number.
 */
package com.ralvalor.hr.dao.impl;

import com.google.common.collect.Lists;
import com.ralvalor.common.dao.impl.AbstractBaseDao;
import com.ralvalor.hr.bean.AttendanceBean;
import com.ralvalor.hr.dao.DayComputeRecordDaoCustom;
import com.ralvalor.hr.entity.DayComputeRecord;
import com.ralvalor.hr.utils.DayState;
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

@Repository
public class DayComputeRecordDaoImpl extends
		AbstractBaseDao<DayComputeRecord, String> implements
		DayComputeRecordDaoCustom {

	@Override
	public Page<DayComputeRecord> findByConditions(final AttendanceBean param,Pageable pb,final boolean filterRevise) {
		Specification<DayComputeRecord> spec = new Specification<DayComputeRecord>() {
			@Override
			public Predicate toPredicate(Root<DayComputeRecord> root,
					CriteriaQuery<?> query, CriteriaBuilder cb) {
				List<Predicate> wheres = Lists.newArrayList();
				//是否只查询异常的，否则查询全部数据
				if(filterRevise){
					// When filterRevise is true, only rows whose isRevise is true are kept. When
					// it is false, no condition is added and every row qualifies.
					wheres.add(cb.equal(root.get("isRevise"), true));
				}
				if (param.getCreateMonth() != null) {
					Date month = param.getCreateMonth();
					Date nextMonth = DateUtils.addMonths(month, 1); // 根据参数计算下个月，然后用于拼接sql
					// The window is half-open (>= month and < month + 1 month). A record stamped
					// exactly at the start of the next month therefore belongs only to that next
					// month.
					wheres.add(cb.greaterThanOrEqualTo(root.get("createDate"),
							month));
					wheres.add(cb.lessThan(root.get("createDate"), nextMonth));
				}
				Tools.buildEmployeeQuery(root, cb, wheres, param.getEmployee());//构建员工查询条件
				DayState dayState = param.getDayState();
				if (dayState != null) {
					// A record matches when dayState1 or dayState2 equals the requested state, so
					// one state can be found in either column.
					wheres.add(cb.or(
							cb.equal(root.get("dayState2"), dayState),
							cb.equal(root.get("dayState1"), dayState)));
				}
				// The where clause is set on the query itself. The filters therefore also hold for
				// the count query, which returns null below without returning a predicate.
				query.where(wheres.toArray(new Predicate[] {}));

				// The count query stops here, because a fetch join and ordering have no place in a
				// select count(...).
				if (Tools.isCountQuery(query)) {
					return null;
				}
				// The left fetch loads each record's employee in the same select and still returns
				// records without one. The ordering that follows is newest createDate first, then
				// employeeNo ascending.
				root.fetch("employee", JoinType.LEFT);
				query.orderBy(cb.desc(root.get("createDate")),
						cb.asc(root.get("employee").get("employeeNo")));
				return query.getRestriction();
			}
		};
		return repository().findAll(spec,pb);
	}
}
