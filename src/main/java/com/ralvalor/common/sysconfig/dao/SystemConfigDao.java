/*
 * Spring Data JPA repository for SystemConfig rows keyed by a String id, adding lookups by code
 * and by parent.
 */
package com.ralvalor.common.sysconfig.dao;

import com.ralvalor.common.dao.BaseDao;
import com.ralvalor.common.sysconfig.entity.SystemConfig;

import java.util.List;

import org.springframework.data.jpa.repository.Query;

public interface SystemConfigDao extends BaseDao<SystemConfig, String> {

    SystemConfig findByCode(String code);

    /**
     * Returns the children whose parent's configId equals the argument.
     */
    @Query(value = "from #{#entityName} u where u.parentConfig.configId=?1")
    List<SystemConfig> findByParentConfig(String configId);
}
