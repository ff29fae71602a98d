package com.ralvalor.hr.service;

import com.ralvalor.hr.bean.AccumulationFundBean;
import com.ralvalor.hr.entity.AccumulationFund;

import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;
import org.springframework.web.multipart.MultipartFile;

/**
 * 公积金服务 API
 */
public interface AccumulationFundService {

    /**
     * 导入数据
     *
     * @param file
     * @throws Exception
     */
    void importData(MultipartFile file) throws Exception;

    /**
     * 根据条件分页查找数据
     *
     * @param conditions
     * @param pageable
     * @return
     */
    Page<AccumulationFundBean> findPageByConditions(AccumulationFundBean conditions, Pageable pageable);

    /**
     * 查询指定公积金记录
     *
     * @param id
     * @return
     */
    AccumulationFund findOne(String id);
}
