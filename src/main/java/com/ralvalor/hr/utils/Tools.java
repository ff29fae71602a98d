package com.ralvalor.hr.utils;

import com.google.common.base.Throwables;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.ralvalor.hr.entity.Employee;

import java.beans.PropertyDescriptor;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

import javax.persistence.criteria.CriteriaBuilder;
import javax.persistence.criteria.CriteriaQuery;
import javax.persistence.criteria.Predicate;
import javax.persistence.criteria.Root;
import javax.servlet.http.HttpServletResponse;

import org.springframework.beans.BeanUtils;
import org.springframework.util.DigestUtils;
import org.springframework.util.ReflectionUtils;
import org.springframework.util.StringUtils;

public class Tools {

    /**
     * Adds the employee filters of the search form to wheres. Blank fields add no condition; the
     * name is a contains-match, while department and number must match exactly. A null employee
     * adds nothing.
     */
    public static void buildEmployeeQuery(Root<?> root, CriteriaBuilder cb, List<Predicate> wheres, Employee employee) {
        if (employee != null) {
            String employeeName = employee.getEmployeeName();
            if (StringUtils.hasText(employeeName)) {
                wheres.add(cb.like(root.get("employee").<String>get("employeeName"), '%' + employeeName + '%'));
            }
            String department = employee.getDepartment();
            if (StringUtils.hasText(department)) {
                wheres.add(cb.equal(root.get("employee").get("department"), department));
            }
            String employeeNo = employee.getEmployeeNo();
            if (StringUtils.hasText(employeeNo)) {
                wheres.add(cb.equal(root.get("employee").get("employeeNo"), employeeNo));
            }
        }
    }

    /**
     * Same filters as above, returned as a new list.
     */
    public static List<Predicate> buildEmployeeQuery(Root<?> root, CriteriaBuilder cb, Employee employee) {
        List<Predicate> wheres = Lists.newArrayList();
        buildEmployeeQuery(root, cb, wheres, employee);
        return wheres;
    }

    /**
     * Spring Data builds the total of a paged search as a query with a Long result.
     */
    public static boolean isCountQuery(CriteriaQuery<?> query) {
        return Long.class.equals(query.getResultType());
    }

    /**
     * MD5 hex of the account name followed by the password, so equal passwords of different
     * accounts are stored differently.
     */
    public static String md5Password(String name, String pass) {
        return DigestUtils.md5DigestAsHex((name + pass).getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Readable properties of the bean as a map for the grids. The employee property is replaced by
     * its employeeNo, employeeName and department.
     */
    public static Map<String, Object> extractEmployeeInfo(Object bean) {
        Map<String, Object> map = Maps.newHashMap();
        for (PropertyDescriptor pd : BeanUtils.getPropertyDescriptors(bean.getClass())) {
            if (pd.getReadMethod() != null && !"class".equals(pd.getName())) {
                map.put(pd.getName(), ReflectionUtils.invokeMethod(pd.getReadMethod(), bean));
            }
        }
        Employee employee = (Employee) map.remove("employee");
        if (employee != null) {
            map.put("employeeNo", employee.getEmployeeNo());
            map.put("employeeName", employee.getEmployeeName());
            map.put("department", employee.getDepartment());
        }
        return map;
    }

    /**
     * Marks the response as an .xls download under the given file name, URL-encoded in UTF-8.
     * Must be called before the body is written.
     */
    public static void setFileName(HttpServletResponse response, String fileName) {
        try {
            String encoded = URLEncoder.encode(fileName, "UTF-8").replace("+", "%20");
            response.setContentType("application/vnd.ms-excel;charset=UTF-8");
            response.setHeader("Content-Disposition", "attachment;filename=" + encoded + ";filename*=UTF-8''" + encoded);
        } catch (UnsupportedEncodingException e) {
            Throwables.propagate(e);
        }
    }
}
