/*
 * Declares overtime lookups: days with record counts, a day's records, an xls export and bus
 * lines.
 */
package com.ralvalor.hr.service;

import com.ralvalor.common.base.PageBean;
import com.ralvalor.common.tools.Tuple;
import com.ralvalor.hr.bean.OvertimeBean;

import java.util.Date;
import java.util.List;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.springframework.data.domain.Page;

public interface OvertimeService {

    /**
     * 查找津贴发生的日期
     * @return
     */
    Page<Tuple<Date, Integer>> findAllDaysWithCount(OvertimeBean overtimeBean, PageBean page);

    /**
     * 分页查找一个时间内的所有夜宵津贴
     * @param overtimeBean
     * @param pageBean
     * @return
     */
    Page<OvertimeBean> findPageForOneDay(OvertimeBean overtimeBean, PageBean pageBean);

    /**
     * Takes only the bean, not a PageBean, and returns an HSSFWorkbook in .xls format.
     */
    HSSFWorkbook exportOneDay(OvertimeBean overtimeBean) throws Exception;

    List<String> busLines();
}
