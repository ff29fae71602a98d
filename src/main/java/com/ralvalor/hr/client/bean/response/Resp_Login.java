/*
 * Holds the outcome of a login as a state code, a token and an effective-time value, set through
 * chained setters that return this. The two ints read as 0 when never set, and the token reads as
 * null.
 */
package com.ralvalor.hr.client.bean.response;

public class Resp_Login {

    private int state;// 登录状态
    private String token;// 令牌
    private int effectivetime;// 有效时间

    public Resp_Login setState(int state) {
        this.state = state;
        return this;
    }

    public int getState() {
        return state;
    }

    public Resp_Login setToken(String token) {
        this.token = token;
        return this;
    }

    public String getToken() {
        return token;
    }

    public Resp_Login setEffectivetime(int effectivetime) {
        this.effectivetime = effectivetime;
        return this;
    }

    public int getEffectivetime() {
        return effectivetime;
    }
}
