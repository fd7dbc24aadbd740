/*
 * Moves tasks from the shared NRTaskManager queue into a private single-thread executor, so queued
 * tasks run one at a time on a thread named NR.TaskExecuteThread. run blocks on the queue until
 * stopped is set or a take yields null. It then drains whatever is still queued without waiting
 * and shuts the executor down, which lets tasks already handed over finish.
 */
package com.solbeno.goodnovel.log.grouplog;

import com.solbeno.goodnovel.utils.LogUtils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class NRTaskManagerThread implements Runnable{

    public boolean stopped = false;
    public NRTaskManager taskManager;
    public ExecutorService executor;

    public NRTaskManagerThread() {
        try {
            taskManager = NRTaskManager.getInstance();
            executor = new ThreadPoolExecutor(1,1,0L, TimeUnit.MILLISECONDS,
                    new LinkedBlockingQueue<Runnable>(), new ThreadFactory() {
                @Override
                public Thread newThread(Runnable r) {
                    return new Thread(r,"NR.TaskExecuteThread");
                }
            });
        }catch (Exception e){
            LogUtils.e(e.getMessage());
        }
    }

    @Override
    public void run() {
        try {
            // stopped is checked only between takes, so setting it while takeTask is blocked takes
            // effect after the next task arrives. An interrupt ends the wait sooner, because
            // takeTask then returns null.
            while (!stopped) {
                Runnable runnable = taskManager.takeTask();
                if (runnable == null) {
                    break;
                }
                executor.execute(runnable);
            }
            for (;;) {
                Runnable runnable = taskManager.pollTask();
                if (runnable == null) {
                    break;
                }
                executor.execute(runnable);
            }
            executor.shutdown();
        }catch (Exception e){
            LogUtils.e(e.getMessage());
        }
    }
}
