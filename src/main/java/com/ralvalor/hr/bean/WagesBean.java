package com.ralvalor.hr.bean;

import com.ralvalor.hr.entity.Wages;

/**
 *  工资bean
 *
 */
public class WagesBean extends Wages {

}
