/*
 * Turns a punch-clock spreadsheet into day records. parseFingerprintData reads one Fingerprint per
 * row, and its result is the input of mergeDailyData. mergeDailyData folds the punches into one
 * FingerprintRecord per employee and day, putting each punch in a morning, midday or afternoon
 * slot by its time of day against a fixed 12:00 to 13:30 midday window.
 */
package com.ralvalor.hr.service.importData;

import com.google.common.collect.HashBasedTable;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.ralvalor.hr.bean.Fingerprint;
import com.ralvalor.hr.entity.Employee;
import com.ralvalor.hr.entity.FingerprintRecord;
import com.ralvalor.hr.utils.ExcelUtils;
import com.ralvalor.hr.utils.FreeworkDateEditor;

import java.io.IOException;
import java.io.InputStream;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.time.DateUtils;
import org.apache.poi.openxml4j.exceptions.InvalidFormatException;
import org.apache.poi.ss.usermodel.WorkbookFactory;
import org.joda.time.DateTime;
import org.joda.time.LocalTime;

/**
 * 导入考勤机指纹数据
 */
public class ImportFingerprint {

    //中午就餐时间 - 开始
    private static final LocalTime EAT_MIDDAY_BEGIN = new LocalTime(12, 0);
    //中午就餐时间 - 结束
    private static final LocalTime EAT_MIDDAY_OVER = new LocalTime(13, 30);

    /**
     * Reads the first sheet, one punch per row after the header: employee number, employee name,
     * department, punch time.
     */
    public static List<Fingerprint> parseFingerprintData(InputStream input) throws IOException, InvalidFormatException {
        List<Fingerprint> fingerprintList = Lists.newArrayList();
        int i = 0;
        for (String[] cellDataArr : ExcelUtils.getSheetData(WorkbookFactory.create(input), 0)) {
            // i is 0 only for the first row, so the post-increment makes this test skip just the
            // header.
            if (i++ != 0) {
                Date time = FreeworkDateEditor.parseDate(cellDataArr[3]);
                Fingerprint fingerprint = new Fingerprint();
                fingerprint.setEmployee(new Employee(cellDataArr[0], cellDataArr[1], cellDataArr[2]));
                // Truncating to midnight makes punches of one calendar day share a createDate,
                // while fingerprintTime keeps the exact time.
                fingerprint.setCreateDate(DateUtils.truncate(time, Calendar.DATE));
                fingerprint.setFingerprintTime(time);
                fingerprintList.add(fingerprint);
            }
        }
        return fingerprintList;
    }

    /**
     * One record per employee and day. Punches before the midday meal window give the morning
     * time (the first), punches in the window the two midday times (the first and the last), and
     * later punches the afternoon time (the last).
     */
    public static Map<Employee, List<FingerprintRecord>> mergeDailyData(List<Fingerprint> fingerprintList) {
        // Sorts a copy by punch time, ascending, so the caller's list keeps its order and the slot
        // rules below see earlier punches first.
        List<Fingerprint> sorted = Lists.newArrayList(fingerprintList);
        Collections.sort(sorted, new Comparator<Fingerprint>() {
            @Override
            public int compare(Fingerprint o1, Fingerprint o2) {
                return o1.getFingerprintTime().compareTo(o2.getFingerprintTime());
            }
        });

        HashBasedTable<Employee, Date, FingerprintRecord> table = HashBasedTable.create();
        for (Fingerprint one : sorted) {
            // Grouping uses the Employee key's equals and hashCode together with the day, since
            // each parsed row builds its own Employee.
            FingerprintRecord record = table.get(one.getEmployee(), one.getCreateDate());
            if (record == null) {
                record = new FingerprintRecord();
                record.setEmployee(one.getEmployee());
                record.setCreateDate(one.getCreateDate());
                table.put(one.getEmployee(), one.getCreateDate(), record);
            }

            Date time = one.getFingerprintTime();
            LocalTime localTime = (new DateTime(time)).toLocalTime();
            // Example day: punches 08:55, 09:10, 12:05, 12:40, 18:00, 18:30 give morning 08:55,
            // midday 12:05 and 12:40, afternoon 18:30. Before 12:00 only the first punch is kept.
            if (localTime.isBefore(EAT_MIDDAY_BEGIN)) {
                if (record.getMorningTime() == null) {
                    record.setMorningTime(time);
                }
            } else if (localTime.isAfter(EAT_MIDDAY_OVER)) {
                // Each later punch overwrites, so the last one after 13:30 wins.
                record.setAfternoonTime(time);
            } else if (record.getMiddayTime1() == null) {
                // Punches from 12:00 to 13:30, both ends included, fill this slot once; a single
                // midday punch leaves middayTime2 null.
                record.setMiddayTime1(time);
            } else {
                record.setMiddayTime2(time);
            }
        }

        // Record type is not set here; each employee maps to the records of every day on which
        // they punched.
        Map<Employee, List<FingerprintRecord>> rst = Maps.newHashMap();
        for (Map.Entry<Employee, Map<Date, FingerprintRecord>> one : table.rowMap().entrySet()) {
            rst.put(one.getKey(), Lists.newArrayList(one.getValue().values()));
        }
        return rst;
    }
}
