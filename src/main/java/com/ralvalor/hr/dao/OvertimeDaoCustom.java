/*
 * Custom fragment returning pages of date and integer pairs filtered by createDate.
 */
package com.ralvalor.hr.dao;

import com.ralvalor.common.base.PageBean;
import com.ralvalor.common.tools.Tuple;

import java.util.Date;

import org.springframework.data.domain.Page;

public interface OvertimeDaoCustom  {
    Page<Tuple<Date, Integer>> findAllDaysWithCount(Date createDate, PageBean pageBean);
}
