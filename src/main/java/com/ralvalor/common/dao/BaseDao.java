/*
 * Generic Spring Data repository giving entity T with key ID standard CRUD, paging and
 * specification queries.
 */
package com.ralvalor.common.dao;

import java.io.Serializable;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;

public interface BaseDao<T ,ID extends Serializable> extends JpaRepository<T,ID>, JpaSpecificationExecutor<T> {
	
	
}
