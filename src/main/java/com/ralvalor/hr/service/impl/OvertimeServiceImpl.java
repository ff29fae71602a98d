/*
 * Reads employee overtime records for display and export. It returns the bus line list from the
 * dao, date and count tuples for paging through days, a filtered page of one day's records ordered
 * by bus line, and a workbook of one day's records. Paging arrives as a PageBean and is turned
 * into a Spring Pageable for the criteria query. Entity results are converted to beans before
 * returning.
 */
package com.ralvalor.hr.service.impl;

import com.google.common.collect.Lists;
import com.ralvalor.common.base.PageBean;
import com.ralvalor.common.tools.ConvertUtils;
import com.ralvalor.common.tools.Tuple;
import com.ralvalor.hr.bean.OvertimeBean;
import com.ralvalor.hr.dao.OvertimeDao;
import com.ralvalor.hr.entity.EmployeeOvertime;
import com.ralvalor.hr.service.OvertimeService;
import com.ralvalor.hr.utils.Bean2SheetData;
import com.ralvalor.hr.utils.Tools;

import java.util.Date;
import java.util.List;

import javax.annotation.Resource;
import javax.persistence.criteria.CriteriaBuilder;
import javax.persistence.criteria.CriteriaQuery;
import javax.persistence.criteria.Predicate;
import javax.persistence.criteria.Root;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.springframework.data.domain.Page;
import org.springframework.data.jpa.domain.Specification;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.StringUtils;

@Service
@Transactional(value = "localTransactionManager")
public class OvertimeServiceImpl implements OvertimeService {

    @Resource
    private OvertimeDao overtimeDao;

    @Override
    public List<String> busLines() {
        return overtimeDao.findAllBusLine();
    }

    @Override
    public Page<Tuple<Date, Integer>> findAllDaysWithCount(OvertimeBean param, PageBean pg) {
        // Only the create date is taken from the parameter bean; bus line and employee fields are
        // ignored here.
        return overtimeDao.findAllDaysWithCount(param.getCreateDate(), pg);
    }

    @Override
    public Page<OvertimeBean> findPageForOneDay(final OvertimeBean param, PageBean pg) {
        Page<EmployeeOvertime> all = overtimeDao.findAll(new Specification<EmployeeOvertime>() {
            @Override
            public Predicate toPredicate(Root<EmployeeOvertime> root, CriteriaQuery<?> query, CriteriaBuilder cb) {
                List<Predicate> wheres = Lists.newArrayList();
                // Exact equality on createDate, so the parameter's time part must equal the stored
                // value for a row to match.
                if (param.getCreateDate() != null) {
                    wheres.add(cb.equal(root.<Date>get("createDate"), param.getCreateDate()));
                }
                String busLine = param.getBusLine();
                // hasText skips null, empty and whitespace-only bus lines, so none of these
                // narrows the result.
                if (StringUtils.hasText(busLine)) {
                    wheres.add(cb.equal(root.<String>get("busLine"), busLine));
                }
                Tools.buildEmployeeQuery(root, cb, wheres, param.getEmployee());
                query.where(wheres.toArray(new Predicate[]{}));
                // Count queries return before the orderBy, so sorting is applied only to the
                // content query, while the where clause set above applies to both.
                if (Tools.isCountQuery(query)) {
                    return null;
                }
                query.orderBy(cb.asc(root.get("busLine")));

                return query.getRestriction();
            }
        }, pg.toPageable());
        return ConvertUtils.convertEntity2Bean(all, OvertimeBean.class);
    }

    /**
     * 导出当日加班申请工作簿
     */
    @Override
    public HSSFWorkbook exportOneDay(OvertimeBean param) throws Exception {
        // The records are wrapped as the single element of an outer list, the shape
        // entity2SheetData takes.
        List<List<?>> employeeOvertimeLists = Lists.newArrayList();
        // The create date goes to the dao as given, with no null check or truncation.
        List<EmployeeOvertime> employeeOvertimeList = overtimeDao.findByCreateDate(param.getCreateDate());
        employeeOvertimeLists.add(employeeOvertimeList);
        Bean2SheetData bean2Sheet = new Bean2SheetData();
        return bean2Sheet.entity2SheetData(employeeOvertimeLists, null, EmployeeOvertime.class);
    }
}
