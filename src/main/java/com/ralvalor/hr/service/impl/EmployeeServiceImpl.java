/*
 * Manages employee master data as ArchiveBean objects. It covers lookup by phone or employee
 * number, paged search, spreadsheet import and workbook export. saveOne updates an existing
 * employee in place or creates a new one. deleteList removes an employee's rows from each related
 * table before the employee rows themselves. Everything runs in transactions of the
 * localTransactionManager.
 */
package com.ralvalor.hr.service.impl;

import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;
import com.ralvalor.common.tools.ConvertUtils;
import com.ralvalor.hr.bean.ArchiveBean;
import com.ralvalor.hr.dao.AccumulationFundDao;
import com.ralvalor.hr.dao.CommunicationDao;
import com.ralvalor.hr.dao.ContractDao;
import com.ralvalor.hr.dao.DayComputeRecordDao;
import com.ralvalor.hr.dao.DayReviseRecordDao;
import com.ralvalor.hr.dao.DriverDao;
import com.ralvalor.hr.dao.EmployeeDao;
import com.ralvalor.hr.dao.FingerprintRecordDao;
import com.ralvalor.hr.dao.InsuranceDao;
import com.ralvalor.hr.dao.MealAllowanceDao;
import com.ralvalor.hr.dao.MonthRecordDao;
import com.ralvalor.hr.dao.NotePadDao;
import com.ralvalor.hr.dao.OfficeAutomationDao;
import com.ralvalor.hr.dao.OvertimeDao;
import com.ralvalor.hr.dao.SubwayPassengerDao;
import com.ralvalor.hr.dao.TrafficSubsidyDao;
import com.ralvalor.hr.dao.VacationDao;
import com.ralvalor.hr.dao.WagesDao;
import com.ralvalor.hr.entity.Employee;
import com.ralvalor.hr.service.EmployeeService;
import com.ralvalor.hr.utils.Bean2SheetData;
import com.ralvalor.hr.utils.ExcelUtils;
import com.ralvalor.hr.utils.SheetData2Bean;
import com.ralvalor.hr.utils.Tools;

import java.util.List;

import javax.annotation.Resource;
import javax.persistence.criteria.CriteriaBuilder;
import javax.persistence.criteria.CriteriaQuery;
import javax.persistence.criteria.Predicate;
import javax.persistence.criteria.Root;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;
import org.springframework.data.jpa.domain.Specification;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.StringUtils;
import org.springframework.web.multipart.MultipartFile;

@Service("employeeService")
@Transactional("localTransactionManager")
public class EmployeeServiceImpl implements EmployeeService {
	private final Logger logger = LoggerFactory.getLogger(this.getClass());
	@Resource
	private EmployeeDao employeeDao;
	@Resource
	private DayComputeRecordDao dayComputeRecordDao;
	@Resource
	private FingerprintRecordDao fingerprintRecordDao;
	@Resource
	private MonthRecordDao monthRecordDao;
	@Resource
	private OvertimeDao overtimeDao;
	@Resource
	private SubwayPassengerDao subwayPassengerDao;
	@Resource
	private VacationDao vacationDao;
	@Resource
	private OfficeAutomationDao officeAutomationDao;
	@Resource
	private AccumulationFundDao accumulationFundDao;
	@Resource
	private CommunicationDao communicationDao;
	@Resource
	private ContractDao contractDao;
	@Resource
	private DayReviseRecordDao dayReviseRecordDao;
	@Resource
	private DriverDao driverDao;
	@Resource
	private InsuranceDao insuranceDao;
	@Resource
	private MealAllowanceDao mealAllowanceDao;
	@Resource
	private NotePadDao notePadDao;
	@Resource
	private TrafficSubsidyDao trafficSubsidyDao;
	@Resource
	private WagesDao wagesDao;
	@Override
	public ArchiveBean findByPhone(String phone) {
		//查询员工电话号码
		List<Employee> list = employeeDao.findByContact(phone);
		//取第一个值作为查询结果
		Employee first = Iterables.getFirst(list, null);
		// Several employees can share a contact number. Only the first in the order the dao
		// returns is used, and null comes back when none match.
		if (first != null) {
			return ConvertUtils.convertEntity2Bean(first, ArchiveBean.class);
		}
		return null;
	}

	@Override
	public void importData(MultipartFile importFile) throws Exception {
		//获取导入表格数据
		List<String[][]> sheetDataList = ExcelUtils.getSheetDataByExcelFile(importFile.getBytes());
		//验证导入模板格式是否正确
		ExcelUtils.validateEmployeeTemplet(sheetDataList);
		//将excel数据转换为bean对象
		List<ArchiveBean> archiveBeanList = SheetData2Bean.sheetData2ArchiveBean(sheetDataList);
		//将bean对象转换为实体
		List<Employee> employeeList = ConvertUtils.convertEntity2Bean(archiveBeanList, Employee.class);
		//保存数据到数据库
		logger.info("import employee {}", employeeList.size());
		// Saved rows are matched to existing employees by the entity identity, so an import adds
		// new employees and overwrites matching ones rather than clearing the table.
		employeeDao.save(employeeList);
		// Flushing makes the inserts and updates run now, so database errors surface inside this
		// call.
		employeeDao.flush();
	}

	@Override
	public HSSFWorkbook exportData() throws Exception {
		//获取员工表全部数据
		List<Employee> employeeListDb = employeeDao.findAll();
		// entity2SheetData takes a list of lists, so the full employee list is wrapped as a single
		// group of rows.
		List<List<?>> employeeLists = Lists.newArrayList();
		employeeLists.add(employeeListDb);
		//将Bean转换为EXCEL表格
		Bean2SheetData bean2Sheet = new Bean2SheetData();
		return bean2Sheet.entity2SheetData(employeeLists, null, Employee.class);
		
	}

	@Override
	public List<String> findAllDepartment() {
		return employeeDao.findAllDepartment();
	}

	@Override
	public ArchiveBean findOne(String no) {
		Employee one = employeeDao.findOne(no);
		return ConvertUtils.convertEntity2Bean(one, ArchiveBean.class);
	}

	@Override
	public Page<ArchiveBean> findPageByConditions(Pageable pageable, final ArchiveBean employee) {
		//分页条件员工姓名、员工号、所属部门查询
		Page<Employee> all = employeeDao.findAll(new Specification<Employee>() {

			@Override
			public Predicate toPredicate(Root<Employee> root, CriteriaQuery<?> query, CriteriaBuilder cb) {
				List<Predicate> wheres = Lists.newArrayList();
				
				// Fields that are null, empty or only whitespace add no filter. If all three are
				// blank, every employee is returned page by page.
				String employeeName = employee.getEmployeeName();
				if (StringUtils.hasText(employeeName)) {
					// The name is a contains match: "li" finds any name with "li" anywhere in it.
					// Employee number and department must match exactly.
					wheres.add(cb.like(root.get("employeeName"), "%" + employeeName + "%"));
				}
				String employeeNo = employee.getEmployeeNo();
				if (StringUtils.hasText(employeeNo)) {
					wheres.add(cb.equal(root.get("employeeNo"), employeeNo));
				}
				String department = employee.getDepartment();
				if (StringUtils.hasText(department)) {
					wheres.add(cb.equal(root.get("department"), department));
				}
				query.where(wheres.toArray(new Predicate[0]));
				if (Tools.isCountQuery(query)) {
					return null;
				}
				return query.getRestriction();
			}

		}, pageable);

		return ConvertUtils.convertEntity2Bean(all, ArchiveBean.class);
	}

	@Override
	public void deleteList(List<String> ids) {
		// Dependent records keyed by employee are cleared table by table before the employee rows.
		// employeeDao.deleteByIds must stay last: removing employees earlier could leave rows
		// pointing at missing employees, or fail where the schema enforces that link. New tables
		// that reference employees need a line here too.
		accumulationFundDao.deleteByEmployee(ids);  //员工公积金表
		communicationDao.deleteByEmployee(ids);    //员工通信表
		contractDao.deleteByEmployee(ids);         //员工劳动合同
		dayReviseRecordDao.deleteByEmployee(ids);  //员工日修改记录
		driverDao.deleteByEmployee(ids);           //员工车辆补贴
		insuranceDao.deleteByEmployee(ids);       //员工社保表
		mealAllowanceDao.deleteByEmployee(ids);    //员工餐补表
		notePadDao.deleteByEmployee(ids);          //员工记事本
		trafficSubsidyDao.deleteByEmployee(ids);   //员工交通补贴
		wagesDao.deleteByEmployee(ids);           //员工工资表
		officeAutomationDao.deleteByEmployee(ids); //员工OA信息
		overtimeDao.deleteByEmployee(ids);			//员工加班
		vacationDao.deleteByEmployee(ids);			//员工假期
		subwayPassengerDao.deleteByEmployee(ids); 	//员工地铁刷卡
		monthRecordDao.deleteByEmployee(ids);		//员工月度出勤
		fingerprintRecordDao.deleteByEmployee(ids); //员工打卡记录
		dayComputeRecordDao.deleteByEmployee(ids); 	//员工计入日度出勤
		employeeDao.deleteByIds(ids);				//员工表
	}

	/* (non-Javadoc)
	 * @see com.ralvalor.hr.service.EmployeeService#saveOne(com.ralvalor.hr.bean.ArchiveBean)
	 */
	@Override
	public void saveOne(ArchiveBean one) {
		// Employee number is the key used to decide between update and insert.
		Employee employee = employeeDao.findOne(one.getEmployeeNo());
		if(employee == null){
			// New employee: every property with a matching name and type is copied from the bean.
			employee = new Employee();
			BeanUtils.copyProperties(one, employee);
		}else{
			// Existing employee: only these seven fields are overwritten, so other stored fields
			// keep their values.
			employee.setEmployeeNo(one.getEmployeeNo());
			employee.setDepartment(one.getDepartment());
			employee.setEmployeeName(one.getEmployeeName());
			employee.setGender(one.getGender());
			employee.setIdCardNo(one.getIdCardNo());
			employee.setContact(one.getContact());
			employee.setMail(one.getMail());
		}
		// Writes at once so that constraint errors are raised inside this call.
		employeeDao.saveAndFlush(employee);
		
	}

}
