/*
 * Stores and looks up yearly vacation records. importData reads an uploaded workbook and checks it
 * against the vacation template. It maps the rows to employees by employee number, then replaces
 * stored records that share an employee and time region with the imported ones. Lookups convert
 * between entities and beans through ConvertUtils, and paging filters on employee fields built by
 * Tools.buildEmployeeQuery. The class-level transaction covers each public method, so an import's
 * deletes and its final save run in one transaction.
 */
package com.ralvalor.hr.service.impl;

import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.ralvalor.common.tools.ConvertUtils;
import com.ralvalor.hr.bean.ArchiveBean;
import com.ralvalor.hr.bean.VacationBean;
import com.ralvalor.hr.dao.EmployeeDao;
import com.ralvalor.hr.dao.VacationDao;
import com.ralvalor.hr.entity.Employee;
import com.ralvalor.hr.entity.Vacation;
import com.ralvalor.hr.service.VacationService;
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
 * 年休假管理
 */
@Service
@Transactional("localTransactionManager")
public class VacationServiceImpl implements VacationService {
	private final Logger logger = LoggerFactory.getLogger(getClass());

	@Resource
	private VacationDao vacationDao;
	@Resource
	private EmployeeDao employeeDao;

	@Override
	public VacationBean findOneByEmployeeArchive(ArchiveBean one) {
		Employee employee = ConvertUtils.convertEntity2Bean(one, Employee.class);
		// The archive bean is converted to an Employee so the DAO can match on it; when several
		// records match only the first converted one is returned, and no match gives null.
		List<VacationBean> rst = ConvertUtils.convertEntity2Bean(vacationDao.findByEmployee(employee), VacationBean.class);
		return Iterables.getFirst(rst, null);
	}

	/**
	 * 导入年休假数据
	 */
	@Override
	public void importData(final MultipartFile importFile) throws Exception {
		List<String[][]> sheetDataList = ExcelUtils.getSheetDataByExcelFile(importFile.getBytes());
		ExcelUtils.validateVacationTemplet(sheetDataList);

		List<Employee> employeeList = employeeDao.findAll();
		Map<String, Employee> employeeMap = Maps.newHashMap();
		// Keyed by employee number; if two employees share a number, the one later in findAll
		// order wins.
		for (Employee employee : employeeList) {
			employeeMap.put(employee.getEmployeeNo(), employee);
		}
		List<VacationBean> vacationBeanList = SheetData2Bean.sheetData2VacationBean(sheetDataList, employeeMap);
		List<Vacation> vacationList = ConvertUtils.convertEntity2Bean(vacationBeanList, Vacation.class);

		List<Vacation> oldList = Lists.newArrayList();
		// Every lookup runs before the save, so two rows in the file with the same employee and
		// time region are both saved; only records already stored are replaced.
		for (Vacation one : vacationList) {
			oldList = vacationDao.findByEmployeeAndTimeRegion(one.getEmployee(), one.getTimeRegion());
			logger.info("delete vacation {}", oldList.size());
			if (oldList.size() > 0) {
				vacationDao.delete(oldList);
			}
		}

		logger.info("import vacation {}", vacationList.size());
		vacationDao.save(vacationList);
	}

	@Override
	public Page<VacationBean> findPageByConditions(final VacationBean vacationBean, Pageable pageable) {
		Page<Vacation> vacationPage = vacationDao.findAll(new Specification<Vacation>() {
			@Override
			public Predicate toPredicate(Root<Vacation> root, CriteriaQuery<?> query, CriteriaBuilder cb) {
				// Only employee conditions filter the page; the where clause is set on the query
				// directly and its restriction returned.
				query.where(Tools.buildEmployeeQuery(root, cb, vacationBean.getEmployee()).toArray(new Predicate[0]));
				return query.getRestriction();
			}
		}, pageable);
		return ConvertUtils.convertEntity2Bean(vacationPage, VacationBean.class);
	}

	@Override
	public VacationBean findOne(String id) {
		return ConvertUtils.convertEntity2Bean(vacationDao.findOne(id), VacationBean.class);
	}
}
