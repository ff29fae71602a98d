/*
 * Implements BaseDaoHelper on a single EntityManager and unwraps its Hibernate Session on every
 * call. Writes and id lookups go straight to the Session. Queries are built as JPA queries,
 * Hibernate HQL queries or native SQL, with arguments bound positionally from index 0. Paged list
 * methods first obtain a total, either from a separate count query or by taking the size of the
 * full unpaged result. They store it with setTotal and then apply the page's first-result and row
 * limits. Collection arguments are bound as parameter lists under names taken from namesKey.
 */
package com.ralvalor.common.dao.impl;

import com.ralvalor.common.base.PageBean;
import com.ralvalor.common.dao.BaseDaoHelper;

import java.io.Serializable;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.persistence.EntityManager;
import javax.persistence.TypedQuery;

import org.hibernate.Query;
import org.hibernate.SQLQuery;
import org.hibernate.Session;
import org.hibernate.transform.Transformers;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.StringUtils;

public class BaseDaoHelperImpl implements BaseDaoHelper {

	private static final Logger logger = LoggerFactory.getLogger(BaseDaoHelperImpl.class);
	
    private final EntityManager entityManager;

    public BaseDaoHelperImpl(EntityManager entityManager) {
        this.entityManager = entityManager;
    }


    public Object create(Object obj) {
        // save returns the identifier assigned to the new object.
        return session().save(obj);
    }
    
    public void delete(Object obj) {
        session().delete(obj);
    }

    public void update(Object obj) {
        session().update(obj);
    }

    
    public <T> T getObjectById(Class<T> c, Serializable id) {
        return session().get(c, id);
    }


    
    public <T> T getObjectByHQL(String qlString, Class<T> k, Object... obj) {
        TypedQuery<T> query = entityManager.createQuery(qlString,k);
        // Each argument binds to positional parameter i in order. Under JPA, getSingleResult
        // throws when no row or more than one row matches.
        for (int i = 0; i < obj.length; i++) {
            query.setParameter(i, obj[i]);
        }
        return query.getSingleResult();
    }

    
    private <T> T getObjectByHQL(String qlString, Object[] values, List<String> namesKey) {
        Query query = session().createQuery(qlString);
        if (values != null) {
        	// i walks values while m walks namesKey, and each Collection argument consumes the
        	// next name. For example, values {5, ids, "x"} with namesKey ["ids"] binds position 0
        	// to 5, name "ids" to the list, and position 2 to "x". namesKey must hold a name for
        	// every Collection argument.
        	for(int i = 0,m = 0; i < values.length; i++) {
        		if(values[i] instanceof Collection<?>) {
        			query.setParameterList(namesKey.get(m++), (Collection<?>)values[i]);
        		}else{
        			query.setParameter(i, values[i]);
        		}
        	}
        }
        // uniqueResult returns null when nothing matches; the cast to T is unchecked.
        return (T) query.uniqueResult();
    }
    
    
    public <T> Object getObjectBySql(String qlString, Class<T> k, Object... obj) {
    	   javax.persistence.Query query = entityManager.createNativeQuery(qlString, k);
           for (int i = 0; i < obj.length; i++) {
               query.setParameter(i, obj[i]);
           }
           return query.getSingleResult();
	}
    
    
    public <T> T getObjectByHQLAsCache(String hql, Object... values) {
        Query query = session().createQuery(hql);
        // Marks the query as cacheable so Hibernate may serve repeated identical calls from its
        // query cache.
        query.setCacheable(true);
        if (values != null) {
            for (int i = 0; i < values.length; i++) {
                query.setParameter(i, values[i]);
            }
        }
        return (T) query.uniqueResult();
    }

    /**
     * 获取当前事务的Session
     *
     * @return Session
     */
    private Session session() {
        return entityManager.unwrap(Session.class);
    }

    
    public List<?> getListByHQL(String hqlCountName, String hqlListName, Object[] values, PageBean page) {
        return getListByHQL(hqlCountName, hqlListName, values, page, null);
    }

    
    public <T> List<T> getListByHQL(String hqlCountName, String hqlListName, Object[] values, PageBean page, List<String> namesKey) {
        // Counting happens only when a count query has text and a page is given. The count query
        // must return a Long, because the result is assigned to Long. If the page reports empty
        // once its total is set, the list query is skipped.
        if(StringUtils.hasText(hqlCountName) && page != null) {
            Long count = getObjectByHQL(hqlCountName, values, namesKey);
            page.setTotal(count.intValue());
            if(page.isEmpty())
                return Collections.EMPTY_LIST;
        }
        return getListByHQLImpl(hqlListName, values, page, namesKey);
    }

    private <T> List<T> getListByHQLImpl(String hqlName, Object[] values, PageBean page, List<String> namesKey) {
        Query query = session().createQuery(hqlName);
        if (values != null) {
        	for(int i = 0, m = 0; i < values.length; i++) {
        		if(values[i] instanceof Collection<?>) {
        			query.setParameterList(namesKey.get(m++), (Collection<?>)values[i]);
        		}else{
        			query.setParameter(i, values[i]);
        		}
        	}
        }
        
        // With a page, only rows from getFirstResult up to getRows are returned.
        if (page != null) {
            return query.setFirstResult(page.getFirstResult()).setMaxResults(page.getRows()).list();
        }
        return query.list();
    }

    
    public <T> List<T> getListByHQL(String hqlName, Object... values) {
        return getListByHQL(hqlName, values, null);
    }

    
    public <T> List<T> getListByHQL(String hqlName, Object[] values, List<String> namesKey) {
        return getListByHQLImpl(hqlName, values, null, namesKey);
    }


    private List<?> getListBySQL(String sqlName, Object[] values, PageBean page, String additionalResult, Class<?> resultClass) {
        return getListAndCountBySQL(sqlName, values, page, additionalResult, resultClass, null);
    }

    
    /**
     * Takes the query string of the named query sqlName, appends additionalResult, and runs it as
     * native SQL. Rows become resultClass beans by column alias, or Maps when resultClass is null.
     * A non-null namesKey must match values in length; otherwise an error is logged and null is
     * returned.
     */
    public List<?> getListAndCountBySQL(String sqlName, Object[] values, PageBean page, String additionalResult, Class<?> resultClass, List<String> namesKey) {
    	if(namesKey != null && (values == null || namesKey.size() != values.length)) {
    		logger.error("查询语句参数个数不正确");
    		return null;
    	}
        boolean flag = (namesKey != null && namesKey.size() >0);
    	Query query = session().getNamedQuery(sqlName);

        String sql = query.getQueryString();
        if (StringUtils.hasText(additionalResult)) {
            sql = sql + " " + additionalResult;
        }
        SQLQuery sqlQuery = session().createSQLQuery(sql);
        if (resultClass != null) {
            sqlQuery.setResultTransformer(Transformers.aliasToBean(resultClass));
        } else {
            /**
             * 未指定结果类时，按列别名组装为Map。
             */
            sqlQuery.setResultTransformer(Transformers.ALIAS_TO_ENTITY_MAP);
        }
        
        if (values != null) {
            // With names, every argument binds by namesKey.get(i). Without names, a Collection
            // binds under the name String.valueOf(i), and m counts these so later plain arguments
            // bind at i - m. For example, values {list, 7} binds name "0" to the list and position
            // 0 to 7.
            for (int i = 0,m = 0; i < values.length; i++) {
            	if(values[i] instanceof Collection<?>) {
            		if(flag) {
                		sqlQuery.setParameterList(namesKey.get(i), (Collection<?>) values[i]);
            		}else {
                		sqlQuery.setParameterList(String.valueOf(i), (Collection<?>) values[i]);
                		m++;
            		}
            	}else{
            		if(flag) {
                		sqlQuery.setParameter(namesKey.get(i), values[i]);
            		}else {
                		sqlQuery.setParameter(i - m, values[i]);
            		}
            	}
            }
        }
        
        if (page != null) {
            // The recursive call with a null page fetches the full result only to take its size as
            // the total, then the paged slice is run.
            List<?> list = getListAndCountBySQL(sqlName, values, null, additionalResult,null,namesKey);
            page.setTotal(list.size());
            sqlQuery.setFirstResult(page.getFirstResult());
            sqlQuery.setMaxResults(page.getRows());
            return sqlQuery.list();
        }
        return sqlQuery.list();
    }
    
    
    public <T> List<T> getListByHQLAsCache(String hql, Object... values) {
        return getListByHQLAsCache(hql, values, null);
    }

    private <T> List<T> getListByHQLAsCache(String hql, Object[] values, PageBean page) {
        Query query = session().createQuery(hql);
        query.setCacheable(true);
        if (values != null) {
            for (int i = 0; i < values.length; i++) {
                query.setParameter(i, values[i]);
            }
        }
        if (page != null) {
        	return query.setFirstResult(page.getFirstResult()).setMaxResults(page.getRows()).list();
        }
        return query.list();
    }
    
    
    @Override
    public List<?> getListAndCountBySQL(String sqlName, Object[] values,
            PageBean page, String additionalResult) {
        return getListAndCountBySQL(sqlName, values, page, additionalResult, null);
    }

	@Override
	public List<?> getListAndCountBySQL(String sqlName, Object[] values,
			PageBean page, String additionalResult, Class<?> resultClass) {
		// Fetches the unpaged result to set the total, then fetches again through the private
		// overload with the page applied.
		List<?> list = getListBySQL(sqlName, values, null, additionalResult, resultClass);
		 if (page != null) {
	            page.setTotal(list.size());
	            
	         }
		return getListBySQL(sqlName, values, page, additionalResult,resultClass);
	}

	@Override
	public List<?> getListBySQL(String sqlName, Object[] values,
			Class<?> resultClass) {
		// Resolves to the private four-argument overload with no page, so every row is returned.
		return getListBySQL(sqlName, values, null, resultClass);
	}
    
	@Override
	public List<?> getListBySQL(String hqlCountName, String hqlListName,
			Object[] values, PageBean page, Class<?> resultClass) {
		
		if(hqlCountName != null && !hqlCountName.equals("") && page != null) {
			// The count SQL's single value is converted with toString and parseInt, so it must
			// render as a plain integer.
			String count = getObjectBySQL(hqlCountName, values).toString();
			page.setTotal(Integer.parseInt(count));
			if(page.isEmpty())
				return Collections.EMPTY_LIST;
		}
		 return getListBySQL(hqlListName, values, page,resultClass);
	}
	
    private Object getObjectBySQL(String hqlName, Object[] values) {
    	SQLQuery sqlQuery ;
        sqlQuery = session().createSQLQuery(hqlName);
        if (values != null) {
            for (int i = 0; i < values.length; i++) {
            	sqlQuery.setParameter(i, values[i]);
            }
        }        
        return sqlQuery.uniqueResult();
	}

    @SuppressWarnings("unchecked")
	private List<?> getListBySQL(String hqlName, Object[] values, PageBean page,Class<?> resultClass)
	{
    	Query query ;
    	// Without a result class, rows stay as native query results.
    	if( resultClass == null)
    	{
    		query = session().createSQLQuery(hqlName);
    	}else
    	{
    		Map<?,?> map =    session().getSessionFactory().getAllClassMetadata();
    		// The mapping metadata is keyed by entity name and compared with the fully qualified
    		// class name. Mapped entities are loaded with addEntity, while other classes are
    		// filled by column alias.
    		if(map.containsKey(resultClass.getName()))
    		{
    			query = session().createSQLQuery(hqlName).addEntity(resultClass); 
    		}else
    		{
    			query = session().createSQLQuery(hqlName).setResultTransformer(Transformers.aliasToBean(resultClass));
    		}
    	}
        if (values != null) {
            for (int i = 0; i < values.length; i++) {
                 query.setParameter(i, values[i]); 
            }
        }        
        if (page != null) {
        	return query.setFirstResult(page.getFirstResult()).setMaxResults(page.getRows()).list();
        }
		return query.list();
	}







	@Override
	public Object updateBySql(String sqlUpdate, Object... values) {
		 SQLQuery sqlQuery ;
	     sqlQuery = session().createSQLQuery(sqlUpdate);
         if (values != null) {
             for (int i = 0; i < values.length; i++) {
                  sqlQuery.setParameter(i, values[i]); 
             }
         }     
         // Returns the number of rows affected, boxed as an Integer.
         return new Integer(sqlQuery.executeUpdate());
	
	}
	
	@Override
	public Object updateByHql(String hqlUpdate, Object... values) {
		 Query query ;
	         query = session().createQuery(hqlUpdate);
	         if (values != null) {
	             for (int i = 0; i < values.length; i++) {
	                  query.setParameter(i, values[i]); 
	             }
	         }     
	         return new Integer(query.executeUpdate());
	}
	
	
	/**
     * Clears the underlying persistence context.
     */
	public void clear(){
		 // Under JPA, every managed entity becomes detached, and unflushed changes to them are not
		 // written.
		 this.entityManager.clear();
	}
	

	/**
	 * Flushes all pending changes to the database.
	 */
	public void flush(){
		 this.entityManager.flush();
	}









}
