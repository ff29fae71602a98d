/*
 * Manages contract records as ContractBean objects, using ConvertUtils to move between entities
 * and beans. The paged search filters only on employee criteria built by Tools.buildEmployeeQuery.
 * The import reads an uploaded spreadsheet and checks it against the contract template. It then
 * links each row to an employee by employee number and replaces the whole contract table with the
 * parsed rows.
 */
package com.ralvalor.hr.service.impl;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.ralvalor.common.tools.ConvertUtils;
import com.ralvalor.hr.bean.ContractBean;
import com.ralvalor.hr.dao.ContractDao;
import com.ralvalor.hr.dao.EmployeeDao;
import com.ralvalor.hr.entity.Contract;
import com.ralvalor.hr.entity.Employee;
import com.ralvalor.hr.service.ContractService;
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
public class ContractServiceImpl implements ContractService {
	private final Logger logger = LoggerFactory.getLogger(this.getClass());
	@Resource
	private ContractDao contractDao;
	@Resource
	private EmployeeDao employeeDao;
	
	@Override
	public Page<ContractBean> findPageByConditions(final ContractBean contractBean, Pageable pageable) {
		Page<Contract> contractPage = contractDao.findAll(new Specification<Contract>() {
			@Override
			public Predicate toPredicate(Root<Contract> root, CriteriaQuery<?> query, CriteriaBuilder cb) {
				// Only the employee part of the search bean adds filters. An empty list gives a
				// query with no where clause, which matches every contract.
				List<Predicate> wheres = Lists.newArrayList();
				Tools.buildEmployeeQuery(root, cb, wheres, contractBean.getEmployee());
				query.where(wheres.toArray(new Predicate[0]));
				// The where call above has already set the restriction on the query. For a count
				// query null is returned so the framework adds nothing further; otherwise that
				// same restriction is handed back.
				if (Tools.isCountQuery(query)) {
					return null;
				}
				return query.getRestriction();
			}
		}, pageable);
		return ConvertUtils.convertEntity2Bean(contractPage, ContractBean.class);
	}

	@Override
	public ContractBean findOne(String id) {
		return ConvertUtils.convertEntity2Bean(contractDao.findOne(id), ContractBean.class);
	}

	@Override
	public void deleteById(String id) {
		contractDao.delete(id);
	}

	@Override
	public void importData(MultipartFile importFile) throws Exception {
		//获取导入表格数据
		List<String[][]> sheetDataList = ExcelUtils.getSheetDataByExcelFile(importFile.getBytes());
		//验证导入模板格式是否正确
		ExcelUtils.validateContractTemplet(sheetDataList);
		// 获取员工数据
		List<Employee> employeeList = employeeDao.findAll();
		// Keyed by employee number so that SheetData2Bean can link each row to its Employee. If
		// two employees share a number, the one that comes later from findAll wins.
		Map<String,Employee> employeeMap = Maps.newHashMap();
		for (Employee employee : employeeList) {
			employeeMap.put(employee.getEmployeeNo(), employee);
		}
		//将excel数据转换为bean对象
		List<ContractBean> contractBeanList = SheetData2Bean.sheetData2ContractBean(sheetDataList,employeeMap);
		//将bean对象转换为实体
		List<Contract> contractList = ConvertUtils.convertEntity2Bean(contractBeanList, Contract.class);
		// Every existing contract is removed, so the import replaces the table rather than
		// merging, and contracts absent from the file are gone. This step comes after parsing and
		// validation, so a template error stops the import before anything is deleted.
		contractDao.deleteAllInBatch();
		//保存数据到数据库
		logger.info("import Contract {}", contractList.size());
		contractDao.save(contractList);
	}

	@Override
	public void saveOne(ContractBean contractBean) {
		contractDao.save(ConvertUtils.convertEntity2Bean(contractBean, Contract.class));
		
	}
}
