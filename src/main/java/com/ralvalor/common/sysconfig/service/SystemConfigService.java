package com.ralvalor.common.sysconfig.service;

import com.ralvalor.common.sysconfig.entity.SystemConfig;
import com.ralvalor.hr.bean.SystemConfigBean;

import java.util.List;

import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;

/**
 * Read and write access to system configs; the implementation runs in transactions on the
 * "localTransactionManager".
 */
public interface SystemConfigService {

    /**
     * 分页查询系统配置
     * @param bean 前端查询对象
     * @param pageable 分页对象
     * @return 已转成bean的page对象
     */
    Page<SystemConfigBean> findPageByConditions(SystemConfigBean bean, Pageable pageable);


    /**
     * 根据类型获取系统配置列表
     * @param type SystemConstants#CONFIG_TYPE_*
     * @return Entity对象
     */
    List<SystemConfig> getByType(String type);

    /**
     * 根据ID获取系统配置
     * @param id UUID
     * @return Entity对象
     */
    SystemConfig getById(String id);

    /**
     * 根据编码获取系统配置
     * @param code SystemConfigContants#*
     * @return Entity对象
     */
    SystemConfig getByCode(String code);
    /**
     * 根据编码获取系统配置值
     * @param code SystemConfigContants#*
     * @return String值
     */
    String getValueByCode(String code);

    /**
     * 更新系统配置
     *
     * @param systemConfig Entity对象
     */
    void update(SystemConfig systemConfig);

    /**
     * 更新系统配置
     *
     * @param id ID
     * @param value 更新值
     */
    void update(String id,String value);

    /**
     * 保存系统配置
     * @param systemConfig Entity
     */
    void save(SystemConfig systemConfig);

}
