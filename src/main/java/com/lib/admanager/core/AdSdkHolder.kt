package com.lib.admanager.core

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.MobileAds
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executor

/**
 * Process-wide holder of the AdMob SDK state: starts the SDK once, queues work until it is ready,
 * and keeps which ad ids are ready or playing.
 */
class AdSdkHolder private constructor() {

    @Volatile
    @JvmField
    var initialized = false

    private var initStarted = false

    /** Runs queued work once the SDK is ready; set by AdManager.init (main thread). */
    var executor: Executor? = null

    /** Ad ids whose ad is being shown now. */
    val playingAds = ConcurrentHashMap<String, Boolean>()

    /** Ad ids with a loaded ad waiting to be shown. */
    val readyAds = ConcurrentHashMap<String, Boolean>()

    private val pending = ArrayList<Runnable>()

    val isReady: Boolean
        get() = initialized

    fun isAdReady(adUnitId: String?): Boolean = adUnitId != null && readyAds[adUnitId] == true

    /** Runs the task now when the SDK is ready, otherwise after init completes. */
    fun whenReady(context: Context, task: Runnable) {
        synchronized(pending) {
            if (!initialized) {
                pending.add(task)
                startInit(context)
                return
            }
        }
        dispatch(task)
    }

    fun init(activity: Activity, onReady: () -> Unit) {
        whenReady(activity, Runnable { onReady() })
    }

    private fun startInit(context: Context) {
        if (initStarted) return
        initStarted = true
        MobileAds.initialize(context.applicationContext) {
            val tasks: List<Runnable>
            synchronized(pending) {
                initialized = true
                tasks = ArrayList(pending)
                pending.clear()
            }
            tasks.forEach(::dispatch)
        }
    }

    private fun dispatch(task: Runnable) {
        val e = executor
        if (e != null) e.execute(task) else task.run()
    }

    companion object {
        private val holder by lazy { AdSdkHolder() }

        @JvmStatic
        fun getInstance(): AdSdkHolder = holder

        @JvmStatic
        fun shared(): AdSdkHolder = holder
    }
}
