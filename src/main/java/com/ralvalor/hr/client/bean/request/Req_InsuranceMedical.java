package com.ralvalor.hr.client.bean.request;

/**
 * @Title ：医疗保险请求参数
 * @Description : 封装医疗保险请求参数
 */
public class Req_InsuranceMedical {
    //用户身份令牌
    private String token;
    //月份
    private String dataMonth;

    /**
     * 用户身份令牌
     * @param token 用户身份令牌
     * @return 返回本身
     */
    public Req_InsuranceMedical setToken(String token) {
        // Each setter returns this for chaining. The token and month are stored as given, with no
        // format or null check.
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
    public Req_InsuranceMedical setDataMonth(String dataMonth) {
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
