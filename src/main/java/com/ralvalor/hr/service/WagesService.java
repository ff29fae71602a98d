package com.ralvalor.hr.service;

import com.ralvalor.hr.bean.WagesBean;

import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;
import org.springframework.web.multipart.MultipartFile;

/**
 * 工资服务 API
 */
public interface WagesService {

    /**
     * 导入数据
     *
     * @param file
     * @throws Exception
     */
    void importData(MultipartFile file) throws Exception;

    /**
     * 查询指定工资记录
     *
     * @param id
     * @return
     */
    WagesBean findOne(String id);

    /**
     * 根据条件分页查找数据
     *
     * @param conditions
     * @param pageable
     * @return
     */
    Page<WagesBean> findPageByConditions(WagesBean conditions, Pageable pageable);
}
