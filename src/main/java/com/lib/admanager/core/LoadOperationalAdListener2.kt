/*
 * Another AdEventListener in which every callback does nothing. The one exception is the
 * five-argument rewardedAdClosed, which routes to the six-argument overload with a revenue of 0.0.
 */
package com.lib.admanager.core

import androidx.annotation.Nullable
import com.lib.admanager.contract.AdEventListener

/**
 * No fields, so instances have no state and are interchangeable.
 */
class LoadOperationalAdListener2 : AdEventListener {

    override fun requestAd(adType: Int, adUnitId: String?) {
    }

    override fun loadSuccess(isReward: Boolean, adUnitId: String?, adSource: String?, placement: String?, revenue: Double) {
    }

    override fun loadErrorWithCode(isReward: Boolean, errorCode: Int, errorMsg: String?, adUnitId: String?) {
    }

    override fun onAdExpired(isReward: Boolean, adUnitId: String?, adSource: String?, placement: String?) {

    }

    /**
     * All revenue details, including the nullable currency, are ignored here.
     */
    override fun onAdRevenuePaid(isReward: Boolean, adUnitId: String?, adSource: String?, placement: String?, revenue: Double, @Nullable currency: String?, ecpm: Double, precision: String?) {

    }

    override fun clickAd(
        isReward: Boolean,
        adUnitId: String?,
        adSource: String?,
        placement: String?
    ) {
    }
    override fun rewardedAdOpened(isReward: Boolean, adUnitId: String?, adSource: String?, placement: String?) {
    }

    override fun earnedReward(isReward: Boolean, adUnitId: String?, adSource: String?, placement: String?, revenue: Double, ecpm: Double) {
    }

    override fun rewardedAdClosed(isReward: Boolean, rewarded: Boolean, adUnitId: String?, adSource: String?, placement: String?) {
        // 0.0 stands in for the revenue this overload lacks, so both close paths meet in one
        // method.
        rewardedAdClosed(isReward, rewarded, adUnitId, adSource, placement, 0.0)
    }

    /**
     * Empty body: a rewarded close, with or without revenue, has no effect here.
     */
    override fun rewardedAdClosed(isReward: Boolean, rewarded: Boolean, adUnitId: String?, adSource: String?, placement: String?, revenue: Double) {

    }

    override fun failToShow(isReward: Boolean, errorCode: Int, errorMsg: String?, adUnitId: String?, adSource: String?, placement: String?) {

    }

    override fun pendingShowCancelled(placement: String?) {

    }
}
