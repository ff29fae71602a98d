package com.ralvalor.common.thread;

import com.google.common.base.Throwables;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

/**
 * Runs at most one ProgressTask at a time on the given executor and exposes its progress.
 */
public class SingleTaskProcessor {

    private Future<?> future;

    private ExecutorService executorService;

    private ProgressTask singleTask;

    /**
     * True while the task's run is under way, which a cancelled future no longer tells.
     */
    private volatile boolean taskRunning;

    public SingleTaskProcessor(ExecutorService executorService) {
        this.executorService = executorService;
    }

    /**
     * No-op if nothing was ever submitted; otherwise blocks until the task finishes and rethrows
     * its failure as ExecutionException.
     */
    public void await() throws ExecutionException, InterruptedException {
        if (future != null) {
            future.get();
        }
    }


    /**
     * Returns EMPTY when no task was started, it has finished, or it was cancelled.
     */
    public synchronized ProgressTaskStatus getProgressStatus() {
        if (singleTask == null || future == null || future.isDone()) {
            return ProgressTaskStatus.EMPTY;
        }
        return singleTask.getProgressStatus();
    }


    public synchronized boolean isRunning() {
        return future != null && (!future.isDone() || taskRunning);
    }

    /**
     * 异步执行任务
     */
    public synchronized boolean execute(ProgressTask task) {
        // A new task is accepted only when none was submitted or the previous one is done and, if
        // it was cancelled, has left its run; otherwise the call returns false and nothing is queued.
        if (!isRunning()) {
            future = executorService.submit(new Runnable() {
                @Override
                public void run() {
                    taskRunning = true;
                    try {
                        task.run();
                    } finally {
                        taskRunning = false;
                    }
                }
            });
            singleTask = task;
            return true;
        }
        return false;
    }

    /**
     * 同步执行任务，异步获取进度
     */
    public boolean executeSync(ProgressTask task) {
        // Blocks the caller until the task ends, while other threads can still poll
        // getProgressStatus. Failures are rethrown unchecked.
        if (execute(task)) {
            try {
                await();
            } catch (Exception e) {
                Throwables.propagate(e);
            }
            return true;
        }
        return false;
    }

    public synchronized void cancel(boolean mayInterruptIfRunning) {
        if (future != null && !future.isDone()) {
            future.cancel(mayInterruptIfRunning);
        }
        if(singleTask != null) {
            // Clearing the task makes getProgressStatus report EMPTY from now on.
            singleTask = null;
        }
    }
}
