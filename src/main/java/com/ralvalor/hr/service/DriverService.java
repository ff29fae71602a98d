package com.ralvalor.hr.service;

import com.ralvalor.hr.bean.DriverBean;

import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;
import org.springframework.web.multipart.MultipartFile;

/**
 * 职务津贴服务 API
 */
public interface DriverService {

    /**
     * 导入数据
     *
     * @param file
     * @throws Exception
     */
    void importData(MultipartFile file) throws Exception;

    /**
     * 查询指定职务津贴记录
     *
     * @param id
     * @return
     */
    DriverBean findOne(String id);

    /**
     * 根据条件分页查找数据
     *
     * @param conditions
     * @param pageable
     * @return
     */
    Page<DriverBean> findPageByConditions(DriverBean conditions, Pageable pageable);
}
