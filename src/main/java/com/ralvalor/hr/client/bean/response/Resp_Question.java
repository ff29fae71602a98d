/*
 * Holds a question search result: the text searched for and an ordered list of matching entries,
 * each with question, answer, code, desc and type. The list starts empty rather than null, and the
 * getter hands back the live list, so items added through it change this object. Items are
 * inner-class instances, so each must be created through an enclosing Resp_Question.
 */
package com.ralvalor.hr.client.bean.response;

import java.util.LinkedList;

/**
 * @Description 问题搜索
 */
public class Resp_Question {

    // 搜索内容
    private String searchKey;

    // 搜索项
    private LinkedList<SearchItem> searchItem = new LinkedList<>();
    public class SearchItem {
        // 问题
        private String question;
        // 答案
        private String answer;
        // 唯一标识
        private String code;
        private String desc;
        /**
         * Plain int, so it reads 0 when never set.
         */
        private int type;

        public SearchItem setQuestion(String question) {
            this.question = question;
            return this;
        }

        public String getQuestion() {
            return question;
        }

        public SearchItem setAnswer(String answer) {
            this.answer = answer;
            return this;
        }

        public String getAnswer() {
            return answer;
        }

        public SearchItem setCode(String code) {
            this.code = code;
            return this;
        }

        public String getCode() {
            return code;
        }

        public SearchItem setDesc(String desc) {
            this.desc = desc;
            return this;
        }

        public String getDesc() {
            return desc;
        }

        public SearchItem setType(int type) {
            this.type = type;
            return this;
        }

        public int getType() {
            return type;
        }
    }

    public Resp_Question setSearchKey(String searchKey) {
        this.searchKey = searchKey;
        return this;
    }

    public String getSearchKey() {
        return searchKey;
    }

    /**
     * Stores the given list itself rather than a copy. Passing null makes getSearchItem() return
     * null instead of an empty list.
     */
    public Resp_Question setSearchItem(LinkedList<SearchItem> searchItem) {
        this.searchItem = searchItem;
        return this;
    }

    public LinkedList<SearchItem> getSearchItem() {
        return searchItem;
    }
}
