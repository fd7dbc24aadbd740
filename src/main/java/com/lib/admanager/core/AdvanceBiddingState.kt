/*
 * Tracks a generation counter, the token of an ad play in progress, and a locked bidding winner,
 * and every public method synchronizes on the instance. A selection request carries the generation
 * it was issued under, and lock or markSelectionStarted accept it only if no play is running and
 * no event has bumped the generation since. Taking the winner for a click bumps the generation and
 * uses it as the play token. The play stays owned until something bumps the generation again.
 * Terminal, configuration and scene events clear the winner and may return a new selection
 * request.
 */
package com.lib.admanager.core

import com.lib.admanager.model.AdvanceBiddingLockedPlay
import com.lib.admanager.model.AdvanceBiddingSelectionRequest
import com.lib.admanager.model.AdvanceBiddingTerminalAction
import com.lib.ads.utils.AdLog

internal class AdvanceBiddingState<T> {
    private companion object {

        /**
         * Delay on selection requests issued after a play ends while enabled, or after a
         * configuration change while idle.
         */
        const val POST_PLAY_SELECTION_DELAY_MS = 2000L

        /**
         * Scene entry asks for selection at once, but with waitForQuotes set.
         */
        const val SCENE_ENTER_SELECTION_DELAY_MS = 0L
    }

    /**
     * Only ever incremented, by each event that should make earlier selection results stale.
     */
    private var generation = 0
    /**
     * Null when no play runs; otherwise the generation value at the moment the play began.
     */
    private var currentPlayToken: Int? = null
    private var lockedWinner: T? = null
    /**
     * Holds the delay of the last selection request issued, and is null when none is pending.
     */
    private var pendingSelectionDelayMillis: Long? = null


    /**
     * Not synchronized itself, but it is only called from synchronized methods, so the token write
     * happens under the lock.
     */
    private fun beginPlay(): Int {
        currentPlayToken = generation
        return generation
    }

    @Synchronized
    fun beginComparedPlay(): Int? {
        // The bump comes first, so an in-flight selection is invalidated and the fresh value
        // becomes the token: generation 5 gives play token 6.
        generation++
        lockedWinner = null
        if (AdLog.isDebuggable()) {
            AdLog.d("muccc  advanceEnabled   lockedWinner null 5")
        }
        pendingSelectionDelayMillis = null
        return beginPlay()
    }

    @Synchronized
    fun cancelActivePlay(): Boolean {
        // Returns false with no state change when nothing is playing, so callers can tell whether
        // a play was really cancelled.
        if (currentPlayToken == null) {
            return false
        }

        generation++
        currentPlayToken = null
        lockedWinner = null
        if (AdLog.isDebuggable()) {
            AdLog.d("muccc  advanceEnabled   lockedWinner null 6")
        }
        pendingSelectionDelayMillis = null
        return true
    }

    @Synchronized
    fun cancelPlay(playToken: Int) {
        if (currentPlayToken == playToken) {
            currentPlayToken = null
        }
    }

    @Synchronized
    fun cancelStalePlay(playToken: Int): Boolean {
        if (currentPlayToken == null || currentPlayToken != playToken) {
            return false
        }
        if (generation == playToken) {
            return false
        }

        currentPlayToken = null
        return true
    }


    @Synchronized
    fun hasActivePlay(): Boolean = currentPlayToken != null

    /**
     * False when no winner is locked, whatever the predicate.
     */
    @Synchronized
    fun hasLockedWinner(predicate: (T) -> Boolean): Boolean =
        lockedWinner?.let(predicate) == true

    /**
     * Does what cancelActivePlay does, but unconditionally and with no result.
     */
    @Synchronized
    fun invalidate() {
        generation++
        currentPlayToken = null
        lockedWinner = null
        if (AdLog.isDebuggable()) {
            AdLog.d("muccc  advanceEnabled   lockedWinner null 8")
        }
        pendingSelectionDelayMillis = null
    }

    @Synchronized
    fun isCurrentSelection(requestGeneration: Int): Boolean =
        requestGeneration == generation && currentPlayToken == null


    /**
     * Rejects a winner from an outdated selection or one arriving during a play; an accepted
     * winner also clears the pending delay, since that selection is done.
     */
    @Synchronized
    fun lock(
        requestGeneration: Int,
        winner: T
    ): Boolean {
        if (AdLog.isDebuggable()) {
            AdLog.d("muccc  advanceEnabled = $42  ${requestGeneration != generation}  ${currentPlayToken != null} ")
        }
        if (requestGeneration != generation || currentPlayToken != null) {
            return false
        }

        pendingSelectionDelayMillis = null
        lockedWinner = winner
        if (AdLog.isDebuggable()) {
            AdLog.d("muccc  advanceEnabled = $42-1  lockedWinner = $lockedWinner this = $this")
        }
        return true
    }

    /**
     * Makes the same check as lock but changes nothing.
     */
    @Synchronized
    fun markSelectionStarted(requestGeneration: Int): Boolean {
        if (requestGeneration != generation || currentPlayToken != null) {
            return false
        }
        return true
    }

    /**
     * Ignores terminal events for a play that isn't current. Otherwise it ends the play and bumps
     * the generation. When enabled, the returned action carries a request at the new generation
     * with a 2000 ms delay and no wait for quotes; when disabled, the action's request is null.
     */
    @Synchronized
    fun onAdTerminal(playToken: Int, enabled: Boolean): AdvanceBiddingTerminalAction? {
        if (currentPlayToken == null || currentPlayToken != playToken) {
            return null
        }

        currentPlayToken = null
        generation++
        lockedWinner = null
        if (AdLog.isDebuggable()) {
            AdLog.d("muccc  advanceEnabled   lockedWinner null 7")
        }
        val delay = if (enabled) POST_PLAY_SELECTION_DELAY_MS else null
        pendingSelectionDelayMillis = delay
        return AdvanceBiddingTerminalAction(
            selectionRequest = delay?.let {
                AdvanceBiddingSelectionRequest(
                    generation = generation,
                    delayMillis = it,
                    waitForQuotes = false
                )
            }
        )
    }

    /**
     * Always drops the winner. A request is returned only when enabled and idle; a running play's
     * terminal event can issue its own request.
     */
    @Synchronized
    fun onConfigurationChanged(enabled: Boolean): AdvanceBiddingSelectionRequest? {
        generation++
        lockedWinner = null
        if (AdLog.isDebuggable()) {
            AdLog.d("muccc  advanceEnabled   lockedWinner null 2")
        }

        return if (!enabled || currentPlayToken != null) {
            pendingSelectionDelayMillis = null
            null
        } else {
            pendingSelectionDelayMillis = POST_PLAY_SELECTION_DELAY_MS
            AdvanceBiddingSelectionRequest(
                generation = generation,
                delayMillis = POST_PLAY_SELECTION_DELAY_MS,
                waitForQuotes = false
            )
        }
    }

    /**
     * When enabled and canReuseWinner accepts the locked winner (the default accepts any), the
     * winner is kept and the generation is left unchanged. Otherwise the generation is bumped and
     * the winner dropped. A zero-delay request with waitForQuotes is returned only if enabled and
     * no play is running.
     */
    @Synchronized
    fun onSceneEnter(
        enabled: Boolean,
        canReuseWinner: (T) -> Boolean = { true },
    ): AdvanceBiddingSelectionRequest? {
        val existingWinner = lockedWinner
        if (enabled && existingWinner != null && canReuseWinner(existingWinner)) {
            pendingSelectionDelayMillis = null
            return null
        }

        generation++
        lockedWinner = null
        if (AdLog.isDebuggable()) {
            AdLog.d("muccc  advanceEnabled   lockedWinner null 1")
        }

        if (currentPlayToken != null) {
            pendingSelectionDelayMillis = null
            return null
        }

        val delay = if (enabled) SCENE_ENTER_SELECTION_DELAY_MS else null
        pendingSelectionDelayMillis = delay
        return delay?.let {
            AdvanceBiddingSelectionRequest(
                generation = generation,
                delayMillis = it,
                waitForQuotes = true
            )
        }
    }

    /**
     * False as soon as anything bumps the generation after the play began, even though the token
     * remains; cancelStalePlay clears that case.
     */
    @Synchronized
    fun ownsPlay(playToken: Int): Boolean =
        currentPlayToken != null && currentPlayToken == playToken && generation == playToken


    /**
     * Hands over the winner and starts a play in one step, so ownsPlay holds for the returned
     * token. Any current token is replaced by the new one.
     */
    @Synchronized
    fun takeLockedForClick(): AdvanceBiddingLockedPlay<T>? {
        if (AdLog.isDebuggable()) {
            AdLog.d("muccc  advanceEnabled = $30   currentPlayToken = $currentPlayToken")
        }
        if (AdLog.isDebuggable()) {
            AdLog.d("muccc  advanceEnabled = $30   lockedWinnerNull = ${lockedWinner == null}")
        }
        val winner = lockedWinner ?: return null
        lockedWinner = null
        if (AdLog.isDebuggable()) {
            AdLog.d("muccc  advanceEnabled   lockedWinner null 3")
        }
        generation++
        pendingSelectionDelayMillis = null
        return AdvanceBiddingLockedPlay(
            winner = winner,
            playToken = beginPlay()
        )
    }

    /**
     * Returns null during a play, with no winner, or when the predicate rejects the winner, which
     * then stays locked. It does not bump the generation or start a play.
     */
    @Synchronized
    fun takeLockedForTransfer(canReuseWinner: (T) -> Boolean): T? {
        if (currentPlayToken != null) {
            return null
        }
        val winner = lockedWinner ?: return null
        if (!canReuseWinner(winner)) {
            return null
        }
        lockedWinner = null
        if (AdLog.isDebuggable()) {
            AdLog.d("muccc  advanceEnabled   lockedWinner null 4")
        }
        return winner
    }

    @Synchronized
    fun testLocked() {
        if (AdLog.isDebuggable()) {
            AdLog.d("muccc  advanceEnabled   lockedWinner null 9 lockedWinner = $lockedWinner this = $this")
        }
    }
}
