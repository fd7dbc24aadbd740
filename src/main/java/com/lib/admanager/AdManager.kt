/*
 * Holds the host's tracker, config and API service as one process-wide object and connects them to
 * the ad runtime. init must run first: it stores the three objects, registers a failure callback
 * and an executor with the runtime, and only then sets the flag. Each getter checks that flag and
 * throws IllegalStateException until it is set. A second init call replaces all three objects and
 * registers the callback and executor again.
 */
package com.lib.admanager

import com.lib.admanager.contract.IAdApiService
import com.lib.admanager.contract.IAdConfig
import com.lib.admanager.contract.IAdTracker

import java.util.concurrent.Executor
import java.util.concurrent.RejectedExecutionException

import com.lib.admanager.utils.AdSchedulers

import com.lib.admanager.core.AdRuntime

import com.lib.admanager.core.AdSdkHolder

object AdManager {

    /**
     * This flag is volatile and is written as the last step of init. A thread that reads true
     * through ensureInitialized therefore also sees the three fields that init assigned before it.
     */
    @Volatile private var initialized = false
    private lateinit var tracker: IAdTracker
    private lateinit var config: IAdConfig
    private lateinit var apiService: IAdApiService

    /** 廣告初始化錯誤。 */
    private const val ERROR_INIT_FAILED = "ERROR_INIT_FAILED"

    private fun ensureInitialized(accessor: String) {
        check(initialized) {
            "AdManager.init(...) must be called before $accessor."
        }
    }

    /** 取得廣告 API 服務。未初始化時拋出異常，需先呼叫 [init]。 */
    @JvmStatic
    fun getApiService(): IAdApiService {
        ensureInitialized("getApiService()")
        return apiService
    }

    /** 取得廣告配置。未初始化時拋出異常，需先呼叫 [init]。 */
    @JvmStatic
    fun getConfig(): IAdConfig {
        ensureInitialized("getConfig()")
        return config
    }

    /** 取得廣告追蹤器。未初始化時拋出異常，需先呼叫 [init]。 */
    @JvmStatic
    fun getTracker(): IAdTracker {
        ensureInitialized("getTracker()")
        return tracker
    }

    @JvmStatic
    fun isInitialized(): Boolean = initialized

    @JvmStatic
    fun init(tracker: IAdTracker, config: IAdConfig, apiService: IAdApiService) {
        this.tracker = tracker
        this.config = config
        this.apiService = apiService

        // The lambda captures the tracker parameter rather than the field, so init failures go to
        // the tracker passed in this same call.
        AdRuntime.initFailureCallback = { mediation, errorMessage ->
            tracker.logAdPlatformInitFailure(mediation, errorMessage)
        }
        // Runs submitted work on the main thread; rejects it when it cannot be posted.
        AdSdkHolder.getInstance().executor = Executor { runnable ->
            if (!AdSchedulers.post(runnable)) throw RejectedExecutionException(ERROR_INIT_FAILED)
        }

        this.initialized = true
    }
}
