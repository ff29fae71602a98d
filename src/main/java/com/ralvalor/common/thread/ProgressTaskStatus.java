/*
 * Immutable snapshot of a task's message, total count and current count; EMPTY, with message OVER
 * and both counts zero, stands for no running task.
 */
package com.ralvalor.common.thread;

public class ProgressTaskStatus {

    /**
     * 一个空的状态应是没有正在运行的task
     */
    public static final ProgressTaskStatus EMPTY = new ProgressTaskStatus("OVER",0,0);

    /**
     * 消息内容
     */
    private final String msg;

    /**
     * 总个数
     */
    private final int total;

    /**
     * 当前个数
     */
    private final int progress;

    /**
     * There is no range check here, so progress may exceed total.
     */
    public ProgressTaskStatus(String msg, int total, int progress) {
        this.msg = msg;
        this.total = total;
        this.progress = progress;
    }

    public String getMsg() {
        return msg;
    }

    public int getTotal() {
        return total;
    }

    public int getProgress() {
        return progress;
    }
}
