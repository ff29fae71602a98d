/*
 * Repository for Faq entries that belong to a FaqType association, with paged listing and JPQL
 * bulk update and delete by id.
 */
package com.ralvalor.hr.dao;

import com.ralvalor.common.dao.BaseDao;
import com.ralvalor.hr.entity.Faq;

import java.util.Date;

import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;
import org.springframework.data.jpa.repository.Modifying;
import org.springframework.data.jpa.repository.Query;

public interface FaqDao extends BaseDao<Faq,String> {
    /**
     * Compares the associated type's id with the given string, newest lastUpdatedTime first.
     */
    @Query("from #{#entityName} u where u.faqTypeId.id=?1 order by u.lastUpdatedTime desc")
    Page<Faq> findByFaqTypeIdOrderByLastUpdatedTimeDesc(String faqTypeId, Pageable pageable);

    @Modifying
    @Query("delete from #{#entityName} where id=?1")
    void deleteById(String id);

    /**
     * Overwrites four fields at once; lastUpdatedTime comes from the caller. An unknown id updates
     * nothing and raises no error.
     */
    @Modifying
    @Query("update #{#entityName} set questionTitle=?2, questionReply=?3, faqTypeId.id=?4, lastUpdatedTime=?5 where id=?1")
    void updateById(String id, String title, String content, String faqTypeId, Date lastUpdatedTime);
}
