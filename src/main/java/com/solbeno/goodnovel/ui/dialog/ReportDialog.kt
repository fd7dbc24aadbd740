/*
 * Shows a bottom sheet of report and hide-comment actions, with the visible rows chosen by an
 * integer mode given at construction. initView binds the four views. setListener wires them so
 * each action first dismisses the sheet and then calls ReportListener.onReport, and setProperty
 * pins the window to the bottom. The report row always reports 0, while the second action row
 * reports the mode itself, so the listener tells the actions apart by that number.
 */
package com.solbeno.goodnovel.ui.dialog

import android.app.Activity
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.solbeno.goodnovel.R
import com.solbeno.goodnovel.base.BaseDialog
import com.solbeno.goodnovel.listener.ReportListener
import com.solbeno.goodnovel.utils.DeviceUtils

class ReportDialog(
    private val mode: Int,
    context: Activity,
    private val reportListener: ReportListener
) : BaseDialog(context) {
    /**
     * Each view stays null until initView binds it, and every use goes through ?., so an unbound
     * view is skipped without error.
     */
    private var reportView: TextView? = null
    private var cancelView: TextView? = null
    private var dividerView: ImageView? = null
    private var hideCommentsView: TextView? = null

    init {
        setContentView(R.layout.dialog_report)

        // Mode 0 shows only report and cancel, and mode 1 adds the hide row below a divider. Modes
        // 2 and 3 drop report and the divider and only relabel the hide row. Any other value
        // leaves the layout's own visibility untouched.
        if (mode == 0) {
            reportView?.visibility = View.VISIBLE
            cancelView?.visibility = View.VISIBLE
            dividerView?.visibility = View.GONE
            hideCommentsView?.visibility = View.GONE
        } else if (mode == 1) {
            reportView?.visibility = View.VISIBLE
            cancelView?.visibility = View.VISIBLE
            dividerView?.visibility = View.VISIBLE
            hideCommentsView?.visibility = View.VISIBLE
            hideCommentsView?.setText(R.string.str_hide_comments)
        } else if (mode == 2) {
            cancelView?.visibility = View.VISIBLE
            hideCommentsView?.visibility = View.VISIBLE
            reportView?.visibility = View.GONE
            dividerView?.visibility = View.GONE
            hideCommentsView?.setText(R.string.str_cancel_hide_comments)
        } else if (mode == 3) {
            cancelView?.visibility = View.VISIBLE
            hideCommentsView?.visibility = View.VISIBLE
            reportView?.visibility = View.GONE
            dividerView?.visibility = View.GONE
            hideCommentsView?.setText(R.string.str_un_black)
        }
    }

    override fun initData() {
    }

    override fun initView() {
        reportView = findViewById(R.id.tv_report)
        cancelView = findViewById(R.id.tv_cancel)
        dividerView = findViewById(R.id.img_line)
        hideCommentsView = findViewById(R.id.tv_hide_comments)
    }

    override fun setListener() {
        // Listeners are attached through ?., so initView must have bound the views first or no
        // clicks are wired.
        cancelView?.setOnClickListener {
            dismiss()
        }
        reportView?.setOnClickListener {
            // The sheet is dismissed before the callback, so it is already closing when the
            // listener runs.
            dismiss()
            reportListener.onReport(0)
        }
        hideCommentsView?.setOnClickListener {
            dismiss()
            // Sends the mode through, such as 1 for hiding comments or 3 for the unblock label.
            // Mode 0 sets this row GONE, which leaves onReport(0) to the report row.
            reportListener.onReport(mode)
        }
    }

    override fun setProperty() {
        val window = window
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            val params = window.attributes
            // The width comes from DeviceUtils rather than the layout.
            params.width = DeviceUtils.getWidthReturnInt()
            window.attributes = params
        }
    }

}
