package com.ralvalor.hr.bean;

/**
 *
 * @ClassName: QuestionsBean
 * @Description: 问题bean
 *
 */
public class QuestionsBean extends FaqBean {
	
}
