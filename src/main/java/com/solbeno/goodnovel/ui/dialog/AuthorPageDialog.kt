/*
 * Shows a bottom sheet with a block or follow action, an optional report action and a cancel
 * button, configured by the type passed at construction. The view fields are bound in initView,
 * the click handlers in setListener and the width and gravity in setProperty. Each action button
 * forwards to the ReportListener and then dismisses the dialog.
 */
package com.solbeno.goodnovel.ui.dialog

import android.app.Activity
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.solbeno.goodnovel.R
import com.solbeno.goodnovel.base.BaseDialog
import com.solbeno.goodnovel.listener.ReportListener
import com.solbeno.goodnovel.utils.TextViewUtils
import com.solbeno.goodnovel.utils.DeviceUtils

class AuthorPageDialog(
    type: Int,
    private val activity: Activity,
    val reportListener: ReportListener
) : BaseDialog(activity) {
    /**
     * These start as null and are filled by findViewById in initView, so every later access goes
     * through a safe call.
     */
    var reportView: TextView? = null
    var cancelView: TextView? = null
    var blackView: TextView? = null
    var lineView: View? = null

    companion object {
        /**
         * The value 0 selects the branch in init that shows block and cancel only, with the
         * un-black label.
         */
        const val DEFAULT_TYPE: Int = 0
    }

    init {
        setContentView(R.layout.dialog_author_page)
        // Types 0 and 1 hide the report button and divider, while 2 and 3 show them. The label is
        // un-black for 0 and 2, un-follow for 1 and black for 3. Any other type changes nothing,
        // so the layout's own visibility and text stay in place.
        when (type) {
            0 -> {
                blackView?.visibility = View.VISIBLE
                cancelView?.visibility = View.VISIBLE
                reportView?.visibility = View.GONE
                lineView?.visibility = View.GONE
                blackView?.setText(R.string.str_un_black)
            }
            1 -> {
                blackView?.visibility = View.VISIBLE
                cancelView?.visibility = View.VISIBLE
                reportView?.visibility = View.GONE
                lineView?.visibility = View.GONE
                blackView?.setText(R.string.str_un_follow)
            }
            2 -> {
                blackView?.visibility = View.VISIBLE
                cancelView?.visibility = View.VISIBLE
                reportView?.visibility = View.VISIBLE
                lineView?.visibility = View.VISIBLE
                blackView?.setText(R.string.str_un_black)
            }
            3 -> {
                blackView?.visibility = View.VISIBLE
                cancelView?.visibility = View.VISIBLE
                reportView?.visibility = View.VISIBLE
                lineView?.visibility = View.VISIBLE
                blackView?.setText(R.string.str_black)
            }
        }
    }

    override fun initData() {

    }

    override fun initView() {
        reportView = findViewById(R.id.tv_report)
        cancelView = findViewById(R.id.tv_cancel)
        lineView = findViewById(R.id.v_line)
        blackView = findViewById(R.id.tv_black)
        TextViewUtils.setPopRegularStyle(reportView)
        TextViewUtils.setPopRegularStyle(blackView)
        TextViewUtils.setPopRegularStyle(cancelView)
    }

    override fun setListener() {
        // Cancel only dismisses, while the other two buttons call the listener first and then
        // dismiss.
        cancelView?.setOnClickListener {
            dismiss()
        }
        reportView?.setOnClickListener {
            reportListener.report()
            dismiss()
        }
        // This calls black() whatever label init gave the button, so type 1's un-follow label also
        // routes here.
        blackView?.setOnClickListener {
            reportListener.black()
            dismiss()
        }
    }

    override fun setProperty() {
        window?.let {
            // The sheet is anchored to the bottom and stretched to the device width returned by
            // DeviceUtils.
            it.setGravity(Gravity.BOTTOM)
            val params = it.attributes
            params.width = DeviceUtils.getWidthReturnInt()
            it.attributes = params
        }
    }
}
