/*
 * Wraps the main listener for an ad that won playback. Every callback is passed straight through,
 * and a null main listener drops them. On close, after passing the event on, it destroys the
 * played ad instance on the platform named by the unit's agentCode.
 */
package com.lib.admanager.core

import com.applovin.mediation.ads.MaxRewardedAd
import com.lib.admanager.model.UnitAdMsg
import rewarded.RewardedAdManager
import fullscreen.FullscreenAdManager
import com.solbeno.goodnovel.max.MaxAdUtilListener

/** 播放胜出后的实例生命周期监听 */
internal class PlayPriorityReadyAdListener(
    private val mainAdsListener: MaxAdUtilListener?,
    private val unitAdMsg: UnitAdMsg
) : MaxAdUtilListener {

    override fun earnedReward(adMark: String?, mediation: Int) {
        mainAdsListener?.earnedReward(adMark, mediation)
    }

    override fun failToShow(adMark: String?) {
        mainAdsListener?.failToShow(adMark)
    }

    override fun loadErrorWithCode(code: Int, adMark: String?) {
        mainAdsListener?.loadErrorWithCode(code, adMark)
    }

    override fun loadSuccess() {
        mainAdsListener?.loadSuccess()
    }

    override fun onAdClose(adPlaySuccess: Boolean, adMark: String?) {
        // Forwarding comes first, so the main listener sees the close before the instance is torn
        // down.
        mainAdsListener?.onAdClose(adPlaySuccess, adMark)
        // Only MAX, AdMob and Pangle units are destroyed here; any other agent code leaves its
        // instance in place.
        if (unitAdMsg.agentCode == AdHelper.MEDIATION_MAX) {
            RewardedAdManager.getInstance()
            // Destroys the MAX rewarded instance kept for this ad unit id.
            MaxRewardedAd.getInstance(unitAdMsg.adUnitId).destroy()
        } else if (unitAdMsg.agentCode == AdHelper.MEDIATION_ADMOB) {
            FullscreenAdManager.getInstance().destroy(unitAdMsg.adUnitId)
        } else if (unitAdMsg.agentCode == AdHelper.MEDIATION_PANGLE) {
            PangleUtils.destroy(3, unitAdMsg.adUnitId)
        }
    }

    override fun onAdOpened() {
        mainAdsListener?.onAdOpened()
    }

    override fun onAdRevenuePaid() {
        mainAdsListener?.onAdRevenuePaid()
    }

    override fun setWebCallback(callback: String?) {
        mainAdsListener?.setWebCallback(callback)
    }
}
