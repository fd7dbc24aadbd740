/*
 * Two static entry points share one process-wide state: a three-thread pool for background work,
 * and one Handler on the main looper for posting results back to the UI thread. Tasks given to
 * workExecutor run off the UI thread. A task that must touch views hands that step to runOnMain or
 * runOnMainDelayed.
 */
package com.solbeno.goodnovel.net;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * Background work (workExecutor) and main-thread posting for the video player screens.
 */
public class TaskDispatcher {
    public static final WorkExecutor workExecutor = new WorkExecutor();
    /**
     * Bound to the main looper when the class loads, so posts run on the UI thread whichever
     * thread calls.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void runOnMain(Runnable runnable) {
        MAIN.post(runnable);
    }

    public static void runOnMainDelayed(Runnable runnable, long delayMillis) {
        MAIN.postDelayed(runnable, delayMillis);
    }

    /** A small pool for background tasks. */
    public static final class WorkExecutor {
        /**
         * At most three tasks run at once; the rest wait in the pool's unbounded queue in
         * submission order.
         */
        private final ExecutorService pool = Executors.newFixedThreadPool(3);

        /**
         * An exception thrown by the task is kept in the returned Future and is not rethrown to
         * the caller; only get() on the Future reveals it.
         */
        public Future<?> submitTask(Runnable task) {
            return pool.submit(task);
        }
    }
}
