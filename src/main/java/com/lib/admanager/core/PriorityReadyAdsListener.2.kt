package com.lib.admanager.core

import com.lib.admanager.model.UnitAdMsg
import maxads.AdLoadStateManager
import adsdk.AdSdkPreloader

/**
 * Passes each callback on to mainAdsListener when it is non-null. On close it also destroys the ad
 * held for unitAdMsg.
 */
class PriorityReadyAdsListener(private val mainAdsListener: MaxAdUtilListener?, private val unitAdMsg: UnitAdMsg) :
    MaxAdUtilListener {
    override fun setWebCallback(id: String?) {
        mainAdsListener?.setWebCallback(id)
    }

    override fun earnedReward(id: String?, mediation: Int) {
        mainAdsListener?.earnedReward(id, mediation)
    }

    override fun failToShow(id: String?) {
        mainAdsListener?.failToShow(id)
    }

    override fun loadErrorWithCode(code: Int, id: String?) {
        mainAdsListener?.loadErrorWithCode(code, id)
    }

    override fun loadSuccess() {
        mainAdsListener?.loadSuccess()
    }

    override fun onAdClose(adPlaySuccess: Boolean, id: String?) {
        mainAdsListener?.onAdClose(adPlaySuccess, id)

        // Teardown runs even when mainAdsListener is null. Codes 1, 2 and 3 each use a different
        // holder; any other code destroys nothing.
        if (unitAdMsg.agentCode == 1) {
            AdLoadStateManager.getInstance().destroyAd(unitAdMsg.adUnitId)
        } else if (unitAdMsg.agentCode == 2) {
            AdSdkPreloader.getInstance().destroyAd(unitAdMsg.adUnitId)
        } else if (unitAdMsg.agentCode == 3) {
            PangleUtils.destroy(2, unitAdMsg.adUnitId)
        }
    }

    override fun onAdOpened() {
        mainAdsListener?.onAdOpened()
    }

    override fun onAdRevenuePaid() {
        mainAdsListener?.onAdRevenuePaid()
    }
}
