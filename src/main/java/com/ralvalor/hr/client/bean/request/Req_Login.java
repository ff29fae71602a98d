package com.ralvalor.hr.client.bean.request;

/**
 * @Title ：登录请求参数
 * @Description : 封装登录请求参数
 */
public class Req_Login {
    //用户名
    private String username;
    //密码
    private String password;

    /**
     * 用户名
     * @param username 用户名
     * @return 返回本身
     */
    public Req_Login setUsername(String username) {
        // Both setters return this for chaining and store their argument as given, with no
        // trimming or null check.
        this.username = username;
        return this;
    }

    public String getUsername() {
        return username;
    }

    /**
     * 密码
     * @param password 密码
     * @return 返回本身
     */
    public Req_Login setPassword(String password) {
        this.password = password;
        return this;
    }

    public String getPassword() {
        return password;
    }
}
