package com.lib.admanager.core

import android.app.Activity
import android.os.SystemClock
import com.lib.admanager.contract.IGetCampaigns
import com.lib.ads.utils.OfferwallPreloadListener
import io.privonor.sdk.Playtime
import io.privonor.sdk.PlaytimeInitialisationListener
import io.privonor.sdk.PlaytimeOptions
import io.privonor.sdk.studio.PlaytimeCampaignsListener
import io.privonor.sdk.studio.PlaytimePermissionsPromptListener
import io.privonor.sdk.studio.PlaytimeStudio
import org.json.JSONArray

/**
 * State of the Privonor (Playtime) offerwall that OfferwallHelper prepares and opens: the user and SDK
 * hash it was set up for, init progress, the last campaigns JSON and the listener of the screen being
 * opened. The offerwall screens open only after a successful init with campaigns.
 */
class PrivonorManager private constructor() {
    var amountDescOrder = 1
    var enableDeeplink = 1

    @Volatile
    var initialized = false

    @Volatile
    var initializing = false

    /** Campaigns JSON (array) of the last successful fetch. */
    var campaigns: String? = null
    var userId = ""
    var sdkHash = ""
    var options: PlaytimeOptions? = null

    /** Set while an offerwall screen opened by this manager is showing. */
    var privonorOpen = false

    /** Listener of the screen being opened (catalog or campaign). */
    var listener: OfferwallPreloadListener? = null

    /** Opens the offerwall catalog; without init or campaigns it reports an open failure. */
    fun showOfferwall(activity: Activity, listener: OfferwallPreloadListener) {
        this.listener = listener
        listener.startPreload()
        if (!initialized || campaigns.isNullOrEmpty() || activity.isFinishing || activity.isDestroyed) {
            listener.preloadFailed(0, Playtime.NOT_AVAILABLE)
            listener.onOpenFailure(0, Playtime.NOT_AVAILABLE)
            return
        }
        privonorOpen = true
        listener.ofwOpen("playtime")
    }

    /** Opens the campaign given as JSON through the current listener. */
    fun openCampaign(activity: Activity, options: PlaytimeOptions?, json: String) {
        val current = listener
        if (!initialized || options == null || activity.isFinishing || activity.isDestroyed) {
            current?.onOpenFailure(0, Playtime.NOT_AVAILABLE)
            return
        }
        privonorOpen = true
        current?.ofwOpen(if (json.isEmpty()) "playtime" else "studio")
    }

    companion object {
        private val holder by lazy { PrivonorManager() }

        @JvmStatic
        fun getInstance(): PrivonorManager = holder
    }
}

/** Init result of Playtime: marks the manager, then fetches the campaigns for the callback. */
class PlaytimeInitListener : PlaytimeInitialisationListener {
    var manager: PrivonorManager? = null
    var callback: IGetCampaigns? = null
    var startTime: Long = 0L
    var activity: Activity? = null
    var options: PlaytimeOptions? = null

    override fun onInitialisationFinished() {
        val manager = manager ?: return
        manager.initializing = false
        manager.initialized = true
        callback?.initSuccess(SystemClock.elapsedRealtime() - startTime)
        val activity = activity ?: return
        if (activity.isFinishing || activity.isDestroyed) return
        val callback = callback ?: return
        PlaytimeStudio.getCampaigns(activity, options, CampaignsCallback(manager, callback))
    }

    override fun onInitialisationError(e: Exception) {
        manager?.initializing = false
        callback?.initFailed(e.message ?: e.toString())
    }
}

/** Keeps the fetched campaigns on the manager and hands their JSON to the callback. */
class CampaignsCallback(
    private val manager: PrivonorManager,
    private val callback: IGetCampaigns,
) : PlaytimeCampaignsListener {
    override fun onCampaignsReceived(campaigns: List<String>) {
        val json = JSONArray(campaigns).toString()
        manager.campaigns = json
        callback.getCampaigns(json)
    }

    override fun onCampaignsReceivedError(e: Exception) {
        callback.initFailed(e.message ?: e.toString())
    }
}

/** After the permissions prompt, opens the campaign when granted; otherwise reports the open failure. */
class PermissionsPromptCallback(
    private val manager: PrivonorManager,
    private val activity: Activity,
    private val json: String,
) : PlaytimePermissionsPromptListener {
    override fun onPermissionsPromptResult(granted: Boolean) {
        if (granted) {
            manager.openCampaign(activity, manager.options, json)
        } else {
            manager.listener?.onOpenFailure(0, "permissions not granted")
        }
    }
}
