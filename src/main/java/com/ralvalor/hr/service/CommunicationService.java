package com.ralvalor.hr.service;

import com.ralvalor.hr.bean.CommunicationBean;

import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;
import org.springframework.web.multipart.MultipartFile;

/**
 * 通信补贴服务 API
 */
public interface CommunicationService {

    /**
     * 导入数据
     *
     * @param file
     * @throws Exception
     */
    void importData(MultipartFile file) throws Exception;

    /**
     * 查询指定通信补贴记录
     *
     * @param id
     * @return
     */
    CommunicationBean findOne(String id);

    /**
     * 根据条件分页查找数据
     *
     * @param conditions
     * @param pageable
     * @return
     */
    Page<CommunicationBean> findPageByConditions(CommunicationBean conditions, Pageable pageable);
}
