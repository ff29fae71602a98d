package com.ralvalor.hr.client.bean.request;

/**
 * @Title ：用户工资单请求参数
 * @Description : 封装用户工资单请求参数
 */
public class Req_UserWages {
    //用户身份令牌
    private String token;
    //工资月份
    private String dataMonth;

    /**
     * 用户身份令牌
     * @param token 用户身份令牌
     * @return 返回本身
     */
    public Req_UserWages setToken(String token) {
        // Setters return this for chaining. The wage month is stored as given, without a format
        // check.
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
     * 工资月份
     * @param dataMonth 工资月份
     * @return 返回本身
     */
    public Req_UserWages setDataMonth(String dataMonth) {
        this.dataMonth = dataMonth;
        return this;
    }

    /**
     * 获取工资月份
     * @return 工资月份
     */
    public String getDataMonth() {
        return dataMonth;
    }
}
