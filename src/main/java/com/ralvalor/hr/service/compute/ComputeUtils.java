/*
 * Static helpers for the attendance calculation, with no shared state. One groups raw fingerprint
 * records into per-day entries holding an automatic original and a manual record. Another overlays
 * manually revised day results onto computed ones, matching on employee number and exact day
 * timestamp. A third sums one employee's day results into a monthly summary. The last two copy
 * fingerprint times and up to two day states into a day result.
 */
package com.ralvalor.hr.service.compute;

import com.google.common.collect.HashBasedTable;
import com.google.common.collect.Iterables;
import com.google.common.collect.Maps;
import com.ralvalor.hr.bean.ValidFingerprintData;
import com.ralvalor.hr.entity.DayComputeRecord;
import com.ralvalor.hr.entity.DayReviseRecord;
import com.ralvalor.hr.entity.Employee;
import com.ralvalor.hr.entity.FingerprintRecord;
import com.ralvalor.hr.entity.MonthSummaryRecord;
import com.ralvalor.hr.utils.DayState;
import com.ralvalor.hr.utils.RecordType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.time.DateUtils;
import org.springframework.util.StringUtils;

/**
 * 计算公共方法集合
 */
public class ComputeUtils {
    /**
     * Groups by employee and then by exact createDate, so two records whose dates differ by any
     * milliseconds land on different days; a later record of the same type for the same day
     * replaces the earlier one.
     */
    public static List<ValidFingerprintData> combineValidFingerprintData(List<FingerprintRecord> list) {
        Map<Employee, Map<Date, ValidFingerprintData>> map = Maps.newHashMap();
        for(FingerprintRecord one : list){
            if(!map.containsKey(one.getEmployee()))
                map.put(one.getEmployee(), Maps.<Date,ValidFingerprintData>newHashMap());
            if(!map.get(one.getEmployee()).containsKey(one.getCreateDate()))
                map.get(one.getEmployee()).put(one.getCreateDate(), new ValidFingerprintData());

            // A record of any other type still creates a day entry but fills neither slot, so
            // without an automatic record that day fails the original check below.
            if(one.getRecordType().byteValue() == RecordType.auto){
                map.get(one.getEmployee()).get(one.getCreateDate()).setOriginal(one);
            }else if(one.getRecordType().byteValue() == RecordType.manual){
                map.get(one.getEmployee()).get(one.getCreateDate()).setManual(one);
            }
        }

        List<ValidFingerprintData> result = new ArrayList<>();
        for(Map<Date,ValidFingerprintData> one : map.values()) {
            for(ValidFingerprintData tmp : one.values()) {
                // A missing manual record is replaced by an empty manual record, so judges never
                // receive a null manual.
                if(tmp.getManual() == null) {
                    FingerprintRecord manual = new FingerprintRecord();
                    manual.setRecordType(RecordType.manual);
                    tmp.setManual(manual);
                }
                // Thrown for any day that has only a manual record or only records of another
                // type.
                if(tmp.getOriginal() == null)
                    throw new RuntimeException("有修订记录，但是没有原始original记录？");
                result.add(tmp);
            }
        }

        // Sorted by day ascending; with records of several employees, their days are interleaved.
        Collections.sort(result, new Comparator<ValidFingerprintData>() {
            @Override
            public int compare(ValidFingerprintData o1, ValidFingerprintData o2) {
                return o1.getCreateDate().compareTo(o2.getCreateDate());
            }
        });

        return result;
    }

    /**
     * 获取统计信息
     *
     * @param mergeDataList mergeMonthDayRecord 合并后的每天统计记录
     */
    public static MonthSummaryRecord doMonthSummary(List<DayComputeRecord> mergeDataList) {
        // The employee and month come from the first record only, so the list is expected to hold
        // a single employee's days of one month.
        DayComputeRecord first = Iterables.getFirst(mergeDataList, null);
        if (null == first ) return null;

        Employee employee = first.getEmployee();
        // Truncation keeps the year and month and resets the rest, e.g. a record on the 15th at
        // 10:00 gives the 1st at 00:00 of that month.
        Date month = DateUtils.truncate(first.getCreateDate(),Calendar.MONTH);

        MonthSummaryRecord monthSummaryRecord = new MonthSummaryRecord();
        monthSummaryRecord.setEmployee(employee);
        monthSummaryRecord.setCreateMonth(month);

        int totalAssistMorning = 0;
        int totalAssistMidday = 0;
        int totalAssistAfternoon = 0;
        double totalAssistSubway = 0;
        double totalWorkOvertime = 0;

        double totalAbsenteeism = 0;
        double totalAskOff = 0;
        double totalEvection = 0;
        int totalLeaveEarly = 0;
        int totalArriveLate = 0;

        for (DayComputeRecord one : mergeDataList) {
            totalAssistAfternoon += one.getAssistEatAfternoon();
            totalAssistMidday += one.getAssistEatMidday();
            totalAssistMorning += one.getAssistEatMorning();
            totalAssistSubway += one.getAssistSubway();
            totalWorkOvertime += one.getWorkOvertime();

            // Both day slots are counted, e.g. AmAbsent in one and PmAskOff in the other give
            // absenteeism 0.5 and askOff 0.5 for that day; Absent in both slots adds 2.
            for (DayState dayState : Arrays.asList(one.getDayState1(), one.getDayState2())) {
                // Null slots are skipped and any state not listed, such as None, falls through to
                // default and counts nothing.
                if (dayState == null) continue;
                switch (dayState) {
                    case Absent:
                        totalAbsenteeism += 1;
                        break;
                    case AmAbsent:
                        totalAbsenteeism += 0.5;
                        break;
                    case PmAbsent:
                        totalAbsenteeism += 0.5;
                        break;

                    case Evection:
                        totalEvection += 1;
                        break;
                    case AmEvection:
                        totalEvection += 0.5;
                        break;
                    case PmEvection:
                        totalEvection += 0.5;
                        break;

                    case AskOff:
                        totalAskOff += 1;
                        break;
                    case AmAskOff:
                        totalAskOff += 0.5;
                        break;
                    case PmAskOff:
                        totalAskOff += 0.5;
                        break;

                    // Late arrivals and early leaves are counted as occurrences, not as fractions
                    // of days.
                    case ArriveLate:
                        totalArriveLate++;
                        break;
                    case LeaveEarly:
                        totalLeaveEarly++;
                        break;
                    default:
                        break;
                }
            }

        }

        monthSummaryRecord.setWorkOvertime(totalWorkOvertime);

        monthSummaryRecord.setAssistSubway(totalAssistSubway);
        monthSummaryRecord.setAssistEatMorning(totalAssistMorning);
        monthSummaryRecord.setAssistEatMidday(totalAssistMidday);
        monthSummaryRecord.setAssistEatAfternoon(totalAssistAfternoon);

        monthSummaryRecord.setAbsenteeism(totalAbsenteeism);
        monthSummaryRecord.setEvection(totalEvection);
        monthSummaryRecord.setAskOff(totalAskOff);

        monthSummaryRecord.setLeaveEarly(totalLeaveEarly);
        monthSummaryRecord.setArriveLate(totalArriveLate);

        return monthSummaryRecord;
    }

    /**
     * 将手动修改的判定结果，与自动判定的结果合并
     * @param autoComputeRecordList 自动判定的结果
     * @param manualComputeRecords 手动修改的判定
     */
    public static void mergeManualComputeRecord(List<DayComputeRecord> autoComputeRecordList, List<DayReviseRecord> manualComputeRecords) {
        // Keys are employee number and createDate in milliseconds; when two revisions share a key,
        // the last one in the list wins.
        HashBasedTable<String,Long,DayReviseRecord> table = HashBasedTable.create();
        for(DayReviseRecord one : manualComputeRecords)
            table.put(one.getEmployee().getEmployeeNo(), one.getCreateDate().getTime(), one);

        for(DayComputeRecord auto : autoComputeRecordList){
            // A computed day matches only when its createDate equals the revision's to the
            // millisecond.
            if(table.contains(auto.getEmployee().getEmployeeNo(), auto.getCreateDate().getTime())){
                // The day is flagged as revised whenever a revision exists, even if all of its
                // fields are empty.
                auto.setIsRevise(true);
                DayReviseRecord manual = table.get(auto.getEmployee().getEmployeeNo(), auto.getCreateDate().getTime());

                // Each null revision field keeps the computed value, e.g. a revision carrying only
                // dayState1 = AskOff changes only dayState1.
                if(manual.getWorkOvertime() != null)
                    auto.setWorkOvertime(manual.getWorkOvertime());
                if(manual.getAssistSubway() != null)
                    auto.setAssistSubway(manual.getAssistSubway());
                if(manual.getAssistEatMorning() != null)
                    auto.setAssistEatMorning(manual.getAssistEatMorning());
                if(manual.getAssistEatMidday() != null)
                    auto.setAssistEatMidday(manual.getAssistEatMidday());
                if(manual.getAssistEatAfternoon() != null)
                    auto.setAssistEatAfternoon(manual.getAssistEatAfternoon());
                if(manual.getDayState1() != null)
                    auto.setDayState1(manual.getDayState1());
                if(manual.getDayState2() != null)
                    auto.setDayState2(manual.getDayState2());
                // A remark replaces the computed one only if it contains non-whitespace text.
                if(StringUtils.hasText(manual.getRemark()))
                    auto.setRemark(manual.getRemark());
            }
        }
    }

    public static void fillFingerprintTime(DayComputeRecord rst, ValidFingerprintData validData) {
        rst.setMorningTime(validData.getMorningTime());
        rst.setMiddayTime(validData.getMiddayTime());
        rst.setAfternoonTime(validData.getAfternoonTime());
    }

    /**
     * An empty list leaves dayState1 as it was and sets dayState2 to None; one state sets
     * dayState1 and None for dayState2.
     */
    public static void fillDayState(DayComputeRecord rst, List<DayState> dayStates) {
        if (dayStates.size() > 0)
            rst.setDayState1(dayStates.get(0));
        if (dayStates.size() > 1)
            rst.setDayState2(dayStates.get(1));
        else
            rst.setDayState2(DayState.None);

        // The size check runs after both slots are filled, so a list of three or more still writes
        // the first two states before throwing.
        if (dayStates.size() > 2)
            throw new IllegalStateException("day state size > 2 !");
    }
}
