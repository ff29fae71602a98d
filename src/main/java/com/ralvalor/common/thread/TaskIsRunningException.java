/*
 * Unchecked exception signalling that a task is already running; its four constructors only
 * forward the message and cause to RuntimeException.
 */
package com.ralvalor.common.thread;

public class TaskIsRunningException extends RuntimeException {

    public TaskIsRunningException() {
    }

    public TaskIsRunningException(String s) {
        super(s);
    }

    public TaskIsRunningException(String s, Throwable throwable) {
        super(s, throwable);
    }

    public TaskIsRunningException(Throwable throwable) {
        super(throwable);
    }
}
