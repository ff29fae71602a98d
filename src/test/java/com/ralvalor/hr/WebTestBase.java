/*
 * Shared base for the web tests. It loads the root and MVC contexts as a parent-child hierarchy
 * and builds a MockMvc over the child for each test. It also reruns the start-up initialisation
 * before each test and offers a helper that returns a signed-in admin session.
 */
package com.ralvalor.hr;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.ralvalor.hr.webconfig.AppInitialization;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.mock.web.MockHttpSession;
import org.springframework.mock.web.MockServletConfig;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.ContextHierarchy;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;
import org.springframework.test.context.web.WebAppConfiguration;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.setup.MockMvcBuilders;
import org.springframework.web.context.WebApplicationContext;

/**
 * Runs the program's own root and MVC configuration on an in-memory database (see the surefire
 * settings), with the start-up servlet run once as web.xml does.
 */
@RunWith(SpringJUnit4ClassRunner.class)
@WebAppConfiguration
@ContextHierarchy({
        // The root context is the parent, so controllers of the MVC context can reach its services
        // and DAOs.
        @ContextConfiguration("classpath:spring/applicationContext.xml"),
        @ContextConfiguration("classpath:spring/spring-mvc.xml")})
public abstract class WebTestBase {

    @Autowired
    protected WebApplicationContext wac;

    protected MockMvc mvc;

    @Before
    public void setUpMvc() throws Exception {
        mvc = MockMvcBuilders.webAppContextSetup(wac).build();
        // Runs before every test against the same cached context and database, so the
        // initialisation is run many times in one test run.
        new AppInitialization().init(new MockServletConfig(wac.getServletContext()));
    }

    /**
     * Signs superadmin in and returns the session that carries the login.
     */
    protected MockHttpSession adminSession() throws Exception {
        // A new session is created on each call, so a test that signs out doesn't affect others;
        // the expectation fails the test if the login is refused.
        MockHttpSession session = new MockHttpSession();
        mvc.perform(post("/admin/login").session(session)
                .param("username", "superadmin").param("password", "superadminpass"))
                .andExpect(jsonPath("$.success").value(true));
        return session;
    }
}
