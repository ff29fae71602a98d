package com.ralvalor.hr.bean;

import com.ralvalor.hr.entity.Insurance;

/**
 *
 * @ClassName: InsuranceBean
 * @Description: 保险bean
 *
 */
public class InsuranceBean extends Insurance {

}
