/*
 * Handles admin password changes and login checks against stored password hashes. Each hash is
 * made by Tools.md5Password from the admin name together with the password, and stored and
 * computed hashes are compared ignoring case.
 */
package com.ralvalor.hr.service.impl;

import com.ralvalor.hr.dao.AdminUserDao;
import com.ralvalor.hr.entity.AdminUser;
import com.ralvalor.hr.service.AdminUserService;
import com.ralvalor.hr.utils.Tools;

import javax.annotation.Resource;
import javax.security.auth.login.LoginException;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.StringUtils;

@Service
@Transactional("localTransactionManager")
public class AdminUserServiceImpl implements AdminUserService {

    @Resource
    private AdminUserDao adminUserDao;

    @Override
    public boolean changePassword(AdminUser adminUser, String oldPass, String newPass) {
        // The old password is hashed with the current admin name, so a renamed user needs the name
        // the hash was made with.
        String md5Password = Tools.md5Password(adminUser.getAdminName(), oldPass);
        // The change needs both a matching old password and a new password with non-whitespace
        // text; otherwise nothing is saved and false is returned.
        if (md5Password.equalsIgnoreCase(adminUser.getAdminPass()) && StringUtils.hasText(newPass)) {
            adminUser.setAdminPass(Tools.md5Password(adminUser.getAdminName(), newPass));
            adminUserDao.save(adminUser);
            return true;
        }
        return false;
    }

    @Override
    public AdminUser findValidAdminUser(String username, String password) throws LoginException {
        AdminUser one = adminUserDao.findByAdminName(username);
        if (one != null) {
            String md5Pass = Tools.md5Password(username, password);
            // A found account with a wrong password and an unknown account raise LoginException
            // with different messages.
            if (one.getAdminPass().equalsIgnoreCase(md5Pass)) {
                return one;
            }
            throw new LoginException("password invalid!");
        }
        throw new LoginException("account not found!");
    }
}
