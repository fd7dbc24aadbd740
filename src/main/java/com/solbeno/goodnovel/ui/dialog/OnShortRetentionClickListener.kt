/*
 * Declares a listener interface of four no-argument callbacks: dismiss, cancel, confirm and show.
 */
package com.solbeno.goodnovel.ui.dialog

interface OnShortRetentionClickListener {

    fun onDismiss()
    fun onCancel()

    fun onConfirm()
    fun onShow()
}
