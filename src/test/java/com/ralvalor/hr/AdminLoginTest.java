/*
 * Walks one admin through the whole sign-in cycle against the seeded database. It covers redirects
 * for anonymous visits, the JSON answer to a bad password, renewal of the session id on login, the
 * welcome page for a signed-in session and the return to the login page after logout.
 */
package com.ralvalor.hr;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.forwardedUrl;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.redirectedUrl;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.ralvalor.common.sysconfig.service.SystemConfigService;
import com.ralvalor.hr.constants.SysConfigCodes;
import com.ralvalor.hr.dao.AdminUserDao;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.mock.web.MockHttpSession;

public class AdminLoginTest extends WebTestBase {

    @Autowired
    private AdminUserDao adminUserDao;

    @Autowired
    private SystemConfigService systemConfigService;

    @Test
    public void startSignInAndOut() throws Exception {
        // Guards the assumptions the later steps rest on: two admin accounts exist and the
        // overtime cut-off reads 15:30.
        assertEquals(2, adminUserDao.count());
        assertEquals("15:30", systemConfigService.getValueByCode(SysConfigCodes.APPLY_OVERTIME_LIMIT_TIME.code));

        mvc.perform(get("/")).andExpect(redirectedUrl("/admin"));
        // Without a session, both the root and the admin area end at the login page.
        mvc.perform(get("/admin")).andExpect(redirectedUrl("/admin/login"));
        mvc.perform(post("/admin/login").param("username", "superadmin").param("password", "wrong"))
                .andExpect(jsonPath("$.success").value(false))
                .andExpect(jsonPath("$.msg").value("password invalid!"));

        // 登录前已有的会话换上新编号
        MockHttpSession planted = new MockHttpSession();
        // The id is read before the request because the same session object is compared
        // afterwards; an unchanged id would mean a session handed out before login stays valid
        // after it.
        String plantedId = planted.getId();
        mvc.perform(post("/admin/login").session(planted).param("username", "superadmin").param("password", "superadminpass"))
                .andExpect(jsonPath("$.success").value(true));
        assertNotEquals(plantedId, planted.getId());

        MockHttpSession session = adminSession();
        mvc.perform(get("/admin").session(session)).andExpect(forwardedUrl("/WEB-INF/views/admin/welcome.jsp"));
        // The same session is reused after logout, so the last request proves the login was
        // dropped from that session rather than a new session being used.
        mvc.perform(get("/admin/logout").session(session)).andExpect(redirectedUrl("/admin/login"));
        mvc.perform(get("/admin").session(session)).andExpect(redirectedUrl("/admin/login"));
    }
}
