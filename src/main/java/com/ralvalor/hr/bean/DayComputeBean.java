/*
 * Extends the daily computation record with a display string that joins the descriptions of its
 * two day states.
 */
package com.ralvalor.hr.bean;

import com.ralvalor.hr.entity.DayComputeRecord;
import com.ralvalor.hr.utils.DayState;

/**
 *
 * @ClassName: DayComputeBean
 * @Description: 每日统计记录bean
 *
 */
public class DayComputeBean extends DayComputeRecord {

	/**
	 * 获取DayState的描述内容
	 *
	 * @return String
	 */
	public String getDayStateString() {
		StringBuilder sb = new StringBuilder();
		if (this.getDayState1() != null) {
			sb.append(this.getDayState1().toDesc()).append("|");
		}
		// A second state of None is skipped, so only a real second state is shown.
		if (this.getDayState2() != null && this.getDayState2() != DayState.None) {
			sb.append(this.getDayState2().toDesc()).append("|");
		}
		// Drops the trailing separator: two states give "A|B", and with neither set the result is
		// empty.
		if (sb.length() > 0) {
			sb.deleteCharAt(sb.length() - 1);
		}
		return sb.toString();
	}
}
