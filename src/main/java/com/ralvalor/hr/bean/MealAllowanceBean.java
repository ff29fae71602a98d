package com.ralvalor.hr.bean;

import com.ralvalor.hr.entity.MealAllowance;

/**
 *
 * @ClassName: MealAllowanceBean
 * @Description: 餐费bean
 *
 */
public class MealAllowanceBean extends MealAllowance {

}
