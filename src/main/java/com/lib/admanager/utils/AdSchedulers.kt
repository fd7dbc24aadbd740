package com.lib.admanager.utils

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executors

object AdSchedulers {

    private val executor = Executors.newCachedThreadPool()
    private val mainHandler = Handler(Looper.getMainLooper())

    fun runOnBackground(runnable: Runnable) {
        executor.execute(runnable)
    }

    /**
     * Already on the main thread, the runnable runs inline before this returns; otherwise it is
     * posted.
     */
    fun runOnMainThread(runnable: Runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run()
        } else {
            mainHandler.post(runnable)
        }
    }

    /**
     * Always posts, even from the main thread.
     */
    fun runOnMainThreadDelayed(delayMs: Long, runnable: Runnable) {
        mainHandler.postDelayed(runnable, delayMs)
    }

    /** Runs on the main thread (inline when already there); true once accepted. */
    @JvmStatic
    fun execute(runnable: Runnable): Boolean {
        runOnMainThread(runnable)
        return true
    }

    /** Always posts to the main thread; false when the looper is exiting. */
    @JvmStatic
    fun post(runnable: Runnable): Boolean = mainHandler.post(runnable)

    @JvmStatic
    fun postDelayed(runnable: Runnable, delayMs: Long): Boolean = mainHandler.postDelayed(runnable, delayMs)
}
