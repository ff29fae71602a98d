/*
 * Implements the system configuration service on top of SystemConfigDao: a paged search with
 * optional code and name filters, lookups by code, id or parent, and saves. Paged results are
 * converted from entities to SystemConfigBean through ConvertUtils, while single lookups return
 * the entities themselves. Every public method runs in a transaction on the
 * localTransactionManager named by the class annotation.
 */
package com.ralvalor.common.sysconfig.service.impl;

import com.google.common.collect.Lists;
import com.ralvalor.common.sysconfig.dao.SystemConfigDao;
import com.ralvalor.common.sysconfig.entity.SystemConfig;
import com.ralvalor.common.sysconfig.service.SystemConfigService;
import com.ralvalor.common.tools.ConvertUtils;
import com.ralvalor.hr.bean.SystemConfigBean;

import java.util.List;

import javax.annotation.Resource;
import javax.persistence.criteria.CriteriaBuilder;
import javax.persistence.criteria.CriteriaQuery;
import javax.persistence.criteria.Predicate;
import javax.persistence.criteria.Root;

import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;
import org.springframework.data.jpa.domain.Specification;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.StringUtils;

@Service
@Transactional("localTransactionManager")
public class SystemConfigServiceImpl implements SystemConfigService {

    @Resource
    private SystemConfigDao systemConfigDao;

    @Override
    public Page<SystemConfigBean> findPageByConditions(final SystemConfigBean param, Pageable pageable) {
        Page<SystemConfig> all = systemConfigDao.findAll(new Specification<SystemConfig>() {
            @Override
            public Predicate toPredicate(Root<SystemConfig> root, CriteriaQuery<?> query, CriteriaBuilder cb) {
                List<Predicate> wheres = Lists.newArrayList();
                // hasText skips null, empty and blank values, so each filter is applied only when
                // it is given.
                if (StringUtils.hasText(param.getCode())) {
                    wheres.add(cb.equal(root.<String>get("code"), param.getCode()));
                }
                if (StringUtils.hasText(param.getConfigName())) {
                    // Wildcards on both sides make a substring match, so the name "mail" matches
                    // "smtp mail host".
                    wheres.add(cb.like(root.<String>get("configName"), '%' + param.getConfigName() + '%'));
                }
                query.where(wheres.toArray(new Predicate[0]));
                // Returns the conjunction set by where; with no filters there is no restriction,
                // and every row is paged.
                return query.getRestriction();
            }
        }, pageable);
        // The page content is converted, while the page number, size and total count are kept.
        return ConvertUtils.convertEntity2Bean(all, SystemConfigBean.class);
    }

    @Override
    public List<SystemConfig> getByType(String type) {
        // The type argument is used as the configId of the parent configuration whose children are
        // returned.
        return systemConfigDao.findByParentConfig(type);
    }

    @Override
    public String getValueByCode(String code) {
        SystemConfig sys = systemConfigDao.findByCode(code);
        if(sys != null) {
            return sys.getValue();
        }
        return null;
    }

    @Override
    public void update(SystemConfig systemConfig) {
        systemConfigDao.save(systemConfig);
    }

    @Override
    public void update(String id, String value) {
        // findOne queries at once and gives null when no row has this id, so a missing row is skipped.
        SystemConfig systemConfig = systemConfigDao.findOne(id);
        if(systemConfig != null){
            systemConfig.setValue(value);
            update(systemConfig);
        }
    }

    @Override
    public void save(SystemConfig systemConfig) {
        systemConfigDao.save(systemConfig);
    }

    @Override
    public SystemConfig getByCode(String code) {
        return systemConfigDao.findByCode(code);
    }

    @Override
    public SystemConfig getById(String id) {
        // getOne returns a reference that is loaded on first access rather than queried at once,
        // unlike findOne in update.
        return systemConfigDao.getOne(id);
    }
}
