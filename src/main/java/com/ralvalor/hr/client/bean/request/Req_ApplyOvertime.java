package com.ralvalor.hr.client.bean.request;

/**
 * @Title ：申请加班
 * @Description : 封装申请加班请求参数
 */
public class Req_ApplyOvertime {
    //用户身份令牌
    private String token;
    //加班日期
    private String applyDate;
    //加班公交信息
    private String busLine;
    //目的地
    private String address;
    //加班用车类型
    private int type;

    /**
     * 用户身份令牌
     * @param token 用户身份令牌
     * @return 返回本身
     */
    public Req_ApplyOvertime setToken(String token) {
        // Every setter returns this for chaining and stores its argument unchecked. A null string
        // is kept as null.
        this.token = token;
        return this;
    }

    public String getToken() {
        return token;
    }

    /**
     * 加班日期
     * @param applyDate 加班日期
     * @return 返回本身
     */
    public Req_ApplyOvertime setApplyDate(String applyDate) {
        this.applyDate = applyDate;
        return this;
    }

    public String getApplyDate() {
        return applyDate;
    }

    /**
     * 加班公交信息
     * @param busLine 加班公交信息
     * @return 返回本身
     */
    public Req_ApplyOvertime setBusLine(String busLine) {
        this.busLine = busLine;
        return this;
    }

    public String getBusLine() {
        return busLine;
    }

    /**
     * 目的地
     * @param address 目的地
     * @return 返回本身
     */
    public Req_ApplyOvertime setAddress(String address) {
        this.address = address;
        return this;
    }

    public String getAddress() {
        return address;
    }

    /**
     * 加班用车类型
     * @param type 加班用车类型
     * @return 返回本身
     */
    public Req_ApplyOvertime setType(int type) {
        // type is a primitive int, so a request built without setType carries 0 rather than an
        // absent value.
        this.type = type;
        return this;
    }

    public int getType() {
        return type;
    }
}
