package com.ralvalor.hr.bean;

import com.ralvalor.hr.entity.Faq;

/**
 *
 * @ClassName: FaqBean
 * @Description: 问题记录bean
 *
 *
 */
public class FaqBean extends Faq{

}
