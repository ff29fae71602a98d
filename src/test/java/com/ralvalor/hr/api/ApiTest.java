/*
 * Exercises the client API end to end. A separate sign-on process is launched once per class with
 * a users file, and one employee's month of pay, insurance, subsidy and attendance data is seeded
 * once. Tests log in through /api/login to get a token that every later call carries. The overtime
 * tests work on dates relative to today and temporarily change the cut-off setting, restoring it
 * afterwards.
 */
package com.ralvalor.hr.api;

import static org.hamcrest.CoreMatchers.hasItems;
import static org.junit.Assert.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.jayway.jsonpath.JsonPath;
import com.ralvalor.common.sysconfig.entity.SystemConfig;
import com.ralvalor.common.sysconfig.service.SystemConfigService;
import com.ralvalor.hr.WebTestBase;
import com.ralvalor.hr.constants.SysConfigCodes;
import com.ralvalor.hr.dao.AccumulationFundDao;
import com.ralvalor.hr.dao.CommunicationDao;
import com.ralvalor.hr.dao.DayComputeRecordDao;
import com.ralvalor.hr.dao.DriverDao;
import com.ralvalor.hr.dao.EmployeeDao;
import com.ralvalor.hr.dao.FaqDao;
import com.ralvalor.hr.dao.FaqTypeDao;
import com.ralvalor.hr.dao.InsuranceDao;
import com.ralvalor.hr.dao.MealAllowanceDao;
import com.ralvalor.hr.dao.MonthRecordDao;
import com.ralvalor.hr.dao.NotePadDao;
import com.ralvalor.hr.dao.TrafficSubsidyDao;
import com.ralvalor.hr.dao.WagesDao;
import com.ralvalor.hr.entity.AccumulationFund;
import com.ralvalor.hr.entity.Communication;
import com.ralvalor.hr.entity.DayComputeRecord;
import com.ralvalor.hr.entity.Driver;
import com.ralvalor.hr.entity.Employee;
import com.ralvalor.hr.entity.Faq;
import com.ralvalor.hr.entity.FaqType;
import com.ralvalor.hr.entity.Insurance;
import com.ralvalor.hr.entity.MealAllowance;
import com.ralvalor.hr.entity.MonthSummaryRecord;
import com.ralvalor.hr.entity.NotePad;
import com.ralvalor.hr.entity.TrafficSubsidy;
import com.ralvalor.hr.entity.Wages;
import com.ralvalor.hr.utils.DayState;
import com.ralvalor.hr.utils.InsuranceType;
import com.ralvalor.hr.webconfig.AppInitialization;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Date;

import org.apache.commons.lang3.time.DateFormatUtils;
import org.apache.commons.lang3.time.DateUtils;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.web.servlet.ResultActions;

/**
 * The client API against the sign-on stand-in (stubs/uas), started here on the port the surefire
 * settings give uas.host.
 */
public class ApiTest extends WebTestBase {

    private static Process stub;
    private static File users;

    @BeforeClass
    public static void startStub() throws Exception {
        users = File.createTempFile("uas-users", ".properties");
        // Each line is user=password followed by two values. The tests show the second value is
        // matched against employee numbers and the third against employee contacts: aphone reaches
        // A002 by contact only, and aghost matches no employee.
        Files.write(users.toPath(), Arrays.asList("a001=pw1,A001,13700000001",
                "aphone=pw2,ANONE,13700000002", "aghost=pw3,ANONE,13700000009"), StandardCharsets.UTF_8);
        // Runs the stub source with the same Java as the tests, passing the port and the users
        // file path.
        stub = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "stubs/uas/UasStub.java",
                "18081", users.getPath()).redirectErrorStream(true).start();
        BufferedReader out = new BufferedReader(new InputStreamReader(stub.getInputStream(), StandardCharsets.UTF_8));
        String line;
        // Blocks until the stub prints its ready line, echoing earlier output; redirectErrorStream
        // puts the stub's errors in the same stream.
        while ((line = out.readLine()) != null && !line.startsWith("UAS stub listening on")) {
            System.out.println(line);
        }
        // A null line means the stream ended, that is, the process exited before it was ready.
        assertTrue("stand-in did not start", line != null);
    }

    @AfterClass
    public static void stopStub() {
        // Stops the process and removes the users file once every test of the class has run.
        stub.destroy();
        users.delete();
    }

    @Autowired private EmployeeDao employeeDao;
    @Autowired private WagesDao wagesDao;
    @Autowired private InsuranceDao insuranceDao;
    @Autowired private AccumulationFundDao accumulationFundDao;
    @Autowired private MealAllowanceDao mealAllowanceDao;
    @Autowired private NotePadDao notePadDao;
    @Autowired private TrafficSubsidyDao trafficSubsidyDao;
    @Autowired private CommunicationDao communicationDao;
    @Autowired private DriverDao driverDao;
    @Autowired private MonthRecordDao monthRecordDao;
    @Autowired private DayComputeRecordDao dayComputeRecordDao;
    @Autowired private FaqTypeDao faqTypeDao;
    @Autowired private FaqDao faqDao;
    @Autowired private SystemConfigService systemConfigService;

    /**
     * First day of March 2018, the month that every seeded row and every dataMonth request uses.
     */
    private static final Date MARCH = date("2018-03-01");

    private static Date date(String text) {
        try {
            // Accepts a plain date or a date with minutes; parsing uses the default time zone,
            // which dayPath relies on as well.
            return DateUtils.parseDate(text, "yyyy-MM-dd", "yyyy-MM-dd HH:mm");
        } catch (Exception e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** Data of A001 for 2018-03 (wages also for 2018-04), and A002 found by phone only. */
    @Before
    public void seed() {
        // @Before runs for every test but the database outlives each test, so the seed is written
        // only while A001 is missing.
        if (employeeDao.exists("A001")) {
            return;
        }
        Employee a = new Employee("A001", "张一", "研发部");
        a.setContact("13700000001");
        employeeDao.save(a);
        Employee b = new Employee("A002", "李二", "研发部");
        b.setContact("13700000002");
        employeeDao.save(b);
        // Two wage rows, March with 5001 and April with 5002, so the expected 5001 shows that the
        // API picks the requested month.
        for (int m = 0; m < 2; m++) {
            Wages w = new Wages();
            w.setEmployee(a);
            w.setCurrentMonth(DateUtils.addMonths(MARCH, m));
            w.setBaseSalary(5001d + m);
            wagesDao.save(w);
        }
        // One row per insurance type, with a total of 300 plus its typeId; the expected 301 to 304
        // tell which type each insurance endpoint returned.
        for (InsuranceType t : InsuranceType.values()) {
            Insurance i = new Insurance();
            i.setEmployee(a);
            i.setPaymentMonth(MARCH);
            i.setType(t);
            i.setTotalToPay(300d + t.getTypeId());
            insuranceDao.save(i);
        }
        AccumulationFund f = new AccumulationFund();
        f.setEmployee(a);
        f.setComputeMonth(MARCH);
        f.setAccumulationFundAmount(600d);
        f.setAccumulationFundBase(5000d);
        f.setAccumulationFundCompany(300d);
        f.setAccumulationFundPersonal(300d);
        accumulationFundDao.save(f);
        MealAllowance meal = new MealAllowance();
        meal.setEmployee(a);
        meal.setBalanceInquiryDate(MARCH);
        meal.setTotalBalance(520d);
        mealAllowanceDao.save(meal);
        NotePad pad = new NotePad();
        pad.setEmployee(a);
        // The notebook subsidy runs over a period containing March 2018 rather than naming a
        // month.
        pad.setSubsidyStartDate(date("2017-01-01"));
        pad.setSubsidyEndDate(date("2019-12-31"));
        pad.setTotalSubsidy(3600d);
        notePadDao.save(pad);
        TrafficSubsidy traffic = new TrafficSubsidy();
        traffic.setEmployee(a);
        traffic.setComputeMonth(MARCH);
        traffic.setAmount(88d);
        traffic.setRideCount(22d);
        traffic.setDailyMoney(4d);
        trafficSubsidyDao.save(traffic);
        Communication cmu = new Communication();
        cmu.setEmployee(a);
        cmu.setSubsidyMonth(MARCH);
        cmu.setTotalSubsidy(150d);
        communicationDao.save(cmu);
        Driver driver = new Driver();
        driver.setEmployee(a);
        driver.setSubsidyMonth(MARCH);
        driver.setTotalSubsidy(900d);
        driverDao.save(driver);
        // Its three late arrivals are what attendanceInfo reports as late.
        MonthSummaryRecord sum = new MonthSummaryRecord();
        sum.setEmployee(a);
        sum.setCreateMonth(MARCH);
        sum.setArriveLate(3);
        sum.setLeaveEarly(1);
        sum.setAbsenteeism(1d);
        sum.setAskOff(0.5);
        sum.setEvection(2d);
        monthRecordDao.save(sum);
        // The single day record, whose morning time the attendance check reads back as time1 in
        // epoch milliseconds.
        DayComputeRecord day = new DayComputeRecord();
        day.setEmployee(a);
        day.setCreateDate(date("2018-03-05"));
        day.setDayState1(DayState.ArriveLate);
        day.setDayState2(DayState.Work);
        day.setMorningTime(date("2018-03-05 09:20"));
        dayComputeRecordDao.save(day);
    }

    /**
     * Logs in through the API, fails the test unless state is 1, and returns the token from the
     * answer.
     */
    private String token(String user, String password) throws Exception {
        String body = mvc.perform(post("/api/login").param("username", user).param("password", password))
                .andExpect(jsonPath("$.data.state").value(1)).andReturn().getResponse().getContentAsString();
        return JsonPath.read(body, "$.data.token");
    }

    private ResultActions api(String path, String token) throws Exception {
        // Every data call asks for 2018-03 as dataMonth.
        return mvc.perform(get("/api/" + path).param("token", token).param("dataMonth", "2018-03"));
    }

    @Test
    public void loginGivesTokenOrState2() throws Exception {
        // a001 with pw1 is the first line of the users file, so login gives state 1 and a
        // non-empty token.
        mvc.perform(post("/api/login").param("username", "a001").param("password", "pw1"))
                .andExpect(jsonPath("$.data.state").value(1)).andExpect(jsonPath("$.data.token").isNotEmpty());
        // A wrong password gives state 2 and no token field.
        mvc.perform(post("/api/login").param("username", "a001").param("password", "wrong"))
                .andExpect(jsonPath("$.data.state").value(2)).andExpect(jsonPath("$.data.token").doesNotExist());
    }

    @Test
    public void dataOfSignedInEmployeeForMonth() throws Exception {
        String t = token("a001", "pw1");
        api("employeeInfo", t).andExpect(jsonPath("$.data.employeeNo").value("A001"))
                .andExpect(jsonPath("$.data.employeeName").value("张一"));
        // Each row holds the endpoint, the field under data and the expected value from the seed;
        // each answer must also echo dataMonth.
        String[][] expected = {{"userWages", "basePay", "5001.0"}, {"insuranceMedical", "payableAmount", "301.0"},
                {"insurancePension", "payableAmount", "302.0"}, {"insuranceUnemployment", "payableAmount", "303.0"},
                {"insuranceInjuryJob", "payableAmount", "304.0"}, {"accumulationFund", "payableAmount", "600.0"},
                {"subsidyEat", "accumulatedBalance", "520.0"}, {"subsidyNotebook", "total", "3600.0"},
                {"subsidySubway", "amountCompensation", "88.0"}, {"subsidyCommunication", "amountCompensation", "150.0"},
                {"subsidyDriver", "amountCompensation", "900.0"}};
        for (String[] e : expected) {
            api(e[0], t).andExpect(jsonPath("$.data.dataMonth").value("2018-03"))
                    .andExpect(jsonPath("$.data." + e[1]).value(e[2]));
        }
        // late comes from the month summary, while days holds the one seeded day record.
        api("attendanceInfo", t).andExpect(jsonPath("$.data.late").value(3))
                .andExpect(jsonPath("$.data.days.length()").value(1))
                .andExpect(jsonPath("$.data.days[0].type").value("ArriveLate"))
                .andExpect(jsonPath("$.data.days[0].time1").value(date("2018-03-05 09:20").getTime()));
    }

    @Test
    public void callsNeedAKnownToken() throws Exception {
        // A call without a token is answered with success false, while an unknown token gives code
        // 2.
        mvc.perform(get("/api/userWages")).andExpect(jsonPath("$.success").value(false))
                .andExpect(jsonPath("$.msg").value("not login"));
        api("userWages", "no-such-token").andExpect(jsonPath("$.code").value(2));
        // 身份标识不匹配时按电话查找员工, 两者都不匹配时令牌无效
        api("employeeInfo", token("aphone", "pw2")).andExpect(jsonPath("$.data.employeeNo").value("A002"));
        // aghost's values match neither an employee number nor a contact, so its token is refused.
        api("employeeInfo", token("aghost", "pw3")).andExpect(jsonPath("$.code").value(2));
    }

    private static String day(int offset) {
        // Dates are relative to the current day, so the overtime tests don't depend on a fixed
        // calendar.
        return DateFormatUtils.format(DateUtils.addDays(new Date(), offset), "yyyy-MM-dd");
    }

    /**
     * type 1 applies for overtime and type 0 cancels, as applyAndCancelOvertime shows.
     */
    private ResultActions apply(String t, String day, int type) throws Exception {
        return mvc.perform(post("/api/applyOvertime").param("token", t).param("applyDate", day)
                .param("busLine", "L1").param("address", "南门").param("type", String.valueOf(type)));
    }

    private ResultActions overtimeDay(String t, String day) throws Exception {
        return mvc.perform(get("/api/getOvertime").param("token", t).param("date", day));
    }

    private String dayPath(String day, String field) {
        // Filters days by the date field, compared as midnight of that day in epoch milliseconds.
        return "$.data.days[?(@.date == " + date(day).getTime() + ")]." + field;
    }

    @Test
    public void applyAndCancelOvertime() throws Exception {
        String t = token("a001", "pw1");
        // Tomorrow is used so the same-day cut-off can't refuse the request.
        apply(t, day(1), 1).andExpect(jsonPath("$.data.applyRst").value(1));
        overtimeDay(t, day(1)).andExpect(jsonPath(dayPath(day(1), "state")).value(1))
                .andExpect(jsonPath(dayPath(day(1), "type")).value(1));
        // A successful application also records its bus line as the employee's latest.
        api("employeeInfo", t).andExpect(jsonPath("$.data.latestOvertimeBusLine").value("L1"));
        // Sending type 0 for the same day cancels the application, leaving state 0.
        apply(t, day(1), 0).andExpect(jsonPath("$.data.applyRst").value(1));
        overtimeDay(t, day(1)).andExpect(jsonPath(dayPath(day(1), "state")).value(0));
    }

    @Test
    public void overtimeCutOff() throws Exception {
        String t = token("a001", "pw1");
        // The setting is shared with later tests in the same context, so it is restored in the
        // finally block.
        SystemConfig limit = systemConfigService.getByCode(SysConfigCodes.APPLY_OVERTIME_LIMIT_TIME.code);
        String saved = limit.getValue();
        try {
            // 过了截止时间, 当天不能再申请或取消; 过去的日子总是不能
            limit.setValue("00:00");
            systemConfigService.update(limit);
            // 00:00 puts every time of day past the cut-off, so applying for today is refused.
            apply(t, day(0), 1).andExpect(jsonPath("$.data.applyRst").value(0));
            // The refused application leaves today with type 0 and state 0 in getOvertime.
            overtimeDay(t, day(0)).andExpect(jsonPath(dayPath(day(0), "type")).value(0))
                    .andExpect(jsonPath(dayPath(day(0), "state")).value(0));
            api("employeeInfo", t).andExpect(jsonPath("$.data.todayApplyOvertimeType").value(0));
            limit.setValue("23:59");
            systemConfigService.update(limit);
            // 23:59 puts nearly the whole day before the cut-off, so the same request is accepted.
            apply(t, day(0), 1).andExpect(jsonPath("$.data.applyRst").value(1));
            // After acceptance, employeeInfo reports today's application as type 1 and state 1.
            api("employeeInfo", t).andExpect(jsonPath("$.data.todayApplyOvertimeType").value(1))
                    .andExpect(jsonPath("$.data.todayApplyOvertimeState").value(1));
            // Yesterday is refused even with the late cut-off.
            apply(t, day(-1), 1).andExpect(jsonPath("$.data.applyRst").value(0));
            overtimeDay(t, day(-1)).andExpect(jsonPath(dayPath(day(-1), "type")).value(0));
        } finally {
            limit.setValue(saved);
            systemConfigService.update(limit);
        }
    }

    /** Meant behaviour: the questions of the asked type, newest first, each with its question, answer and id. */
    @Test
    public void questionsOfAType() throws Exception {
        // Uses the type whose id AppInitialization defines, which is expected to exist after its
        // run in setUpMvc.
        FaqType type = faqTypeDao.findOne(AppInitialization.GENERAL_FAQ_TYPE_ID);
        // Last updated two days ago and one day ago, so the second, newer question must come
        // first.
        Faq one = faq(type, "忘记打卡怎么办", "找考勤员补签", 2);
        Faq two = faq(type, "几点算迟到", "九点以后", 1);
        mvc.perform(get("/api/question").param("token", token("a001", "pw1")).param("searchType", type.getId())
                .param("searchKey", "打卡"))
                .andExpect(jsonPath("$.data.searchKey").value("打卡"))
                .andExpect(jsonPath("$.data.searchItem[0].question").value("几点算迟到"))
                .andExpect(jsonPath("$.data.searchItem[1].question").value("忘记打卡怎么办"))
                .andExpect(jsonPath("$.data.searchItem[*].answer", hasItems("找考勤员补签", "九点以后")))
                .andExpect(jsonPath("$.data.searchItem[*].code", hasItems(one.getId(), two.getId())));
    }

    /**
     * Returns the saved entity so its id can be compared with the code of each item.
     */
    private Faq faq(FaqType type, String question, String answer, int daysAgo) {
        Faq f = new Faq();
        f.setFaqTypeId(type);
        f.setQuestionTitle(question);
        f.setQuestionReply(answer);
        f.setLastUpdatedTime(DateUtils.addDays(new Date(), -daysAgo));
        return faqDao.save(f);
    }
}
