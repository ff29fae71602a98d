/*
 * Provides paged listing, lookup, deletion and in-place update of FAQ types as FaqTypeBean
 * objects. Each method passes straight through to FaqTypeDao and converts results with
 * ConvertUtils.
 */
package com.ralvalor.hr.service.impl;

import com.ralvalor.common.tools.ConvertUtils;
import com.ralvalor.hr.bean.FaqTypeBean;
import com.ralvalor.hr.dao.FaqTypeDao;
import com.ralvalor.hr.entity.FaqType;
import com.ralvalor.hr.service.FaqTypeService;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;
import org.springframework.stereotype.Service;

@Service
public class FaqTypeServiceImpl implements FaqTypeService {
	private final Logger logger = LoggerFactory.getLogger(this.getClass());
	@Resource
	private FaqTypeDao faqTypeDao;

	@Override
	public Page<FaqTypeBean> findAll(Pageable pageable) {
		Page<FaqType> faqTypePage = faqTypeDao.findAll(pageable);
		return ConvertUtils.convertEntity2Bean(faqTypePage, FaqTypeBean.class);
	}

	@Override
	public FaqTypeBean findOne(String id) {
		return ConvertUtils.convertEntity2Bean(faqTypeDao.findOne(id), FaqTypeBean.class);
	}

	@Override
	public void deleteById(String id) {
		faqTypeDao.deleteById(id);
		
	}

	@Override
	public void updateById(FaqTypeBean faqTypeBean) {
		// Only the comment, sort value and note are written for the given id; other columns keep
		// their stored values.
		faqTypeDao.updateById(faqTypeBean.getId(),faqTypeBean.getComment(),faqTypeBean.getTypeSort(),faqTypeBean.getNote());
		
		
	}

}
