/*
 * Imports communication-subsidy rows from an uploaded Excel file and pages through stored rows.
 * The import parses and checks the sheets, maps employee numbers to stored employees, and converts
 * the sheet data to beans and then entities. It deletes every stored row for each employee and
 * subsidy month found in the file, then saves all the new rows. Paging builds a JPA Specification
 * from the optional employee and month filters.
 */
package com.ralvalor.hr.service.impl;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.ralvalor.common.tools.ConvertUtils;
import com.ralvalor.hr.bean.CommunicationBean;
import com.ralvalor.hr.dao.CommunicationDao;
import com.ralvalor.hr.dao.EmployeeDao;
import com.ralvalor.hr.entity.Communication;
import com.ralvalor.hr.entity.Employee;
import com.ralvalor.hr.service.CommunicationService;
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
public class CommunicationServiceImpl implements CommunicationService {
    private final Logger logger = LoggerFactory.getLogger(getClass());
    @Resource
    private CommunicationDao communicationDao;

    @Resource
    private EmployeeDao employeeDao;

    @Override
    public void importData(MultipartFile importFile) throws Exception {
        // 解析 excel
        List<String[][]> sheetDataList = ExcelUtils.getSheetDataByExcelFile(importFile.getBytes());

        // Runs before any database lookup or delete, so a rejected template leaves stored rows
        // untouched.
        ExcelUtils.validateCommunicationTemplet(sheetDataList);

        // 编号 - 员工 map 对象
        List<Employee> employeeList = employeeDao.findAll();
        // Keyed by employee number; if two employees share a number, the later one in findAll
        // order wins.
        Map<String, Employee> employeeMap = Maps.newHashMap();

        for (Employee employee : employeeList){
            employeeMap.put(employee.getEmployeeNo(), employee);
        }

        // 将sheetData转化成 Bean 对象
        List<CommunicationBean> communicationBeanList = SheetData2Bean.sheetData2CommunicationBean(sheetDataList, employeeMap);

        // ConvertUtils is used here in the bean-to-entity direction.
        List<Communication> communicationList = ConvertUtils.convertEntity2Bean(communicationBeanList, Communication.class);

        List<Communication> oldList = Lists.newArrayList();
        // Two file rows for the same employee and month are both saved. Deletion removes only rows
        // already stored before the save below.
        for (Communication one: communicationList){
            oldList = communicationDao.findByEmployeeAndSubsidyMonth(one.getEmployee(),one.getSubsidyMonth());
            logger.info("delete CommunicationSubsidy {}" , oldList.size());
            if (oldList.size()>0)
                communicationDao.delete(oldList);
        }

        logger.info("import CommunicationSubsidy {}" , communicationList.size());
        communicationDao.save(communicationList);
    }

    @Override
    public CommunicationBean findOne(String id) {
        return ConvertUtils.convertEntity2Bean(communicationDao.findOne(id), CommunicationBean.class);
    }

    @Override
    public Page<CommunicationBean> findPageByConditions(final CommunicationBean communicationBean, Pageable pageable) {
        Page<Communication> communicationPage = communicationDao.findAll(new Specification<Communication>() {
            @Override
            public Predicate toPredicate(Root<Communication> root, CriteriaQuery<?> query, CriteriaBuilder cb) {
                List<Predicate> wheres = Lists.newArrayList();

                Tools.buildEmployeeQuery(root, cb, wheres, communicationBean.getEmployee());
                if (communicationBean.getSubsidyMonth() != null) {
                    wheres.add(cb.equal(root.get("subsidyMonth"), communicationBean.getSubsidyMonth()));
                }

                query.where(wheres.toArray(new Predicate[0]));
                // The where clause is already set on the query, so returning null for count
                // queries still counts only filtered rows.
                if (Tools.isCountQuery(query)) {
                    return null;
                }

                return query.getRestriction();
            }
        }, pageable);

        return ConvertUtils.convertEntity2Bean(communicationPage, CommunicationBean.class);
    }
}
