/*
 * Holds a hidden mode flag stored through SpData. A streak of quick taps on onTap turns it on, and
 * the test URL, the test check and the share tips dialog only take effect while it is on. Tap
 * timing is kept in memory only.
 */
package com.solbeno.goodnovel.utils

import android.os.SystemClock
import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import com.lib.http.HttpGlobal
import com.solbeno.goodnovel.ui.dialog.ShareTipsDialog
import com.solbeno.goodnovel.view.toast.ToastAlone

object NTUtil {
    private var lastTapTime = 0L
    private var tapCount = 0

    fun getValidTestUrl(): String? {
        val baseUrl = SpData.getTestUrl()

        return if (SpData.getModStatus() && !TextUtils.isEmpty(baseUrl)) {
            baseUrl
        } else {
            null
        }

    }
    fun isTestEnabled(): Boolean = SpData.getModStatus() && SpData.getTestStatus()
    fun onTap() {
        if (SpData.getModStatus()) {
            ToastAlone.showShort("Done！")
        }

        val currentTime = SystemClock.uptimeMillis()
        val timeDiff = currentTime - lastTapTime
        lastTapTime = currentTime

        // A tap within 400 ms of the previous one extends the streak. The first tap resets the
        // count to 0, so eleven quick taps reach 10 and turn the mode on.
        if (timeDiff < 400) {
            tapCount++
            if (tapCount == 10) {
                SpData.setModStatus(true)
                ToastAlone.showSuccess("Done!")
            }
        } else {
            tapCount = 0
        }

    }
    fun setProxyStatus(isProxy: Boolean = false) {
        SpData.setProxyStatus(isProxy)
        HttpGlobal.getInstance().p(!isProxy)
    }

    fun showShareTips(mContext: AppCompatActivity?){
        if(mContext==null){
            return
        }
        if(!SpData.getModStatus()){
            return
        }
        ShareTipsDialog(mContext).show()
    }

    fun setTestStatus(visibility: Boolean = false) {
        SpData.setTestStatus(visibility)
    }
}
