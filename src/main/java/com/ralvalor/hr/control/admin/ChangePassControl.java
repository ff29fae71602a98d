/*
 * Serves the password-change page and handles the password-change POST for the admin user resolved
 * through the project's RequestAttribute annotation. The service's boolean result alone chooses
 * between a success result and a failure result.
 */
package com.ralvalor.hr.control.admin;

import com.ralvalor.common.control.XdjaBaseController;
import com.ralvalor.common.tools.RequestAttribute;
import com.ralvalor.hr.entity.AdminUser;
import com.ralvalor.hr.service.AdminUserService;
import com.ralvalor.hr.utils.JsonResult;

import javax.annotation.Resource;

import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * 修改密码
 */
@Controller
@RequestMapping("admin/changePass")
public class ChangePassControl extends XdjaBaseController {

    @Resource
    private AdminUserService adminUserService;

    @RequestMapping({"", "/", "index"})
    public String index() {
        return "admin/changePass/changePass";
    }


    /**
     * No path is given, so this handles POST to the controller root, while the page itself is
     * rendered by index. The old and new passwords are passed to the service as received.
     */
    @RequestMapping(method = RequestMethod.POST)
    @ResponseBody
    public JsonResult changePass(@RequestAttribute AdminUser adminUser, String oldPass, String newPass) {
        boolean rst = adminUserService.changePassword(adminUser, oldPass, newPass);
        if (rst) {
            return JsonResult.success("success");
        } else {
            return JsonResult.failure("change password failure!");
        }
    }
}
