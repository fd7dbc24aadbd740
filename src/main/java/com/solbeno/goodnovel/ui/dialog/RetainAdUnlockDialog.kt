/*
 * Prompts the reader to watch ads to unlock a chapter, showing how many ads this step needs and
 * the progress through the total. initData picks a text size by language and fills the confirm
 * label from a singular or plural string resource. initListeners and onKeyDown send the close
 * button, the confirm button, cancellation and the back key to UnlockCallback. Each path calls the
 * callback first and dismisses only while the host activity is still alive.
 */
package com.solbeno.goodnovel.ui.dialog

import android.view.Gravity
import android.view.KeyEvent
import com.solbeno.goodnovel.R
import com.solbeno.goodnovel.base.BaseAuthorizationDialog
import com.solbeno.goodnovel.databinding.DialogRetainAdUnlockBinding
import com.solbeno.goodnovel.ui.order.WhiteUnlockChapterActivity
import com.solbeno.goodnovel.utils.DeviceUtils
import com.solbeno.goodnovel.utils.LanguageUtils

/**
 * 留存广告解锁弹窗
 * 显示广告解锁提示，用户可以选择观看广告或取消
 */
class RetainAdUnlockDialog(
    context: WhiteUnlockChapterActivity,
    private val currentCount: Int, // 当前观看广告的次数
    private val totalCount: Int, // 总共需要观看的广告次数
    private val adCount: Int, // 本次需要观看的广告数量
    private val unlockCallback: UnlockCallback? // 回调监听
) : BaseAuthorizationDialog(context) {

    /** Told when the user closes the dialog or chooses to watch the ad. */
    interface UnlockCallback {
        fun onCancel()
        fun onConfirm()
    }

    private val activity: WhiteUnlockChapterActivity? = context
    /**
     * Inflated with the dialog's own layoutInflater during construction, before init passes its
     * root to setContentView.
     */
    private val binding: DialogRetainAdUnlockBinding? = DialogRetainAdUnlockBinding.inflate(this.layoutInflater)

    init {
        binding?.root?.let { setContentView(it) }
    }

    override fun initViews() {
    }

    override fun initData() {
        val language = LanguageUtils.getCurrentLanguage()
        // English and Korean get 14sp, and every other language gets 13sp.
        if (language == "en") {
            binding?.confirmText?.textSize = 14f
        } else if (language == "ko") {
            binding?.confirmText?.textSize = 14f
        } else {
            binding?.confirmText?.textSize = 13f
        }
        
        // 构建(current/total)部分
        val sequenceText = buildString {
            // With currentCount 2 and totalCount 5, this builds "(2/5)".
            append("(")
            append(currentCount)
            append("/")
            append(totalCount)
            append(")")
        }
        
        // Only an adCount of exactly 1 picks the singular resource, and 0 or any larger count
        // takes the plural one. For example, adCount 3 formats the plural string with "3" and the
        // progress text.
        val adText = if (adCount == 1) {
            getContext().getString(R.string.str_unlock_chapter_watch_ad).format("${adCount}", sequenceText)
        } else {
            getContext().getString(R.string.str_unlock_chapter_watch_ads).format("${adCount}", sequenceText)
        }
        binding?.confirmText?.text = adText
    }

    override fun initListeners() {
        binding?.run {
            dialogClose.setOnClickListener {

                unlockCallback?.onCancel()
                // The callback fires before this check, so it runs even when the activity is null
                // or destroyed, and only the dismiss is skipped.
                if (activity == null || activity.isDestroyed) {
                    return@setOnClickListener
                }
                this@RetainAdUnlockDialog.dismiss()
            }

            confirmText.setOnClickListener {
                // 触发观看广告回调
                unlockCallback?.onConfirm()
                if (activity == null || activity.isDestroyed) {
                    return@setOnClickListener
                }
                dismiss()
            }
        }

        // Covers Dialog.cancel() paths, such as a touch outside when the dialog is cancelable. The
        // plain dismiss() calls above do not invoke this listener, so those paths don't send
        // onCancel twice.
        setOnCancelListener {
            unlockCallback?.onCancel()
        }
    }

    override fun initFeatures() {
        val window = window
        if (window != null) {
            window.setGravity(Gravity.CENTER);
            val params = window.attributes
            // Centred, with the width taken from DeviceUtils instead of the layout.
            params.width = DeviceUtils.getWidthReturnInt()
            window.attributes = params
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Only the first key-down of a back press is handled and consumed with true, and
            // auto-repeat events fall through to return false.
            if (event.repeatCount == 0) {
                // 返回键触发取消回调
                unlockCallback?.onCancel()
                if (activity != null && !activity.isDestroyed) {
                    dismiss()
                }

                return true
            }
        }
        return false
    }

}
