/*
 * Declares import and filtered paging of subway passenger records, plus a per-employee validity
 * check.
 */
package com.ralvalor.hr.service;

import com.ralvalor.hr.bean.SubwayPassengerBean;
import com.ralvalor.hr.entity.Employee;

import java.util.Date;

import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;
import org.springframework.web.multipart.MultipartFile;

/**
 * 地铁乘客服务 API
 */
public interface SubwayPassengerService {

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
    Page<SubwayPassengerBean> findPageByConditions(SubwayPassengerBean conditions, Pageable pageable);

    /**
     * Checks one employee at the moment createTime and answers only true or false, giving no
     * reason for a rejection.
     */
    boolean isValidPassenger(Employee employee, Date createTime);
}
