/*
 * Tells the user that Facebook login is unavailable and offers account recovery or other sign-in
 * options. showRecoveryHint stores the listener, copies the config text into the bound views and
 * shows the dialog. Each of the three buttons routes through LoginHintClickListener with its own
 * index.
 */
package com.solbeno.goodnovel.ui.dialog

import android.app.Activity
import android.view.Gravity
import android.view.ViewGroup
import com.solbeno.goodnovel.base.BaseDialog
import com.solbeno.goodnovel.databinding.DialogFbLoginHintBinding
import com.solbeno.goodnovel.model.FbLoginRecoveryConfig
import listeners.LoginHintClickListener
import login.FbRecoveryListener

class DialogFBLoginHint(activity: Activity) : BaseDialog(activity) {

    val binding: DialogFbLoginHintBinding =
        DialogFbLoginHintBinding.inflate(layoutInflater)
    var recoveryListener: FbRecoveryListener? = null

    init {
        setContentView(binding.root)
        // Back presses and outside touches do not close the dialog, so the user leaves it only
        // through its buttons.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
    }

    override fun updateContent() {
    }

    override fun setupViews() {
    }

    override fun bindListeners() {
        // 关闭按钮
        binding.ivClose.setOnClickListener(
            LoginHintClickListener(this, 0)
        )

        // 恢复账号
        binding.btnRecover.setOnClickListener(
            LoginHintClickListener(this, 1)
        )

        // 其他方式登录
        binding.btnOtherOptions.setOnClickListener(
            LoginHintClickListener(this, 2)
        )
    }

    override fun configureWindow() {
        val window = window
        if (window != null) {
            window.setGravity(Gravity.CENTER)
            // The dialog spans the full screen width and is as tall as its content.
            window.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // 0.65 darkens the content behind the dialog to 65 percent dim.
            window.setDimAmount(0.65f)
        }
    }

    /**
     * The listener is stored before the config text is copied into the views, one field per view,
     * and then the dialog is shown.
     */
    fun showRecoveryHint(
        fbLoginRecoveryConfig: FbLoginRecoveryConfig,
        listener: FbRecoveryListener
    ) {
        this.recoveryListener = listener
        binding.tvTitle.text = fbLoginRecoveryConfig.unavailableTitle
        binding.tvDescription.text = fbLoginRecoveryConfig.unavailableBody
        binding.btnRecover.text = fbLoginRecoveryConfig.recoverText
        binding.btnOtherOptions.text = fbLoginRecoveryConfig.newOtherText
        show()
    }
}
