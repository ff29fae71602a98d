package com.ralvalor.hr.client.bean.response;

/**
 * @Title ：申请加班结果
 * @Description : 封装申请加班结果
 */
public class Resp_ApplyOvertime {
    //加班申请结果
    private int applyRst;

    /**
     * 加班申请结果
     * @param applyRst 加班申请结果
     * @return 返回本身
     */
    public Resp_ApplyOvertime setApplyRst(int applyRst) {
        // An unset result reads as 0, which looks the same as a stored 0.
        this.applyRst = applyRst;
        return this;
    }

    public int getApplyRst() {
        return applyRst;
    }
}
