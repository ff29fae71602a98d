/*
 * Declares paging, lookup, deletion and update of FAQ types by id.
 */
package com.ralvalor.hr.service;

import com.ralvalor.hr.bean.FaqTypeBean;

import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;

/**
 * Faq分包
 */
public interface FaqTypeService {

	/**
	 * 获取所有分包
	 * @param pageable
	 * @return
	 */
	Page<FaqTypeBean> findAll(Pageable pageable);

    /**
     * 查找一个问题类型实体
     *
     * @return
     */
    FaqTypeBean findOne(String id);


	void deleteById(String id);


	/**
	 * Takes the whole bean, so the id travels inside it.
	 */
	void updateById(FaqTypeBean faqTypeBean);
}
