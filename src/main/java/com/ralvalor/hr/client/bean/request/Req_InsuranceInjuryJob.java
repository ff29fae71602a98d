package com.ralvalor.hr.client.bean.request;

/**
 * @Title ：工伤保险请求参数
 * @Description : 封装工伤保险请求参数
 */
public class Req_InsuranceInjuryJob {
    //用户身份令牌
    private String token;
    //月份
    private String dataMonth;

    /**
     * 用户身份令牌
     * @param token 用户身份令牌
     * @return 返回本身
     */
    public Req_InsuranceInjuryJob setToken(String token) {
        // Setters hand back this so calls can chain. Neither the token nor the month is validated,
        // and null is kept as null.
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
    public Req_InsuranceInjuryJob setDataMonth(String dataMonth) {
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
