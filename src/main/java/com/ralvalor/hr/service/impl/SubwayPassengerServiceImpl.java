/*
 * Manages the subway passenger list, which records for each employee the period a subsidy applies.
 * Import clears the cache, parses and template-checks an uploaded workbook, deletes every stored
 * row in one batch and saves the file's rows, so the file replaces the whole list.
 * isValidPassenger answers whether a date falls inside an employee's period, reading the period
 * through the cache named by CACHE_KEY_SUBWAY_PASSENGER and keyed by employee number. Paged
 * lookups filter on employee fields only.
 */
package com.ralvalor.hr.service.impl;

import com.google.common.cache.CacheLoader;
import com.google.common.collect.Iterables;
import com.google.common.collect.Maps;
import com.ralvalor.common.tools.ConvertUtils;
import com.ralvalor.common.tools.Tuple;
import com.ralvalor.hr.bean.SubwayPassengerBean;
import com.ralvalor.hr.dao.EmployeeDao;
import com.ralvalor.hr.dao.SubwayPassengerDao;
import com.ralvalor.hr.entity.Employee;
import com.ralvalor.hr.entity.SubwayPassenger;
import com.ralvalor.hr.service.CacheService;
import com.ralvalor.hr.service.SubwayPassengerService;
import com.ralvalor.hr.utils.ExcelUtils;
import com.ralvalor.hr.utils.SheetData2Bean;
import com.ralvalor.hr.utils.Tools;

import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;
import javax.persistence.criteria.CriteriaBuilder;
import javax.persistence.criteria.CriteriaQuery;
import javax.persistence.criteria.Predicate;
import javax.persistence.criteria.Root;

import org.apache.commons.lang3.time.DateFormatUtils;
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
public class SubwayPassengerServiceImpl implements SubwayPassengerService {
    /**
     * Cache name shared by importData, which clears it, and isValidPassenger, which reads through
     * it.
     */
    public static final String CACHE_KEY_SUBWAY_PASSENGER = "SubwayPassenger";
    private Logger logger = LoggerFactory.getLogger(getClass());

    @Resource
    private SubwayPassengerDao subwayPassengerDao;

    @Resource
    private EmployeeDao employeeDao;

    @Resource
    private CacheService cacheService;

    @Override
    public void importData(MultipartFile importFile) throws Exception {
        // 先清缓存
        cacheService.clearCache(CACHE_KEY_SUBWAY_PASSENGER);

        List<String[][]> sheetDataList = ExcelUtils.getSheetDataByExcelFile(importFile.getBytes());
        ExcelUtils.validateSubwayPassengerTemplet(sheetDataList);
        List<Employee> employeeList = employeeDao.findAll();
        // Keyed by employee number; a repeated number keeps the employee later in findAll's order.
        Map<String, Employee> employeeMap = Maps.newHashMap();
        for (Employee employee : employeeList) {
            employeeMap.put(employee.getEmployeeNo(), employee);
        }

        List<SubwayPassengerBean> subwayPassengerBeanList = SheetData2Bean.sheetData2SubwayPassengerBean(sheetDataList, employeeMap);
        List<SubwayPassenger> subwayPassengerList = ConvertUtils.convertEntity2Bean(subwayPassengerBeanList, SubwayPassenger.class);
        // 先删除之前所有的记录
        subwayPassengerDao.deleteAllInBatch();
        // Because every row was deleted just above, any employee absent from the file loses their
        // period after the import.
        logger.info("import SubwayPassenger {}", subwayPassengerList.size());
        subwayPassengerDao.save(subwayPassengerList);
    }

    @Override
    public Page<SubwayPassengerBean> findPageByConditions(final SubwayPassengerBean param, Pageable pageable) {

        Page<SubwayPassenger> subwayPassengerPage = subwayPassengerDao.findAll(new Specification<SubwayPassenger>() {
            @Override
            public Predicate toPredicate(Root<SubwayPassenger> root, CriteriaQuery<?> query, CriteriaBuilder cb) {

                // This buildEmployeeQuery overload returns the employee predicates as a list;
                // there is no count-query check, so count and content queries carry the same
                // restriction.
                query.where(Tools.buildEmployeeQuery(root, cb, param.getEmployee()).toArray(new Predicate[]{}));
                return query.getRestriction();
            }
        }, pageable);

        return ConvertUtils.convertEntity2Bean(subwayPassengerPage, SubwayPassengerBean.class);
    }

    @Override
    public boolean isValidPassenger(Employee employee, final Date createDate) {
        // The loader runs with the employee number as its key and turns that employee's stored
        // record into a start and end pair.
        Tuple<Date, Date> timeInterval = cacheService.getCache(CACHE_KEY_SUBWAY_PASSENGER, new CacheLoader<String, Tuple<Date, Date>>() {
            @Override
            public Tuple<Date, Date> load(String key) throws Exception {
                // A probe Employee built from the key and two empty strings is handed to the dao;
                // when several records come back, only the first one's period is used.
                List<SubwayPassenger> list = subwayPassengerDao.findByEmployee(new Employee(key, "", ""));
                SubwayPassenger first = Iterables.getFirst(list, null);
                if (first != null) {
                    logger.debug("load subwayPassenger record from database,{} - {}",
                            DateFormatUtils.format(first.getSubsidyStartDate(), "yyyy-MM-dd"),
                            DateFormatUtils.format(first.getSubsidyEndDate(), "yyyy-MM-dd")
                    );
                    return Tuple.newTuple(first.getSubsidyStartDate(), first.getSubsidyEndDate());
                }
                logger.debug("load subwayPassenger record from database,{} not a passenger", key);

                // 默认是从1970年开始
                return Tuple.newTuple(new Date(0), new Date(0));
            }
        }, employee.getEmployeeNo());
        // Both ends are inclusive: with a start of 1000 ms and an end of 5000 ms, a createDate of
        // 5000 gives true and 5001 gives false; the zero-zero pair matches only a createDate of
        // exactly 0 ms.
        if (timeInterval.getFirst().getTime() <= createDate.getTime()
                && timeInterval.getSecond().getTime() >= createDate.getTime()) {
            return true;
        } else {
            return false;
        }
    }
}
