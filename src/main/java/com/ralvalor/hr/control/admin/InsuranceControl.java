/*
 * Spring MVC controller under admin/insurance for four insurance kinds: medical, work injury,
 * unemployment and endowment. Each kind has its own view, import endpoint and list endpoint, and
 * index shows the medical view. The list endpoints fix the InsuranceType on the bound filter bean
 * and then share toJsonResult, which pages through InsuranceService and flattens each row with
 * Tools.extractEmployeeInfo. The import endpoints all pass the upload to
 * insuranceService.importData and turn any exception into a JSON failure.
 */
package com.ralvalor.hr.control.admin;

import com.google.common.collect.Lists;
import com.ralvalor.common.base.PageBean;
import com.ralvalor.common.control.XdjaBaseController;
import com.ralvalor.hr.bean.InsuranceBean;
import com.ralvalor.hr.service.InsuranceService;
import com.ralvalor.hr.utils.InsuranceType;
import com.ralvalor.hr.utils.JsonResult;
import com.ralvalor.hr.utils.Tools;

import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.data.domain.Page;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.multipart.MultipartFile;

@Controller
@RequestMapping("admin/insurance")
public class InsuranceControl extends XdjaBaseController {
    private final Logger logger = LoggerFactory.getLogger(getClass());

    @Resource
    private InsuranceService insuranceService;

    @RequestMapping({"", "/", "index"})
    public String index() {
        return "admin/insurance/insuranceMedical";
    }

    @RequestMapping("loadMedicalView")
    public String loadMedicalView() {
        return "admin/insurance/insuranceMedical";
    }

    @RequestMapping("loadWorkInjuryView")
    public String loadWorkInjuryView() {
        return "admin/insurance/insuranceWorkInjury";
    }

    @RequestMapping("loadUnemploymentView")
    public String loadUnemploymentView() {
        return "admin/insurance/insuranceUnemployment";
    }

    @RequestMapping("loadEndowmentView")
    public String loadEndowmentView() {
        return "admin/insurance/insuranceEndowment";
    }

    @RequestMapping("importMedicalData")
    @ResponseBody
    public JsonResult importMedicalData(MultipartFile importFile) {
        try {
            this.insuranceService.importData(importFile);
        } catch (Exception e) {
            logger.error(e.getMessage());
            return JsonResult.failure(e.getMessage());
        }
        return JsonResult.success(importFile.getName() + "," + importFile.getOriginalFilename());
    }

    @RequestMapping("importWorkInjuryData")
    @ResponseBody
    public JsonResult importWorkInjuryData(MultipartFile importFile) {
        try {
            this.insuranceService.importData(importFile);
        } catch (Exception e) {
            logger.error(e.getMessage());
            return JsonResult.failure(e.getMessage());
        }
        return JsonResult.success(importFile.getName() + "," + importFile.getOriginalFilename());
    }

    @RequestMapping("importUnemploymentData")
    @ResponseBody
    public JsonResult importUnemploymentData(MultipartFile importFile) {
        try {
            this.insuranceService.importData(importFile);
        } catch (Exception e) {
            logger.error(e.getMessage());
            return JsonResult.failure(e.getMessage());
        }
        return JsonResult.success(importFile.getName() + "," + importFile.getOriginalFilename());
    }

    @RequestMapping("importEndowmentData")
    @ResponseBody
    public JsonResult importEndowmentData(MultipartFile importFile) {
        try {
            this.insuranceService.importData(importFile);
        } catch (Exception e) {
            logger.error(e.getMessage());
            return JsonResult.failure(e.getMessage());
        }
        return JsonResult.success(importFile.getName() + "," + importFile.getOriginalFilename());
    }

    @RequestMapping("listMedical")
    @ResponseBody
    public JsonResult listMedical(InsuranceBean param, PageBean pg) {
        // Setting the type after binding overrides any type the client sent, so this endpoint only
        // ever queries medical records.
        param.setType(InsuranceType.medical);
        return toJsonResult(param, pg);
    }

    @RequestMapping("listWorkInjury")
    @ResponseBody
    public JsonResult listWorkInjury(InsuranceBean param, PageBean pg) {
        // The work injury grid queries InsuranceType.injury, overriding any bound type.
        param.setType(InsuranceType.injury);
        return toJsonResult(param, pg);
    }

    @RequestMapping("listUnemployment")
    @ResponseBody
    public JsonResult listUnemployment(InsuranceBean param, PageBean pg) {
        // The unemployment grid queries InsuranceType.idleness, overriding any bound type.
        param.setType(InsuranceType.idleness);
        return toJsonResult(param, pg);
    }

    /**
     * Common paging step for the four list endpoints. The caller must set the type first, since
     * the filter bean goes to the service as-is. The count passed to gridData covers the whole
     * query, so the client can page.
     */
    private JsonResult toJsonResult(InsuranceBean param, PageBean pg) {
        Page<InsuranceBean> page = insuranceService.findPageByConditions(param, pg.toPageable());
        List<Map<String, Object>> list = Lists.newArrayList();
        for (InsuranceBean one : page.getContent()) {
            Map<String, Object> tmp = Tools.extractEmployeeInfo(one);
            list.add(tmp);
        }
        return JsonResult.gridData(page.getTotalElements(), list);
    }

    @RequestMapping("listEndowment")
    @ResponseBody
    public JsonResult listEndowment(InsuranceBean param, PageBean pg) {
        // The endowment grid queries InsuranceType.pension, overriding any bound type.
        param.setType(InsuranceType.pension);
        return toJsonResult(param, pg);
    }
}
