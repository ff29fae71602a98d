/*
 * Spring MVC controller under admin/contract that renders the contract pages and backs them with
 * JSON endpoints. It imports a spreadsheet upload, lists contracts as a paged grid, and saves,
 * fetches and deletes contracts by id through ContractService. Grid rows are flattened with
 * Tools.extractEmployeeInfo, and the total count comes from the whole query.
 */
package com.ralvalor.hr.control.admin;

import com.google.common.collect.Lists;
import com.ralvalor.common.base.PageBean;
import com.ralvalor.common.control.XdjaBaseController;
import com.ralvalor.hr.bean.ContractBean;
import com.ralvalor.hr.service.ContractService;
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
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.multipart.MultipartFile;

@Controller
@RequestMapping("admin/contract")
public class ContractControl extends XdjaBaseController {
    private final Logger logger = LoggerFactory.getLogger(getClass());

    @Resource
    private ContractService contractService;

    @RequestMapping({"", "/", "index"})
    public String index() {
        return "admin/contract/contract";
    }

    @RequestMapping("loadAddView")
    public String loadAddView(){
        return "admin/contract/addView";
    }

    @RequestMapping("loadShowView")
    public String loadShowView(){
        return "admin/contract/showView";
    }

    @RequestMapping("loadEditView")
    public String loadEditView() {
        return "admin/contract/editView";
    }

    @RequestMapping("importContractData")
    @ResponseBody
    public JsonResult importContractData(MultipartFile importFile) {
        try {
            this.contractService.importData(importFile);
        } catch (Exception e) {
            logger.error(e.getMessage());
            return JsonResult.failure(e.getMessage());
        }
        return JsonResult.success(importFile.getName() + "," + importFile.getOriginalFilename());
    }

    @RequestMapping("list")
    @ResponseBody
    public JsonResult list(ContractBean param, PageBean pg) {
        // The PageBean is converted to a Spring Pageable. getTotalElements counts all matches, not
        // just the rows on this page.
        Page<ContractBean> page = contractService.findPageByConditions(param, pg.toPageable());
        List<Map<String, Object>> list = Lists.newArrayList();
        for (ContractBean one : page.getContent()) {
            Map<String, Object> tmp = Tools.extractEmployeeInfo(one);
            list.add(tmp);
        }
        return JsonResult.gridData(page.getTotalElements(), list);
    }

    @RequestMapping("saveOne")
    @ResponseBody
    public JsonResult saveOne(ContractBean param) {
        contractService.saveOne(param);
        return JsonResult.success(param);
    }

    @RequestMapping("deleteOne")
    @ResponseBody
    public JsonResult deleteOne(ContractBean param) {
        contractService.deleteById(param.getId());
        return JsonResult.success(param);
    }

    @RequestMapping("deleteList")
    @ResponseBody
    public JsonResult deleteList(@RequestParam("nos[]")List<String> nos) {
        for (String id : nos) {
            contractService.deleteById(id);
        }
        return JsonResult.success(true);
    }

    @RequestMapping(value = "getOne")
    @ResponseBody
    public JsonResult getOne(ContractBean param) {
        return JsonResult.success(contractService.findOne(param.getId()));
    }
}
