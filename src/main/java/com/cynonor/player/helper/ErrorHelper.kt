/*
 * Starts an automatic retry for an error view: when a countdown of 10 ends, it clicks the view's
 * button, unless the user touches that button first.
 */
package com.cynonor.player.helper

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.solbeno.goodnovel.utils.LogUtils
import com.solbeno.goodnovel.utils.countDownCoroutine
import com.solbeno.goodnovel.view.StatusView
import kotlinx.coroutines.Job

object ErrorHelper {

    @SuppressLint("ClickableViewAccessibility")
    fun startRetryCountdown(view: View): Job {
        val tag = view.tag as String? ?: ""
        // For a StatusView, the click target is its inner set-button view; for any other view, it
        // is the view itself.
        val buttonView = if (view is StatusView) {
            view.getSetButtonView()
        } else view
        val job: Job = countDownCoroutine(
            10,
            scope = (view.context as AppCompatActivity).lifecycleScope,
            onEnd = {
                buttonView?.performClick()
                LogUtils.d("ErrorHelper retryAfter10s from:${tag}")
            }
        )
        // 用户触摸按钮时取消自动重试
        buttonView?.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                job.cancel()
            }
            // Returning false leaves the touch unconsumed, so the normal click still runs after
            // the auto retry is cancelled.
            false
        }
        return job
    }
}
