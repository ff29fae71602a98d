/*
 * Repository for AdminUser, with a single-result lookup by admin name.
 */
package com.ralvalor.hr.dao;

import com.ralvalor.common.dao.BaseDao;
import com.ralvalor.hr.entity.AdminUser;

public interface AdminUserDao extends BaseDao<AdminUser,String> {
    AdminUser findByAdminName(String adminName);

}
