package com.ralvalor.hr.service;

import com.ralvalor.hr.bean.MealAllowanceBean;

import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;
import org.springframework.web.multipart.MultipartFile;

/**
 * Meal allowance service API: MultipartFile import, lookup by id and paged search by the fields
 * set on a condition bean.
 */
public interface MealAllowanceService {

    /**
     * 导入数据
     *
     * @param file
     */
    void importData(MultipartFile file) throws Exception;

    /**
     * 查询指定餐补记录
     *
     * @param id
     * @return
     */
    MealAllowanceBean findOne(String id);

    /**
     * 根据条件分页查找数据
     *
     * @param conditions
     * @param pageable
     * @return
     */
    Page<MealAllowanceBean> findPageByConditions(MealAllowanceBean conditions, Pageable pageable);
}
