/*
 * Drives the attendance web jobs under /admin/attendance end to end through MockMvc with an admin
 * session: punch, approval and subway imports, rest-day marking, recompute, daily and monthly
 * listings, revisions and Excel exports, plus the OA import through the service. Each test starts
 * from the two employees saved in the setup. The upload, call and listOf helpers build the
 * multipart or form POSTs, and computedMonth loads a full April for the recompute and revision
 * tests. Punch imports, approval imports and recomputes run as jobs on the single task processor,
 * so the tests call await() before reading their results, and a failed job surfaces there as an
 * ExecutionException.
 */
package com.ralvalor.hr.attendance;

import static com.ralvalor.hr.XlsFiles.xls;
import static org.hamcrest.CoreMatchers.containsString;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.fileUpload;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.ralvalor.common.thread.ProgressTask;
import com.ralvalor.common.thread.SingleTaskProcessor;
import com.ralvalor.hr.WebTestBase;
import com.ralvalor.hr.dao.EmployeeDao;
import com.ralvalor.hr.dao.OfficeAutomationDao;
import com.ralvalor.hr.entity.Employee;
import com.ralvalor.hr.entity.OfficeAutomation;
import com.ralvalor.hr.service.AttendanceService;
import com.ralvalor.hr.utils.FreeworkDateEditor;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;

import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.joda.time.DateTime;
import org.junit.Before;
import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.mock.web.MockHttpSession;
import org.springframework.mock.web.MockMultipartFile;
import org.springframework.test.web.servlet.ResultActions;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

/**
 * The attendance jobs through /admin/attendance, for employees TA01 (a subway passenger) and TA02,
 * in April 2030 (the 1st is a Monday).
 */
public class AttendanceJobsTest extends WebTestBase {

    /**
     * Month that the listings, the recompute and the OA import target; every punch the tests
     * import falls in it except the May punch used to trip the month check.
     */
    private static final String MONTH = "2030-04";

    @Autowired
    private EmployeeDao employeeDao;
    /**
     * The processor that the import and recompute requests hand their jobs to; await() blocks
     * until the running job ends, and that is what lets a test read the job's results.
     */
    @Autowired
    private SingleTaskProcessor singleTaskProcessor;
    @Autowired
    private AttendanceService attendanceService;
    @Autowired
    private OfficeAutomationDao officeAutomationDao;

    /**
     * Set anew before each test and attached to every request, so the admin endpoints accept the
     * calls.
     */
    private MockHttpSession session;

    @Before
    public void employees() throws Exception {
        // Both employees share one department, so the day export puts them on the same sheet and
        // the recompute of all covers exactly these two in the tests.
        employeeDao.save(Arrays.asList(new Employee("TA01", "考勤甲", "T考勤部"), new Employee("TA02", "考勤乙", "T考勤部")));
        session = adminSession();
    }

    /** One punch per row, each given as "employeeNo yyyy-MM-dd HH:mm". */
    private static byte[] punches(String... rows) throws Exception {
        List<String[]> sheet = new ArrayList<>();
        sheet.add(new String[]{"工号", "姓名", "部门", "打卡时间"});
        for (String row : rows) {
            // The limit of 2 splits only at the first space: "TA01 2030-04-01 08:40" gives "TA01"
            // and "2030-04-01 08:40", so the time keeps its own space.
            String[] noTime = row.split(" ", 2);
            // Name and department are fixed fillers; only the number and the time vary, and an
            // unknown number such as TX99 is passed through for the import to reject.
            sheet.add(new String[]{noTime[0], "某人", "T考勤部", noTime[1]});
        }
        // toArray with a zero-length String[][] turns the list of rows into the two-dimensional
        // array that xls expects, with the header as row 0.
        return xls(sheet.toArray(new String[0][]));
    }

    private ResultActions upload(String path, String field, byte[] file) throws Exception {
        // The part name differs per endpoint (importOriginal, importApproval, importFile), and the
        // punch and approval endpoints echo it with the file name, as in "importOriginal,f.xls".
        return mvc.perform(fileUpload("/admin/attendance/" + path)
                .file(new MockMultipartFile(field, "f.xls", "application/vnd.ms-excel", file)).session(session));
    }

    private ResultActions call(String path, String... params) throws Exception {
        MockHttpServletRequestBuilder req = post("/admin/attendance/" + path).session(session);
        // Parameters come as name, value pairs: ("restDay", "2030-04-06", "rest", "true") sets
        // restDay at i = 0 and rest at i = 2; an odd count would index past the end.
        for (int i = 0; i < params.length; i += 2) {
            req.param(params[i], params[i + 1]);
        }
        return mvc.perform(req);
    }

    private ResultActions listOf(String path, String employeeNo) throws Exception {
        // Fifty rows keep a whole month on one page, so totals and positions such as data[5] cover
        // every listed day; an empty employee number leaves the filter open.
        return call(path, "createMonth", MONTH, "employee.employeeNo", employeeNo, "rows", "50");
    }

    /** Punches, approved punches, rest day 6th and subway passenger TA01, then recompute all. */
    private void computedMonth() throws Exception {
        // TA01's days are built for distinct outcomes: the 1st has four punches and leaves at
        // 21:15, the 2nd arrives at 09:10, the 3rd leaves at 17:00, the 4th and 5th have a single
        // morning punch, and the 6th becomes a rest day; TA02 has one full day.
        upload("importOriginalData", "importOriginal", punches(
                "TA01 2030-04-01 08:40", "TA01 2030-04-01 12:10", "TA01 2030-04-01 12:50", "TA01 2030-04-01 21:15",
                "TA01 2030-04-02 09:10", "TA01 2030-04-02 17:50", "TA01 2030-04-03 08:30", "TA01 2030-04-03 17:00",
                "TA01 2030-04-04 08:30", "TA01 2030-04-05 08:30", "TA01 2030-04-06 09:30", "TA01 2030-04-06 15:00",
                "TA02 2030-04-01 08:40", "TA02 2030-04-01 18:00"));
        singleTaskProcessor.await();
        // The approved 17:50 punch gives the 4th its missing leaving time, which turns that day
        // from one punch into a full Work day, while the 5th stays a single punch.
        upload("importApprovalData", "importApproval", punches("TA01 2030-04-04 17:50"));
        singleTaskProcessor.await();
        // The subsidy period spans the whole year, so every judged April day of TA01 is eligible
        // for the subway allowance.
        upload("importSubwayPassengerData", "importFile", xls(new String[][]{
                {"工号", "姓名", "部门", "开始日期", "结束日期", "金额"},
                {"TA01", "考勤甲", "T考勤部", "2030-01-01", "2030-12-31", "100"}}));
        // Marked before the recompute, so the 6th is judged as a rest day; it needs no await
        // because the tests never wait for markRestDay.
        call("markRestDay", "restDay", "2030-04-06", "rest", "true");
        // An empty employee number recomputes every employee for the month, and the request
        // answers "success" before the job itself has run.
        call("recompute", "createMonth", MONTH, "employee.employeeNo", "").andExpect(jsonPath("$.data").value("success"));
        singleTaskProcessor.await();
    }

    @Test
    public void importAndListPunches() throws Exception {
        // The response only names the part and the file; the rows are stored later by the job.
        upload("importOriginalData", "importOriginal", punches("TA01 2030-04-01 08:40", "TA01 2030-04-01 18:00",
                "TA01 2030-04-02 09:10", "TA01 2030-04-02 17:50", "TX99 2030-04-02 08:00"))
                .andExpect(jsonPath("$.data").value("importOriginal,f.xls"));
        singleTaskProcessor.await();
        // After await the progress status reports OVER for the finished job.
        call("progressStatus").andExpect(jsonPath("$.data.msg").value("OVER"));
        // the whole chosen month is listed, newest day first; the unknown TX99 is dropped
        listOf("listOriginalFingerprint", "TA01").andExpect(jsonPath("$.total").value(2))
                .andExpect(jsonPath("$.data[1].morningTime").value(FreeworkDateEditor.parseDate("2030-04-01 08:40").getTime()))
                .andExpect(jsonPath("$.data[1].afternoonTime").value(FreeworkDateEditor.parseDate("2030-04-01 18:00").getTime()));
        // No rows are stored for TX99 because it was never saved as an employee.
        listOf("listOriginalFingerprint", "TX99").andExpect(jsonPath("$.total").value(0));

        // A separate approval list is kept; the one row lists TA01 by the name saved in the setup,
        // not the filler name in the file.
        upload("importApprovalData", "importApproval", punches("TA01 2030-04-02 08:30"))
                .andExpect(jsonPath("$.data").value("importApproval,f.xls"));
        singleTaskProcessor.await();
        listOf("listApprovalFingerprint", "TA01").andExpect(jsonPath("$.total").value(1))
                .andExpect(jsonPath("$.data[0].employeeName").value("考勤甲"));

        // An empty file is refused in the request itself, before any job is started, so there is
        // nothing to await.
        upload("importOriginalData", "importOriginal", new byte[0])
                .andExpect(jsonPath("$.success").value(false)).andExpect(jsonPath("$.msg").value("上传文件为空!"));
        // a file with a day of another month is refused in the task and the month's rows stay
        upload("importOriginalData", "importOriginal", punches("TA01 2030-04-03 08:40", "TA01 2030-05-02 08:40"));
        // The month check runs inside the job, so the refusal only shows when await rethrows it as
        // an ExecutionException.
        try {
            singleTaskProcessor.await();
            fail("a file of two months was imported");
        } catch (ExecutionException e) {
            assertTrue(e.getMessage().contains("上传数据月份与选择月份不一致"));
        }
        // Still two rows: the 3rd of April from the refused file was not added, and the earlier
        // rows of the month were kept.
        listOf("listOriginalFingerprint", "TA01").andExpect(jsonPath("$.total").value(2));
    }

    /** A cancelled task that goes on running still holds the processor: no second task starts beside it. */
    @Test
    public void cancelledTaskHoldsTheProcessorUntilItEnds() throws Exception {
        // started tells the test the first job is running; release lets that job finish, so the
        // test controls how long the processor stays busy.
        final CountDownLatch started = new CountDownLatch(1);
        final CountDownLatch release = new CountDownLatch(1);
        // An empty job used twice: it must be turned away while the blocked job runs and accepted
        // once it has ended.
        ProgressTask second = new ProgressTask() {
            @Override
            protected void run0() {
            }
        };
        // execute returns true when the processor takes the job and false when it refuses it.
        assertTrue(singleTaskProcessor.execute(new ProgressTask() {
            @Override
            protected void run0() throws Exception {
                started.countDown();
                // Blocks the job's thread until the test counts down release, keeping the
                // processor busy after the cancel.
                release.await();
            }
        }));
        try {
            started.await();
            // Cancelling with false does not interrupt the thread, so the job stays blocked in
            // release.await() and the processor still counts as running.
            singleTaskProcessor.cancel(false);
            // Refused because the cancelled job has not ended yet.
            assertFalse(singleTaskProcessor.execute(second));
        } finally {
            // Released in finally so the blocked thread ends even if an assertion above fails,
            // instead of holding the processor for later tests.
            release.countDown();
        }
        // Polls every 10 ms until the job has really ended, since the release only lets it proceed
        // asynchronously.
        while (singleTaskProcessor.isRunning()) {
            Thread.sleep(10);
        }
        // Once the first job has ended, the same second job is accepted; await then lets it finish
        // before the test ends.
        assertTrue(singleTaskProcessor.execute(second));
        singleTaskProcessor.await();
    }

    @Test
    public void recomputeMonthForAllAndForOne() throws Exception {
        computedMonth();
        // The first schedule listed is the standard working time that the daily states below are
        // judged against.
        call("listWorkTimeSchedule").andExpect(jsonPath("$.data[0].scheduleDesc").value("标准工作时间"));
        // newest day first: 6th rest day, 5th one punch, 4th completed by the approved punch, 3rd, 2nd, 1st
        listOf("listDaily", "TA01").andExpect(jsonPath("$.total").value(6))
                .andExpect(jsonPath("$.data[0].dayState1").value("Rest"))
                .andExpect(jsonPath("$.data[0].isWorkDay").value(false))
                .andExpect(jsonPath("$.data[0].workOvertime").value(4.5))
                .andExpect(jsonPath("$.data[1].dayState1").value("Absent"))
                .andExpect(jsonPath("$.data[1].assistSubway").value(0.0))
                .andExpect(jsonPath("$.data[2].dayState1").value("Work"))
                .andExpect(jsonPath("$.data[3].dayState1").value("LeaveEarly"))
                .andExpect(jsonPath("$.data[4].dayState1").value("ArriveLate"))
                .andExpect(jsonPath("$.data[5].dayState").value(containsString("正常")))
                .andExpect(jsonPath("$.data[5].workOvertime").value(3.5))
                .andExpect(jsonPath("$.data[5].assistEatMorning").value(1))
                .andExpect(jsonPath("$.data[5].assistEatMidday").value(1))
                .andExpect(jsonPath("$.data[5].assistEatAfternoon").value(1))
                .andExpect(jsonPath("$.data[5].assistSubway").value(1.0));
        // TA02 is no subway passenger
        listOf("listDaily", "TA02").andExpect(jsonPath("$.data[0].dayState1").value("Work"))
                .andExpect(jsonPath("$.data[0].assistSubway").value(0.0));
        // One month row sums the days above: overtime 3.5 on the 1st plus 4.5 on the rest day
        // gives 8.0, subway counts the 1st to 4th and the 6th as 5.0, and breakfast counts the
        // 1st, 3rd and 4th, which arrive by 09:00.
        listOf("listMonth", "TA01").andExpect(jsonPath("$.total").value(1))
                .andExpect(jsonPath("$.data[0].workOvertime").value(8.0))
                .andExpect(jsonPath("$.data[0].arriveLate").value(1))
                .andExpect(jsonPath("$.data[0].leaveEarly").value(1))
                .andExpect(jsonPath("$.data[0].absenteeism").value(1.0))
                .andExpect(jsonPath("$.data[0].assistSubway").value(5.0))
                .andExpect(jsonPath("$.data[0].assistEatMorning").value(3));

        // The day export takes a date and covers its month; its sheets are named by department.
        HSSFWorkbook days = new HSSFWorkbook(new ByteArrayInputStream(call("dayExportData", "createMonth", "2030-04-01")
                .andReturn().getResponse().getContentAsByteArray()));
        HSSFSheet dept = days.getSheet("T考勤部");
        // Rows 1 and 2 hold the two employees below the heading row; they are sorted first, so the
        // test does not depend on their order.
        assertEquals(Arrays.asList("TA01", "TA02"), sorted(dept.getRow(1).getCell(0).getStringCellValue(), dept.getRow(2).getCell(0).getStringCellValue()));
        HSSFWorkbook months = new HSSFWorkbook(new ByteArrayInputStream(call("monthExportData", "createMonth", MONTH)
                .andReturn().getResponse().getContentAsByteArray()));
        // Three rows are expected for the two employees computed in the month.
        assertEquals(3, months.getSheetAt(0).getPhysicalNumberOfRows());

        // recomputing TA02 alone takes the new rest day 1st for TA02 only
        call("markRestDay", "restDay", "2030-04-01", "rest", "true");
        // Only TA02 is recomputed while the 1st is marked as a rest day.
        call("recompute", "createMonth", MONTH, "employee.employeeNo", "TA02");
        singleTaskProcessor.await();
        // The flag is cleared again before listing, which shows that the stored day rows keep the
        // state from the recompute rather than reading the rest days again.
        call("markRestDay", "restDay", "2030-04-01", "rest", "false");
        listOf("listDaily", "TA02").andExpect(jsonPath("$.data[0].dayState1").value("Rest"));
        // TA01 was not recomputed, so its 1st (last in the newest-first list) still reads Work.
        listOf("listDaily", "TA01").andExpect(jsonPath("$.data[5].dayState1").value("Work"));

        // Without createMonth the recompute is refused, and the message names the missing field.
        call("recompute", "employee.employeeNo", "").andExpect(jsonPath("$.success").value(false))
                .andExpect(jsonPath("$.msg").value(containsString("createMonth")));
    }

    @Test
    public void reviseDayOverridesAndMonthFollows() throws Exception {
        computedMonth();
        // The 5th was Absent from its single punch; the revision sets it to a full day of leave
        // with a remark.
        call("saveDayReviseData", "employeeNo", "TA01", "createDate", "2030-04-05", "dayState1", "AskOff",
                "dayState2", "None", "remark", "病假").andExpect(jsonPath("$.data").value(true));
        // an unknown employee number is passed over
        call("saveDayReviseData", "employeeNo", "TX99", "createDate", "2030-04-05", "dayState1", "AskOff");
        // An empty employee number lists revisions for everyone, so a total of 1 confirms that the
        // TX99 request stored nothing.
        listOf("listReviseDayCompute", "").andExpect(jsonPath("$.total").value(1))
                .andExpect(jsonPath("$.data[0].employeeNo").value("TA01"))
                .andExpect(jsonPath("$.data[0].dayState1").value("AskOff"))
                .andExpect(jsonPath("$.data[0].remark").value("病假"))
                .andExpect(jsonPath("$.data[0].isRevise").value(true));
        // The month summary already reflects the revision: the absent day now counts as one day of
        // leave.
        listOf("listMonth", "TA01").andExpect(jsonPath("$.data[0].absenteeism").value(0.0))
                .andExpect(jsonPath("$.data[0].askOff").value(1.0));

        // Deleting the revision returns the 5th to its computed state, and the month goes back to
        // one day of absence.
        call("deleteDayReviseData", "employeeNo", "TA01", "createDate", "2030-04-05").andExpect(jsonPath("$.data").value(true));
        listOf("listReviseDayCompute", "TA01").andExpect(jsonPath("$.total").value(0));
        listOf("listMonth", "TA01").andExpect(jsonPath("$.data[0].absenteeism").value(1.0))
                .andExpect(jsonPath("$.data[0].askOff").value(0.0));
    }

    @Test
    public void markAndListRestDays() throws Exception {
        // The 10th of April 2030 is a Wednesday, normally a working day, marked here as rest.
        call("markRestDay", "restDay", "2030-04-10", "rest", "true").andExpect(jsonPath("$.data").value("success"));
        // A date inside the month selects the whole month: 30 entries, with week 1 for Monday the
        // 1st and week 3 for Wednesday the 10th at index 9; the 11th at index 10 stays a working
        // day.
        call("listRestDay", "createMonth", "2030-04-17").andExpect(jsonPath("$.data.length()").value(30))
                .andExpect(jsonPath("$.data[0].week").value(1))
                .andExpect(jsonPath("$.data[9].week").value(3))
                .andExpect(jsonPath("$.data[9].rest").value(true))
                .andExpect(jsonPath("$.data[10].rest").value(false));
        call("markRestDay", "restDay", "2030-04-10", "rest", "false");
        // Unmarking clears the flag, and a plain "2030-04" month string selects the same list.
        call("listRestDay", "createMonth", MONTH).andExpect(jsonPath("$.data[9].rest").value(false));
        // no month chosen: the current month
        call("listRestDay").andExpect(jsonPath("$.data.length()").value(new DateTime().dayOfMonth().getMaximumValue()));
    }

    @Test
    public void importAndListSubwayPassengers() throws Exception {
        upload("importSubwayPassengerData", "importFile", xls(new String[][]{
                {"工号", "姓名", "部门", "开始日期", "结束日期", "金额"},
                {"TA01", "考勤甲", "T考勤部", "2030-01-01", "2030-12-31", "100"}}))
                .andExpect(jsonPath("$.data").value("importFile,f.xls"));
        // The import stores the amount as a number and the department from the file.
        call("listSubwayPassenger", "employee.employeeNo", "TA01").andExpect(jsonPath("$.total").value(1))
                .andExpect(jsonPath("$.data[0].subsidyMoney").value(100.0))
                .andExpect(jsonPath("$.data[0].department").value("T考勤部"));
        // A header without the department column is refused in the request with the format
        // message.
        upload("importSubwayPassengerData", "importFile", xls(new String[][]{{"工号", "姓名", "开始日期", "结束日期", "金额"}}))
                .andExpect(jsonPath("$.success").value(false)).andExpect(jsonPath("$.msg").value(containsString("上传文档格式异常")));
        // The refused file leaves the earlier subway row in place.
        call("listSubwayPassenger", "employee.employeeNo", "TA01").andExpect(jsonPath("$.total").value(1));
    }

    @Test
    public void importOADataReplacesTheMonth() throws Exception {
        String[] head = {"工号", "姓名", "日期", "类型"};
        // Calls the service directly, without the web layer; the TX99 row and the May row are both
        // left out of the April import.
        attendanceService.importOAData(new ByteArrayInputStream(xls(new String[][]{head,
                {"TA01", "考勤甲", "2030-04-03", "出差"}, {"TA02", "考勤乙", "2030-04-04", "请假"},
                {"TX99", "某人", "2030-04-03", "出差"}, {"TA01", "考勤甲", "2030-05-02", "出差"}})),
                FreeworkDateEditor.parseDate(MONTH));
        // Only the two April rows of known employees are stored.
        assertEquals(Arrays.asList("TA01 出差", "TA02 请假"), oaRows());
        // A second import for the same month replaces its rows, so TA01's trip is gone even though
        // the new file says nothing about TA01.
        attendanceService.importOAData(new ByteArrayInputStream(xls(new String[][]{head, {"TA02", "考勤乙", "2030-04-08", "请假"}})),
                FreeworkDateEditor.parseDate(MONTH));
        assertEquals(Arrays.asList("TA02 请假"), oaRows());
    }

    private List<String> oaRows() {
        List<String> rst = new ArrayList<>();
        // The table may also hold rows of other employees, so only numbers starting with TA are
        // kept.
        for (OfficeAutomation one : officeAutomationDao.findAll()) {
            if (one.getEmployee().getEmployeeNo().startsWith("TA")) {
                rst.add(one.getEmployee().getEmployeeNo() + " " + one.getOaType());
            }
        }
        return sorted(rst.toArray(new String[0]));
    }

    private static List<String> sorted(String... values) {
        // Arrays.asList is backed by the array, so Collections.sort orders it in place; the list
        // returned cannot grow.
        List<String> rst = Arrays.asList(values);
        Collections.sort(rst);
        return rst;
    }
}
