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
}
