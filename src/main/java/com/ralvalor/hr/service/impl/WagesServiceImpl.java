/*
 * Imports and pages monthly wage records. importData parses the uploaded workbook and validates it
 * against the wages template. It resolves each row's employee through a map keyed by employee
 * number, deletes stored wages for the same employee and month, then saves the whole imported
 * list. findPageByConditions combines employee conditions with an optional month filter, and both
 * reads hand back beans converted by ConvertUtils.
 */
package com.ralvalor.hr.service.impl;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.ralvalor.common.tools.ConvertUtils;
import com.ralvalor.hr.bean.WagesBean;
import com.ralvalor.hr.dao.EmployeeDao;
import com.ralvalor.hr.dao.WagesDao;
import com.ralvalor.hr.entity.Employee;
import com.ralvalor.hr.entity.Wages;
import com.ralvalor.hr.service.WagesService;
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

/**
 * 员工工资
 */
@Service
@Transactional("localTransactionManager")
public class WagesServiceImpl implements WagesService {
	private static final Logger logger = LoggerFactory.getLogger(WagesServiceImpl.class);

	@Resource
	private WagesDao wagesDao;
	@Resource
	private EmployeeDao employeeDao;

	@Override
	public void importData(final MultipartFile importFile) throws Exception {
		List<String[][]> sheetDataList = ExcelUtils.getSheetDataByExcelFile(importFile.getBytes());
		ExcelUtils.validateWagesTemplet(sheetDataList);

		List<Employee> employeeList = employeeDao.findAll();
		Map<String, Employee> employeeMap = Maps.newHashMap();
		for (Employee employee : employeeList) {
			employeeMap.put(employee.getEmployeeNo(), employee);
		}
		List<WagesBean> wagesBeanList = SheetData2Bean.sheetData2WagesBean(sheetDataList, employeeMap);
		List<Wages> wagesList = ConvertUtils.convertEntity2Bean(wagesBeanList, Wages.class);

		// Deletion for all rows finishes before the single save, so a month imported again
		// replaces its earlier records, while duplicates inside one file are all kept.
		for (Wages one : wagesList) {
			List<Wages> oldList = wagesDao.findByEmployeeAndCurrentMonth(one.getEmployee(), one.getCurrentMonth());
			logger.info("delete {} wages", oldList.size());
			if (oldList.size() > 0) {
				wagesDao.delete(oldList);
			}
		}
		logger.info("import {} wages", wagesList.size());
		wagesDao.save(wagesList);
	}

	@Override
	public WagesBean findOne(String id) {
		return ConvertUtils.convertEntity2Bean(wagesDao.findOne(id), WagesBean.class);
	}

	@Override
	public Page<WagesBean> findPageByConditions(final WagesBean wagesBean, Pageable pageable) {
		Page<Wages> wagesPage = wagesDao.findAll(new Specification<Wages>() {
			@Override
			public Predicate toPredicate(Root<Wages> root,
					CriteriaQuery<?> query, CriteriaBuilder cb) {
				List<Predicate> wheres = Lists.newArrayList();
				// This overload appends employee conditions to wheres in place, unlike the
				// list-returning form used by the vacation paging.
				Tools.buildEmployeeQuery(root, cb, wheres, wagesBean.getEmployee());
				// A null month means no month filter, so all months are paged.
				if (wagesBean.getCurrentMonth() != null) {
					wheres.add(cb.equal(root.get("currentMonth"), wagesBean.getCurrentMonth()));
				}

				query.where(wheres.toArray(new Predicate[0]));
				// When Tools.isCountQuery reports a count query, null is returned in place of the
				// restriction; the where clause set just above stays on the query either way.
				if (Tools.isCountQuery(query)) {
					return null;
				}
				return query.getRestriction();
			}
		}, pageable);
		return ConvertUtils.convertEntity2Bean(wagesPage, WagesBean.class);
	}
}
