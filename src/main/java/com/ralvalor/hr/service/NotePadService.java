package com.ralvalor.hr.service;

import com.ralvalor.hr.bean.NotePadBean;

import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;
import org.springframework.web.multipart.MultipartFile;

/**
 * 笔记本服务 API
 */
public interface NotePadService {

    /**
     * 导入数据
     *
     * @param file
     * @throws Exception
     */
    void importData(MultipartFile file) throws Exception;

    /**
     * 查询指定笔记本津贴记录
     *
     * @param id
     * @return
     */
    NotePadBean findOne(String id);

    /**
     * 根据条件分页查找数据
     *
     * @param conditions
     * @param pageable
     * @return
     */
    Page<NotePadBean> findPageByConditions(NotePadBean conditions, Pageable pageable);
}
