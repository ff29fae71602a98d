/*
 * Manages insurance records as InsuranceBean objects. The paged search filters by employee, and
 * optionally by payment month and type. The import parses and validates an uploaded spreadsheet
 * and links rows to employees by employee number. It replaces stored records only where employee,
 * payment month and type all match a parsed row, then saves all parsed rows.
 */
package com.ralvalor.hr.service.impl;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.ralvalor.common.tools.ConvertUtils;
import com.ralvalor.hr.bean.InsuranceBean;
import com.ralvalor.hr.dao.EmployeeDao;
import com.ralvalor.hr.dao.InsuranceDao;
import com.ralvalor.hr.entity.Employee;
import com.ralvalor.hr.entity.Insurance;
import com.ralvalor.hr.service.InsuranceService;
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
public class InsuranceServiceImpl implements InsuranceService {
	private final Logger logger = LoggerFactory.getLogger(this.getClass());
	@Resource
	private EmployeeDao employeeDao;
	@Resource
	private InsuranceDao insuranceDao;
	
	@Override
	public void importData(MultipartFile importFile) throws Exception {
		//获取导入表格数据
		List<String[][]> sheetDataList = ExcelUtils.getSheetDataByExcelFile(importFile.getBytes());
		//验证导入模板格式是否正确
		ExcelUtils.validateInsuranceTemplet(sheetDataList);
		// 获取员工数据
		List<Employee> employeeList = employeeDao.findAll();
		// Employee number lookup for linking spreadsheet rows; with duplicate numbers the later
		// employee from findAll is kept.
		Map<String,Employee> employeeMap = Maps.newHashMap();
		for (Employee employee : employeeList) {
			employeeMap.put(employee.getEmployeeNo(), employee);
		}
		//将excel数据转换为bean对象
		List<InsuranceBean> insuranceBeanList = SheetData2Bean.sheetData2InsuranceBean(sheetDataList,employeeMap);
		//将bean对象转换为实体
		List<Insurance> insuranceList = ConvertUtils.convertEntity2Bean(insuranceBeanList, Insurance.class);
		List<Insurance> oldList = Lists.newArrayList();
		// Old data is matched on all three of employee, payment month and type. For example, a row
		// for one employee, one month and one type deletes only stored rows with those exact
		// values. Other types for that month, and other months, stay in place.
		for (Insurance one : insuranceList) {
			oldList = insuranceDao.findByEmployeeAndPaymentMonthAndType(one.getEmployee(),one.getPaymentMonth(),one.getType());
			logger.info("delete Insurance {}", oldList.size());
			if(oldList.size() > 0){
				insuranceDao.delete(oldList);
			}		
		}
		//保存数据到数据库
		logger.info("import Insurance {}", insuranceList.size());
		// Saved only after every matching old record has been deleted.
		insuranceDao.save(insuranceList);
	}

	@Override
	public InsuranceBean findOne(String id) {
		Insurance insurance = insuranceDao.findOne(id);
		return ConvertUtils.convertEntity2Bean(insurance,InsuranceBean.class);
	}

	@Override
	public Page<InsuranceBean> findPageByConditions(final InsuranceBean insuranceBean, Pageable pageable) {
		Page<Insurance> insurancePage = insuranceDao.findAll(new Specification<Insurance>() {
			@Override
			public Predicate toPredicate(Root<Insurance> root, CriteriaQuery<?> query, CriteriaBuilder cb) {
				List<Predicate> wheres = Lists.newArrayList();
				Tools.buildEmployeeQuery(root, cb, wheres, insuranceBean.getEmployee());
				// Payment month and type filters are each added only when non-null, and they
				// combine with the employee filters.
				if(insuranceBean.getPaymentMonth() != null){
					wheres.add(cb.equal(root.get("paymentMonth"),insuranceBean.getPaymentMonth()));
				}
				if(insuranceBean.getType() != null){
					wheres.add(cb.equal(root.get("type"),insuranceBean.getType()));
				}
				query.where(wheres.toArray(new Predicate[0]));
				// Null for the count query leaves the restriction already set on the query; the
				// row query gets the same restriction back.
				if (Tools.isCountQuery(query)) {
					return null;
				}
				return query.getRestriction();
			}
		}, pageable);
		return ConvertUtils.convertEntity2Bean(insurancePage, InsuranceBean.class);
	}

}
