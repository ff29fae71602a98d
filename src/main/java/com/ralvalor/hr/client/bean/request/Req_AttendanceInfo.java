package com.ralvalor.hr.client.bean.request;

/**
 * @Title ：考勤信息请求参数
 * @Description : 封装考勤信息请求参数
 */
public class Req_AttendanceInfo {
    //用户身份令牌
    private String token;
    //月份
    private String dataMonth;

    /**
     * 用户身份令牌
     * @param token 用户身份令牌
     * @return 返回本身
     */
    public Req_AttendanceInfo setToken(String token) {
        this.token = token;
        return this;
    }

    public String getToken() {
        return token;
    }

    /**
     * 月份（yyyyMM）
     * @param dataMonth 月份
     * @return 返回本身
     */
    public Req_AttendanceInfo setDataMonth(String dataMonth) {
        // The month is expected as yyyyMM text. This setter does not check the format or the
        // length.
        this.dataMonth = dataMonth;
        return this;
    }

    public String getDataMonth() {
        return dataMonth;
    }
}
