/*
 * Shows a centred, full-width dialog with a cover image and close and confirm views. The image is
 * loaded only once the activity is known to be usable. Both views share
 * FirstAdUnlockClickListener, told apart by index, while the back key and cancellation report
 * through RecommendCallback.onClose.
 */
package com.solbeno.goodnovel.ui.dialog

import android.app.Activity
import android.view.Gravity
import android.view.KeyEvent
import com.solbeno.goodnovel.base.BaseAuthorizationDialog
import com.solbeno.goodnovel.databinding.DialogShowFirstAdUnlockBinding
import recommend.RecommendCallback
import listeners.FirstAdUnlockClickListener
import utils.DensityUtils
import utils.ImageLoader
import com.solbeno.goodnovel.utils.ScreenUtils

class ShowFirstAdUnlockDialog(
    private val activity: Activity?,
    private val coverUrl: String?,
    private val callback: RecommendCallback?
) : BaseAuthorizationDialog(activity) {
    private val binding: DialogShowFirstAdUnlockBinding? = DialogShowFirstAdUnlockBinding.inflate(layoutInflater)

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
        // Returns early when activity is null or DensityUtils.isActivityFinishing reports true, so
        // no image load is started and the cover view stays as laid out.
        if(activity == null || DensityUtils.isActivityFinishing(activity))return
        ImageLoader.with(activity).load(coverUrl,binding?.imgCover)
    }


    override fun bindListeners() {
        // Index 0 marks close and 1 marks confirm for the shared listener, which also receives
        // this dialog.
        binding?.dialogClose?.setOnClickListener(FirstAdUnlockClickListener(this, 0))
        binding?.imgConfirm?.setOnClickListener(FirstAdUnlockClickListener(this, 1))
        setOnCancelListener {
            callback?.onClose()
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.repeatCount == 0) {
            // Only the first key-down of a press is handled. The callback runs before the alive
            // check, so it fires even when dismiss is skipped.
            callback?.onClose()
            if (activity != null && !activity.isDestroyed) dismiss()
            return true
        }
        return false
    }
}
