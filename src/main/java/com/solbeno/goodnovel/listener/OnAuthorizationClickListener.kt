/*
 * Callbacks for agreement and privacy links, cancel, confirm and show.
 */
package com.solbeno.goodnovel.listener

interface OnAuthorizationClickListener {
    fun onAgreementClick()
    fun onPrivacyClick()
    fun onCancel()
    fun onConfirm()
    fun onShow()
}
