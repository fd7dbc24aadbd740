/*
 * Wraps an optional MaxAdUtilListener for one ad unit and forwards each callback to it when it is
 * present. On close it also removes the used ad for that unit, picked by agent code: the MAX
 * cache, the AdMob cache, or Pangle's destroy call. Any other agent code is left alone.
 */
package com.lib.admanager.core

import admobads.AdmobAdCache
import com.lib.admanager.model.UnitAdMsg
import mediation.MediationAdCache
import com.solbeno.goodnovel.max.MaxAdUtilListener

internal class PriorityReadyAdsListener(
    private val mainListener: MaxAdUtilListener?,
    private val unitAdMsg: UnitAdMsg,
) : MaxAdUtilListener {

    override fun earnedReward(adMark: String?, mediation: Int) {
        mainListener?.earnedReward(adMark, mediation)
    }

    override fun failToShow(adMark: String?) {
        mainListener?.failToShow(adMark)
    }

    override fun loadErrorWithCode(code: Int, adMark: String?) {
        mainListener?.loadErrorWithCode(code, adMark)
    }

    override fun loadSuccess() {
        mainListener?.loadSuccess()
    }

    override fun onAdClose(adPlaySuccess: Boolean, adMark: String?) {
        // The wrapped listener is told first. The cleanup below runs even when no listener is
        // wrapped.
        mainListener?.onAdClose(adPlaySuccess, adMark)
        if (unitAdMsg.agentCode == AdHelper.MEDIATION_MAX) {
            MediationAdCache.getInstance().removeAd(unitAdMsg.adUnitId)
        } else if (unitAdMsg.agentCode == AdHelper.MEDIATION_ADMOB) {
            //admob 清除广告
            AdmobAdCache.getInstance().removeAd(unitAdMsg.adUnitId)
        } else if (unitAdMsg.agentCode == AdHelper.MEDIATION_PANGLE) {
            //Pangle 清除广告
            PangleUtils.destroy(1, unitAdMsg.adUnitId)
        }
    }

    override fun onAdOpened() {
        mainListener?.onAdOpened()
    }

    override fun onAdRevenuePaid() {
        mainListener?.onAdRevenuePaid()
    }

    override fun setWebCallback(callback: String?) {
        mainListener?.setWebCallback(callback)
    }
}
