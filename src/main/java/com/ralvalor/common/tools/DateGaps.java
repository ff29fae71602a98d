/*
 * Builds a list of instants one day apart between two dates, each end optional, by stepping in
 * fixed 86,400,000 ms steps from the earlier date. A later-to-earlier range is built in ascending
 * order and then reversed.
 */
package com.ralvalor.common.tools;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * 两个时间范围之间的时间分隔集合.
 * 例如,20130625和20130629,可以将其拆分得到20130626,20130627,20130628,方便后续的统计
 */
public class DateGaps {

    /**
     * @param startDate   开始时间
     * @param endDate     结束时间
     * @param includeStart 开始时间是否包含在集合内
     * @param includeEnd   结束时间是否包含在集合内
     * @return 按start..end的顺序排列
     */
    public static List<Date> dayGap(Date startDate, Date endDate, boolean includeStart, boolean includeEnd) {
        if (startDate.getTime() < endDate.getTime()) {
            return dayGapAsc(startDate, endDate, includeStart, includeEnd);
        } else {
            // Swapping the dates also swaps the include flags, so each flag stays with its own
            // date; equal dates take this branch too.
            List<Date> list = dayGapAsc(endDate, startDate, includeEnd, includeStart);
            Collections.reverse(list);
            return list;
        }
    }

    private static List<Date> dayGapAsc(Date start, Date end, boolean incS, boolean incE) {
        List<Date> rst = new ArrayList<>();
        long flag = start.getTime();
        if (!incS) {
            flag += (24 * 60 * 60 * 1000);
        }
        long endFlag = end.getTime();
        if (!incE) {
            endFlag -= (24 * 60 * 60 * 1000);
        }
        // With equal dates and both ends included, the list holds that one date; excluding either
        // end leaves it empty.
        while (flag <= endFlag) {
            rst.add(new Date(flag));
            flag += (24 * 60 * 60 * 1000);
        }
        return rst;
    }
}
