/*
 * Pages the dates that have overtime entries, giving each date with its number of entries. It uses
 * two HQL queries on the Hibernate session: a distinct-date count for the total and a grouped
 * query for the page rows. Both queries share an optional createDate condition and one parameter
 * map, which fillParameter binds to each.
 */
package com.ralvalor.hr.dao.impl;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.ralvalor.common.base.PageBean;
import com.ralvalor.common.dao.impl.AbstractBaseDao;
import com.ralvalor.common.tools.Tuple;
import com.ralvalor.hr.dao.OvertimeDaoCustom;
import com.ralvalor.hr.entity.EmployeeOvertime;

import java.util.Date;
import java.util.List;
import java.util.Map;

import org.hibernate.Query;
import org.springframework.data.domain.Page;
import org.springframework.data.domain.PageImpl;
import org.springframework.data.domain.Pageable;
import org.springframework.stereotype.Repository;

@Repository
public class OvertimeDaoImpl extends
		AbstractBaseDao<EmployeeOvertime, String> implements
		OvertimeDaoCustom {

	@Override
	public Page<Tuple<Date, Integer>> findAllDaysWithCount(Date createDate,
			PageBean pg) {
		Pageable page=pg.toPageable();
		Map<String,Object> args=Maps.newHashMap();
		// The "where 1=1" lets each optional condition be appended as " and ..." without checking
		// whether it is the first condition.
		StringBuilder countQuerySb=new StringBuilder(
				"select count(distinct u.createDate) from EmployeeOvertime u where 1=1 ");
		StringBuilder dataQuerySb=new StringBuilder(
				"select u.createDate,count(u.createDate) from EmployeeOvertime u where 1=1 ");
		if(createDate!=null){
			dataQuerySb.append(" and u.createDate=:createDate ");
			countQuerySb.append(" and u.createDate=:createDate ");
			args.put("createDate", createDate);
		}
		// Only the data query is grouped. The count uses count(distinct createDate), so the total
		// equals the number of groups. Example: three dates with 5, 2 and 4 entries give a total
		// of 3 and the rows (date, 5), (date, 2), (date, 4), newest date first.
		dataQuerySb.append(" group by u.createDate order by u.createDate desc");
		Query countQuery=session().createQuery(countQuerySb.toString()); 
		Query dataQuery=session().createQuery(dataQuerySb.toString());
		// Both queries contain :createDate when a date is given, so the map must be bound to each
		// of them.
		fillParameter(countQuery, args);
		fillParameter(dataQuery, args);
		Number total=(Number) countQuery.uniqueResult();
		// The offset and page size apply to date groups, not to individual overtime rows.
		List<Object[]> list=dataQuery.setFirstResult(page.getOffset()).setMaxResults(page.getPageSize()).list();
		List<Tuple<Date,Integer>> datas=Lists.newArrayList();
		for(Object[] tmp:list){
			Date first=(Date) tmp[0];
			Number second=(Number) tmp[1];
			// Each grouped count arrives as a Number and is narrowed to int for the tuple.
			datas.add(Tuple.newTuple(first, second.intValue()));
		}
		return new PageImpl<>(datas, page, total.longValue());
	}
	/**
	 * Binds every entry by its key as a named parameter. An empty map binds nothing, which matches
	 * queries that carry no parameters.
	 */
	private void fillParameter(Query query,Map<String,Object> args){
		for(String key:args.keySet()){
			query.setParameter(key, args.get(key));
		}
	}

}
