/*
 * Checks each request before its handler runs, splitting paths into /api (client calls identified
 * by a token) and /admin (pages gated by a session login), and passing everything else. A valid
 * /api token is resolved through WebSecurityManager.clientLogin and stored as the "employeeNo"
 * request attribute; a logged-in admin is read from the session and stored as "adminUser". Both
 * collaborators arrive through setters and must be set before the first request.
 */
package com.ralvalor.hr.webconfig;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.ralvalor.hr.entity.AdminUser;
import com.ralvalor.hr.utils.JsonResult;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.StringUtils;
import org.springframework.web.servlet.HandlerInterceptor;
import org.springframework.web.servlet.ModelAndView;

public class WebSecurityInterceptor implements HandlerInterceptor {

    private Logger logger = LoggerFactory.getLogger(this.getClass());

    private WebSecurityManager webSecurityManager;

    private ObjectMapper objectMapper;

    public void setObjectMapper(ObjectMapper objectMapper) {
        this.objectMapper = objectMapper;
    }

    public void setWebSecurityManager(WebSecurityManager webSecurityManager) {
        this.webSecurityManager = webSecurityManager;
    }

    //requestURI:/context/api/login  contextPath: /context
    @Override
    public boolean preHandle(HttpServletRequest request, HttpServletResponse response, Object handler) throws Exception {
        String requestURI = request.getRequestURI();
        String contextPath = request.getContextPath();
        // Removing the context path gives the mapping, e.g. "/context/api/login" minus "/context"
        // leaves "/api/login".
        String mapping = requestURI.substring(contextPath.length());
        if (mapping.startsWith("/api")) {
            // The client login call is the only /api path let through without a token.
            if (mapping.equalsIgnoreCase("/api/login")) {
                return true;
            }
            // getParameter reads the query string or a form body, so the token may come from
            // either.
            String token = request.getParameter("token");
            if (StringUtils.hasText(token)) {
                String employeeNo = webSecurityManager.clientLogin(token);
                if (StringUtils.hasText(employeeNo)) {
                    request.setAttribute("employeeNo", employeeNo);
                    return true;
                } else {
                    logger.debug("interceptor : " + mapping);
                    JsonResult result = JsonResult.failure("invalid token");
                    // Code 2 marks a token that was present but rejected; the missing-token reply
                    // below keeps whatever code failure() sets.
                    result.setCode(2);
                    response.getWriter().write(objectMapper.writeValueAsString(result));
                    // Returning false stops the chain, so the handler never runs and the JSON
                    // written here is the whole response.
                    return false;
                }
            } else {
                logger.debug("interceptor : " + mapping);
                response.getWriter().write(objectMapper.writeValueAsString(JsonResult.failure("not login")));
                return false;
            }
        } else if (mapping.startsWith("/admin")) {
            if (mapping.equalsIgnoreCase("/admin/login")) {
                return true;
            } else {
                // getSession(false) avoids creating a session for an anonymous request.
                HttpSession session = request.getSession(false);
                if (session != null) {
                    AdminUser adminUser = webSecurityManager.getLoginAdmin(session);
                    if (adminUser != null) {
                        request.setAttribute("adminUser", adminUser);
                        return true;
                    }
                }
                //not login
                if (this.isAjaxRequest(request)) {
                    JsonResult result = JsonResult.failure("not login");
                    result.setCode(3);
                    response.getWriter().write(objectMapper.writeValueAsString(result));
                    return false;
                }
                // The redirect includes the context path, because sendRedirect expects a path from
                // the server root.
                response.sendRedirect(contextPath + "/admin/login");
                return false;
            }

        }
        // Paths outside /api and /admin, such as static files, pass without any check.
        return true;
    }

    private boolean isAjaxRequest(HttpServletRequest webRequest) {
        String requestedWith = webRequest.getHeader("X-Requested-With");
        // Returns false when the header is absent; the value is compared ignoring case.
        return requestedWith != null && "XMLHttpRequest".equalsIgnoreCase(requestedWith);
    }

    /**
     * No work is needed after the handler or on completion.
     */
    @Override
    public void postHandle(HttpServletRequest request, HttpServletResponse response, Object handler, ModelAndView modelAndView) throws Exception {

    }

    @Override
    public void afterCompletion(HttpServletRequest request, HttpServletResponse response, Object handler, Exception ex) throws Exception {

    }
}
