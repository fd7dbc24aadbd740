/*
 * Runs a lock-guarded phase machine for one show attempt and wraps a MaxAdUtilListener delegate.
 * It decides whether each Meta callback reaches the delegate or whether the attempt is handed to a
 * MAX fallback. While the phase is WAITING_META, a failure callback or a timeout moves it to
 * FALLBACK_TAKEN and triggers onFailure. A Meta commit or open moves it into the playback phases
 * instead. The fallback side then calls claimFallbackStart before showing, and reports through
 * dispatchPendingFailure or dispatchLoadError. phase and pendingFailure are only touched under the
 * instance lock. cancelTimeout and onFailure run inside the lock in some methods and after it is
 * released in others.
 */
package com.lib.admanager.core

import com.lib.admanager.model.MetaShowFallbackFailure
import com.lib.ads.utils.AdLog
import com.solbeno.goodnovel.max.MaxAdUtilListener

/**
 * Meta show 的 fallback 状态机，用于判断：
 * - 当前 show 是否已经被 Meta 接管为播放链路
 * - 某个 close/playback 回调是否可以转发给 delegate
 * - 当前这次 show 是否还可以发起 MAX fallback
 */
class MetaShowFallbackState(
    private val delegate: MaxAdUtilListener? = null,
    private val cancelTimeout: () -> Unit = {},
    private val onFailure: () -> Unit = {}
) : MaxAdUtilListener {
    // Phases only move forward, except that a commit can pull FALLBACK_TAKEN back to
    // META_COMMITTED. No method here leaves META_OPENED, TERMINATED or HOST_CANCELLED.
    enum class Phase {
        WAITING_META,
        META_COMMITTED,
        META_OPENED,
        /**
         * fallback 已抢占，但 Meta 还没真正开始 show。
         * 该阶段允许取消 fallback。
         */
        FALLBACK_TAKEN,
        /**
         * MAX.show 已提交，默认不再对外暴露 take-back 能力。
         */
        FALLBACK_STARTED,
        TERMINATED,
        HOST_CANCELLED
    }

    // Every read and write happens under the instance lock. Each instance starts waiting for Meta.
    private var phase = Phase.WAITING_META
    // Only claimFallbackOnFailure sets this. A timeout claim leaves it null, so
    // dispatchPendingFailure then reports failToShow with the default mark.
    private var pendingFailure: MetaShowFallbackFailure? = null

    /** 当前这次 show 绑定的 owner token。 */
    @Volatile
    var showOwnerToken: Int = 0
        // Only a positive value from bindShowOwnerToken changes it, and 0 means no owner is bound.
        // The field is volatile because it is written outside the lock.
        private set

    /**
     * 公开 show 入口必须先绑定 token，再进入业务链路。
     * `ownerToken <= 0` 会被拒绝，并取消仍在等待中的 show。
     */
    fun bindShowOwnerToken(ownerToken: Int): Boolean {
        // A rejected token cancels only a show that Meta has not committed and the fallback has
        // not started. For example, bind(0) in WAITING_META goes to HOST_CANCELLED, cancels the
        // timeout and returns false, while bind(0) in META_OPENED just returns false. The token
        // itself is left unchanged.
        if (ownerToken <= 0) {
            val cancelled = synchronized(this) {
                if (phase == Phase.WAITING_META || phase == Phase.FALLBACK_TAKEN) {
                    phase = Phase.HOST_CANCELLED
                    pendingFailure = null
                    true
                } else {
                    false
                }
            }
            if (cancelled) {
                cancelTimeout()
            }
            return false
        }
        // The token is stored in any phase, and binding never checks or changes the phase.
        showOwnerToken = ownerToken
        return true
    }

    /** Meta 已提交或已打开时才转发播放相关回调。 */
    @Synchronized
    fun canForwardMetaPlaybackEvent(): Boolean {
        return phase == Phase.META_COMMITTED || phase == Phase.META_OPENED
    }

    /** 在 Meta commit 前就允许转发的回调。 */
    @Synchronized
    private fun canForwardMetaSetupEvent(): Boolean {
        // Setup callbacks also pass while waiting for Meta. Once a fallback claim or a
        // cancellation happens, they are dropped.
        return phase == Phase.WAITING_META
            || phase == Phase.META_COMMITTED
            || phase == Phase.META_OPENED
    }

    /** Meta 等待窗口的超时需要单独抢占：fallback 已开始后不能再抢一次。 */
    @Synchronized
    fun claimFallbackOnTimeout(): Boolean {
        // Only one claim can win. If a failure already moved the phase to FALLBACK_TAKEN, this
        // returns false and onFailure is not called a second time. Here onFailure runs while the
        // lock is held.
        if (phase != Phase.WAITING_META) return false
        phase = Phase.FALLBACK_TAKEN
        cancelTimeout()
        onFailure()
        return true
    }

    // A commit in FALLBACK_TAKEN takes the show back from a fallback that has not yet called
    // claimFallbackStart. After FALLBACK_STARTED it returns false.
    @Synchronized
    fun onMetaShowCommitted(): Boolean {
        if (phase != Phase.WAITING_META && phase != Phase.FALLBACK_TAKEN) return false
        phase = Phase.META_COMMITTED
        cancelTimeout()
        return true
    }

    // An open may skip the commit and come straight from WAITING_META, but it is rejected after a
    // fallback claim. This method does not cancel the timeout; its callers do that when it returns
    // true.
    @Synchronized
    fun onMetaOpened(): Boolean {
        if (phase != Phase.WAITING_META && phase != Phase.META_COMMITTED) return false
        phase = Phase.META_OPENED
        return true
    }

    // This uses the same guard as the timeout claim but also records the failure. onFailure is
    // left to handleFailure, which calls it after the lock is released.
    @Synchronized
    private fun claimFallbackOnFailure(failure: MetaShowFallbackFailure): Boolean {
        if (phase != Phase.WAITING_META) return false
        pendingFailure = failure
        phase = Phase.FALLBACK_TAKEN
        cancelTimeout()
        return true
    }

    // The fallback must win this before showing MAX. It returns false if Meta committed or the
    // host cancelled in the meantime.
    @Synchronized
    fun claimFallbackStart(): Boolean {
        if (phase != Phase.FALLBACK_TAKEN) return false
        phase = Phase.FALLBACK_STARTED
        return true
    }

    // The failure is handed out only once: a second call, or any call outside the fallback phases,
    // returns null.
    @Synchronized
    fun takeFailure(): MetaShowFallbackFailure? {
        if (phase != Phase.FALLBACK_TAKEN && phase != Phase.FALLBACK_STARTED) return null
        val failure = pendingFailure
        pendingFailure = null
        return failure
    }

    // This maps the stored failure onto the matching delegate call. A null result reports
    // failToShow(defaultAdMark). The phase is not changed.
    fun dispatchPendingFailure(defaultAdMark: String?) {
        when (val failure = takeFailure()) {
            is MetaShowFallbackFailure.LoadError -> delegate?.loadErrorWithCode(failure.code, failure.adMark)
            is MetaShowFallbackFailure.ShowError -> delegate?.failToShow(failure.adMark)
            is MetaShowFallbackFailure.Closed -> delegate?.onAdClose(failure.adPlaySuccess, failure.adMark)
            null -> delegate?.failToShow(defaultAdMark)
        }
    }

    override fun loadSuccess() {
        if (canForwardMetaSetupEvent()) delegate?.loadSuccess()
    }

    // A load error only has an effect in WAITING_META. Later errors never reach the delegate
    // directly.
    override fun loadErrorWithCode(code: Int, adMark: String?) {
        if (AdLog.isDebuggable()) AdLog.d("muccc handleFailure loadErrorWithCode")
        handleFailure(MetaShowFallbackFailure.LoadError(code = code, adMark = adMark))
    }

    override fun earnedReward(adMark: String?, mediation: Int) {
        if (canForwardMetaPlaybackEvent()) delegate?.earnedReward(adMark, mediation)
    }

    // Only the first valid open is forwarded. A repeated open in META_OPENED fails onMetaOpened
    // and is dropped.
    override fun onAdOpened() {
        if (onMetaOpened()) {
            cancelTimeout()
            delegate?.onAdOpened()
        }
    }

    override fun onAdClose(adPlaySuccess: Boolean, adMark: String?) {
        // Meta 已提交/打开：所有 close（含 success=false）直接透传。
        if (canForwardMetaPlaybackEvent()) {
            delegate?.onAdClose(adPlaySuccess, adMark)
        } else {
            // 尚未进入播放阶段：
            // - close=true 且 onMetaOpened 成功迁移：视为成功播放，补发 close。
            // - close=false：按 fallback/失败语义处理。
            when {
                // In this branch, onMetaOpened can only succeed from WAITING_META. For example,
                // close(true) while waiting moves to META_OPENED and forwards close(true).
                // close(true) in FALLBACK_TAKEN matches neither case and is dropped.
                adPlaySuccess && onMetaOpened() -> {
                    cancelTimeout()
                    delegate?.onAdClose(true, adMark)
                }

                !adPlaySuccess -> {
                    if (AdLog.isDebuggable()) AdLog.d("muccc handleFailure onAdClose")
                    handleFailure(MetaShowFallbackFailure.Closed(adPlaySuccess = false, adMark = adMark))
                }
            }
        }
        if (AdLog.isDebuggable()) AdLog.d("muccc handleFailure onAdClose2")
    }

    override fun pendingShowCancelled(adMark: String?) {
        // This uses the same cancellation window as a rejected token. The delegate is told only
        // when this call made the transition, and only after the lock is released.
        val shouldNotify = synchronized(this) {
            if (phase != Phase.WAITING_META && phase != Phase.FALLBACK_TAKEN) {
                false
            } else {
                phase = Phase.HOST_CANCELLED
                pendingFailure = null
                true
            }
        }
        if (shouldNotify) {
            cancelTimeout()
            delegate?.pendingShowCancelled(adMark)
        }
    }

    override fun failToShow(adMark: String?) {
        if (AdLog.isDebuggable()) AdLog.d("muccc handleFailure failToShow")
        handleFailure(MetaShowFallbackFailure.ShowError(adMark = adMark))
    }

    override fun setWebCallback(callback: String?) {
        if (canForwardMetaSetupEvent()) delegate?.setWebCallback(callback)
    }

    override fun onAdRevenuePaid() {
        if (canForwardMetaPlaybackEvent()) delegate?.onAdRevenuePaid()
    }

    // onFailure runs outside the lock, and only for the single failure that won the claim.
    private fun handleFailure(failure: MetaShowFallbackFailure) {
        if (claimFallbackOnFailure(failure)) {
            onFailure()
        }
    }

    // The fallback path uses this to end the attempt at TERMINATED and drop any stored failure. A
    // second call returns false and notifies nobody.
    fun dispatchLoadError(code: Int, adMark: String?) {
        val shouldDispatch = synchronized(this) {
            if (phase != Phase.FALLBACK_TAKEN && phase != Phase.FALLBACK_STARTED) {
                false
            } else {
                pendingFailure = null
                phase = Phase.TERMINATED
                true
            }
        }
        if (AdLog.isDebuggable()) AdLog.d("muccc_Play ready reward shouldDispatch = $shouldDispatch  delegate = $delegate")

        if (shouldDispatch) {
            delegate?.loadErrorWithCode(code, adMark)
        }
    }
}
