/*
 * Imports traffic subsidy rows from an uploaded Excel workbook and serves single and paged lookups
 * of them as beans. An import reads the sheets, checks them against the traffic subsidy template,
 * and resolves employee numbers through a map of all stored employees. It converts the rows to
 * entities, deletes stored rows sharing an employee and compute month with any imported row, then
 * saves the new rows. The class-level transaction on localTransactionManager covers the deletes
 * and the save together.
 */
package com.ralvalor.hr.service.impl;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.ralvalor.common.tools.ConvertUtils;
import com.ralvalor.hr.bean.TrafficSubsidyBean;
import com.ralvalor.hr.dao.EmployeeDao;
import com.ralvalor.hr.dao.TrafficSubsidyDao;
import com.ralvalor.hr.entity.Employee;
import com.ralvalor.hr.entity.TrafficSubsidy;
import com.ralvalor.hr.service.TrafficSubsidyService;
import com.ralvalor.hr.utils.ExcelUtils;
import com.ralvalor.hr.utils.SheetData2Bean;
import com.ralvalor.hr.utils.Tools;

import java.util.List;
import java.util.Map;

import javax.annotation.Resource;
import javax.persistence.criteria.CriteriaBuilder;
import javax.persistence.criteria.CriteriaQuery;
import javax.persistence.criteria.Predicate;
import javax.persistence.criteria.Root;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;
import org.springframework.data.jpa.domain.Specification;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.multipart.MultipartFile;

@Service
@Transactional("localTransactionManager")
public class TrafficSubsidyServiceImpl implements TrafficSubsidyService {
    private final Logger logger = LoggerFactory.getLogger(getClass());

    @Resource
    private TrafficSubsidyDao trafficSubsidyDao;

    @Resource
    private EmployeeDao employeeDao;

    @Override
    public void importData(MultipartFile importFile) throws Exception {
        List<String[][]> sheetDataList = ExcelUtils.getSheetDataByExcelFile(importFile.getBytes());
        ExcelUtils.validateTrafficSubsidyTemplet(sheetDataList);
        List<Employee> employeeList = employeeDao.findAll();
        // Keyed by employee number; if two employees share a number, the one later in findAll's
        // order is the one kept.
        Map<String, Employee> employeeMap = Maps.newHashMap();
        for (Employee employee : employeeList) {
            employeeMap.put(employee.getEmployeeNo(), employee);
        }

        List<TrafficSubsidyBean> trafficSubsidyBeanList = SheetData2Bean.sheetData2TrafficSubsidyBean(sheetDataList, employeeMap);
        List<TrafficSubsidy> trafficSubsidyList = ConvertUtils.convertEntity2Bean(trafficSubsidyBeanList, TrafficSubsidy.class);
        List<TrafficSubsidy> oldList = null;
        // Deletion only touches rows already stored and the save happens after this loop, so two
        // file rows with the same employee and compute month are both saved.
        for (TrafficSubsidy one : trafficSubsidyList) {
            // 先删除之前的记录
            oldList = trafficSubsidyDao.findByEmployeeAndComputeMonth(one.getEmployee(), one.getComputeMonth());
            // The delete count is logged for every imported row, including rows where nothing was
            // found.
            logger.info("delete trafficSubsidy {}", oldList.size());
            if (oldList.size() > 0) {
                trafficSubsidyDao.delete(oldList);
            }
        }
        logger.info("import trafficSubsidy {}", trafficSubsidyList.size());
        trafficSubsidyDao.save(trafficSubsidyList);
    }

    @Override
    public TrafficSubsidyBean findOne(String id) {
        return ConvertUtils.convertEntity2Bean(trafficSubsidyDao.findOne(id), TrafficSubsidyBean.class);
    }

    @Override
    public Page<TrafficSubsidyBean> findPageByConditions(final TrafficSubsidyBean trafficSubsidyBean, Pageable pageable) {

        Page<TrafficSubsidy> employeeTrafficSubsidyPage = trafficSubsidyDao.findAll(new Specification<TrafficSubsidy>() {
            @Override
            public Predicate toPredicate(Root<TrafficSubsidy> root, CriteriaQuery<?> query, CriteriaBuilder cb) {
                List<Predicate> wheres = Lists.newArrayList();
                // Employee predicates are appended first; the compute month filter is added only
                // when a month is given, and with neither present the query is unfiltered.
                Tools.buildEmployeeQuery(root, cb, wheres, trafficSubsidyBean.getEmployee());

                if (trafficSubsidyBean.getComputeMonth() != null) {
                    // Exact equality, so the given month value must match the stored value to the
                    // millisecond if it is a date.
                    wheres.add(cb.equal(root.get("computeMonth"), trafficSubsidyBean.getComputeMonth()));
                }

                query.where(wheres.toArray(new Predicate[]{}));
                // The where clause is already on the query, so returning null for a count query
                // keeps the same filters, as Spring Data applies only a non-null result.
                if (Tools.isCountQuery(query)){
                    return null;
                }
                return query.getRestriction();
            }
        }, pageable);

        // The page's content is converted entity by entity into beans.
        return ConvertUtils.convertEntity2Bean(employeeTrafficSubsidyPage, TrafficSubsidyBean.class);
    }
}
