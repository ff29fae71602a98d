/*
 * Seeds default data once the servlet starts: init takes the Spring web context from the servlet
 * context and fills in the admin accounts, one system config entry and the built-in FAQ type, in
 * that order. Each step checks before inserting, so a restart does not duplicate rows. An
 * exception from one step leaves init and skips the steps after it.
 */
package com.ralvalor.hr.webconfig;

import com.ralvalor.common.sysconfig.dao.SystemConfigDao;
import com.ralvalor.common.sysconfig.entity.SystemConfig;
import com.ralvalor.hr.constants.AdminRole;
import com.ralvalor.hr.constants.SysConfigCodes;
import com.ralvalor.hr.dao.AdminUserDao;
import com.ralvalor.hr.dao.FaqTypeDao;
import com.ralvalor.hr.entity.AdminUser;
import com.ralvalor.hr.utils.Tools;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.sql.DataSource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.web.context.WebApplicationContext;
import org.springframework.web.context.support.WebApplicationContextUtils;

/**
 * 应用启动初始化
 */
public class AppInitialization extends HttpServlet {

    private static final Logger logger = LoggerFactory.getLogger(AppInitialization.class);

    /** 内置的通用问题类型编号，问题页面和客户端按此类型录入、查询问题 **/
    public static final String GENERAL_FAQ_TYPE_ID = "general";

    public void init() throws ServletException {
        logger.info("app init....");
        // Throws IllegalStateException when no root web context is registered, so this servlet
        // must start after the context has loaded.
        WebApplicationContext ac = WebApplicationContextUtils.getRequiredWebApplicationContext(this.getServletContext());
        initAdminUser(ac);
        initSystemConfigCode(ac);
        initFaqType(ac);
    }

    private void initFaqType(WebApplicationContext ac) {
        // The check is by the fixed ID, so the row is inserted at most once per database and is
        // never rewritten afterwards.
        if (!ac.getBean(FaqTypeDao.class).exists(GENERAL_FAQ_TYPE_ID)) {
            // 实体主键由程序生成，内置类型要用固定编号，所以直接插入
            new JdbcTemplate(ac.getBean(DataSource.class)).update("insert into T_FAQ_TYPE (ID, TYPE_COMMENT, TYPE_SORT) values (?, ?, ?)",
                    GENERAL_FAQ_TYPE_ID, "通用", 1);
            logger.info("init faq type : " + GENERAL_FAQ_TYPE_ID);
        }
    }

    private void initSystemConfigCode(WebApplicationContext ac) {
        SystemConfigDao systemConfigDao = ac.getBean(SystemConfigDao.class);
        // Only a missing code is filled in; a value already stored, including one changed later,
        // is left as it is on restart.
        SystemConfig limitTime = systemConfigDao.findByCode(SysConfigCodes.APPLY_OVERTIME_LIMIT_TIME.code);
        if (limitTime == null) {
            SystemConfig config = new SystemConfig();
            config.setCode(SysConfigCodes.APPLY_OVERTIME_LIMIT_TIME.code);
            // The default is stored as the text "15:30", not as a time type.
            config.setValue("15:30");
            config.setConfigName(SysConfigCodes.APPLY_OVERTIME_LIMIT_TIME.desc);
            systemConfigDao.saveAndFlush(config);
        }
    }

    private void initAdminUser(WebApplicationContext ac) {
        AdminUserDao adminUserDao = ac.getBean(AdminUserDao.class);
        // count() covers every admin row, so the two accounts are seeded only into an empty table;
        // if any admin exists, a deleted seed account is not recreated.
        long count = adminUserDao.count();
        if (count < 1) {
            AdminUser a = new AdminUser();
            a.setAdminName("superadmin");
            // The hash input includes the admin name as well as the password, so renaming the
            // account changes which stored value will match.
            a.setAdminPass(Tools.md5Password(a.getAdminName(),"superadminpass"));
            a.setAdminRole(AdminRole.Root);
            adminUserDao.saveAndFlush(a);
            logger.info("init admin user : superadmin");

            AdminUser b = new AdminUser();
            b.setAdminName("busadmin");
            b.setAdminPass(Tools.md5Password(b.getAdminName(),"123456"));
            b.setAdminRole(AdminRole.BusManager);
            adminUserDao.saveAndFlush(b);
            logger.info("init admin user : busadmin");
        } else {
            logger.info("no need init admin user!");
        }
    }

    /**
     * Only logs; nothing created in init needs releasing.
     */
    public void destroy() {
        logger.info("app destroy....");
    }

}
