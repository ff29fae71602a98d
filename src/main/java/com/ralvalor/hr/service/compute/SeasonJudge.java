/*
 * Maps a date to a SeasonType; judge returns Summer for every date.
 */
package com.ralvalor.hr.service.compute;

import java.util.Date;

public class SeasonJudge {

	public enum SeasonType {
		Summer,
		Winter
	}

	public SeasonType judge(Date date) {
		// todo 接数据库
		return SeasonType.Summer;
	}
}
