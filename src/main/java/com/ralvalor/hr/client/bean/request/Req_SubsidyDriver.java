package com.ralvalor.hr.client.bean.request;

/**
 * @Title ：驾驶员补助请求参数
 * @Description : 封装驾驶员补助请求参数
 */
public class Req_SubsidyDriver {
    //用户身份令牌
    private String token;
    //月份
    private String dataMonth;

    /**
     * 用户身份令牌
     * @param token 用户身份令牌
     * @return 返回本身
     */
    public Req_SubsidyDriver setToken(String token) {
        // Returns this so calls can chain. The month is plain text, and no format is enforced
        // here.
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
    public Req_SubsidyDriver setDataMonth(String dataMonth) {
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
