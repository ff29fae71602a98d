package com.ralvalor.hr.client.bean.request;

/**
 * @Title ：员工信息请求参数
 * @Description : 封装员工信息请求参数
 */
public class Req_EmployeeInfo {
    //用户身份令牌
    private String token;

    /**
     * 用户身份令牌
     * @param token 用户身份令牌
     * @return 返回本身
     */
    public Req_EmployeeInfo setToken(String token) {
        // The token is the only field sent. It is stored unchecked.
        this.token = token;
        return this;
    }

    public String getToken() {
        return token;
    }
}
