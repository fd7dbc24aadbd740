/*
 * Keeps one background HandlerThread per tag, created on first request and reused afterwards, plus
 * a handler on the main looper. Work is posted to the worker, to the main thread, or to the worker
 * and then the main thread; clear stops every thread and empties the registry, so later lookups
 * create new ones.
 */
package com.tormedex.reader.model;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import java.util.HashMap;

public class DzThread {
    public static final String DEFAULT_TAG = "dz-worker";
    private static volatile HashMap<String, DzThread> threadMap = new HashMap<String, DzThread>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final HandlerThread handlerThread;
    private final Handler workerHandler;

    private DzThread(String tag) {
        handlerThread = new HandlerThread(tag);
        handlerThread.start();
        workerHandler = new Handler(handlerThread.getLooper());
    }

    public void postOnMain(Runnable runnable) {
        mainHandler.post(runnable);
    }

    public void postOnWorker(Runnable runnable) {
        workerHandler.post(runnable);
    }

    public void postDelayOnMain(Runnable runnable, long delay){
        mainHandler.postDelayed(runnable, delay);
    }

    public void postDelayOnWorker(Runnable runnable, long delay){
        workerHandler.postDelayed(runnable, delay);
    }

    /**
     * worker中处理完成，然后到主线程中通知
     * @param worker
     * @param ui
     */
    public void postMainAfterWorker(final Runnable worker, final Runnable ui){
        // ui is posted only after worker returns normally; if worker throws, ui is never posted.
        workerHandler.post(new Runnable() {
            @Override
            public void run() {
                worker.run();
                mainHandler.post(ui);
            }
        });
    }

    public static synchronized void clear(){
        for (DzThread dzThread:threadMap.values()){
            dzThread.quit();
        }
        threadMap.clear();
    }

    public static DzThread getByTag(String tag){
        DzThread dzThread = threadMap.get(tag);
        if (dzThread ==null){
            synchronized (DzThread.class){
                // The second lookup inside the lock stops two callers from each creating a thread
                // for the same tag.
                dzThread = threadMap.get(tag);
                if (dzThread==null){
                    dzThread = new DzThread(tag);
                    threadMap.put(tag, dzThread);
                }
            }
        }
        return dzThread;
    }

    public static DzThread getDefault(){
        return getByTag(DEFAULT_TAG);
    }

    public void quit() {
        // Stops this thread's looper; HandlerThread.quit drops messages still queued.
        handlerThread.quit();
    }
}
