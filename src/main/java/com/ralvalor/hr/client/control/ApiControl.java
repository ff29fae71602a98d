/*
 * Exposes the client-facing JSON API under the api prefix. Each handler lets Spring bind request
 * fields into its Req_ bean, hands that bean to ApiService, and wraps whatever comes back in
 * JsonResult.success. Every handler except login also takes an employeeNo through the project's
 * RequestAttribute annotation, so the service receives the caller's employee number next to the
 * request bean. The controller holds no state beyond the injected service and catches nothing. Any
 * exception from ApiService, including the ParseException declared by the two overtime handlers,
 * leaves the handler and is left to Spring's exception handling.
 */
package com.ralvalor.hr.client.control;

import com.ralvalor.common.tools.RequestAttribute;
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
import com.ralvalor.hr.service.ApiService;
import com.ralvalor.hr.utils.JsonResult;

import java.text.ParseException;

import javax.annotation.Resource;

import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * 接口入口控制器
 */
@Controller
@RequestMapping("api")
public class ApiControl {

    /**
     * Every handler delegates to this one injected service, so a change to what an endpoint
     * returns is made in ApiService rather than here.
     */
    @Resource
    private ApiService apiService;
    
    
    /**
     * 人员登陆
     * @param req
     * @return
     * @throws Exception
     */
    @RequestMapping("login")
    @ResponseBody
    public JsonResult login(Req_Login req) throws Exception{
        // Unlike the other handlers, login receives no employeeNo and passes only the bound
        // Req_Login. It declares throws Exception and nothing here catches, so a failing login
        // reaches the client through Spring's error handling instead of a JsonResult.failure body.
        Resp_Login resp = apiService.login(req);
        // The Resp_Login bean goes unchanged into the success wrapper. @ResponseBody makes Spring
        // serialize that wrapper into the response body instead of resolving it as a view name.
        return JsonResult.success(resp);
    }
    
    /**
     * 人员档案信息
     * @param employeeNo
     * @param req
     * @return
     */
    @RequestMapping("employeeInfo")
    @ResponseBody
    public JsonResult employeeInfo(@RequestAttribute String employeeNo, Req_EmployeeInfo req){
        // The archive lookup is keyed by employeeNo together with the bound request bean. No check
        // is made on the result, so a null return is still sent as success.
        Resp_EmployeeInfo info = apiService.getEmployeeArchive(employeeNo, req);
        return JsonResult.success(info);
    }
    
    /**
     * 获工资表数据
     * @param employeeNo
     * @param req
     * @return
     */
    @RequestMapping("userWages")
    @ResponseBody
    public JsonResult userWages(@RequestAttribute String employeeNo, Req_UserWages req){
        // Wage data follows the same pattern: the employee number plus Req_UserWages go in, and
        // Resp_UserWages comes out.
        Resp_UserWages data = apiService.getUserWages(employeeNo, req);
        return JsonResult.success(data);
    }
    
    /**
     * 获养老保险数据
     * @param employeeNo
     * @param req
     * @return
     */
    @RequestMapping("insurancePension")
    @ResponseBody
    public JsonResult insurancePension(@RequestAttribute String employeeNo, Req_InsurancePension req){
        // The same service method name, getSocialInsurance, serves all four insurance endpoints.
        // Only the request and response bean types change, so pension, medical, unemployment and
        // work-injury data each come back in their own Resp_ class.
        Resp_InsurancePension data = apiService.getSocialInsurance(employeeNo, req);
        return JsonResult.success(data);
    }
    
    /**
     * 获医疗保险数据
     * @param employeeNo
     * @param req
     * @return
     */
    @RequestMapping("insuranceMedical")
    @ResponseBody
    public JsonResult insuranceMedical(@RequestAttribute String employeeNo, Req_InsuranceMedical req){
        // This is the same service call as insurancePension, here given Req_InsuranceMedical and
        // yielding the medical insurance bean.
        Resp_InsuranceMedical data = apiService.getSocialInsurance(employeeNo, req);
        return JsonResult.success(data);
    }
    
    /**
     * 获失业保险数据
     * @param employeeNo
     * @param req
     * @return
     */
    @RequestMapping("insuranceUnemployment")
    @ResponseBody
    public JsonResult insuranceUnemployment(@RequestAttribute String employeeNo, Req_InsuranceUnemployment req){
        // This is the shared insurance call, given the unemployment request bean.
        Resp_InsuranceUnemployment data = apiService.getSocialInsurance(employeeNo, req);
        return JsonResult.success(data);
    }
    
    /**
     * 获工伤保险数据
     * @param employeeNo
     * @param req
     * @return
     */
    @RequestMapping("insuranceInjuryJob")
    @ResponseBody
    public JsonResult insuranceInjuryJob(@RequestAttribute String employeeNo, Req_InsuranceInjuryJob req){
        // This is the shared insurance call, given the work-injury request bean.
        Resp_InsuranceInjuryJob data = apiService.getSocialInsurance(employeeNo, req);
        return JsonResult.success(data);
    }
    
    /**
     * 获公积金
     * @param employeeNo
     * @param req
     * @return
     */
    @RequestMapping("accumulationFund")
    @ResponseBody
    public JsonResult accumulationFund(@RequestAttribute String employeeNo, Req_AccumulationFund req){
        // Housing fund data has its own service method rather than going through
        // getSocialInsurance.
        Resp_AccumulationFund data = apiService.getAccumulationFund(employeeNo, req);
        return JsonResult.success(data);
    }
    
    /**
     * 获膳食补
     * @param employeeNo
     * @param req
     * @return
     */
    @RequestMapping("subsidyEat")
    @ResponseBody
    public JsonResult subsidyEat(@RequestAttribute String employeeNo, Req_SubsidyEat req){
        // getSubsidy serves all five subsidy endpoints: eat, notebook, subway, communication and
        // driver. As with insurance, the request bean type is what differs between them, and the
        // response type follows it.
        Resp_SubsidyEat data = apiService.getSubsidy(employeeNo,req);
        return JsonResult.success(data);
    }
    
    /**
     * 获笔记本
     * @param employeeNo
     * @param req
     * @return
     */
    @RequestMapping("subsidyNotebook")
    @ResponseBody
    public JsonResult subsidyNotebook(@RequestAttribute String employeeNo, Req_SubsidyNotebook req){
    	// This is the shared subsidy call, given the notebook request bean.
    	Resp_SubsidyNotebook data = apiService.getSubsidy(employeeNo, req);
        return JsonResult.success(data);
    }
    
    /**
     * 获交通补助
     * @param employeeNo
     * @param req
     * @return
     */
    @RequestMapping("subsidySubway")
    @ResponseBody
    public JsonResult subsidySubway(@RequestAttribute String employeeNo, Req_SubsidySubway req){
    	// This is the shared subsidy call, given the transport request bean.
    	Resp_SubsidySubway data = apiService.getSubsidy(employeeNo, req);
        return JsonResult.success(data);
    }
    
    /**
     * 获通信补助
     * @param employeeNo
     * @param req
     * @return
     */
    @RequestMapping("subsidyCommunication")
    @ResponseBody
    public JsonResult subsidyCommunication(@RequestAttribute String employeeNo, Req_SubsidyCommunication req){
    	// This is the shared subsidy call, given the communication request bean.
    	Resp_SubsidyCommunication data = apiService.getSubsidy(employeeNo, req);
        return JsonResult.success(data);
    }
    
    /**
     * 获司机费
     * @param employeeNo
     * @param req
     * @return
     */
    @RequestMapping("subsidyDriver")
    @ResponseBody
    public JsonResult subsidyDriver(@RequestAttribute String employeeNo, Req_SubsidyDriver req){
    	// This is the shared subsidy call, given the driver request bean.
    	Resp_SubsidyDriver data = apiService.getSubsidy(employeeNo, req);
        return JsonResult.success(data);
    }
    
    /**
     * 当前考勤
     * @param employeeNo
     * @param req
     * @return
     */
    @RequestMapping("attendanceInfo")
    @ResponseBody
    public JsonResult attendanceInfo(@RequestAttribute String employeeNo, Req_AttendanceInfo req){
        // Attendance data for the employee comes back from the service as Resp_AttendanceInfo,
        // with no extra handling here.
        Resp_AttendanceInfo data = apiService.getAttendance(employeeNo,req);
        return JsonResult.success(data);
    }
    
    /**
     * 获取加班申请
     * @param employeeNo
     * @param req
     * @return
     * @throws ParseException 
     */
    @RequestMapping("getOvertime")
    @ResponseBody
    public JsonResult getOvertime(@RequestAttribute String employeeNo, Req_GetOvertime req) throws ParseException{
        // A ParseException thrown while the service parses text is declared here and passed on
        // untouched, so the call ends with an error rather than an empty result.
        Resp_GetOvertime data = apiService.getOvertime(employeeNo, req);
        return JsonResult.success(data);
    }
    
    /**
     * 执行申请加班
     * @param employeeNo
     * @param req
     * @return
     * @throws ParseException 
     */
    @RequestMapping("applyOvertime")
    @ResponseBody
    public JsonResult applyOvertime(@RequestAttribute String employeeNo, Req_ApplyOvertime req) throws ParseException{
        // Submits the overtime application through the service and returns its Resp_ApplyOvertime.
        // Like getOvertime, it lets ParseException propagate.
        Resp_ApplyOvertime data = apiService.applyOvertime(employeeNo, req);
        return JsonResult.success(data);
    }
    
    /**
     * 获取通知公告
     * @param employeeNo
     * @param req
     * @return
     */
    @RequestMapping("question")
    @ResponseBody
    public JsonResult question(@RequestAttribute String employeeNo, Req_Question req){
        // Returns the service's Resp_Question for this employee under the question path.
        Resp_Question data = apiService.getQuestion(employeeNo,req);
        return JsonResult.success(data);
    }
    
    
}
