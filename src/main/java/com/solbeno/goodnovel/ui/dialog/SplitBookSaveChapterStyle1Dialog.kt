/*
 * Shows a centred, full-width save-chapter prompt with cancel and confirm buttons and nothing to
 * bind. Both buttons route through SaveChapterStyle1ClickListener with an index. The back key or a
 * cancel reports SaveChapterStyle1Callback.onClose.
 */
package com.solbeno.goodnovel.ui.dialog

import android.app.Activity
import android.view.Gravity
import android.view.KeyEvent
import com.solbeno.goodnovel.base.BaseAuthorizationDialog
import com.solbeno.goodnovel.databinding.DialogSplitBookSaveChapterStyle1Binding
import common.SaveChapterStyle1Callback
import listeners.SaveChapterStyle1ClickListener
import com.solbeno.goodnovel.utils.ScreenUtils

class SplitBookSaveChapterStyle1Dialog(
    private val activity: Activity?,
    private val callback: SaveChapterStyle1Callback?
) : BaseAuthorizationDialog(activity) {
    /**
     * It is inflated before the init block runs, which is what lets the init block set it as
     * content.
     */
    private val binding: DialogSplitBookSaveChapterStyle1Binding? = DialogSplitBookSaveChapterStyle1Binding.inflate(layoutInflater)

    init {
        binding?.root?.let { setContentView(it) }
    }

    override fun setWindowLayout() {
        val dialogWindow = window
        dialogWindow?.apply {
            setGravity(Gravity.CENTER)
            val params = attributes
            params.width = ScreenUtils.getWindowWidth(this)
            attributes = params
        }
    }

    override fun initViews() {
    }

    override fun bindData() {
    }

    override fun bindListeners() {
        // Index 0 is cancel and 1 is confirm, and the listener also receives this dialog.
        binding?.cancel?.setOnClickListener(SaveChapterStyle1ClickListener(this,0))
        binding?.confirm?.setOnClickListener(SaveChapterStyle1ClickListener(this,1))
        setOnCancelListener { callback?.onClose() }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.repeatCount == 0) {
            // Back is consumed on the first press, and the close is reported even when the
            // activity is gone and dismiss is skipped.
            callback?.onClose()
            if(activity != null && !activity.isDestroyed)dismiss()
            return true
        }
        return false
    }
}
