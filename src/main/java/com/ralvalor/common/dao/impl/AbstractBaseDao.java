/*
 * Base class for typed DAOs whose subclasses fix the entity and key types. After Spring injects
 * the container-managed EntityManager, afterPropertiesSet builds a SimpleJpaRepository for the
 * entity class and a BaseDaoHelperImpl over that same EntityManager. The accessors return those
 * objects, so they are null until afterPropertiesSet has run. session() unwraps the Hibernate
 * Session behind the EntityManager.
 */
package com.ralvalor.common.dao.impl;

import com.ralvalor.common.dao.BaseDaoHelper;

import java.io.Serializable;
import java.lang.reflect.ParameterizedType;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

import org.hibernate.Session;
import org.springframework.beans.factory.InitializingBean;
import org.springframework.data.jpa.repository.support.SimpleJpaRepository;
import org.springframework.transaction.annotation.Transactional;

/**
 * 定义泛型防止强制转换，直接取数据对象。
 *
 * @param <T>  eneity  类
 * @param <ID> 主键
 */
public abstract class AbstractBaseDao<T, ID extends Serializable>
        implements InitializingBean {

    /**
     * 自定义数据库操作类
     * daoHelper
     */
    private BaseDaoHelper daoHelper;

    /**
     * jpa容器
     */
    @PersistenceContext
    private EntityManager entityManager;

    /**
     * jpa通用查询
     */
    private SimpleJpaRepository<T, ID> repository;

    public BaseDaoHelper daoHelper() {
        return daoHelper;
    }

    public EntityManager entityManager() {
        return entityManager;
    }

    public SimpleJpaRepository<T, ID> repository() {
        return repository;
    }

    /**
     * 获取当前事务的Session
     *
     * @return Session
     */
    protected Session session() {
        return entityManager.unwrap(Session.class);
    }



    @Transactional
    public void afterPropertiesSet() throws Exception {
        // Both objects share the injected EntityManager, so repository and helper calls work
        // against the same persistence context.
        this.repository = new SimpleJpaRepository<T, ID>(getDomainClass(),
                entityManager);
        this.daoHelper = new BaseDaoHelperImpl(entityManager);
    }

    @SuppressWarnings("unchecked")
    private Class<T> getDomainClass() {
        // Reads the first type argument of the direct superclass. For example, class UserDao
        // extends AbstractBaseDao<User, Long> yields User.class. The concrete class must therefore
        // extend this class directly with concrete type arguments, or the cast to
        // ParameterizedType fails.
        ParameterizedType parameterizedType = (ParameterizedType) getClass()
                .getGenericSuperclass();

        return (Class<T>) parameterizedType.getActualTypeArguments()[0];
    }

}
