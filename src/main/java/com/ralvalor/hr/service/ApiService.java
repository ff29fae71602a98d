/*
 * Lists the calls the client app can make: a login returning Resp_Login, then reads of the
 * archive, housing fund, five subsidy kinds, four social insurance kinds, wages, attendance and
 * questions, plus applying for and reading overtime. Each call takes a Req_ bean and returns the
 * Resp_ bean with the same suffix, and the subsidy and insurance reads share a method name, so
 * Java picks the overload from the static type of the request.
 */
package com.ralvalor.hr.service;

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

import java.text.ParseException;

/**
 * Client API. Every method except login takes the caller's employee number, resolved from the
 * request token, as its first argument.
 */
public interface ApiService {

    /**
     * Declares the broad Exception, so a caller must catch or rethrow Exception itself, not a
     * narrower type.
     */
    Resp_Login login(Req_Login req) throws Exception;

    /**
     * Unlike login, no checked exception is declared here or on the other reads, so failures can
     * only surface as unchecked exceptions.
     */
    Resp_EmployeeInfo getEmployeeArchive(String employeeNo, Req_EmployeeInfo req_employeeInfo);

    Resp_AccumulationFund getAccumulationFund(String employeeNo, Req_AccumulationFund req_accumulationFund);

    /**
     * One of five getSubsidy overloads told apart only by request type; a bare null request should
     * be cast to the wanted Req_ type so the chosen overload is explicit.
     */
    Resp_SubsidyEat getSubsidy(String employeeNo, Req_SubsidyEat req);

    Resp_SubsidyCommunication getSubsidy(String employeeNo, Req_SubsidyCommunication req);


    Resp_SubsidyNotebook  getSubsidy(String employeeNo, Req_SubsidyNotebook req);

    Resp_SubsidySubway getSubsidy(String employeeNo, Req_SubsidySubway req);

    Resp_SubsidyDriver getSubsidy(String employeeNo, Req_SubsidyDriver req);




    /**
     * The four getSocialInsurance overloads follow the same rule; the return type tracks the
     * request type, e.g. Req_InsuranceMedical yields Resp_InsuranceMedical.
     */
    Resp_InsurancePension getSocialInsurance(String employeeNo, Req_InsurancePension req);

    Resp_InsuranceMedical getSocialInsurance(String employeeNo, Req_InsuranceMedical req);

    Resp_InsuranceUnemployment getSocialInsurance(String employeeNo, Req_InsuranceUnemployment req);

    Resp_InsuranceInjuryJob getSocialInsurance(String employeeNo, Req_InsuranceInjuryJob req);

    /**
     * Wages follow the same employee-plus-request pattern; only login and the overtime calls widen
     * the throws clause.
     */
    Resp_UserWages getUserWages(String employeeNo, Req_UserWages req);

    Resp_AttendanceInfo getAttendance(String employeeNo, Req_AttendanceInfo req);

    Resp_Question getQuestion(String employeeNo, Req_Question req);




    /**
     * applyOvertime and getOvertime declare ParseException, unlike the other calls, so
     * callers must handle it.
     */
    Resp_ApplyOvertime applyOvertime(String employeeNo, Req_ApplyOvertime req) throws ParseException;

    Resp_GetOvertime getOvertime(String employeeNo, Req_GetOvertime req) throws ParseException;
}
