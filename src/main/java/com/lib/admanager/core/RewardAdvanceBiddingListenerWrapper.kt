/*
 * Sits between the MAX reward-ad callbacks and an optional delegate listener for one play of a
 * preloaded winner. Pure events (reward, load success, open, revenue, web callback) go straight to
 * the delegate. End events (show failure, load error, close, cancelled pending show) first call
 * PreloadMaxRewardAdHelper.handleTerminal with the same winner, helper, shared terminalHandled
 * flag, position key, play token and owner, and only then reach the delegate.
 */
package com.lib.admanager.core

import ads.FullscreenAdManager
import com.lib.admanager.model.AdPositionKey
import com.lib.admanager.model.AdWinner
import java.util.concurrent.atomic.AtomicBoolean
import com.solbeno.goodnovel.max.MaxAdUtilListener
import com.solbeno.goodnovel.max.PreloadMaxRewardAdHelper

internal class RewardAdvanceBiddingListenerWrapper(
    private val playedWinnerOwner: PlayedWinnerOwner,
    private val delegate: MaxAdUtilListener?,
    private val playedWinner: AdWinner,
    private val helper: PreloadMaxRewardAdHelper,
    private val terminalHandled: AtomicBoolean,
    private val positionKey: AdPositionKey,
    private val playToken: Int,
) : MaxAdUtilListener, PlayedWinnerAware {
    override fun earnedReward(adMark: String?, mediationPlatform: Int) {
        delegate?.earnedReward(adMark, mediationPlatform)
    }

    /**
     * Runs handleTerminal without retry before the delegate hears of the failure.
     */
    override fun failToShow(adMark: String?) {
        PreloadMaxRewardAdHelper.handleTerminal(
            playedWinner = playedWinner,
            helper = helper,
            terminalHandled = terminalHandled,
            positionKey = positionKey,
            playToken = playToken,
            owner = playedWinnerOwner,
            retry = false,
        )
        delegate?.failToShow(adMark)
    }

    /**
     * Only the owner sees the new winner; the playedWinner passed to handleTerminal stays the one
     * given at construction.
     */
    override fun updatePlayedWinner(winner: AdWinner) = playedWinnerOwner.update(winner)

    override fun loadErrorWithCode(code: Int, adMark: String?) {
        // While a fullscreen ad is showing, the load error is dropped whole: neither
        // handleTerminal nor the delegate sees it.
        if (FullscreenAdManager.getInstance().isShowing()) {
            return
        }
        // Only this path passes updateAdLaunchStatus = false.
        PreloadMaxRewardAdHelper.handleTerminal(
            playedWinner = playedWinner,
            helper = helper,
            terminalHandled = terminalHandled,
            positionKey = positionKey,
            playToken = playToken,
            owner = playedWinnerOwner,
            retry = false,
            updateAdLaunchStatus = false,
        )
        delegate?.loadErrorWithCode(code, adMark)
    }

    override fun loadSuccess() {
        delegate?.loadSuccess()
    }

    override fun onAdClose(adPlaySuccess: Boolean, adMark: String?) {
        // retry follows adPlaySuccess, so it is true only when the ad played through.
        PreloadMaxRewardAdHelper.handleTerminal(
            playedWinner = playedWinner,
            helper = helper,
            terminalHandled = terminalHandled,
            positionKey = positionKey,
            playToken = playToken,
            owner = playedWinnerOwner,
            retry = adPlaySuccess,
        )
        delegate?.onAdClose(adPlaySuccess, adMark)
    }

    override fun onAdOpened() {
        delegate?.onAdOpened()
    }

    override fun onAdRevenuePaid() {
        delegate?.onAdRevenuePaid()
    }

    /**
     * Unlike the other end events, this one is not forwarded to the delegate.
     */
    override fun pendingShowCancelled(adMark: String?) {
        PreloadMaxRewardAdHelper.handleTerminal(
            playedWinner = playedWinner,
            helper = helper,
            terminalHandled = terminalHandled,
            positionKey = positionKey,
            playToken = playToken,
            owner = playedWinnerOwner,
            retry = false,
        )
    }

    override fun setWebCallback(webCallback: String?) {
        delegate?.setWebCallback(webCallback)
    }
}
