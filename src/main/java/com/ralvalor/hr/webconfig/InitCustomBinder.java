/*
 * Registers the shared FreeworkDateEditor for every Date binding in all controllers, so request
 * strings bound to Date parameters or fields are parsed by that editor.
 */
package com.ralvalor.hr.webconfig;

import com.ralvalor.hr.utils.FreeworkDateEditor;

import java.util.Date;

import org.springframework.web.bind.WebDataBinder;
import org.springframework.web.bind.annotation.ControllerAdvice;
import org.springframework.web.bind.annotation.InitBinder;
import org.springframework.web.context.request.WebRequest;

@ControllerAdvice
public class InitCustomBinder {

    @InitBinder
    public void init(WebDataBinder binder, WebRequest request) {
        binder.registerCustomEditor(Date.class, FreeworkDateEditor.INSTANCE);
    }

}
