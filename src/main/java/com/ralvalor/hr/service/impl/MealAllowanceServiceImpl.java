/*
 * Imports meal allowance rows from an uploaded Excel workbook and serves single and paged lookups
 * of them as beans. An import reads the sheets, checks them against the meal allowance template,
 * and resolves employee numbers through a map of every stored employee. It then converts the
 * parsed beans to entities, deletes stored rows sharing an employee and balance inquiry date with
 * any imported row, and saves the new rows. Every method runs in the class-level transaction on
 * localTransactionManager, so the deletes and the save share one transaction.
 */
package com.ralvalor.hr.service.impl;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.ralvalor.common.tools.ConvertUtils;
import com.ralvalor.hr.bean.MealAllowanceBean;
import com.ralvalor.hr.dao.EmployeeDao;
import com.ralvalor.hr.dao.MealAllowanceDao;
import com.ralvalor.hr.entity.Employee;
import com.ralvalor.hr.entity.MealAllowance;
import com.ralvalor.hr.service.MealAllowanceService;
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
public class MealAllowanceServiceImpl implements MealAllowanceService {
    private final Logger logger = LoggerFactory.getLogger(getClass());

    @Resource
    private MealAllowanceDao mealAllowanceDao;

    @Resource
    private EmployeeDao employeeDao;

    @Override
    public void importData(MultipartFile importFile) throws Exception {
        List<String[][]> sheetDataList = ExcelUtils.getSheetDataByExcelFile(importFile.getBytes());
        ExcelUtils.validateMealAllowanceTemplet(sheetDataList);
        List<Employee> employeeList = employeeDao.findAll();
        // Keyed by employee number; if two employees share a number, the one later in findAll's
        // order replaces the earlier one in the map.
        Map<String, Employee> employeeMap = Maps.newHashMap();
        for (Employee employee : employeeList) {
            employeeMap.put(employee.getEmployeeNo(), employee);
        }

        List<MealAllowanceBean> mealAllowanceBeanList = SheetData2Bean.sheetData2MealAllowanceBean(sheetDataList, employeeMap);
        List<MealAllowance> mealAllowanceList = ConvertUtils.convertEntity2Bean(mealAllowanceBeanList, MealAllowance.class);
        List<MealAllowance> oldList = Lists.newArrayList();
        // Deletion only looks at rows already stored, and the save comes after this loop, so two
        // file rows with the same employee and date are both kept.
        for (MealAllowance one : mealAllowanceList) {
            // 先删除之前的记录
            oldList = mealAllowanceDao.findByEmployeeAndBalanceInquiryDate(one.getEmployee(), one.getBalanceInquiryDate());
            logger.info("delete mealAllowance {}", oldList.size());
            if (oldList.size() > 0) {
                mealAllowanceDao.delete(oldList);
            }

        }
        logger.info("import mealAllowance {}", mealAllowanceList.size());
        mealAllowanceDao.save(mealAllowanceList);
    }

    @Override
    public MealAllowanceBean findOne(String id) {
        return ConvertUtils.convertEntity2Bean(mealAllowanceDao.findOne(id), MealAllowanceBean.class);
    }


    @Override
    public Page<MealAllowanceBean> findPageByConditions(final MealAllowanceBean mealAllowanceBean, Pageable pageable) {
        Page<MealAllowance> mealAllowancePage = mealAllowanceDao.findAll(new Specification<MealAllowance>() {
            @Override
            public Predicate toPredicate(Root<MealAllowance> root, CriteriaQuery<?> query, CriteriaBuilder cb) {
                List<Predicate> wheres = Lists.newArrayList();
                // Tools.buildEmployeeQuery appends the employee predicates to wheres; the date
                // filter is added only when a date is given, and an empty list puts no filter on
                // the query.
                Tools.buildEmployeeQuery(root, cb, wheres, mealAllowanceBean.getEmployee());

                if (mealAllowanceBean.getBalanceInquiryDate() != null) {
                    // Exact equality, so a stored date with a different time part does not match.
                    wheres.add(cb.equal(root.get("balanceInquiryDate"), mealAllowanceBean.getBalanceInquiryDate()));
                }

                query.where(wheres.toArray(new Predicate[]{}));
                // The where clause is already set on the query, so returning null for a count
                // query leaves those filters in place, because Spring Data applies only a non-null
                // result; other queries get the combined restriction back.
                if (Tools.isCountQuery(query)) {
                    return null;
                }
                return query.getRestriction();
            }
        }, pageable);

        // The page's content is converted entity by entity into beans.
        return ConvertUtils.convertEntity2Bean(mealAllowancePage, MealAllowanceBean.class);
    }
}
