/*
 * Decides whether an employee gets subway assistance on a day; hasAssist returns true for every
 * input.
 */
package com.ralvalor.hr.service.compute;

import com.ralvalor.hr.entity.Employee;

import java.util.Date;

public class SubwayAssistJudge {


	public boolean hasAssist(Employee employee, Date day) {
		// todo 接OA
		return true;
	}
}
