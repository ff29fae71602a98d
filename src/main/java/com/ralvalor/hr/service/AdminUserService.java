package com.ralvalor.hr.service;

import com.ralvalor.hr.entity.AdminUser;

import javax.security.auth.login.LoginException;

/**
 * Admin accounts. A failed login is reported by LoginException, not a null result, and a password
 * change reports its outcome as a boolean.
 */
public interface AdminUserService {

    /**
     * 查出一个有效的管理员实体
     * @param name
     * @param password
     * @return
     * @throws LoginException 当登录失败时抛出异常
     */
    AdminUser findValidAdminUser(String name, String password) throws LoginException;

    /**
     * 改变用户登录密码
     *
     * @param adminUser
     * @param oldPassword
     * @param newPassword
     */
    boolean changePassword(AdminUser adminUser, String oldPassword, String newPassword);
}
