/*
 * Serves the employee-facing HR API: each public method takes an employee number and a request
 * bean, reads one or more DAOs, and copies the first matching entity into a response bean, mostly
 * turning numbers into strings with + "". Month-based lookups return null when the request has no
 * month or no record matches, and two of them fall back to the employee's latest stored month.
 * Overtime handling shares one rule: the daily cutoff from system config, read by
 * getApplyOvertimeLimitTime, feeds canApplyOvertime. applyOvertime, getOvertime and
 * getEmployeeArchive all use that check, so the window the client is shown is the one the write
 * path enforces. Login is delegated to the UAS helper.
 */
package com.ralvalor.hr.service.impl;

import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.ralvalor.common.sysconfig.service.SystemConfigService;
import com.ralvalor.common.tools.DateGaps;
import com.ralvalor.common.tools.Tuple;
import com.ralvalor.hr.bean.FaqBean;
import com.ralvalor.hr.client.bean.request.Req_AccumulationFund;
import com.ralvalor.hr.client.bean.request.Req_ApplyOvertime;
import com.ralvalor.hr.client.bean.request.Req_AttendanceInfo;
import com.ralvalor.hr.client.bean.request.Req_EmployeeInfo;
import com.ralvalor.hr.client.bean.request.Req_GetOvertime;
import com.ralvalor.hr.client.bean.request.Req_InsuranceInjuryJob;
import com.ralvalor.hr.client.bean.request.Req_InsuranceMedical;
import com.ralvalor.hr.client.bean.request.Req_InsurancePension;
import com.ralvalor.hr.client.bean.request.Req_InsuranceUnemployment;
import com.ralvalor.hr.client.bean.request.Req_Login;
import com.ralvalor.hr.client.bean.request.Req_Question;
import com.ralvalor.hr.client.bean.request.Req_SubsidyCommunication;
import com.ralvalor.hr.client.bean.request.Req_SubsidyDriver;
import com.ralvalor.hr.client.bean.request.Req_SubsidyEat;
import com.ralvalor.hr.client.bean.request.Req_SubsidyNotebook;
import com.ralvalor.hr.client.bean.request.Req_SubsidySubway;
import com.ralvalor.hr.client.bean.request.Req_UserWages;
import com.ralvalor.hr.client.bean.response.Resp_AccumulationFund;
import com.ralvalor.hr.client.bean.response.Resp_ApplyOvertime;
import com.ralvalor.hr.client.bean.response.Resp_AttendanceInfo;
import com.ralvalor.hr.client.bean.response.Resp_EmployeeInfo;
import com.ralvalor.hr.client.bean.response.Resp_GetOvertime;
import com.ralvalor.hr.client.bean.response.Resp_InsuranceInjuryJob;
import com.ralvalor.hr.client.bean.response.Resp_InsuranceMedical;
import com.ralvalor.hr.client.bean.response.Resp_InsurancePension;
import com.ralvalor.hr.client.bean.response.Resp_InsuranceUnemployment;
import com.ralvalor.hr.client.bean.response.Resp_Login;
import com.ralvalor.hr.client.bean.response.Resp_Question;
import com.ralvalor.hr.client.bean.response.Resp_SubsidyCommunication;
import com.ralvalor.hr.client.bean.response.Resp_SubsidyDriver;
import com.ralvalor.hr.client.bean.response.Resp_SubsidyEat;
import com.ralvalor.hr.client.bean.response.Resp_SubsidyNotebook;
import com.ralvalor.hr.client.bean.response.Resp_SubsidySubway;
import com.ralvalor.hr.client.bean.response.Resp_UserWages;
import com.ralvalor.hr.constants.SysConfigCodes;
import com.ralvalor.hr.dao.AccumulationFundDao;
import com.ralvalor.hr.dao.CommunicationDao;
import com.ralvalor.hr.dao.ContractDao;
import com.ralvalor.hr.dao.DayComputeRecordDao;
import com.ralvalor.hr.dao.DriverDao;
import com.ralvalor.hr.dao.EmployeeDao;
import com.ralvalor.hr.dao.InsuranceDao;
import com.ralvalor.hr.dao.MealAllowanceDao;
import com.ralvalor.hr.dao.MonthRecordDao;
import com.ralvalor.hr.dao.NotePadDao;
import com.ralvalor.hr.dao.OvertimeDao;
import com.ralvalor.hr.dao.TrafficSubsidyDao;
import com.ralvalor.hr.dao.VacationDao;
import com.ralvalor.hr.dao.WagesDao;
import com.ralvalor.hr.entity.AccumulationFund;
import com.ralvalor.hr.entity.Communication;
import com.ralvalor.hr.entity.Contract;
import com.ralvalor.hr.entity.DayComputeRecord;
import com.ralvalor.hr.entity.Driver;
import com.ralvalor.hr.entity.Employee;
import com.ralvalor.hr.entity.EmployeeOvertime;
import com.ralvalor.hr.entity.Insurance;
import com.ralvalor.hr.entity.MealAllowance;
import com.ralvalor.hr.entity.MonthSummaryRecord;
import com.ralvalor.hr.entity.NotePad;
import com.ralvalor.hr.entity.TrafficSubsidy;
import com.ralvalor.hr.entity.Vacation;
import com.ralvalor.hr.entity.Wages;
import com.ralvalor.hr.integration.uas.UASHelper;
import com.ralvalor.hr.service.ApiService;
import com.ralvalor.hr.service.FaqService;
import com.ralvalor.hr.utils.DayState;
import com.ralvalor.hr.utils.FreeworkDateEditor;
import com.ralvalor.hr.utils.InsuranceType;

import java.text.ParseException;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.apache.commons.lang3.time.DateFormatUtils;
import org.apache.commons.lang3.time.DateUtils;
import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.StringUtils;

/**
 * Spring service whose public methods all run in transactions on the localTransactionManager, so
 * the save or delete in applyOvertime commits or rolls back with the call.
 */
@Service
@Transactional("localTransactionManager")
public class ApiServiceImpl implements ApiService {
    /**
     * Used for the debug trace in getOvertime and the warning on a failed login.
     */
    private static final Logger logger = LoggerFactory.getLogger(ApiServiceImpl.class);
    /**
     * Day states that getAttendance treats as ordinary and leaves out of the per-day list; any
     * other non-null state on either shift is reported.
     */
    public static final List<DayState> NORMAL_STATES = Arrays.asList(DayState.None, DayState.Work, DayState.Rest);

    /**
     * Performs the remote login in login(); no other method here uses it.
     */
    @Resource
    private UASHelper uasHelper;

    /**
     * Creates or removes the overtime record for one day, but only while canApplyOvertime still
     * allows that day. Returns applyRst 1 when the window is open and 0 when it is closed. The
     * call is idempotent: applying again or cancelling a day with no record still returns 1
     * without changing data.
     */
    @Override
    public Resp_ApplyOvertime applyOvertime(String employeeNo, Req_ApplyOvertime req) throws ParseException {
        // Today's cutoff is computed on every call, so a change in the config value applies from
        // the next request.
        DateTime limitTime = getApplyOvertimeLimitTime();
        // Truncating to midnight makes the stored createDate match the midnight keys that
        // getOvertime and getEmployeeArchive look up by exact time.
        Date applyDate = DateUtils.truncate(FreeworkDateEditor.parseDate(req.getApplyDate()), Calendar.DATE);
        Employee employee = employeeDao.findOne(employeeNo);
        //只有未来今天的可以操作
        boolean canOp = canApplyOvertime(applyDate, limitTime);
        if (canOp) {
            // The lookup comes before the branch because both branches need to know whether a
            // record already exists for this employee and day.
            EmployeeOvertime old = overtimeDao.findByEmployeeAndCreateDate(employee, applyDate);
            // Any type other than 1 is treated as a cancel request.
            if (req.getType() == 1) {// 证明是申请加班
                // The record is only created when none exists, so repeated apply calls never
                // produce duplicate rows for one day; the address and bus line of an existing
                // record are not updated.
                if (old == null) {
                    old = new EmployeeOvertime();
                    old.setAddress(req.getAddress());
                    old.setBusLine(req.getBusLine());
                    old.setCreateDate(applyDate);
                    old.setEmployee(employee);
                    overtimeDao.save(old);
                }
            } else {//取消加班
                if (old != null)
                    overtimeDao.delete(old);
            }
            // The open window yields 1 whether or not anything was saved or deleted.
            return new Resp_ApplyOvertime().setApplyRst(1);
        }
        return new Resp_ApplyOvertime().setApplyRst(0);
    }

    /**
     * Reads the cutoff as "HH:mm" text from system config and places it on today's date in the
     * default time zone; for example, "18:30" becomes today at 18:30. Text that does not match the
     * pattern makes Joda's parse throw IllegalArgumentException.
     */
    private DateTime getApplyOvertimeLimitTime() {
        String limitTimeStr = systemConfigService.getValueByCode(SysConfigCodes.APPLY_OVERTIME_LIMIT_TIME.code);
        return DateTimeFormat.forPattern("HH:mm").parseDateTime(limitTimeStr).toLocalTime().toDateTimeToday();
    }

    /**
     * Returns the housing-fund figures for the requested month, or for the latest computed month
     * when the request gives none. Returns null when no month can be found or no record exists for
     * it.
     */
    @Override
    public Resp_AccumulationFund getAccumulationFund(String employeeNo, Req_AccumulationFund req) {
        Date computeMonth;
        if (StringUtils.hasText(req.getDataMonth())) {
            // An explicit month is truncated to its first day, so "2020-03-17" and "2020-03" both
            // query the record for 1 March.
            computeMonth = DateUtils.truncate(FreeworkDateEditor.parseDate(req.getDataMonth()), Calendar.MONTH);
        } else {
            // An Employee carrying only the number, with empty name fields, serves as the query
            // key throughout this class.
            computeMonth = accumulationFundDao.findLatestComputeMonthByEmployee(new Employee(employeeNo, "", ""));
        }
        if (computeMonth != null) {
            List<AccumulationFund> accumulationFunds = accumulationFundDao.findByEmployeeAndComputeMonth(new Employee(employeeNo, "", ""), computeMonth);
            // When several rows match, only the first one the DAO returns is used.
            AccumulationFund one = Iterables.getFirst(accumulationFunds, null);
            if (one != null) {
                Resp_AccumulationFund rst = new Resp_AccumulationFund();
                // The month is formatted from the stored record, not from the request, so the
                // fallback path still reports the month it found.
                rst.setDataMonth(DateFormatUtils.format(one.getComputeMonth(), "yyyy-MM"));
                rst.setIndividualPay(one.getAccumulationFundPersonal() + "");
                rst.setUnitPay(one.getAccumulationFundCompany() + "");
                rst.setRemark(one.getRemark());
                rst.setPayableAmount(one.getAccumulationFundAmount() + "");
                rst.setPayableBase(one.getAccumulationFundBase() + "");
                return rst;
            }
            return null;
        } else {
            return null;
        }
    }

    /**
     * Builds the attendance view for a month: the totals come from the monthly summary record, and
     * each abnormal shift state in the daily records adds one entry to days. Returns null when the
     * month is missing or there is no summary for it.
     */
    @Override
    public Resp_AttendanceInfo getAttendance(String employeeNo, Req_AttendanceInfo req) {
        if (StringUtils.hasText(req.getDataMonth())) {
            Date dataMonth = DateUtils.truncate(FreeworkDateEditor.parseDate(req.getDataMonth()), Calendar.MONTH);
            Employee employee = new Employee(employeeNo, "", "");
            // Without a summary record the method returns null, even when daily records exist.
            MonthSummaryRecord summaryRecord = monthRecordDao.findByEmployeeAndCreateMonth(employee, dataMonth);
            if (summaryRecord != null) {
                Resp_AttendanceInfo rst = new Resp_AttendanceInfo();
                rst.setDataMonth(req.getDataMonth());
                rst.setAbsenteeism(summaryRecord.getAbsenteeism());
                rst.setAskOff(summaryRecord.getAskOff());
                rst.setEvection(summaryRecord.getEvection());
                rst.setLate(summaryRecord.getArriveLate());
                rst.setLeaveEarly(summaryRecord.getLeaveEarly());

                //查询日常考勤信息
                List<DayComputeRecord> datas = dayComputeRecordDao.findByCreateDateAndEmployee(dataMonth, DateUtils.addMonths(dataMonth, 1), employee);
                if (!Iterables.isEmpty(datas)) {
                    for (DayComputeRecord record : datas) {
                        // Both shift states of a day are checked separately. If both are abnormal,
                        // the day appears twice, with the same date and punch times but different
                        // types.
                        List<DayState> states = Lists.newArrayList();
                        states.add(record.getDayState1());//第一个班次
                        states.add(record.getDayState2());//第二个班次
                        for (DayState ds : states) {
                            // Null and normal states are skipped, so a day whose shifts are, for
                            // example, Work and Rest adds nothing.
                            if (ds != null && !NORMAL_STATES.contains(ds)) {
                                //只考虑存在的异常状态
                                Resp_AttendanceInfo.Days one = rst.new Days();
                                DateTime current = new DateTime(record.getCreateDate().getTime());
                                one.setType(ds.name());
                                one.setDate(current.getMillis());
                                // Joda numbers the days of the week from 1 for Monday to 7 for
                                // Sunday.
                                one.setWeek(current.getDayOfWeek() + "");
                                //早上
                                one.setTime1(record.getMorningTime() != null ? record.getMorningTime().getTime() : -1L);
                                one.setTime2(record.getMiddayTime() != null ? record.getMiddayTime().getTime() : -1L);
                                one.setTime3(record.getAfternoonTime() != null ? record.getAfternoonTime().getTime() : -1L);

                                rst.getDays().add(one);
                            }
                        }
                    }
                }
                return rst;
            }
        }
        return null;
    }

    /**
     * Assembles the employee's profile from the employee row, the latest meal allowance, the first
     * vacation record and the contract. It also adds two overtime flags for today: whether today's
     * window is still open and whether a request for today already exists.
     */
    @Override
    public Resp_EmployeeInfo getEmployeeArchive(String employeeNo, Req_EmployeeInfo req) {
        Resp_EmployeeInfo rst = new Resp_EmployeeInfo();
        // The employee row is read once here and every field copied below comes from it.
        Employee one = employeeDao.findOne(employeeNo);
        rst.setEmployeeName(one.getEmployeeName());
        rst.setEmployeeNo(one.getEmployeeNo());
        // Only the first row of the DAO's latest-data result is used; with no row, both meal
        // fields stay unset.
        MealAllowance mealAllowance = Iterables.getFirst(mealAllowanceDao.findEmployeeLatestData(one), null);
        if (mealAllowance != null) {
            rst.setEatAssistMonth(mealAllowance.getBalanceInquiryDate().getTime());
            rst.setEatAssistMoney(mealAllowance.getTotalBalance() + "");
        }
        Vacation vacation = Iterables.getFirst(vacationDao.findByEmployee(one), null);
        // Remaining vacation is taken from the first vacation record found for the employee and
        // left unset when there is none.
        if (vacation != null) {
            rst.setRemainVacation(vacation.getSurplusHoliday() + "");
        }
        rst.setDepartment(one.getDepartment());
        rst.setPhone(one.getContact());
        rst.setMail(one.getMail());
        rst.setTitle(one.getTitle());
        rst.setPosition(one.getPosition());
        rst.setEntryDate(one.getEntryDate());
        rst.setProbationPeriod(one.getProbationPeriod());
        rst.setOfficialDate(one.getOfficialDate());
        Contract contract = contractDao.findByEmployee(one);
        if (contract != null) {
            // Contract dates are sent as "yyyy-MM-dd" strings, while the other dates are copied as
            // the entity returns them.
            rst.setContractBeginDate(DateFormatUtils.format(contract.getStartDate(), "yyyy-MM-dd"));
            rst.setContractEndDate(DateFormatUtils.format(contract.getEndDate(), "yyyy-MM-dd"));
        }
        rst.setEmployeeType(one.getEmployeeNature());
        rst.setHighestEducation(one.getHighestEducation());
        rst.setSpecialty(one.getSpecialty());
        rst.setEducationNo(one.getEducationNo());
        rst.setGraduationSchool(one.getGraduationSchool());
        rst.setGraduationDate(one.getGraduationDate());
        rst.setForeignLanguage(one.getForeignLanguage());
        rst.setCredentials(one.getCredentials());
        rst.setCredentialsNo(one.getCredentialsNo());
        rst.setGender(one.getGender());
        rst.setNation(one.getNation());
        rst.setHeight(one.getHeight());
        rst.setPolitics(one.getPolitics());
        rst.setCivilState(one.getCivilState());
        rst.setEmergencyContact(one.getEmergencyContact());
        rst.setIdCardNo(one.getIdCardNo());
        rst.setBirthday(one.getBirthday());
        rst.setAge(one.getAge());
        rst.setFavorites(one.getFavorites());
        rst.setCurrentAddress(one.getCurrentAddress());
        rst.setNativeAddress(one.getNativePlace());
        rst.setHouseholdAddress(one.getHouseholdAddress());
        rst.setRemark(one.getRemark());

        DateTime limitTime = getApplyOvertimeLimitTime();
        // Type 1 means the client may still apply for or cancel today's overtime. It uses the same
        // cutoff rule that applyOvertime enforces, so the flag changes to 0 once the configured
        // time has passed.
        rst.setTodayApplyOvertimeType(canApplyOvertime(new Date(), limitTime) ? 1 : 0);
        //获取最近一次申请加班的记录
        EmployeeOvertime overtime = overtimeDao.findByEmployeeAndCreateDateLatest(one);
        if (overtime != null) {
            rst.setLatestOvertimeAddress(overtime.getAddress());
            rst.setLatestOvertimeBusLine(overtime.getBusLine());
        }

        //获取当日申请的加班信息
        EmployeeOvertime todayApplyOvertime = overtimeDao.findByEmployeeAndCreateDate(one, DateTime.now().dayOfMonth().roundFloorCopy().toDate());
        if (todayApplyOvertime != null) {
            rst.setTodayApplyOvertimeState(1);
        } else {
            rst.setTodayApplyOvertimeState(0);
        }
        return rst;
    }

    /**
     * 判断日期是否可以进行加班申请或者取消操作
     *
     * @param judgeDate 判断的日期
     * @param limitTime 当日申请时间限制,超过时不能申请
     * @return 可以操作时为true
     */
    private boolean canApplyOvertime(Date judgeDate, DateTime limitTime) {
        // Dropping the time of day lets this overload and getOvertime share the millisecond
        // comparison below.
        long flagTime = DateUtils.truncate(judgeDate, Calendar.DATE).getTime();
        return canApplyOvertime(flagTime, limitTime);
    }

    /**
     * 判断日期是否可以进行加班申请或者取消操作
     *
     * @param flagTime  判断的日期
     * @param limitTime 当日申请时间限制,超过时不能申请
     * @return 可以操作时为true
     */
    private boolean canApplyOvertime(long flagTime, DateTime limitTime) {
        //当前日期与指定日期日期对比 >=0 可以申请或者取消
        long todayTime = DateUtils.truncate(new Date(), Calendar.DATE).getTime();
        // Past days are never allowed, and any day after today is always allowed.
        if (flagTime >= todayTime) {//未来日期可以申请
            // For today only, the request is allowed while the current time has not passed the
            // cutoff; a cutoff exactly equal to now still counts as allowed.
            if (flagTime != todayTime || !limitTime.isBefore(System.currentTimeMillis())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns one entry per day of the month that contains the request date. Each entry says
     * whether overtime was applied for that day (state) and whether the day can still be changed
     * (type), together with the month's total overtime hours from the summary record.
     */
    @Override
    public Resp_GetOvertime getOvertime(String employeeNo, Req_GetOvertime req) throws ParseException {
        // Only the date drives the result; the size value appears in this log line and nowhere
        // else.
        logger.debug("收到传入日期:{},长度:{}", req.getDate(), req.getSize());
        Date startMonth = DateUtils.truncate(FreeworkDateEditor.parseDate(req.getDate()), Calendar.MONTH);
        Date endMonth = DateUtils.addMonths(startMonth, 1);
        // Requests are fetched for the whole month at once and indexed below, instead of one query
        // per day.
        List<EmployeeOvertime> overtimeList = overtimeDao.findByEmployeeNoAndCreateDateBetween(employeeNo, startMonth, endMonth);

        //记录已经申请的加班日期
        Map<Long, EmployeeOvertime> applyList = Maps.newHashMap();
        for (EmployeeOvertime one : overtimeList) {
            // The key is the stored createDate in milliseconds. A day matches only when that value
            // is exactly midnight, which applyOvertime ensures by truncating.
            applyList.put(one.getCreateDate().getTime(), one);
        }

        Resp_GetOvertime rst = new Resp_GetOvertime();
        rst.setDataMonth(DateFormatUtils.format(startMonth, "yyyy-MM"));
        MonthSummaryRecord monthSummaryRecord = monthRecordDao.findByEmployeeAndCreateMonth(new Employee(employeeNo, "", ""), startMonth);
        if (monthSummaryRecord != null) {
            rst.setTotalHour(monthSummaryRecord.getWorkOvertime());
        } else {
            // A month without a summary record reports 0 hours instead of null.
            rst.setTotalHour(0D);
        }

        // The cutoff is read once before the loop, so every day in one response is judged against
        // the same time.
        DateTime applyLimitTime = getApplyOvertimeLimitTime();

        //注意这里由于最后一天的时间在每天的00:00:00,因此最后一天需要需要过滤掉
        List<Date> dayGap = DateGaps.dayGap(endMonth, startMonth, false, true);
        for (Date current : dayGap) {
            Resp_GetOvertime.Days oneDay = rst.new Days();
            long flagTime = current.getTime();
            oneDay.setDate(flagTime);
            oneDay.setWeek(new DateTime(flagTime).getDayOfWeek() + "");
            // Example: if a record was stored for the 12th at 00:00, that day gets state 1 and
            // every other day gets state 0.
            if (applyList.containsKey(flagTime)) {
                oneDay.setState(1);
            } else {
                oneDay.setState(0);
            }
            // Days before today get type 0, days after today get type 1, and today gets 1 until
            // the configured cutoff passes.
            oneDay.setType(canApplyOvertime(flagTime, applyLimitTime) ? 1 : 0);
            rst.getDays().add(oneDay);
        }
        return rst;
    }

    /**
     * Lists the FAQ entries of the requested type as question, answer and id, and echoes the
     * search key back in the response.
     */
    @Override
    public Resp_Question getQuestion(String employeeNo, Req_Question req) {
        Resp_Question rst = new Resp_Question().setSearchKey(req.getSearchKey());
        // 按问题类型列出全部问题(不分页)
        for (FaqBean faq : faqService.findByFaqType(req.getSearchType(), null)) {
            rst.getSearchItem().add(rst.new SearchItem().setQuestion(faq.getQuestionTitle()).setAnswer(faq.getQuestionReply()).setCode(faq.getId()));
        }
        return rst;
    }

    /**
     * Looks up the pension record for the month; the pension, medical, unemployment and injury
     * overloads share this pattern and differ only in InsuranceType and in the fields they copy.
     */
    @Override
    public Resp_InsurancePension getSocialInsurance(String employeeNo, Req_InsurancePension req) {
        if (StringUtils.hasText(req.getDataMonth())) {
            // Unlike the housing-fund lookup, the parsed month is not truncated, so the query uses
            // the date exactly as FreeworkDateEditor parses it.
            Date dataMonth = FreeworkDateEditor.parseDate(req.getDataMonth());
            // Both the absence of a month and the absence of a row lead to the null returned at
            // the end.
            List<Insurance> insurances = insuranceDao.findByEmployeeAndPaymentMonthAndType(new Employee(employeeNo, "", ""), dataMonth, InsuranceType.pension);
            Insurance pension = Iterables.getFirst(insurances, null);
            if (pension != null) {
                Resp_InsurancePension tmp = new Resp_InsurancePension();
                tmp.setDataMonth(req.getDataMonth());
                tmp.setPayableAmount(pension.getTotalToPay() + "");
                tmp.setIndividualPay(pension.getPaymentPer() + "");
                tmp.setUnitPay(pension.getPaymentDept() + "");
                tmp.setRemark(pension.getNote());
                tmp.setPayableBase(pension.getPaymentRadix() + "");
                return tmp;
            }
        }
        return null;
    }

    @Override
    public Resp_InsuranceMedical getSocialInsurance(String employeeNo, Req_InsuranceMedical req) {
        if (StringUtils.hasText(req.getDataMonth())) {
            Date dataMonth = FreeworkDateEditor.parseDate(req.getDataMonth());
            List<Insurance> insurances = insuranceDao.findByEmployeeAndPaymentMonthAndType(new Employee(employeeNo, "", ""), dataMonth, InsuranceType.medical);
            Insurance medical = Iterables.getFirst(insurances, null);
            if (medical != null) {
                Resp_InsuranceMedical tmp = new Resp_InsuranceMedical();
                tmp.setDataMonth(req.getDataMonth());
                tmp.setPayableAmount(medical.getTotalToPay() + "");
                tmp.setPayableBase(medical.getPaymentRadix() + "");
                tmp.setMedicareCardAmound(medical.getMedicalCardDeposit() + "");
                // The company pays the basic medical share plus maternity insurance, while the
                // individual pays the basic medical share plus commercial insurance.
                tmp.getUnitPay().setBasicMedical(medical.getPaymentDept() + "");
                tmp.getUnitPay().setMaternityInsurance(medical.getMaternityInsurance() + "");

                tmp.getIndividualPay().setBasicMedical(medical.getPaymentPer() + "");
                tmp.getIndividualPay().setBusinessInsurance(medical.getCommercialInsurance() + "");
                return tmp;
            }
        }
        return null;
    }

    @Override
    public Resp_InsuranceUnemployment getSocialInsurance(String employeeNo, Req_InsuranceUnemployment req) {
        if (StringUtils.hasText(req.getDataMonth())) {
            Date dataMonth = FreeworkDateEditor.parseDate(req.getDataMonth());
            List<Insurance> insurances = insuranceDao.findByEmployeeAndPaymentMonthAndType(new Employee(employeeNo, "", ""), dataMonth, InsuranceType.idleness);
            Insurance idleness = Iterables.getFirst(insurances, null);
            if (idleness != null) {
                Resp_InsuranceUnemployment tmp = new Resp_InsuranceUnemployment();
                tmp.setDataMonth(req.getDataMonth());
                tmp.setRemark(idleness.getNote());
                tmp.setIndividualPay(idleness.getPaymentPer() + "");
                tmp.setPayableAmount(idleness.getTotalToPay() + "");
                tmp.setUnitPay(idleness.getPaymentDept() + "");
                tmp.setPayableBase(idleness.getPaymentRadix() + "");
                return tmp;
            }
        }
        return null;
    }

    @Override
    public Resp_InsuranceInjuryJob getSocialInsurance(String employeeNo, Req_InsuranceInjuryJob req) {
        if (StringUtils.hasText(req.getDataMonth())) {
            Date dataMonth = FreeworkDateEditor.parseDate(req.getDataMonth());
            List<Insurance> insurances = insuranceDao.findByEmployeeAndPaymentMonthAndType(new Employee(employeeNo, "", ""), dataMonth, InsuranceType.injury);
            Insurance one = Iterables.getFirst(insurances, null);
            if (one != null) {
                Resp_InsuranceInjuryJob tmp = new Resp_InsuranceInjuryJob();
                tmp.setDataMonth(req.getDataMonth());
                tmp.setPayableAmount(one.getTotalToPay() + "");
                tmp.setUnitPay(one.getPaymentDept() + "");
                tmp.setIndividualPay(one.getPaymentPer() + "");
                tmp.setRemark(one.getNote());
                tmp.setPayableBase(one.getPaymentRadix() + "");
                return tmp;
            }
        }
        return null;
    }

    /**
     * Returns the meal-card balances for the month, with each amount taken from the first matching
     * allowance record.
     */
    @Override
    public Resp_SubsidyEat getSubsidy(String employeeNo, Req_SubsidyEat req) {
        if (StringUtils.hasText(req.getDataMonth())) {
            Date dataMonth = FreeworkDateEditor.parseDate(req.getDataMonth());
            Employee employee = new Employee(employeeNo, "", "");
            MealAllowance mealAllowance = Iterables.getFirst(mealAllowanceDao.findByEmployeeAndBalanceInquiryDate(employee, dataMonth), null);
            if (mealAllowance != null) {
                Resp_SubsidyEat tmp = new Resp_SubsidyEat();
                tmp.setDataMonth(req.getDataMonth());
                tmp.setAccumulatedBalance(mealAllowance.getTotalBalance() + "");
                tmp.setMealCardBalance(mealAllowance.getCurrentBalance() + "");
                tmp.setShouldRecharge(mealAllowance.getNeedToCharge() + "");
                tmp.setActualRecharge(mealAllowance.getFactCharge() + "");
                tmp.setTheBalance(mealAllowance.getBalance() + "");
                tmp.setLastMonthBalance(mealAllowance.getPreMonthBalance() + "");
                return tmp;
            }
        }
        return null;
    }

    /**
     * The notebook subsidy record is selected by employee alone, so the same record comes back for
     * any month. The requested month is only echoed in the response and still has to be non-empty.
     */
    @Override
    public Resp_SubsidyNotebook getSubsidy(String employeeNo, Req_SubsidyNotebook req) {
        if (StringUtils.hasText(req.getDataMonth())) {
            FreeworkDateEditor.parseDate(req.getDataMonth());
            Employee employee = new Employee(employeeNo, "", "");
            NotePad notePad = Iterables.getFirst(notePadDao.findByEmployee(employee), null);
            if (notePad != null) {
                Resp_SubsidyNotebook tmp = new Resp_SubsidyNotebook();
                tmp.setDataMonth(req.getDataMonth());
                tmp.setTotal(notePad.getTotalSubsidy() + "");
                // The subsidy period is sent as start and end dates in "yyyy-MM-dd" form.
                tmp.setStartTime(DateFormatUtils.format(notePad.getSubsidyStartDate(), "yyyy-MM-dd"));
                tmp.setEndTime(DateFormatUtils.format(notePad.getSubsidyEndDate(), "yyyy-MM-dd"));
                tmp.setMonthAmount(notePad.getSubsidyPerMonth() + "");
                return tmp;
            }
        }
        return null;
    }

    @Override
    public Resp_SubsidySubway getSubsidy(String employeeNo, Req_SubsidySubway req) {
        if (StringUtils.hasText(req.getDataMonth())) {
            Date dataMonth = FreeworkDateEditor.parseDate(req.getDataMonth());
            Employee employee = new Employee(employeeNo, "", "");
            // The transport subsidy is looked up by its compute month, using the parsed request
            // date as is.
            TrafficSubsidy traffic = Iterables.getFirst(trafficSubsidyDao.findByEmployeeAndComputeMonth(employee, dataMonth), null);
            if (traffic != null) {
                Resp_SubsidySubway tmp = new Resp_SubsidySubway();
                tmp.setDataMonth(req.getDataMonth());
                tmp.setAmountCompensation(traffic.getAmount() + "");
                tmp.setTimes(traffic.getRideCount() + "");
                tmp.setDailyAllowance(traffic.getDailyMoney() + "");

                return tmp;
            }
        }
        return null;
    }

    /**
     * The communication subsidy reports totals and, separately, the number and top-up amount for
     * each of the two mobile carriers held on the record.
     */
    @Override
    public Resp_SubsidyCommunication getSubsidy(String employeeNo, Req_SubsidyCommunication req) {
        if (StringUtils.hasText(req.getDataMonth())) {
            Date dataMonth = FreeworkDateEditor.parseDate(req.getDataMonth());
            Employee employee = new Employee(employeeNo, "", "");
            Communication cmu = Iterables.getFirst(communicationDao.findByEmployeeAndSubsidyMonth(employee, dataMonth), null);
            if (cmu != null) {
                Resp_SubsidyCommunication tmp = new Resp_SubsidyCommunication();
                tmp.setDataMonth(req.getDataMonth());
                tmp.setAmountCompensation(cmu.getTotalSubsidy() + "");
                tmp.setAmountInWages(cmu.getWithWages() + "");
                tmp.setMonthlyStandard(cmu.getSubsidyPerMonth() + "");

                tmp.getCmcc().setTeleNum(cmu.getChinaMobileNo());
                tmp.getCmcc().setRechargeAmount(cmu.getMoneyChinaMobile() + "");

                tmp.getUnicom().setTeleNum(cmu.getChinaUnicomNo());
                tmp.getUnicom().setRechargeAmount(cmu.getMoneyChinaUnicom() + "");

                // The remark is always sent as an empty string, whatever the record holds.
                tmp.setRemark("");
                return tmp;
            }
        }
        return null;
    }

    /**
     * The driver subsidy copies the total and its components (driving, late overtime, business
     * trips, holiday overtime and safety award) into strings.
     */
    @Override
    public Resp_SubsidyDriver getSubsidy(String employeeNo, Req_SubsidyDriver req) {
        if (StringUtils.hasText(req.getDataMonth())) {
            Date dataMonth = FreeworkDateEditor.parseDate(req.getDataMonth());
            Employee employee = new Employee(employeeNo, "", "");
            Driver driver = Iterables.getFirst(driverDao.findByEmployeeAndSubsidyMonth(employee, dataMonth), null);
            if (driver != null) {
                Resp_SubsidyDriver tmp = new Resp_SubsidyDriver();
                tmp.setDataMonth(req.getDataMonth());
                tmp.setAmountCompensation(driver.getTotalSubsidy() + "");
                tmp.setBusCondition(driver.getDrivinSituation() + "");
                tmp.setLateOvertime(driver.getOvertimeNight() + "");
                tmp.setOutAndLong(driver.getOutBusiness() + "");
                tmp.setHolidayOvertime(driver.getOvertimeDay() + "");
                tmp.setSafetyAward(driver.getSafetyAward() + "");

                // As in the communication subsidy, the remark is always sent as an empty string.
                tmp.setRemark("");
                return tmp;
            }
        }
        return null;
    }

    /**
     * Returns the payslip for the requested month, or for the latest month on record when none is
     * given. Returns null when no month is found or no wages row exists.
     */
    @Override
    public Resp_UserWages getUserWages(String employeeNo, Req_UserWages req) {
        //优先使用入参的
        Date dataMonth;
        if (StringUtils.hasText(req.getDataMonth())) {
            // The requested month is used without truncation, whereas the fallback month comes as
            // stored from the DAO.
            dataMonth = FreeworkDateEditor.parseDate(req.getDataMonth());
        } else {
            dataMonth = wagesDao.findLatestCurrentMonthByEmployee(new Employee(employeeNo, "", ""));
        }
        if (dataMonth != null) {
            List<Wages> wagesList = wagesDao.findByEmployeeAndCurrentMonth(new Employee(employeeNo, "", ""), dataMonth);
            Wages one = Iterables.getFirst(wagesList, null);
            if (one != null) {
                Resp_UserWages rst = new Resp_UserWages();
                // The reported month comes from the stored row, so the client learns which month
                // the fallback chose.
                rst.setDataMonth(DateFormatUtils.format(one.getCurrentMonth(), "yyyy-MM"));
                rst.setBasePay(one.getBaseSalary() + "");
                rst.setSkillSalary(one.getSkillSalary() + "");
                rst.setPostAllowance(one.getAllowance() + "");
                rst.setRegionalSubsidy(one.getRegionalSubsidy() + "");
                rst.setAbsenteeismDeduction(one.getAbsenteeismDeduction() + "");
                rst.setAssessmentBonus(one.getAssessmentBonus() + "");
                rst.setMiscellaneousFill(one.getSundrySubsidy() + "");
                rst.setSentTotal(one.getTotalToPaySupposed() + "");
                rst.setEndowmentInsurance(one.getEndowmentInsurance() + "");
                rst.setUnemploymentInsurance(one.getJoblessInsurance() + "");
                rst.setMedicalInsurance(one.getMedicare() + "");
                rst.setFund(one.getCpf() + "");
                rst.setTotalBeforeTax(one.getTotalBeforeTax() + "");
                rst.setWithholdingTax(one.getWithholdingTax() + "");

                // The net pay is copied from the stored row and not computed from the fields
                // above.
                rst.setRealWages(one.getActuallyPay() + "");
                return rst;
            } else {
                return null;
            }
        } else {
            return null;
        }
    }

    /**
     * The DAOs and services below are injected by Spring; each public method uses only the ones it
     * needs.
     */
    @Resource
    private EmployeeDao employeeDao;
    @Resource
    private VacationDao vacationDao;
    @Resource
    private SystemConfigService systemConfigService;
    @Resource
    private OvertimeDao overtimeDao;
    @Resource
    private ContractDao contractDao;
    @Resource
    private AccumulationFundDao accumulationFundDao;
    @Resource
    private WagesDao wagesDao;
    @Resource
    private MealAllowanceDao mealAllowanceDao;
    @Resource
    private TrafficSubsidyDao trafficSubsidyDao;
    @Resource
    private NotePadDao notePadDao;
    @Resource
    private CommunicationDao communicationDao;
    @Resource
    private DriverDao driverDao;
    @Resource
    private InsuranceDao insuranceDao;
    @Resource
    private MonthRecordDao monthRecordDao;
    @Resource
    private DayComputeRecordDao dayComputeRecordDao;
    @Resource
    private FaqService faqService;

    /**
     * Logs in through UAS and returns state 1 with the token and its effective time, taken from
     * the first and second parts of the returned tuple.
     */
    @Override
    public Resp_Login login(Req_Login req) throws Exception {
        try {
            Tuple<String, Integer> login = uasHelper.login(req.getUsername(), req.getPassword(), null);
            return new Resp_Login().setState(1).setToken(login.getFirst()).setEffectivetime(login.getSecond());
        } catch (Exception e) {
            logger.warn("uas login failed!" + e.getMessage());
            return new Resp_Login().setState(2);
        }
    }
}
