/*
 * Checks the attendance rules one unit at a time, without the web layer: the work-day and rest-day
 * judges, the month summary, merging revisions, combining approved with original punches, and
 * parsing and merging an imported punch sheet. The judges are run on one day, 2030-04-01, with the
 * schedule the worktime service returns for that day, so the thresholds tested are those of that
 * schedule. The punches, day and at helpers build records for that fixed day and employee, and
 * states and assists flatten a judged day into a comparable string.
 */
package com.ralvalor.hr.attendance;

import static com.ralvalor.hr.XlsFiles.xls;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.ralvalor.hr.WebTestBase;
import com.ralvalor.hr.bean.Fingerprint;
import com.ralvalor.hr.bean.ValidFingerprintData;
import com.ralvalor.hr.bean.WorkTimeScheduleBean;
import com.ralvalor.hr.entity.DayComputeRecord;
import com.ralvalor.hr.entity.DayReviseRecord;
import com.ralvalor.hr.entity.Employee;
import com.ralvalor.hr.entity.FingerprintRecord;
import com.ralvalor.hr.entity.MonthSummaryRecord;
import com.ralvalor.hr.service.WorktimeScheduleService;
import com.ralvalor.hr.service.compute.ComputeUtils;
import com.ralvalor.hr.service.compute.IJudge;
import com.ralvalor.hr.service.compute.judgeTool.RestDayJudge;
import com.ralvalor.hr.service.compute.judgeTool.WorkDayJudge;
import com.ralvalor.hr.service.importData.ImportFingerprint;
import com.ralvalor.hr.utils.DayState;
import com.ralvalor.hr.utils.FreeworkDateEditor;
import com.ralvalor.hr.utils.RecordType;

import java.io.ByteArrayInputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * The rules the attendance jobs rest on, judged by the program's own work-time schedule.
 */
public class AttendanceRulesTest extends WebTestBase {

    /**
     * The day every judged punch falls on; at() prefixes its times with it.
     */
    private static final String DAY = "2030-04-01";
    /**
     * Every built record belongs to this employee; a new Employee with the same number is enough
     * to look up its merged days.
     */
    private static final Employee EMPLOYEE = new Employee("TA01", "考勤甲", "T考勤部");

    @Autowired
    private WorktimeScheduleService worktimeScheduleService;

    private static Date at(String time) {
        // A null time stays null, so a missing punch reaches the judge as an empty field.
        return time == null ? null : FreeworkDateEditor.parseDate(DAY + " " + time);
    }

    /** Original punches of one day: morning, midday 1, midday 2, afternoon (null for none). */
    private static ValidFingerprintData punches(String morning, String midday1, String midday2, String afternoon) {
        // The record is an automatic (original) punch day; ValidFingerprintData pairs it with an
        // empty second record.
        FingerprintRecord original = new FingerprintRecord();
        original.setEmployee(EMPLOYEE);
        original.setCreateDate(FreeworkDateEditor.parseDate(DAY));
        original.setRecordType(RecordType.auto);
        original.setMorningTime(at(morning));
        original.setMiddayTime1(at(midday1));
        original.setMiddayTime2(at(midday2));
        original.setAfternoonTime(at(afternoon));
        return new ValidFingerprintData(original, new FingerprintRecord());
    }

    private DayComputeRecord judge(IJudge judge, String morning, String midday1, String midday2, String afternoon) {
        // The schedule is looked up for the same day the punches fall on.
        WorkTimeScheduleBean schedule = worktimeScheduleService.findWorkTimeScheduleByDay(FreeworkDateEditor.parseDate(DAY));
        return judge.judge(EMPLOYEE, punches(morning, midday1, midday2, afternoon), schedule);
    }

    private String states(IJudge judge, String morning, String midday1, String afternoon) {
        // Only three times are given, so the second midday punch is always left empty here.
        DayComputeRecord rst = judge(judge, morning, midday1, null, afternoon);
        return rst.getDayState1().name() + "," + rst.getDayState2().name();
    }

    @Test
    public void workDayStates() {
        // Each case varies one time around a threshold of the standard schedule; a new judge is
        // enough since it holds no state between the calls.
        WorkDayJudge judge = new WorkDayJudge();
        // Arriving by 08:45 and leaving at 17:45 is a normal day.
        assertEquals("Work,None", states(judge, "08:45", null, "17:45"));
        assertEquals("ArriveLate,None", states(judge, "08:46", null, "17:45"));
        // 08:46 through 10:45 counts as late; one minute more, at 10:46, is a morning absence.
        assertEquals("ArriveLate,None", states(judge, "10:45", null, "17:45"));
        assertEquals("AmAbsent,None", states(judge, "10:46", null, "17:45"));
        // Leaving at 16:45 is early, while 16:44 is an afternoon absence.
        assertEquals("LeaveEarly,None", states(judge, "08:30", null, "16:45"));
        assertEquals("PmAbsent,None", states(judge, "08:30", null, "16:44"));
        // Being both late and early fills both states.
        assertEquals("ArriveLate,LeaveEarly", states(judge, "09:00", null, "17:00"));
        // With no morning punch the midday punches keep it to a morning absence; with no afternoon
        // punch, an afternoon absence.
        assertEquals("AmAbsent,None", states(judge, null, "12:10", "17:50"));
        assertEquals("PmAbsent,None", states(judge, "08:30", "12:10", null));
        // Arriving after 10:45 and leaving before 16:45 loses both halves, which makes a whole
        // absence.
        assertEquals("Absent,None", states(judge, "11:00", null, "16:00"));
        // one punch is a day's absence, with no meals, subway or overtime
        DayComputeRecord absent = judge(judge, "08:30", null, null, null);
        assertEquals(DayState.Absent, absent.getDayState1());
        assertEquals("0,0,0,0.0,0.0", assists(absent));
        // The single-punch absence is still a work day.
        assertTrue(absent.getIsWorkDay());
    }

    private static String assists(DayComputeRecord rst) {
        // Order: breakfast, lunch, dinner, subway, overtime hours.
        return rst.getAssistEatMorning() + "," + rst.getAssistEatMidday() + "," + rst.getAssistEatAfternoon() + ","
                + rst.getAssistSubway() + "," + rst.getWorkOvertime();
    }

    @Test
    public void workDayOvertimeStepsAndAssists() {
        WorkDayJudge judge = new WorkDayJudge();
        // Pairs of leaving time and overtime hours for an 08:30 arrival; the values step up at set
        // times rather than by the minute, e.g. nothing until 19:30, 2.0 from 19:30 and 3.0 from
        // 20:00.
        String[][] leaveAndHours = {{"19:29", "0.0"}, {"19:30", "2.0"}, {"19:59", "2.0"}, {"20:00", "3.0"},
                {"20:59", "3.0"}, {"21:00", "3.5"}, {"22:40", "5.0"}};
        for (String[] one : leaveAndHours) {
            // The leaving time is the message, so a failure names the case that broke.
            assertEquals(one[0], one[1], String.valueOf(judge(judge, "08:30", null, null, one[0]).getWorkOvertime()));
        }
        // breakfast up to 09:00, lunch with a punch from 12:00 to 13:30, dinner from 19:00
        assertEquals("1,1,1,1.0,2.0", assists(judge(judge, "09:00", "11:50", "13:30", "19:30")));
        // One minute past each meal window earns no meal and leaving at 18:59 no overtime, while
        // the subway allowance is still 1.0.
        assertEquals("0,0,0,1.0,0.0", assists(judge(judge, "09:01", null, "13:31", "18:59")));
    }

    @Test
    public void restDayOvertimeAndAssists() {
        RestDayJudge judge = new RestDayJudge();
        // Rest days are judged by RestDayJudge, which gives the Rest state and marks the day as
        // not a work day.
        DayComputeRecord rst = judge(judge, "09:30", null, null, "15:00");
        assertEquals("Rest,None", rst.getDayState1().name() + "," + rst.getDayState2().name());
        assertEquals(Boolean.FALSE, rst.getIsWorkDay());
        // 09:30 to 15:00 less the 12:00 to 13:00 break
        assertEquals("0,0,0,1.0,4.5", assists(rst));
        // counted from 09:00, in whole half hours
        assertEquals(2.0, judge(judge, "08:00", null, null, "11:00").getWorkOvertime(), 0);
        // From 13:00 to 14:29 is 1 h 29 min, which rounds down to two whole half hours, 1.0.
        assertEquals(1.0, judge(judge, null, "13:00", null, "14:29").getWorkOvertime(), 0);
        // two midday punches alone earn nothing
        assertEquals("0,0,0,0.0,0.0", assists(judge(judge, null, "12:10", "12:50", null)));
        // 09:00 to 20:00 is 11 hours less the one-hour break, 10.0, and the arrival, lunch and
        // leaving times earn all three meals.
        assertEquals("1,1,1,1.0,10.0", assists(judge(judge, "08:50", "12:30", null, "20:00")));
        // A single punch on a rest day earns nothing at all.
        assertEquals("0,0,0,0.0,0.0", assists(judge(judge, "08:50", null, null, null)));
    }

    private static DayComputeRecord day(String date, DayState one, DayState two, double overtime, int meals) {
        // One value fills the subway allowance and all three meals, so the month totals of each
        // equal the sum of those values.
        DayComputeRecord rst = new DayComputeRecord();
        rst.setEmployee(EMPLOYEE);
        rst.setCreateDate(FreeworkDateEditor.parseDate(date));
        rst.setDayState1(one);
        rst.setDayState2(two);
        rst.setWorkOvertime(overtime);
        rst.setAssistSubway((double) meals);
        rst.setAssistEatMorning(meals);
        rst.setAssistEatMidday(meals);
        rst.setAssistEatAfternoon(meals);
        return rst;
    }

    @Test
    public void monthSummaryCountsHalfDaysAndOccurrences() {
        // An empty list gives no summary at all, not a zero row.
        assertNull(ComputeUtils.doMonthSummary(Collections.<DayComputeRecord>emptyList()));
        // Half-day states count 0.5 and whole ones 1.0: AmAbsent and PmAbsent give 1.0 absence,
        // PmAskOff plus AskOff 1.5 leave, and Evection plus AmEvection 1.5; lateness and early
        // leaving count occurrences from either state field.
        MonthSummaryRecord month = ComputeUtils.doMonthSummary(Arrays.asList(
                day("2030-04-15", DayState.AmAbsent, DayState.PmAskOff, 2, 1),
                day("2030-04-16", DayState.Evection, DayState.None, 3.5, 1),
                day("2030-04-17", DayState.ArriveLate, DayState.LeaveEarly, 0, 0),
                day("2030-04-18", DayState.AmEvection, DayState.PmAbsent, 0, 1),
                day("2030-04-19", DayState.AskOff, DayState.ArriveLate, 0, 0)));
        // The month and the employee are taken from the day records.
        assertEquals(FreeworkDateEditor.parseDate("2030-04"), month.getCreateMonth());
        assertEquals("TA01", month.getEmployee().getEmployeeNo());
        // Arriving late appears on the 17th as the first state and on the 19th as the second, so
        // it counts 2.
        assertEquals("1.0,1.5,1.5,2,1", month.getAbsenteeism() + "," + month.getAskOff() + "," + month.getEvection()
                + "," + month.getArriveLate() + "," + month.getLeaveEarly());
        // Overtime 2 + 3.5 = 5.5 and meal values 1 + 1 + 0 + 1 + 0 = 3.
        assertEquals("5.5,3.0,3,3,3", month.getWorkOvertime() + "," + month.getAssistSubway() + ","
                + month.getAssistEatMorning() + "," + month.getAssistEatMidday() + "," + month.getAssistEatAfternoon());
    }

    @Test
    public void revisionsOverrideOnlyTheirFilledFields() {
        // Only this day has a revision; the other day of the same employee must stay untouched.
        DayComputeRecord revised = day("2030-04-15", DayState.AmAbsent, DayState.None, 2, 1);
        DayComputeRecord other = day("2030-04-16", DayState.Work, DayState.None, 3, 1);
        DayReviseRecord revise = new DayReviseRecord();
        // The revision is matched to the day by the employee number and date, not by the same
        // Employee object.
        revise.setEmployee(new Employee("TA01", "", ""));
        revise.setCreateDate(FreeworkDateEditor.parseDate("2030-04-15"));
        revise.setDayState1(DayState.AmAskOff);
        // An explicit zero is a filled field and overrides the computed 1.0, while the blank
        // remark is not copied.
        revise.setAssistSubway(0D);
        revise.setRemark(" ");
        ComputeUtils.mergeManualComputeRecord(Arrays.asList(revised, other), Arrays.asList(revise));
        // The filled fields win (AmAskOff, subway 0.0), the unfilled ones keep their computed
        // values (None, overtime 2.0), the remark stays null and the day is flagged as revised.
        assertEquals("AmAskOff,None,2.0,0.0,null,true", revised.getDayState1().name() + "," + revised.getDayState2().name()
                + "," + revised.getWorkOvertime() + "," + revised.getAssistSubway() + "," + revised.getRemark() + "," + revised.getIsRevise());
        // An untouched day keeps a null flag, not false.
        assertNull(other.getIsRevise());
    }

    @Test
    public void approvedPunchesOverrideOriginalOnes() {
        // The original day arrives at 09:10 and leaves at 17:00; the approval only supplies a
        // morning time.
        ValidFingerprintData original = punches("09:10", null, null, "17:00");
        FingerprintRecord manual = new FingerprintRecord();
        manual.setEmployee(EMPLOYEE);
        manual.setCreateDate(original.getCreateDate());
        manual.setRecordType(RecordType.manual);
        manual.setMorningTime(at("08:30"));
        // The manual record is listed first, so the override does not come from the order of the
        // list.
        List<ValidFingerprintData> days = ComputeUtils.combineValidFingerprintData(Arrays.asList(manual, original.getOriginal()));
        assertEquals(1, days.size());
        // The approved 08:30 replaces the late 09:10, while the empty approved afternoon leaves
        // the original 17:00 in place.
        assertEquals(at("08:30"), days.get(0).getMorningTime());
        assertEquals(at("17:00"), days.get(0).getAfternoonTime());
        try {
            // An approved day with no original day to combine with is refused with a
            // RuntimeException.
            ComputeUtils.combineValidFingerprintData(Arrays.asList(manual));
            fail("an approved day without original punches was judged");
        } catch (RuntimeException e) {
            assertTrue(e.getMessage().contains("没有原始original记录"));
        }
    }

    @Test
    public void importMergesPunchesIntoDays() throws Exception {
        String[][] sheet = {{"工号", "姓名", "部门", "打卡时间"}, {"TA01", "考勤甲", "T考勤部", "2030-04-01 12:40"},
                {"TA01", "考勤甲", "T考勤部", "2030-04-01 08:50"}, {"TA01", "考勤甲", "T考勤部", "2030-04-01 08:40"},
                {"TA01", "考勤甲", "T考勤部", "2030-04-01 11:30"}, {"TA01", "考勤甲", "T考勤部", "2030-04-01 12:00"},
                {"TA01", "考勤甲", "T考勤部", "2030-04-01 13:30"}, {"TA01", "考勤甲", "T考勤部", "2030-04-01 18:10"},
                {"TA01", "考勤甲", "T考勤部", "2030-04-01 13:31"}, {"TA01", "考勤甲", "T考勤部", "2030-04-02 17:50"},
                {"TA02", "考勤乙", "T考勤部", "2030-04-01 08:00"}};
        // Each of the ten data rows becomes one punch, and the date of each is cut to its day.
        List<Fingerprint> list = ImportFingerprint.parseFingerprintData(new ByteArrayInputStream(xls(sheet)));
        assertEquals(10, list.size());
        assertEquals(FreeworkDateEditor.parseDate(DAY), list.get(0).getCreateDate());

        // Punches are grouped per employee into one record per day: two days for TA01 and one for
        // TA02.
        Map<Employee, List<FingerprintRecord>> days = ImportFingerprint.mergeDailyData(list);
        assertEquals(2, days.get(EMPLOYEE).size());
        assertEquals(1, days.get(new Employee("TA02", "", "")).size());
        for (FingerprintRecord one : days.get(EMPLOYEE)) {
            if (one.getCreateDate().equals(FreeworkDateEditor.parseDate(DAY))) {
                // From the 1st's eight punches the morning keeps 08:40 over 08:50, the midday pair
                // keeps 12:00 and 13:30 from 11:30, 12:00, 12:40, 13:30 and 13:31, and the latest,
                // 18:10, is the leaving time.
                assertEquals(Arrays.asList(at("08:40"), at("12:00"), at("13:30"), at("18:10")),
                        Arrays.asList(one.getMorningTime(), one.getMiddayTime1(), one.getMiddayTime2(), one.getAfternoonTime()));
            } else {
                // A lone 17:50 punch on the 2nd fills only the afternoon field.
                assertEquals(Arrays.asList(null, null, null, FreeworkDateEditor.parseDate("2030-04-02 17:50")),
                        Arrays.asList(one.getMorningTime(), one.getMiddayTime1(), one.getMiddayTime2(), one.getAfternoonTime()));
            }
        }
    }
}
