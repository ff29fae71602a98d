package com.ralvalor.hr.bean;

import com.ralvalor.hr.entity.FaqType;

/**
 *
 * @ClassName: FaqTypeBean
 * @Description: 问题类型bean
 *
 */
public class FaqTypeBean extends FaqType {
	
}
