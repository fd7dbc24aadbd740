package com.solbeno.goodnovel.listener

/**
 * Callbacks for submitting, picking a reason or an image, cancelling and confirming.
 */
interface ReportListener {
    fun onSubmit()
    fun onReasonClick()
    fun onSelectImage()
    fun cancel()
    fun onConfirm()
}
