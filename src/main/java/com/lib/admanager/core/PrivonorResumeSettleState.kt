/*
 * After cancelAsSecondaryJump, settle does nothing, so close is never notified; otherwise settle
 * resets the open state and notifies only if allowed.
 */
package com.lib.admanager.core

internal class PrivonorResumeSettleState(
    private val resetOpenState: () -> Unit,
) {
    private var hasCancel = false

    fun cancelAsSecondaryJump() {
        hasCancel = true
        resetOpenState()
    }

    fun settle(canNotifyClose: Boolean, notifyClose: () -> Unit) {
        if (hasCancel) {
            return
        }
        resetOpenState()
        if (canNotifyClose) {
            notifyClose()
        }
    }
}
