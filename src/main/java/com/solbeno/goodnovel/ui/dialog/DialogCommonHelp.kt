package com.solbeno.goodnovel.ui.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.widget.ImageView
import android.widget.TextView
import clicks.ActivityClickListener
import com.solbeno.goodnovel.R
import com.solbeno.goodnovel.base.BaseDialog
import com.solbeno.goodnovel.utils.ScreenUtils
import utils.ViewUtils

class DialogCommonHelp(context: Context?, module: String?) : BaseDialog(context, module) {
    var titleView: TextView? = null
    var descView: TextView? = null
    var closeView: ImageView? = null

    /**
     * The layout is set in onCreate, after super.onCreate, not in the constructor, so views can
     * only be found from then on.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_common_help)
    }


    override fun updateContent() {

    }


    override fun setupViews() {
        titleView = findViewById(R.id.tvTitle)
        descView = findViewById(R.id.tvDesc)
        closeView = findViewById(R.id.ivClose)
        ViewUtils.applyTitleStyle(titleView)
        ViewUtils.applyBodyStyle(descView)
    }

    /**
     * Close is the only control that gets a listener here. 11 is the code handed to the shared
     * ActivityClickListener.
     */
    override fun bindListeners() {
        closeView?.setOnClickListener(
            ActivityClickListener(
                this,
                11
            )
        )
    }

    /**
     * Centered, with its width taken from ScreenUtils.getDialogWidth. Height stays as the layout
     * defines it.
     */
    override fun configureWindow() {
        val window = getWindow()
        if (window != null) {
            window.setGravity(Gravity.CENTER)
            val params = window.attributes
            params.width = ScreenUtils.getDialogWidth(window)
            window.attributes = params
        }
    }

}
