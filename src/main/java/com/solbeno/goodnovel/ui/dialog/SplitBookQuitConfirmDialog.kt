/*
 * Shows a centred, full-width confirmation dialog tied to SplitBookListActivity, with cancel and
 * confirm buttons and no data to bind. Both buttons go through SplitBookQuitConfirmClickListener
 * with an index. The back key and cancellation call QuitConfirmCallback.onClose.
 */
package com.solbeno.goodnovel.ui.dialog

import android.view.Gravity
import android.view.KeyEvent
import com.solbeno.goodnovel.base.BaseAuthorizationDialog
import com.solbeno.goodnovel.databinding.DialogSplitBookQuitConfirmBinding
import com.solbeno.goodnovel.ui.writer.SplitBookListActivity
import listeners.SplitBookQuitConfirmClickListener
import com.solbeno.goodnovel.utils.ScreenUtils
import writer.QuitConfirmCallback

class SplitBookQuitConfirmDialog(
    private val activity: SplitBookListActivity?,
    private val callback: QuitConfirmCallback?
) : BaseAuthorizationDialog(activity) {
    private val binding: DialogSplitBookQuitConfirmBinding? = DialogSplitBookQuitConfirmBinding.inflate(layoutInflater)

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
        // 0 marks cancel and 1 marks confirm, and the listener receives this dialog along with the
        // index.
        binding?.cancel?.setOnClickListener(SplitBookQuitConfirmClickListener(this,0))
        binding?.confirm?.setOnClickListener(SplitBookQuitConfirmClickListener(this,1))
        setOnCancelListener { callback?.onClose() }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.repeatCount == 0) {
            // The close is reported first, and dismiss follows only while the activity is non-null
            // and not destroyed. Repeated key events fall through and return false.
            callback?.onClose()
            if(activity != null && !activity.isDestroyed)dismiss()
            return true
        }
        return false
    }
}
