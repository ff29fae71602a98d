/*
 * Crawls every mapped controller route that renders a view and checks that each forwards to a JSP
 * file present under src/main/webapp. It then scans those pages for relative endpoints and checks
 * that each resolves to a handler. The pages are collected into a set first so each JSP is read
 * only once.
 */
package com.ralvalor.hr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;

import java.io.File;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.springframework.core.annotation.AnnotatedElementUtils;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpSession;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.method.HandlerMethod;
import org.springframework.web.servlet.mvc.method.RequestMappingInfo;
import org.springframework.web.servlet.mvc.method.annotation.RequestMappingHandlerMapping;

public class ViewsTest extends WebTestBase {

    private static final Pattern BASE = Pattern.compile("<base href=\"\\$\\{pageContext.request.contextPath}([^\"]*)\"");
    /**
     * Group 1 takes a relative value of the listed attributes up to any query string, and group 2
     * takes the first argument of an HR.post call; values starting with / or $ are not matched.
     */
    private static final Pattern LINK = Pattern.compile(
            "(?:data-url|data-options|data-show|data-edit|data-delete|data-check|data-load|action|formaction|href)=\"([A-Za-z][^\"?]*)|HR\\.post\\('([A-Za-z][^']*)'");

    /**
     * Every route that returns a view name (all index and load*View routes, the sign-in page and
     * /app) forwards to a JSP that exists, and every endpoint a JSP names relative to its base is
     * a mapped route.
     */
    @Test
    public void everyViewRouteOpensItsPage() throws Exception {
        RequestMappingHandlerMapping mapping = wac.getBean(RequestMappingHandlerMapping.class);
        MockHttpSession session = adminSession();
        Set<String> pages = new TreeSet<>();
        for (Map.Entry<RequestMappingInfo, HandlerMethod> one : mapping.getHandlerMethods().entrySet()) {
            Method method = one.getValue().getMethod();
            // Only String-returning handlers without @ResponseBody name a view, so JSON endpoints
            // and other return types are skipped.
            if (method.getReturnType() != String.class
                    || AnnotatedElementUtils.hasAnnotation(method, ResponseBody.class)) {
                continue;
            }
            for (String route : one.getKey().getPatternsCondition().getPatterns()) {
                // "/" and logout redirect, and app/{first} takes any page name
                if (route.equals("/") || route.equals("/admin/logout") || route.contains("{")) {
                    continue;
                }
                // A null forwarded URL means the route redirected or wrote a body instead of
                // forwarding.
                String jsp = mvc.perform(get(route).session(session)).andReturn().getResponse().getForwardedUrl();
                assertNotNull(route, jsp);
                assertTrue(route + " -> " + jsp, new File("src/main/webapp" + jsp).isFile());
                pages.add(jsp);
            }
        }
        // The TreeSet merges routes that share a page, so adding or removing a view page changes
        // this count.
        assertEquals(47, pages.size());
        for (String jsp : pages) {
            String text = new String(Files.readAllBytes(new File("src/main/webapp" + jsp).toPath()), StandardCharsets.UTF_8);
            Matcher base = BASE.matcher(text);
            // Pages without a base tag are not scanned, since their relative links have no known
            // root.
            if (base.find()) {
                Matcher link = LINK.matcher(text);
                while (link.find()) {
                    // For example, a base of /admin/ and a link employee/list give
                    // /admin/employee/list.
                    String path = base.group(1) + (link.group(1) != null ? link.group(1) : link.group(2));
                    // The lookup uses a POST request for every link, including href and data-url
                    // values.
                    assertNotNull(jsp + " names " + path, mapping.getHandler(new MockHttpServletRequest("POST", path)));
                }
            }
        }
    }
}
