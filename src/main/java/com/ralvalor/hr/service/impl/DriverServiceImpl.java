/*
 * Manages driver subsidy records as DriverBean objects. The paged search filters by employee
 * criteria and, optionally, by subsidy month. The import parses and validates an uploaded
 * spreadsheet and resolves employee numbers against all employees. For every parsed row it deletes
 * stored records with the same employee and subsidy month, then saves all parsed rows. Records for
 * other employees or months are kept.
 */
package com.ralvalor.hr.service.impl;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.ralvalor.common.tools.ConvertUtils;
import com.ralvalor.hr.bean.DriverBean;
import com.ralvalor.hr.dao.DriverDao;
import com.ralvalor.hr.dao.EmployeeDao;
import com.ralvalor.hr.entity.Driver;
import com.ralvalor.hr.entity.Employee;
import com.ralvalor.hr.service.DriverService;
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
public class DriverServiceImpl implements DriverService {
	private final Logger logger = LoggerFactory.getLogger(this.getClass());
	@Resource
	private DriverDao driverDao;
	@Resource
	private EmployeeDao employeeDao;
	
	@Override
	public void importData(MultipartFile importFile) throws Exception {
		//获取导入表格数据
		List<String[][]> sheetDataList = ExcelUtils.getSheetDataByExcelFile(importFile.getBytes());
		//验证导入模板格式是否正确
		ExcelUtils.validateDriverTemplet(sheetDataList);
		// 获取员工数据
		List<Employee> employeeList = employeeDao.findAll();
		// Keyed by employee number for row-to-employee lookup; a duplicate number keeps the later
		// employee from findAll.
		Map<String,Employee> employeeMap = Maps.newHashMap();
		for (Employee employee : employeeList) {
			employeeMap.put(employee.getEmployeeNo(), employee);
		}
		//将excel数据转换为bean对象
		List<DriverBean> driverBeanList = SheetData2Bean.sheetData2DriverBean(sheetDataList,employeeMap);
		//将bean对象转换为实体
		List<Driver> driverList = ConvertUtils.convertEntity2Bean(driverBeanList, Driver.class);
		List<Driver> oldList = Lists.newArrayList();
		// Existing data is replaced per employee and month, not as a whole table. For example, a
		// file with rows for one employee in two months deletes that employee's stored rows for
		// those two months only. Two parsed rows with the same employee and month both survive,
		// because deletion looks only at stored data and runs before the save.
		for (Driver one : driverList) {
			oldList = driverDao.findByEmployeeAndSubsidyMonth(one.getEmployee(), one.getSubsidyMonth());
			logger.info("delete DriverSubsidy {}", oldList.size());
			if(oldList.size() > 0){
				driverDao.delete(oldList);
			}
		}
		//保存数据到数据库
		logger.info("import DriverSubsidy {}", driverList.size());
		// All parsed rows are saved together after every matching old row has been deleted.
		driverDao.save(driverList);
	}

	@Override
	public DriverBean findOne(String id) {
		return ConvertUtils.convertEntity2Bean(driverDao.findOne(id), DriverBean.class);
	}

	@Override
	public Page<DriverBean> findPageByConditions(final DriverBean driverBean, Pageable pageable) {
		Page<Driver> driverPage = driverDao.findAll(new Specification<Driver>() {
			@Override
			public Predicate toPredicate(Root<Driver> root, CriteriaQuery<?> query, CriteriaBuilder cb) {
				List<Predicate> wheres = Lists.newArrayList();
				Tools.buildEmployeeQuery(root, cb, wheres, driverBean.getEmployee());
				// A null subsidy month means no month filter, so every month is listed.
				if(driverBean.getSubsidyMonth() != null){
					wheres.add(cb.equal(root.get("subsidyMonth"),driverBean.getSubsidyMonth()));
				}
				query.where(wheres.toArray(new Predicate[0]));
				// The restriction is already on the query. Null is returned for a count query so
				// nothing more is applied; otherwise the same restriction is returned.
				if (Tools.isCountQuery(query)) {
					return null;
				}
				return query.getRestriction();
			}
		}, pageable);
		return ConvertUtils.convertEntity2Bean(driverPage, DriverBean.class);
	}

}
