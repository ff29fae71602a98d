/*
 * Response envelope built only through its static factories, since the constructor is private:
 * code 1 means success and 0 means failure, and isSuccess compares against the success code. Each
 * factory fills different fields: success fills data, gridData fills data and a total count,
 * treeData fills children and leaves data null, and failure puts the message in both data and msg.
 */
package com.ralvalor.hr.utils;

import java.util.Collection;

/**
 * 公用json返回用类,通过根据code判断成功(1)、失败(0)
 * @param <T>
 */
public class JsonResult<T> {

    private int code;
    /**
     * Only gridData sets total, so other results keep 0.
     */
    private long total;

    private T data;
    private Object children;//供构造返回结果时使用

    public long getTotal() {
        return total;
    }

    public void setTotal(long total) {
        this.total = total;
    }

    private JsonResult() {
    }


    public Object getChildren() {
        return children;
    }

    public void setChildren(Object children) {
        this.children = children;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * 返回对象
     *
     * @param data
     * @param <T>
     * @return
     */
    public static <T> JsonResult<T> success(T data) {
        JsonResult<T> tJsonResult = new JsonResult<T>();
        tJsonResult.setCode(SUCCESS);
        tJsonResult.setData(data);
        return tJsonResult;
    }

    /**
     * 失败信息
     *
     * @param message
     * @return
     */
    public static JsonResult failure(String message) {
        JsonResult tJsonResult = new JsonResult();
        tJsonResult.setCode(ERROR);
        // The message is stored in data as well as msg, so clients reading either field get the
        // text.
        tJsonResult.setData(message);
        tJsonResult.setMsg(message);
        return tJsonResult;
    }

    public static JsonResult gridData(long total, Collection data) {
        JsonResult jr = new JsonResult();
        jr.setCode(SUCCESS);
        jr.setTotal(total);
        jr.setData(data);
        return jr;
    }

    public static JsonResult gridData(long total, Object[] data) {
        JsonResult jr = new JsonResult();
        jr.setCode(SUCCESS);
        jr.setTotal(total);
        jr.setData(data);
        return jr;
    }

    public static JsonResult treeData(Collection data) {
        JsonResult tJsonResult = new JsonResult();
        tJsonResult.setCode(SUCCESS);
        tJsonResult.setChildren(data);
        return tJsonResult;
    }

    public boolean isSuccess() {
        return this.code == SUCCESS;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }


    /**
     * 错误提示msg
     */
    private String msg;
    /**
     * 成功
     */
    private static final int SUCCESS = 1;
    /**
     * 失败
     */
    private static final int ERROR = 0;


}
