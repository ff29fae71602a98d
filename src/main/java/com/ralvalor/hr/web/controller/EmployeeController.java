/*
 * Maps the "emp" URL prefix to a controller that declares no handlers.
 */
package com.ralvalor.hr.web.controller;

import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;

@Controller
@RequestMapping("emp")
public class EmployeeController {

}
