/*
 * Keeps one background HandlerThread per tag, created and started on the first getByTag for that
 * tag and cached in a static map, and posts work to that thread's looper or to the main looper.
 * Later calls with the same tag return the same instance. clear quits every cached thread and
 * empties the map, so a later getByTag starts a fresh thread.
 */
package reader.xo.model;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import java.util.HashMap;

public class XoThread
{
    public static final String DEFAULT_TAG = "dz-worker";

    /**
     * Writes happen only under the class lock, in getByTag and clear; the first lookup in getByTag
     * reads without the lock.
     */
    private static volatile HashMap<String, XoThread> threadMap = new HashMap<>();

    private final HandlerThread handlerThread;
    private final Handler workerHandler;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private XoThread(String tag)
    {
        handlerThread = new HandlerThread(tag);
        // start must run before getLooper, which returns null for a thread that has not been
        // started.
        handlerThread.start();
        workerHandler = new Handler(handlerThread.getLooper());
    }

    public static synchronized void clear()
    {
        for (XoThread t : threadMap.values())
        {
            t.quit();
        }
        threadMap.clear();
    }

    public static XoThread getByTag(String tag)
    {
        XoThread xoThread = threadMap.get(tag);
        if (xoThread == null)
        {
            // 双重检查
            synchronized (XoThread.class)
            {
                xoThread = threadMap.get(tag);
                if (xoThread == null)
                {
                    xoThread = new XoThread(tag);
                    threadMap.put(tag, xoThread);
                }
            }
        }

        // 保存在HashMap中等待释放
        return xoThread;
    }

    public static XoThread getDefault()
    {
        return getByTag(DEFAULT_TAG);
    }

    // 在主线程post
    public void postDelayOnMain(Runnable runnable, long delayMillis)
    {
        mainHandler.postDelayed(runnable, delayMillis);
    }

    // 在指定工作线程post
    public void postDelayOnWorker(Runnable runnable, long delayMillis)
    {
        workerHandler.postDelayed(runnable, delayMillis);
    }

    /**
     * mainRunnable is posted only after workerRunnable returns on the worker thread; if
     * workerRunnable throws, the main step is never posted.
     */
    public void postMainAfterWorker(final Runnable workerRunnable, final Runnable mainRunnable)
    {
        workerHandler.post(new Runnable()
        {
            @Override
            public void run()
            {
                workerRunnable.run();
                mainHandler.post(mainRunnable);
            }
        });
    }

    public void postOnMain(Runnable runnable)
    {
        mainHandler.post(runnable);
    }

    public void postOnWorker(Runnable runnable)
    {
        workerHandler.post(runnable);
    }

    /**
     * The instance stays in the map until clear runs, so getByTag keeps returning it and its
     * worker posts no longer run.
     */
    public void quit()
    {
        handlerThread.quit();
    }
}
