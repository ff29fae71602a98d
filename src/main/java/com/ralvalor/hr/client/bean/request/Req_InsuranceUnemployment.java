package com.ralvalor.hr.client.bean.request;

/**
 * @Title ：失业保险请求参数
 * @Description : 封装失业保险请求参数
 */
public class Req_InsuranceUnemployment {
    //用户身份令牌
    private String token;
    //月份
    private String dataMonth;

    /**
     * 用户身份令牌
     * @param token 用户身份令牌
     * @return 返回本身
     */
    public Req_InsuranceUnemployment setToken(String token) {
        // Returns this for chaining. No value is checked or trimmed, so null or empty input is
        // kept as it is.
        this.token = token;
        return this;
    }

    /**
     * 获取用户身份令牌
     * @return 用户身份令牌
     */
    public String getToken() {
        return token;
    }

    /**
     * 月份
     * @param dataMonth 月份
     * @return 返回本身
     */
    public Req_InsuranceUnemployment setDataMonth(String dataMonth) {
        this.dataMonth = dataMonth;
        return this;
    }

    /**
     * 获取月份
     * @return 月份
     */
    public String getDataMonth() {
        return dataMonth;
    }
}
