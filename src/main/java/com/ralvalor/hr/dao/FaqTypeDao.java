/*
 * Repository for FaqType, with a bulk delete and a bulk field update, both by id.
 */
package com.ralvalor.hr.dao;

import com.ralvalor.common.dao.BaseDao;
import com.ralvalor.hr.entity.FaqType;

import org.springframework.data.jpa.repository.Modifying;
import org.springframework.data.jpa.repository.Query;

public interface FaqTypeDao extends BaseDao<FaqType,String> {
    @Modifying
    @Query("delete from #{#entityName} where id=?1")
    void deleteById(String id);

    /**
     * Sets comment, typeSort and note together; an unknown id changes no rows.
     */
    @Modifying
    @Query("update #{#entityName} set comment=?2, typeSort=?3, note=?4 where id=?1")
    void updateById(String id, String comment, int typeSort, String note);
}
