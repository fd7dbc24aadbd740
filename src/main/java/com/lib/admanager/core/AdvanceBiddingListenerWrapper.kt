/*
 * Wraps a caller's listener so every ad event still reaches it, while fail-to-show, load-error,
 * close and pending-cancel events also report the end of a bidding cycle to the helper. Each such
 * report hands over the shared terminal flag, position key, play token and played-winner owner.
 * Only a close passes its real play-success value; the other three pass false. The helper is
 * called before the delegate hears the event.
 */
package com.lib.admanager.core

import com.lib.admanager.model.AdPositionKey
import com.lib.admanager.model.AdWinner
import java.util.concurrent.atomic.AtomicBoolean
import com.solbeno.goodnovel.max.MaxAdUtilListener

/** Decorates caller [MaxAdUtilListener] and wires terminal callbacks for bidding cycles. */
internal class AdvanceBiddingListenerWrapper(
    private val playedWinnerOwner: PlayedWinnerOwner,
    private val delegate: MaxAdUtilListener?,
    private val terminalHandled: AtomicBoolean,
    private val helper: PreloadMaxInterAdHelper,
    private val positionKey: AdPositionKey,
    private val playToken: Int,
) : MaxAdUtilListener, PlayedWinnerAware {

    override fun earnedReward(adMark: String?, mediation: Int) {
        delegate?.earnedReward(adMark, mediation)
    }

    override fun failToShow(adMark: String?) {
        // The shared flag is passed along, not checked here, so this wrapper reports every
        // terminal event it receives.
        helper.handleAdvanceBiddingTerminal(
            terminalHandled, positionKey, playToken, playedWinnerOwner, false,
        )
        delegate?.failToShow(adMark)
    }

    override fun loadErrorWithCode(code: Int, adMark: String?) {
        helper.handleAdvanceBiddingTerminal(
            terminalHandled, positionKey, playToken, playedWinnerOwner, false,
        )
        delegate?.loadErrorWithCode(code, adMark)
    }

    override fun loadSuccess() {
        delegate?.loadSuccess()
    }

    override fun onAdClose(adPlaySuccess: Boolean, adMark: String?) {
        helper.handleAdvanceBiddingTerminal(
            terminalHandled, positionKey, playToken, playedWinnerOwner, adPlaySuccess,
        )
        delegate?.onAdClose(adPlaySuccess, adMark)
    }

    override fun onAdOpened() {
        delegate?.onAdOpened()
    }

    override fun onAdRevenuePaid() {
        delegate?.onAdRevenuePaid()
    }

    override fun pendingShowCancelled(adMark: String?) {
        // Unlike the other terminal events, a cancelled pending show is not forwarded to the
        // delegate.
        helper.handleAdvanceBiddingTerminal(
            terminalHandled, positionKey, playToken, playedWinnerOwner, false,
        )
    }

    override fun setWebCallback(callback: String?) {
        delegate?.setWebCallback(callback)
    }

    override fun updatePlayedWinner(winner: AdWinner) {
        // The winner goes to the same owner that each terminal report passes to the helper; the
        // delegate is never told.
        playedWinnerOwner.update(winner)
    }
}
