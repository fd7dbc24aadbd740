/*
 * Holds a lazily created, process-wide, unbounded FIFO queue of Runnable tasks. Producers call
 * addTask, and a consumer such as NRTaskManagerThread calls takeTask to wait for work and pollTask
 * to drain what is left. Every queue error is logged and swallowed, so callers get null instead of
 * an exception.
 */
package com.solbeno.goodnovel.log.grouplog;

import com.solbeno.goodnovel.utils.LogUtils;

import java.util.concurrent.LinkedBlockingQueue;

public class NRTaskManager {

    public static volatile NRTaskManager instance;
    public final LinkedBlockingQueue<Runnable> taskQueue;

    public static synchronized NRTaskManager getInstance() {
        try {
            if (instance == null) {
                instance = new NRTaskManager();
            }
        } catch (Exception e) {
            LogUtils.e("takeTrackEventTask error:" + e.getMessage());
        }
        return instance;
    }

    public NRTaskManager() {
        // Created without a capacity, so the queue is bounded only by Integer.MAX_VALUE and put in
        // addTask effectively never waits.
        taskQueue = new LinkedBlockingQueue<>();
    }

    public void addTask(Runnable task) {
        try {
            taskQueue.put(task);
        } catch (Exception e) {
            LogUtils.e("takeTrackEventTask error:" + e.getMessage());
        }
    }

    public Runnable pollTask() {
        Runnable runnable = null;
        try {
            // Returns null at once when the queue is empty, which NRTaskManagerThread treats as
            // the end of its drain loop.
            runnable = taskQueue.poll();
        } catch (Exception e) {
            LogUtils.e("takeTrackEventTask error:" + e.getMessage());
        }
        return runnable;
    }

    public Runnable takeTask() {
        Runnable runnable = null;
        try {
            runnable = taskQueue.take();
        } catch (Exception e) {
            if (e instanceof InterruptedException) {
                // take clears the interrupt flag when it throws, so it is set again here for the
                // caller to see; the method then returns null, which ends the consumer's blocking
                // loop.
                Thread.currentThread().interrupt();
            }
            LogUtils.e("takeTrackEventTask error:" + e.getMessage());
        }
        return runnable;
    }

    public interface ThreadNameConstants {
    }
}
