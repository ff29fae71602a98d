/*
 * Provides paged listing, per-type listing, lookup, create, update and delete for FAQ entries as
 * FaqBean objects, with ConvertUtils converting between beans and entities. Each method runs in a
 * localTransactionManager transaction.
 */
package com.ralvalor.hr.service.impl;

import com.ralvalor.common.tools.ConvertUtils;
import com.ralvalor.hr.bean.FaqBean;
import com.ralvalor.hr.dao.FaqDao;
import com.ralvalor.hr.entity.Faq;
import com.ralvalor.hr.service.FaqService;

import javax.annotation.Resource;

import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional("localTransactionManager")
public class FaqServiceImpl implements FaqService {

	@Resource
	private FaqDao faqDao;
	
	
	@Override
	public Page<FaqBean> findAll(Pageable pageable) {
		Page<Faq> faqPage = faqDao.findAll(pageable);
		return ConvertUtils.convertEntity2Bean(faqPage, FaqBean.class);
	}

	@Override
	public Page<FaqBean> findByFaqType(String faqTypeId, Pageable pageable) {
		// Entries of one FAQ type come back newest first by last update time.
		Page<Faq> faqPage = faqDao.findByFaqTypeIdOrderByLastUpdatedTimeDesc(faqTypeId,pageable);
		return ConvertUtils.convertEntity2Bean(faqPage, FaqBean.class);
	}
	
	@Override
	public FaqBean findOne(String id) {
		return ConvertUtils.convertEntity2Bean(faqDao.findOne(id), FaqBean.class);
	}

	@Override
	public void deleteById(String id) {
		faqDao.deleteById(id);
		
	}

	@Override
	public void saveOne(FaqBean faqBean) {
		faqDao.save(ConvertUtils.convertEntity2Bean(faqBean, Faq.class));
		
	}

	@Override
	public void updateOne(FaqBean faqBean) {
		// Updates the fields in place by id instead of saving a whole entity.
		// faqBean.getFaqTypeId() must not be null, because its id is read here.
		faqDao.updateById(faqBean.getId(),faqBean.getQuestionTitle(),faqBean.getQuestionReply(),faqBean.getFaqTypeId().getId(),faqBean.getLastUpdatedTime());
		
	}

}
