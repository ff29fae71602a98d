package com.ralvalor.hr.client.bean.request;

/**
 * @Title ：获取加班申请记录
 * @Description : 封装获取加班申请记录请求参数
 */
public class Req_GetOvertime {
    //用户身份令牌
    private String token;
    //记录日期：YYYY或者YYYYMM
    private String date;
    //请求数据大小  0：不限制，默认0
    private int size;

    /**
     * 用户身份令牌
     * @param token 用户身份令牌
     * @return 返回本身
     */
    public Req_GetOvertime setToken(String token) {
        this.token = token;
        return this;
    }

    public String getToken() {
        return token;
    }

    /**
     * 记录日期：YYYY或者YYYYMM
     * @param date 记录日期：YYYY或者YYYYMM
     * @return 返回本身
     */
    public Req_GetOvertime setDate(String date) {
        // Accepts YYYY or YYYYMM text. The setter does not check which form is given.
        this.date = date;
        return this;
    }

    public String getDate() {
        return date;
    }

    public Req_GetOvertime setSize(int size) {
        // 0 means no limit. An int field starts at 0, so leaving out setSize asks for every
        // record.
        this.size = size;
        return this;
    }

    public int getSize() {
        return size;
    }
}
