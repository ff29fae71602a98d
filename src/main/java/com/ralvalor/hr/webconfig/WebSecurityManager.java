/*
 * Keeps login state for two kinds of users: admins, held in the HTTP session under one attribute
 * key, and client employees, whose external token is resolved to an employee number and cached.
 * The interceptor reads both through getLoginAdmin and clientLogin. uasHelper and employeeService
 * must be set before the first clientLogin, because the cache loader calls them on every miss.
 */
package com.ralvalor.hr.webconfig;

import com.google.common.cache.CacheBuilder;
import com.google.common.cache.CacheLoader;
import com.google.common.cache.LoadingCache;
import com.ralvalor.hr.bean.ArchiveBean;
import com.ralvalor.hr.entity.AdminUser;
import com.ralvalor.hr.integration.uas.UASHelper;
import com.ralvalor.hr.integration.uas.UASUser;
import com.ralvalor.hr.service.EmployeeService;

import java.util.concurrent.TimeUnit;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.StringUtils;

public class WebSecurityManager {

    private static final Logger logger = LoggerFactory.getLogger(WebSecurityManager.class);

    private static final String LOGIN_ADMIN_FLAG = "LOGIN_ADMIN_FLAG";

    public void adminLogout(HttpServletRequest request) {
        HttpSession session = request.getSession(false);
        if (session != null) {
            session.removeAttribute(LOGIN_ADMIN_FLAG);
        }
    }

    public AdminUser getLoginAdmin(HttpSession session) {
        // Returns null when no admin is logged in; the caller must pass a non-null session.
        return (AdminUser) session.getAttribute(LOGIN_ADMIN_FLAG);
    }

    public void adminLogin(AdminUser adminUser, HttpServletRequest request) {
        // getSession(true) creates a session if there is none; changeSessionId then gives the same
        // session a new ID, keeping its attributes, before the admin is stored.
        HttpSession session = request.getSession(true);
        // 登录后更换会话编号，登录前已知的编号不能带入登录状态
        request.changeSessionId();
        session.setAttribute(LOGIN_ADMIN_FLAG, adminUser);
    }

    private UASHelper uasHelper;

    public void setUasHelper(UASHelper uasHelper) {
        this.uasHelper = uasHelper;
    }

    private EmployeeService employeeService;

    public void setEmployeeService(EmployeeService employeeService) {
        this.employeeService = employeeService;
    }

    /**
     * A resolved token maps to its employee number for 30 minutes after it was loaded; after that
     * the next lookup asks UAS again.
     */
    private LoadingCache<String,String> tokenCache = CacheBuilder.newBuilder()
            .expireAfterWrite(30, TimeUnit.MINUTES)
            .build(
                    new CacheLoader<String,String>(){
                        @Override
                        public String load(String key) throws Exception {

                            // Lookup order is identifier first, then code as a phone number; the
                            // first employee found wins.
                            UASUser user = uasHelper.checkBill(key);
                            if (StringUtils.hasText(user.getIdentifier())) {
                                ArchiveBean one = employeeService.findOne(user.getIdentifier());
                                if (one!=null) {
                                    return one.getEmployeeNo();
                                }
                            }
                            if (StringUtils.hasText(user.getCode())) {
                                ArchiveBean one = employeeService.findByPhone(user.getCode());
                                if (one!=null) {
                                    return one.getEmployeeNo();
                                }
                            }
                            // A load that throws caches nothing, so the next call with the same
                            // token tries UAS again.
                            throw new IllegalStateException("can't find employee by uas user : " + user.getCode());
                        }
                    }
            );

    public String clientLogin(String token) {
        try {
            // On a miss, get runs the loader; concurrent calls for the same token wait for that
            // single load.
            return tokenCache.get(token);
        } catch (Exception e) {
            logger.error("get token from cache or check bill error!" + e.getMessage());
            // Null means the token is unusable; the interceptor answers it with the "invalid
            // token" reply.
            return null;
        }
    }
}
