/*
 * Serves the admin area's welcome, login and logout pages and handles the login form post. A POST
 * to admin/login asks AdminUserService for a matching valid user and, only if that lookup
 * succeeds, registers the user through WebSecurityManager. A LoginException becomes a
 * JsonResult.failure carrying its message. Logout calls adminLogout on the same manager and then
 * redirects to the login page.
 */
package com.ralvalor.hr.control;

import com.ralvalor.common.control.XdjaBaseController;
import com.ralvalor.hr.entity.AdminUser;
import com.ralvalor.hr.service.AdminUserService;
import com.ralvalor.hr.utils.JsonResult;
import com.ralvalor.hr.webconfig.WebSecurityManager;

import javax.annotation.Resource;
import javax.security.auth.login.LoginException;
import javax.servlet.http.HttpServletRequest;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping("admin")
public class AdminControl extends XdjaBaseController{

	final Logger logger = LoggerFactory.getLogger(getClass());
	
	@Resource
	private AdminUserService adminUserService;
	@Resource
	private WebSecurityManager webSecurityManager;
	
	@RequestMapping(value={"","/","index"})
	public String index(){
		return "admin/welcome";
	}
	
	@RequestMapping(value="login",method=RequestMethod.GET)
	public String login(){
		return "admin/login";
	}
	
	@RequestMapping(value="logout",method=RequestMethod.GET)
	public String logout(final HttpServletRequest request) {
		webSecurityManager.adminLogout(request);
		return "redirect:/admin/login";
	}
	
	@RequestMapping(value="login",method=RequestMethod.POST)
	@ResponseBody
	public JsonResult login(HttpServletRequest request, String username, String password) {
		try {
			// findValidAdminUser signals rejection by throwing LoginException, so adminLogin on
			// the next line runs only for an accepted user.
			AdminUser adminUser = adminUserService.findValidAdminUser(username, password);
			webSecurityManager.adminLogin(adminUser, request);
			return JsonResult.success("success");
		} catch (LoginException e) {
			return JsonResult.failure(e.getMessage());
		}
	}

}
