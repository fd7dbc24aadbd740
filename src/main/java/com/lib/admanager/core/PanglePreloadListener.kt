/*
 * Implements every AdEventListener callback as a no-op, for callers that must pass a listener but
 * react to no load, show, reward, click, expiry or revenue event.
 */
package com.lib.admanager.core

import com.lib.admanager.contract.AdEventListener

class PanglePreloadListener : AdEventListener {

    /**
     * Load success and load failure are both dropped, so a preload made through this listener
     * reports no outcome to anyone.
     */
    override fun loadSuccess(useCache: Boolean, adSource: String?, respondId: String?, adid: String?, rev: Double) {}

    override fun loadErrorWithCode(useCache: Boolean, code: Int, adid: String?, msg: String?) {}

    override fun requestAd(code: Int, adid: String?) {}

    override fun pendingShowCancelled(msg: String?) {}

    override fun earnedReward(useCache: Boolean, adSource: String?, respondId: String?, adid: String?, revenue: Double, reward: Double) {}

    override fun failToShow(useCache: Boolean, code: Int, adSource: String?, respondId: String?, adid: String?, msg: String?) {}

    /**
     * Forwards to the six-argument overload with a reward of 0.0, so both close overloads end in
     * the same empty body.
     */
    override fun rewardedAdClosed(useCache: Boolean, completed: Boolean, adSource: String?, respondId: String?, adid: String?) {
        rewardedAdClosed(useCache, completed, adSource, respondId, adid, 0.0)
    }

    override fun rewardedAdClosed(useCache: Boolean, completed: Boolean, adSource: String?, respondId: String?, adid: String?, reward: Double) {}

    override fun rewardedAdOpened(useCache: Boolean, adSource: String?, respondId: String?, adid: String?) {}

    override fun clickAd(useCache: Boolean, adSource: String?, respondId: String?, adid: String?) {}

    override fun onAdExpired(useCache: Boolean, adSource: String?, respondId: String?, adid: String?) {}

    override fun onAdRevenuePaid(useCache: Boolean, adSource: String?, respondId: String?, adid: String?, revenue: Double, networkName: String?, precision: Double, adFormat: String?) {}
}
