package com.ralvalor.hr.service;

import com.ralvalor.hr.bean.FaqBean;

import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;

/**
 * FAQ entries, with separate save and update methods.
 */
public interface FaqService {

    /**
     * Pages through every FAQ regardless of type. Use findByFaqType to filter.
     */
    Page<FaqBean> findAll(Pageable pageable);

    /**
     * 根据问题类型分页查找所有属于该类型的问题
     * @param type
     */
    Page<FaqBean> findByFaqType(String type, Pageable pageable);

    /**
     * 通过ID查找实体
     *
     * @param id 传入需要查询的faq ID
     * @return 查询到的faq实体
     */
    FaqBean findOne(String id);

    /**
     * 删除Faq
     *
     * @param id 传入需要删除的faq
     */
    void deleteById(String id);

    /**
     * 添加Faq
     *
     * @param faqBean 需要添加的faq
     */
    void saveOne(FaqBean faqBean);

    /**
     * 更新Faq
     *
     * @param faqBean 需要更新的faq实体
     */
    void updateOne(FaqBean faqBean);

}
