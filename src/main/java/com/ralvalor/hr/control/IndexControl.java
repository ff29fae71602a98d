/*
 * Redirects the site root to the admin area, whose index shows the welcome page.
 */
package com.ralvalor.hr.control;

import com.ralvalor.common.control.XdjaBaseController;

import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;

@Controller
public class IndexControl extends XdjaBaseController{

	@RequestMapping("/")
	String index(){
		return "redirect:/admin";
	}
}
