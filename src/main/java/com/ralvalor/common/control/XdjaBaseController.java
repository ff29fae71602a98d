/*
 * Turns a PageBean into a controller result, choosing the output from the bean's type. JSON, text
 * and JSONP are written as UTF-8 directly to the servlet response, and the method then returns
 * null; any other type returns a view path. The ModelMap overload first puts the bean's data into
 * the model under "data" and then dispatches the same way. For JSONP, pUrl is used as the callback
 * name, and only when it matches the allowed character pattern.
 */
package com.ralvalor.common.control;

import com.ralvalor.common.base.PageBean;
import com.ralvalor.common.tools.ResponseUtils;
import com.ralvalor.hr.utils.JsonUtils;

import java.util.regex.Pattern;

import javax.servlet.http.HttpServletResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.ui.ModelMap;

public class XdjaBaseController {
	
	private final static Logger log = LoggerFactory.getLogger(XdjaBaseController.class);
	
	/**
	 * A callback may contain only letters, digits, underscore, dollar and dot, so "app.cb_1" is
	 * accepted while "a(b)" or an empty string falls back to plain JSON.
	 */
	private final static Pattern JSONP_CALLBACK_PATTERN = Pattern.compile("[0-9A-Za-z_$.]+");
	
    public String getResult(PageBean p,HttpServletResponse response){
    	log.debug(JsonUtils.toJson(p));
    	// Calling equals on the constant lets a null type fall through to the HTML branch instead
    	// of throwing.
    	if(PageBean.RESPOSE_TYPE_JSON.equals(p.getType())){
    		return returnJson(p,response);
    	}else if(PageBean.RESPOSE_TYPE_TEXT.equals(p.getType())){
    		return returnText(p,response);
    	}else if(PageBean.RESPOSE_TYPE_JSONP.equals(p.getType())){
    		return returnJsonp(p,response);
    	}else{
    		return returnHtml(p);
    	}
    }
    public String getResult(PageBean p,HttpServletResponse response,ModelMap model){
    	model.put("data", p.getData());
    	return getResult(p, response);
    }
    /**
     * 以Json形式返回数据到前端
     * @param p
     * @param response
     * @return null;
     */
    private String returnJson(PageBean p, HttpServletResponse response) {
    	ResponseUtils.writeUtf8JSON(response, JsonUtils.toJsonStr(p));
    	return null;
    }
    /**
     * 以Jsonp形式返回数据到前端
     * @param p
     * @param response
     * @return null;
     */
    private String returnJsonp(PageBean p, HttpServletResponse response) {
    	// The same pUrl field serves as the JSONP callback name here and as the view path in
    	// returnHtml.
    	String callback = p.getpUrl();
    	if(callback == null || !JSONP_CALLBACK_PATTERN.matcher(callback).matches()){
    		return returnJson(p, response);
    	}
    	StringBuilder json = new StringBuilder();
    	json.append(callback);
    	json.append("(");
    	json.append(JsonUtils.toJsonStr(p));
    	json.append(");");
    	
    	ResponseUtils.writeUtf8JSON(response, json.toString());
    	return null;
    }
    private String returnText(PageBean p, HttpServletResponse response) {
    	ResponseUtils.writeUtf8Text(response,JsonUtils.toJsonStr(p));
    	return null;
    }
    /**
     * 跳转到指定页面
     * @param p
     * @return 页面地址，未指定时为默认地址
     */
    private String returnHtml(PageBean p) {
		String responseUrl = p.getpUrl();
	    // A null or empty path is replaced by the bean's default view address.
	    if(responseUrl == null || "".equals(responseUrl)){
		   responseUrl = PageBean.RESPOSE_URL_DEFAULT;
	    }
		return responseUrl;
	}


}
