/*
 * Imports note pad rows from an uploaded Excel workbook and serves single and paged lookups of
 * them as beans. An import reads and template-checks the sheets, maps employee numbers to stored
 * employees, and converts the rows to entities. For each employee in the file it deletes every
 * stored row, then saves the new rows, all inside the class-level transaction. Paged lookups
 * filter only on employee fields.
 */
package com.ralvalor.hr.service.impl;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.ralvalor.common.tools.ConvertUtils;
import com.ralvalor.hr.bean.NotePadBean;
import com.ralvalor.hr.dao.EmployeeDao;
import com.ralvalor.hr.dao.NotePadDao;
import com.ralvalor.hr.entity.Employee;
import com.ralvalor.hr.entity.NotePad;
import com.ralvalor.hr.service.NotePadService;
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
public class NotePadServiceImpl implements NotePadService {
    private final Logger logger = LoggerFactory.getLogger(getClass());

    @Resource
    private NotePadDao notePadDao;

    @Resource
    private EmployeeDao employeeDao;

    @Override
    public void importData(MultipartFile importFile) throws Exception {
        List<String[][]> sheetDataList = ExcelUtils.getSheetDataByExcelFile(importFile.getBytes());
        ExcelUtils.validateNotePadTemplet(sheetDataList);
        List<Employee> employeeList = employeeDao.findAll();
        // Keyed by employee number; a repeated number keeps the employee that comes later in
        // findAll's order.
        Map<String, Employee> employeeMap = Maps.newHashMap();
        for (Employee employee : employeeList) {
            employeeMap.put(employee.getEmployeeNo(), employee);
        }

        List<NotePadBean> notePadBeanList = SheetData2Bean.sheetData2NotePadBean(sheetDataList, employeeMap);
        List<NotePad> notePadList = ConvertUtils.convertEntity2Bean(notePadBeanList, NotePad.class);
        List<NotePad> oldList = Lists.newArrayList();
        // Each employee in the file loses all stored note pad rows, whatever their other fields,
        // so an import replaces that employee's whole history; the save comes after this loop, so
        // every file row is written even when an employee appears twice.
        for (NotePad one : notePadList) {
            oldList = notePadDao.findByEmployee(one.getEmployee());
            // The same message text is used for the delete count here and the import count below.
            logger.info("import notePadSubsidy {}", oldList.size());
            if (oldList.size() > 0) {
                notePadDao.delete(oldList);
            }
        }

        logger.info("import notePadSubsidy {}", notePadList.size());
        notePadDao.save(notePadList);
    }

    @Override
    public NotePadBean findOne(String id) {
        return ConvertUtils.convertEntity2Bean(notePadDao.findOne(id), NotePadBean.class);
    }

    @Override
    public Page<NotePadBean> findPageByConditions(final NotePadBean notePadBean, Pageable pageable) {
        Page<NotePad> notePadPage = notePadDao.findAll(new Specification<NotePad>() {
            @Override
            public Predicate toPredicate(Root<NotePad> root, CriteriaQuery<?> query, CriteriaBuilder cb) {
                List<Predicate> wheres = Lists.newArrayList();
                // Employee fields are the only filter; with no employee criteria the where list
                // stays empty and every row matches.
                Tools.buildEmployeeQuery(root, cb, wheres, notePadBean.getEmployee());
                query.where(wheres.toArray(new Predicate[]{}));
                // The where clause is set before this check, so a count query returning null still
                // keeps the employee filters.
                if (Tools.isCountQuery(query)) {
                    return null;
                }
                return query.getRestriction();
            }
        }, pageable);

        return ConvertUtils.convertEntity2Bean(notePadPage, NotePadBean.class);
    }

}
