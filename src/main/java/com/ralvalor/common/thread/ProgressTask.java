/*
 * Base for background jobs that report progress. Subclasses implement run0 and call updateProgress
 * or increment, while other threads poll getProgressStatus for a snapshot. The final run method
 * logs the start, logs and rethrows any failure, and in its finally block always marks the status
 * OVER with 1 of 1.
 */
package com.ralvalor.common.thread;

import com.google.common.base.Throwables;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class ProgressTask implements Runnable {
    private final static Logger logger = LoggerFactory.getLogger(ProgressTask.class);

    private volatile String msg;
    private volatile int total;
    private volatile int progress;


    public ProgressTaskStatus getProgressStatus() {
        return new ProgressTaskStatus(msg, total, progress);
    }

    public void updateProgress(String msg, int total, int progress) {
        this.msg = msg;
        this.total = total;
        this.progress = progress;
    }


    @Override
    public final void run() {
        logger.info("^^^^one progress task execute start!!!");
        try {
            run0();
        } catch (Throwable e) {
            logger.error("one progress task execute error!", e);
            // Throwables.propagate rethrows a RuntimeException or Error as it is and wraps a
            // checked exception in a RuntimeException.
            Throwables.propagate(e);
        }finally {
            updateProgress("OVER",1,1);
            logger.info("$$$$one progress task execute over!!!");
        }
    }

    protected abstract void run0() throws Exception;

    public void increment() {
        this.progress++;
    }
}
