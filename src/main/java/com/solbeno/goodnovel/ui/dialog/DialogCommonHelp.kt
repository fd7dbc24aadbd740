/*
 * Shows a centered help dialog with a bold title, a regular-weight description and a close icon.
 * The layout is set in onCreate, the views are looked up and styled in initView, and tapping the
 * icon dismisses the dialog.
 */
package com.solbeno.goodnovel.ui.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.widget.ImageView
import android.widget.TextView
import com.solbeno.goodnovel.R
import com.solbeno.goodnovel.base.BaseDialog
import com.solbeno.goodnovel.utils.ScreenUtils
import com.solbeno.goodnovel.utils.TextViewUtils

class DialogCommonHelp(context: Context?, module: String?) : BaseDialog(context, module) {
    var titleView: TextView? = null
    var descView: TextView? = null
    var closeView: ImageView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // The layout must be in place before the view lookups in initView, because findViewById
        // returns null for views that have not been inflated yet.
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_common_help)
    }


    override fun initData() {

    }


    /**
     * The view fields are nullable, so a missing id leaves a field null and later safe calls skip
     * it.
     */
    override fun initView() {
        titleView = findViewById(R.id.tvTitle)
        descView = findViewById(R.id.tvDesc)
        closeView = findViewById(R.id.ivClose)
        TextViewUtils.setPopBoldStyle(titleView)
        TextViewUtils.setPopRegularStyle(descView)
    }

    /**
     * Close is the only control that gets a listener here; it closes the dialog.
     */
    override fun setListener() {
        closeView?.setOnClickListener { dismiss() }
    }

    override fun setProperty() {
        val window = getWindow()
        if (window != null) {
            window.setGravity(Gravity.CENTER)
            val params = window.attributes
            params.width = ScreenUtils.getDialogWidth(window)
            window.attributes = params
        }
    }

}
