package com.ralvalor.hr.service;

import com.ralvalor.hr.bean.TrafficSubsidyBean;

import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;
import org.springframework.web.multipart.MultipartFile;

/**
 * 出差交通补助服务 API
 */
public interface TrafficSubsidyService {

    /**
     * 导入数据
     *
     * @param file
     * @throws Exception
     */
    void importData(MultipartFile file) throws Exception;

    /**
     * 查询指定出差交通补助记录
     *
     * @param id
     * @return
     */
    TrafficSubsidyBean findOne(String id);

    /**
     * 根据条件分页查找数据
     *
     * @param conditions
     * @param pageable
     * @return
     */
    Page<TrafficSubsidyBean> findPageByConditions(TrafficSubsidyBean conditions, Pageable pageable);
}
