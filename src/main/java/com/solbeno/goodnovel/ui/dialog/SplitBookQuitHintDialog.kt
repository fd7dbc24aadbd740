/*
 * Shows a centred hint dialog whose text is a formatted string resource with hintText inserted.
 * Only the cancel view gets a listener here. The cancel view, the back key and cancellation each
 * call Callback.onClose, and the first two then dismiss while the activity is alive.
 */
package com.solbeno.goodnovel.ui.dialog

import android.view.Gravity
import android.view.KeyEvent
import androidx.fragment.app.FragmentActivity
import com.solbeno.goodnovel.R
import com.solbeno.goodnovel.base.BaseAuthorizationDialog
import com.solbeno.goodnovel.databinding.DialogSplitBookQuitHintBinding
import com.solbeno.goodnovel.utils.ScreenUtils

class SplitBookQuitHintDialog(
    private val activity: FragmentActivity?,
    private val hintText:String?,
    private val callback: Callback?
) : BaseAuthorizationDialog(activity) {
    /** Told when the dialog is closed (cancel button, back or cancel). */
    interface Callback {
        fun onClose()
    }

    private val binding: DialogSplitBookQuitHintBinding? = DialogSplitBookQuitHintBinding.inflate(layoutInflater)

    init {
        binding?.root?.let { setContentView(it) }
    }

    override fun initFeatures() {
        val dialogWindow = window
        dialogWindow?.apply {
            setGravity(Gravity.CENTER)
            val params = attributes
            params.width = ScreenUtils.getDialogWidth(this)
            attributes = params
        }
    }

    override fun initViews() {
    }

    override fun initData() {
        // A null hintText is replaced before formatting, so the word "null" never appears in the
        // message. String.format here uses the default locale.
        val content = String.format(getContext().getString(R.string.str_split_hint6),hintText?:"")
        binding?.dialogContent?.text = content
    }

    override fun initListeners() {
        binding?.cancel?.setOnClickListener {
            // The callback runs before the alive check, so the close is still reported when the
            // activity is null or destroyed and dismiss is skipped.
            callback?.onClose()
            if(activity != null && !activity.isDestroyed)dismiss()
        }
        // dismiss() does not fire this listener, so the cancel-button path reports only once.
        setOnCancelListener { callback?.onClose() }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // A held key produces repeats with a repeatCount above zero, which fall through and return
        // false.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.repeatCount == 0) {
            callback?.onClose()
            if(activity != null && !activity.isDestroyed)dismiss()
            return true
        }
        return false
    }

}
