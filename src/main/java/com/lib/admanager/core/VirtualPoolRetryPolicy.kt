/*
 * Turns one failure of a unit into a new failure count and one of three actions: retry the same
 * unit, fuse it and move on, or just move on.
 */
package com.lib.admanager.core

import com.lib.admanager.model.VirtualPoolFailureAction
import com.lib.admanager.model.VirtualPoolFailureDecision

internal object VirtualPoolRetryPolicy {
    /**
     * A non-negative [fuseTimes] bounds same-unit retries before the unit is
     * fused; -1 disables unit fusing entirely.
     */
    fun onFailure(
        previousFailedTimes: Int?,
        fuseTimes: Int,
    ): VirtualPoolFailureDecision {
        if (fuseTimes == -1) {
            return VirtualPoolFailureDecision(
                failedTimes = -1,
                action = VirtualPoolFailureAction.CONTINUE_NEXT,
            )
        }
        // With fuseTimes 2, counts go null→0, 0→1 and 1→2 with retries, then 2→3 fuses and resets
        // the count to -1; any negative value other than -1 fuses on the first failure.
        val failedTimes = (previousFailedTimes ?: -1) + 1
        return if (failedTimes <= fuseTimes) {
            VirtualPoolFailureDecision(
                failedTimes = failedTimes,
                action = VirtualPoolFailureAction.RETRY_CURRENT,
            )
        } else {
            VirtualPoolFailureDecision(
                failedTimes = -1,
                action = VirtualPoolFailureAction.FUSE_AND_CONTINUE,
            )
        }
    }
}
