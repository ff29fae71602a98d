package com.ralvalor.hr.client.bean.request;

/**
 * @Title ：问题反馈请求参数
 * @Description : 封装问题反馈请求参数
 */
public class Req_Question {
    //用户身份令牌
    private String token;
    //问题类型
    private String searchType;
    //关键词
    private String searchKey;

    /**
     * 用户身份令牌
     * @param token 用户身份令牌
     * @return 返回本身
     */
    public Req_Question setToken(String token) {
        // Setters return this so all three fields can be set in one chain.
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
     * 问题类型
     * @param searchType 问题类型
     * @return 返回本身
     */
    public Req_Question setSearchType(String searchType) {
        // searchType and searchKey are free text here. Nothing limits them to a fixed set, and
        // null or empty values are kept.
        this.searchType = searchType;
        return this;
    }

    /**
     * 获取问题类型
     * @return 问题类型
     */
    public String getSearchType() {
        return searchType;
    }

    /**
     * 关键词
     * @param searchKey 关键词
     * @return 返回本身
     */
    public Req_Question setSearchKey(String searchKey) {
        this.searchKey = searchKey;
        return this;
    }

    /**
     * 获取关键词
     * @return 关键词
     */
    public String getSearchKey() {
        return searchKey;
    }
}
