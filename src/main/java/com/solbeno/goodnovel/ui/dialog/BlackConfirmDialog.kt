/*
 * Asks the user to confirm blocking someone whose name is written into both the title and the
 * hint. Text is filled in during construction, while setupViews stores the view references and
 * styles them, and bindListeners attaches click handlers. The window is centered with the shared
 * dialog width.
 */
package com.solbeno.goodnovel.ui.dialog

import android.app.Activity
import android.view.Gravity
import android.view.WindowManager
import android.widget.TextView
import com.solbeno.goodnovel.R
import com.solbeno.goodnovel.base.BaseDialog
import com.solbeno.goodnovel.utils.ScreenUtils
import listeners.BlackConfirmClickListener
import utils.ConfirmListener
import utils.ViewUtils

class BlackConfirmDialog(
    name: String,
    context: Activity,
    val confirmListener: ConfirmListener
) : BaseDialog(context) {

    var cancelView: TextView? = null
    var blockView: TextView? = null
    var blockTitleView: TextView? = null
    var blockHintView: TextView? = null

    /**
     * Holds the same Activity that was passed to the base class as context.
     */
    val activity: Activity

    /**
     * The view fields are only assigned in setupViews. The blocks below look the views up
     * directly when those fields are not yet set by this point.
     */
    init {
        setContentView(R.layout.dialog_black_confirm)
        activity = context

        (blockTitleView ?: findViewById<TextView>(R.id.block_title))?.let {
            val format =
                (this.context.getString(R.string.str_block_title))
            // The title template receives the name once.
            it.text = java.lang.String.format(format, "${name}")
        }

        (blockHintView ?: findViewById<TextView>(R.id.block_hint))?.let {
            val format =
                (this.context.getString(R.string.str_block_hint))
            // The hint template receives the same name for two placeholders.
            it.text = java.lang.String.format(format, "${name}", "${name}")
        }
    }

    override fun updateContent() {
    }

    /**
     * Styling runs on the fields, so a view missing from the layout stays null and is handed to
     * ViewUtils as null.
     */
    override fun setupViews() {
        blockView = findViewById<TextView>(R.id.block)
        cancelView = findViewById<TextView>(R.id.cancel)
        blockTitleView = findViewById<TextView>(R.id.block_title)
        blockHintView = findViewById<TextView>(R.id.block_hint)

        ViewUtils.applyHeadlineStyle(blockTitleView)
        ViewUtils.applyBodyStyle(blockHintView)
        ViewUtils.applyButtonStyle(cancelView)
        ViewUtils.applyButtonStyle(blockView)
    }

    override fun bindListeners() {
        // Both buttons share one listener class; 0 marks cancel and 1 marks block.
        cancelView?.setOnClickListener(
            BlackConfirmClickListener(this, 0)
        )

        blockView?.setOnClickListener(
            BlackConfirmClickListener(this, 1)
        )
    }

    override fun configureWindow() {
        val window = getWindow()
        if (window != null) {
            window.setGravity(Gravity.CENTER);
            val params: WindowManager.LayoutParams = window.attributes
            params.width = ScreenUtils.getDialogWidth(window)
            window.setAttributes(params)
        }
    }
}
