/*
 * Imports monthly accumulation-fund rows from an uploaded Excel file and serves paged and
 * single-record lookups. importData parses and checks the sheets, resolves employees by employee
 * number, converts rows to beans and then to entities. For each entity it deletes any stored
 * record with the same employee and compute month before saving all the new ones, so re-importing
 * a month replaces that month's data. The class-level transaction covers the deletions and the
 * save together.
 */
package com.ralvalor.hr.service.impl;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.ralvalor.common.tools.ConvertUtils;
import com.ralvalor.hr.bean.AccumulationFundBean;
import com.ralvalor.hr.dao.AccumulationFundDao;
import com.ralvalor.hr.dao.EmployeeDao;
import com.ralvalor.hr.entity.AccumulationFund;
import com.ralvalor.hr.entity.Employee;
import com.ralvalor.hr.service.AccumulationFundService;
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
public class AccumulationFundServiceImpl implements AccumulationFundService {
    private final Logger logger = LoggerFactory.getLogger(getClass());

    @Resource
    private AccumulationFundDao fundRepository;

    @Resource
    private EmployeeDao employeeDao;

    @Override
    public void importData(MultipartFile importFile) throws Exception {
        // The template is checked before any employee is loaded or any record is deleted.
        List<String[][]> sheetDataList = ExcelUtils.getSheetDataByExcelFile(importFile.getBytes());
        ExcelUtils.validateAccumulationTemplet(sheetDataList);
        // convert to bean
        List<Employee> employeeList = employeeDao.findAll();
        Map<String, Employee> employeeMap = Maps.newHashMap();
        for (Employee employee : employeeList) {
            // Keyed by employee number; if two employees share a number, the later one in findAll
            // order wins.
            employeeMap.put(employee.getEmployeeNo(), employee);
        }
        List<AccumulationFundBean> accumulationFundBeanList = SheetData2Bean.sheetData2AccumulationFundBean(sheetDataList, employeeMap);

        // convert to entity
        List<AccumulationFund> accumulationList = ConvertUtils.convertEntity2Bean(accumulationFundBeanList, AccumulationFund.class);
        // The empty initial list is replaced on every loop pass and is only used for the per-row
        // deletion.
        List<AccumulationFund> oldList = Lists.newArrayList();
        for (AccumulationFund one : accumulationList) {
            // Deletion runs per imported entity, so two rows for the same employee and month both
            // end up saved after the single lookup-and-delete pass.
            oldList = fundRepository.findByEmployeeAndComputeMonth(one.getEmployee(), one.getComputeMonth());
            logger.info("delete AccumulationFund {}", oldList.size());
            if (oldList.size() > 0) {
                fundRepository.delete(oldList);
            }
        }
        logger.info("import AccumulationFund {}", accumulationList.size());
        // Saving runs only after every deletion has been issued, within the same transaction.
        fundRepository.save(accumulationList);
    }

    @Override
    public Page<AccumulationFundBean> findPageByConditions(final AccumulationFundBean param, Pageable pageable) {
        Page<AccumulationFund> page = fundRepository.findAll(new Specification<AccumulationFund>() {
            @Override
            public Predicate toPredicate(Root<AccumulationFund> root, CriteriaQuery<?> query, CriteriaBuilder cb) {
                List<Predicate> wheres = Lists.newArrayList();
                // The month filter is applied only when the parameter sets it; otherwise all
                // months match.
                if (param.getComputeMonth() != null) {
                    wheres.add(cb.equal(root.get("computeMonth"), param.getComputeMonth()));
                }
                // Employee conditions from the parameter are appended to the same predicate list
                // by the shared helper.
                Tools.buildEmployeeQuery(root, cb, wheres, param.getEmployee());
                // The predicates are set on the query itself, so both return paths below carry
                // them.
                query.where(wheres.toArray(new Predicate[0]));
                if (Tools.isCountQuery(query)) {
                    // For a query that Tools.isCountQuery reports as a count, null is returned and
                    // the where clause already set on the query is used as is.
                    return null;
                }
                return query.getRestriction();
            }
        }, pageable);
        // Converts the entity page to a bean page for the caller.
        return ConvertUtils.convertEntity2Bean(page, AccumulationFundBean.class);
    }

    @Override
    public AccumulationFund findOne(String id) {
        return fundRepository.findOne(id);
    }
}
