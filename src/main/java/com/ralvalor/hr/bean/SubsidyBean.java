package com.ralvalor.hr.bean;

/**
 *
 * @ClassName: SubsidyBean
 * @Description: 专项补贴bean
 *
 */
public class SubsidyBean {

}
