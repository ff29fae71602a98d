/*
 * Shows the system configuration page and serves its grid data. listSysconfig passes the bound
 * SystemConfigBean as filter conditions to SystemConfigService, together with the Pageable built
 * from pg.
 */
package com.ralvalor.hr.control.admin;

import com.ralvalor.common.base.PageBean;
import com.ralvalor.common.control.XdjaBaseController;
import com.ralvalor.common.sysconfig.service.SystemConfigService;
import com.ralvalor.hr.bean.SystemConfigBean;
import com.ralvalor.hr.utils.JsonResult;

import javax.annotation.Resource;

import org.springframework.data.domain.Page;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping("admin/settings")
public class SettingsControl extends XdjaBaseController {
	
	@Resource private SystemConfigService systemConfigService;
	
	@RequestMapping( {"", "/", "index"} )
	public String index() {
		return "admin/settings/sysconfig";
	}
	
	@RequestMapping("listSysconfig")
	@ResponseBody
	public JsonResult listSysconfig(SystemConfigBean param, PageBean pg) {
		// The reply carries the total count of matching entries and the beans of the current page,
		// unflattened.
		Page<SystemConfigBean> page = systemConfigService.findPageByConditions(param, pg.toPageable() );
		return JsonResult.gridData(page.getTotalElements(), page.getContent());
	}
}
