/*
 * Turns the first outcome of a Meta material load into exactly one callback. A successful load
 * calls onSuccess with the result of winner.markMetaFilled(), and a load error calls onFailure.
 * One AtomicBoolean makes the two outcomes mutually exclusive and single-shot, so a late error
 * after a success, or a repeated success, is ignored. Every other AdEventListener callback is a
 * no-op.
 */
package com.lib.admanager.core

import com.lib.admanager.model.AdWinner
import com.lib.admanager.contract.AdEventListener
import java.util.concurrent.atomic.AtomicBoolean

class MetaMaterialLoadListener(
    private val onSuccess: (AdWinner) -> Unit,
    private val winner: AdWinner,
    private val onFailure: () -> Unit,
) : AdEventListener {
    /**
     * compareAndSet(false, true) lets only one caller win, even across threads. The flag is never
     * reset, so each instance settles one load outcome.
     */
    private val terminalHandled = AtomicBoolean(false)

    override fun clickAd(
        useCache: Boolean,
        adSource: String?,
        respondId: String?,
        adid: String?,
    ) = Unit

    override fun earnedReward(
        useCache: Boolean,
        adSource: String?,
        respondId: String?,
        adid: String?,
        revenue: Double,
        reward: Double,
    ) = Unit

    override fun failToShow(
        useCache: Boolean,
        code: Int,
        adSource: String?,
        respondId: String?,
        adid: String?,
        msg: String?,
    ) = Unit

    override fun loadErrorWithCode(
        useCache: Boolean,
        code: Int,
        adid: String?,
        msg: String?,
    ) {
        if (terminalHandled.compareAndSet(false, true)) {
            onFailure()
        }
    }

    override fun loadSuccess(useCache: Boolean, adSource: String?, respondId: String?, adid: String?, rev: Double) {
        if (terminalHandled.compareAndSet(false, true)) {
            // onSuccess receives what markMetaFilled returns, not the constructor's winner itself.
            onSuccess(winner.markMetaFilled())
        }
    }

    override fun onAdExpired(useCache: Boolean, adSource: String?, respondId: String?, adid: String?) = Unit

    override fun onAdRevenuePaid(
        useCache: Boolean,
        adSource: String?,
        respondId: String?,
        adid: String?,
        revenue: Double,
        networkName: String?,
        precision: Double,
        adFormat: String?,
    ) = Unit

    override fun pendingShowCancelled(msg: String?) = Unit

    override fun requestAd(code: Int, adid: String?) = Unit

    override fun rewardedAdClosed(
        useCache: Boolean,
        completed: Boolean,
        adSource: String?,
        respondId: String?,
        adid: String?,
        reward: Double,
    ) = Unit

    override fun rewardedAdOpened(useCache: Boolean, adSource: String?, respondId: String?, adid: String?) = Unit

    override fun rewardedAdClosed(
        useCache: Boolean,
        completed: Boolean,
        adSource: String?,
        respondId: String?,
        adid: String?,
    ) {
        // Forwards to the six-argument overload with a reward of 0.0, and that overload is empty
        // here.
        rewardedAdClosed(useCache, completed, adSource, respondId, adid, 0.0)
    }
}
