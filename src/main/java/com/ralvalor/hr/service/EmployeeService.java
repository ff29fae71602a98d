package com.ralvalor.hr.service;

import com.ralvalor.hr.bean.ArchiveBean;

import java.util.List;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;
import org.springframework.web.multipart.MultipartFile;

/**
 * 员工服务 API
 */
public interface EmployeeService {

    /**
     * Looks up an employee archive by phone number. The return type is a single ArchiveBean, so
     * callers receive one record, not a list.
     */
    ArchiveBean findByPhone(String phone);

    /**
     * 导入
     * @param file
     */
    void importData(MultipartFile file) throws Exception;

    /**
     * 导出所有行为，返回HSSFWorkbook对象
     * @return
     */
    HSSFWorkbook exportData() throws Exception;

    /**
     * 查找所有部门
     *
     * @return
     */
    List<String> findAllDepartment();

    /**
     * 查找指定用户档案
     *
     * @param id 传入需要查询的用户档案ID
     * @return 查询到的用户档案
     */
    ArchiveBean findOne(String id);

    /**
     * 根据条件分页查找用户档案
     *
     * @param pageable 查询元素
     * @param searchFields 传入需要组装的查询字段
     * @return 查询出的用户档案构成的Page分页对象
     */
    Page<ArchiveBean> findPageByConditions(Pageable pageable, ArchiveBean searchFields);

    /**
     * 根据用户档案ID删除用户档案
     *
     * @param ids ID，封装成List型
     */
    void deleteList(List<String> ids);

    /**
     * 添加新员工档案
     *
     * @param archives 需要添加的员工档案对象
     */
    void saveOne(ArchiveBean archives);

}
