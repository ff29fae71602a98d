/*
 * Maps three entry URLs to client redirects toward static HTML pages; the "redirect:" prefix makes
 * the browser request each page itself instead of rendering a view.
 */
package com.ralvalor.hr.web.controller;

import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;

@Controller
public class IndexController {
	@RequestMapping(value = "/admin")
	String admin() {
		return "redirect:/overview.html";
	}

	@RequestMapping(value = "/restDay")
	String rest() {
		return "redirect:/rest.html";
	}
	
	@RequestMapping(value = "/")
	String index() {
		return "redirect:/view.html";
	}
}
