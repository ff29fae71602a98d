/*
 * Decides whether a date is a rest day by checking membership in a set given at construction.
 */
package com.ralvalor.hr.service.compute;

import java.util.Date;
import java.util.Set;

public class RestDayJudge {

	private Set<Date> restDaySet;

	public RestDayJudge(Set<Date> restDaySet) {
		this.restDaySet = restDaySet;
	}

	/**
	 * Date.equals compares exact milliseconds, so a date with a different time of day does not
	 * match.
	 */
	public boolean isRest(Date day) {
		return restDaySet.contains(day);
	}

}
