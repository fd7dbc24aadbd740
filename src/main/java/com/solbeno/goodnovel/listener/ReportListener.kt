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

    /** The report dialog's actions: 0 is report, 1..3 the dialog's mode (hide comments, cancel hide, un-black). */
    fun onReport(type: Int)

    /** The author page dialog's report and block actions. */
    fun report()
    fun black()
}
