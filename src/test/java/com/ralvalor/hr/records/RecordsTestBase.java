package com.ralvalor.hr.records;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.fileUpload;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.ralvalor.hr.WebTestBase;
import com.ralvalor.hr.dao.EmployeeDao;
import com.ralvalor.hr.entity.Employee;
import com.ralvalor.hr.utils.FreeworkDateEditor;

import org.junit.Before;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.mock.web.MockHttpSession;
import org.springframework.mock.web.MockMultipartFile;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;
import org.springframework.test.web.servlet.request.MockMvcRequestBuilders;

/**
 * Calls the admin screens' AJAX endpoints as the signed-in superadmin and reads their JSON answers.
 */
public abstract class RecordsTestBase extends WebTestBase {

    private static final ObjectMapper MAPPER = new ObjectMapper();

    @Autowired
    protected EmployeeDao employeeDao;

    protected MockHttpSession session;

    @Before
    public void signIn() throws Exception {
        session = adminSession();
    }

    protected JsonNode call(MockHttpServletRequestBuilder request) throws Exception {
        String body = mvc.perform(request.session(session).header("X-Requested-With", "XMLHttpRequest"))
                .andReturn().getResponse().getContentAsString();
        return MAPPER.readTree(body);
    }

    /** Posts name/value pairs to url. */
    protected JsonNode post(String url, String... params) throws Exception {
        MockHttpServletRequestBuilder request = MockMvcRequestBuilders.post(url);
        for (int i = 0; i < params.length; i += 2) {
            request.param(params[i], params[i + 1]);
        }
        return call(request);
    }

    /** Uploads an .xls as the importFile part, as the screens' import forms do. */
    protected JsonNode upload(String url, String fileName, byte[] xls) throws Exception {
        return call(fileUpload(url).file(new MockMultipartFile("importFile", fileName, "application/vnd.ms-excel", xls)));
    }

    /** A header row of n cells. */
    protected static String[] header(int n) {
        String[] row = new String[n];
        for (int i = 0; i < n; i++) {
            row[i] = "列" + i;
        }
        return row;
    }

    protected void employees(String... noNameDepartment) {
        for (int i = 0; i < noNameDepartment.length; i += 3) {
            employeeDao.save(new Employee(noNameDepartment[i], noNameDepartment[i + 1], noNameDepartment[i + 2]));
        }
    }

    protected static long millis(String date) {
        return FreeworkDateEditor.parseDate(date).getTime();
    }
}
