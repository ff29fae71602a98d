package com.ralvalor.hr.service;

import com.ralvalor.hr.bean.ArchiveBean;
import com.ralvalor.hr.bean.VacationBean;

import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;
import org.springframework.web.multipart.MultipartFile;

/**
 * 员工假期服务 API
 */
public interface VacationService {
    /**
     * 查找一个假期信息
     * @param archiveBean
     * @return
     */
    VacationBean findOneByEmployeeArchive(ArchiveBean archiveBean);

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
    Page<VacationBean> findPageByConditions(VacationBean conditions, Pageable pageable);

    /**
     * 查询指定假期记录
     *
     * @param id
     * @return
     */
    VacationBean findOne(String id);
}
