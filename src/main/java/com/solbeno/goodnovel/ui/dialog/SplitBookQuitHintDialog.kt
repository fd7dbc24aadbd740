package com.solbeno.goodnovel.ui.dialog

import android.view.Gravity
import android.view.KeyEvent
import androidx.fragment.app.FragmentActivity
import com.solbeno.goodnovel.R
import com.solbeno.goodnovel.base.BaseAuthorizationDialog
import com.solbeno.goodnovel.databinding.DialogSplitBookQuitHintBinding
import common.ActivityClickListener
import callback.DialogCallback
import com.solbeno.goodnovel.utils.ScreenUtils

class SplitBookQuitHintDialog(
    private val activity: FragmentActivity?,
    private val hintText:String?,
    private val callback:DialogCallback?
) : BaseAuthorizationDialog(activity) {
    private val binding: DialogSplitBookQuitHintBinding? = DialogSplitBookQuitHintBinding.inflate(layoutInflater)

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
        val content = String.format(context.getString(R.string.str_split_hint6),hintText?:"")
        binding?.dialogContent?.text = content
    }

    override fun bindListeners() {
        binding?.cancel?.setOnClickListener(ActivityClickListener(this,21))
        setOnCancelListener { callback?.onClose() }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.repeatCount == 0) {
            callback?.onClose()
            if(activity != null && !activity.isDestroyed)dismiss()
            return true
        }
        return false
    }

}
