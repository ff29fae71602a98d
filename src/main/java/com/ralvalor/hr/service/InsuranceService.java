package com.ralvalor.hr.service;

import com.ralvalor.hr.bean.InsuranceBean;

import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;
import org.springframework.web.multipart.MultipartFile;

/**
 * 社保服务 API
 */
public interface InsuranceService {

    /**
     * 导入数据
     *
     * @param file
     * @throws Exception
     */
    void importData(MultipartFile file) throws Exception;

    /**
     * 查询指定社保记录
     *
     * @param id
     * @return
     */
    InsuranceBean findOne(String id);

    /**
     * 根据条件分页查找数据
     *
     * @param conditions
     * @param pageable
     * @return
     */
    Page<InsuranceBean> findPageByConditions(InsuranceBean conditions, Pageable pageable);
}
