/*
 * Data-access contract covering session-level writes, single-object lookups, and list queries in
 * HQL or native SQL. Paged variants take a PageBean that receives the total row count before the
 * current slice is fetched. namesKey lists supply the parameter names for collection-valued
 * arguments. clear and flush act on the persistence context.
 */
package com.ralvalor.common.dao;

import com.ralvalor.common.base.PageBean;

import java.io.Serializable;
import java.util.List;

public interface BaseDaoHelper {
	
	Object create(Object obj);
    void delete(Object obj);
    void update(Object obj);
    <T> T getObjectById(Class<T> c, Serializable id);
    <T> T getObjectByHQL(String hql, Class<T> k, Object... obj);
    <T> Object getObjectBySql(String hql, Class<T> k, Object... obj);
    <T> T getObjectByHQLAsCache(String hql, Object... values);

    /**
     * The count query fills the page total before the list query runs, and both are HQL text.
     */
    List<?> getListByHQL(String hqlCountName,  String hqlListName, Object[] values, PageBean page);

    <T> List<T> getListByHQL(String hqlCountName,  String hqlListName, Object[] values, PageBean page, List<String> namesKey);

    <T> List<T> getListByHQL(String hqlName, Object... values);

    <T> List<T> getListByHQL(String hqlName, Object[] values, List<String> namesKey);
    
    /**
     * 根据普通hql使用缓存查询
     */
    <T> List<T> getListByHQLAsCache(String hql, Object... values);

    /**
     * additionalResult is appended after a space to the SQL text of the named query sqlName.
     */
    List<?> getListAndCountBySQL(String sqlName, Object[] values, PageBean page, String additionalResult);

    List<?> getListAndCountBySQL(String sqlName, Object[] values, PageBean page, String additionalResult, Class<?> resultClass);

    List<?> getListAndCountBySQL(String sqlName, Object[] values, PageBean page, String additionalResult, Class<?> resultClass, List<String> namesKey);

    List<?> getListBySQL(String sqlName, Object[] values, Class<?> resultClass);

    List<?> getListBySQL(String hqlCountName, String hqlListName, Object[] values, PageBean page, Class<?> resultClass);
    
    Object updateBySql(String hqlUpdate, Object... values);
    Object updateByHql(String hqlUpdate, Object... values);

    void clear();
    void flush();
}
