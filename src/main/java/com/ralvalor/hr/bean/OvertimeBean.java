package com.ralvalor.hr.bean;

import com.ralvalor.hr.entity.EmployeeOvertime;

/**
 *
 * @ClassName: OvertimeBean
 * @Description: 员工加班信息bean
 *
 */
public class OvertimeBean extends EmployeeOvertime {

}
