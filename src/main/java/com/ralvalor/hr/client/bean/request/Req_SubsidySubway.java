package com.ralvalor.hr.client.bean.request;

/**
 * @Title ：地铁补助金信息请求参数
 * @Description : 封装地铁补助金信息请求参数
 */
public class Req_SubsidySubway {
    //用户身份令牌
    private String token;
    //月份
    private String dataMonth;

    /**
     * 用户身份令牌
     * @param token 用户身份令牌
     * @return 返回本身
     */
    public Req_SubsidySubway setToken(String token) {
        // Returns this for chaining. Neither field is checked, so any month text, including null,
        // is stored.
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
    public Req_SubsidySubway setDataMonth(String dataMonth) {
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
