package com.ralvalor.hr.bean;

import com.ralvalor.hr.entity.Vacation;

/**
 *
 * @ClassName: VacationBean
 * @Description: 假期信息
 *
 */
public class VacationBean extends Vacation {

}
