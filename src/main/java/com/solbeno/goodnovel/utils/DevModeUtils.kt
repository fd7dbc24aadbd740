/*
 * Manages developer mode. A hidden gesture of quick taps turns dev mode on in SpData, and other
 * methods read that flag to gate the test URL, the dev dialog and the test entrance. setDebug
 * sends one flag to the app, ad, pay, HTTP, sensor and player logging switches and then stores it.
 * setProxy stores the proxy flag and passes its inverse to HttpGlobal. The tap state lives in two
 * fields of this singleton object, so all callers share it.
 */
package com.solbeno.goodnovel.utils

import android.os.SystemClock
import android.text.TextUtils

import androidx.appcompat.app.AppCompatActivity

import com.lib.ads.utils.AdLog
import com.lib.http.HttpGlobal
import com.lib.http.utils.HttpLog
import com.lib.player.PlayerManager
import com.lib.recharge.utils.PayLog
import com.solbeno.goodnovel.config.Global
import com.solbeno.goodnovel.log.SensorLog
import com.solbeno.goodnovel.ui.dialog.DevDialog
import com.solbeno.goodnovel.view.toast.ToastAlone

object DevModeUtils {


    private var lastClickTime = 0L
    private var clickCount = 0

    /**
     * 获取测试地址
     */
    fun getTestUrl(): String? {
        val devStatus: Boolean = SpData.getDevModStatus()
        val proxyUrl: String = SpData.getTestUrl()
        // Returns null when dev mode is off or the stored URL is empty.
        return if (devStatus && !TextUtils.isEmpty(proxyUrl)) {
            proxyUrl
        } else null
    }

    fun applyDebugFromLevel() {
        // The log switch follows the dev-mode flag, and setDebug then overwrites the saved dev-log
        // status with that same value.
        val isDebug = SpData.getDevModStatus()
        setDebug(isDebug)
    }

    fun countDevModeTap() {
        if (SpData.getDevModStatus()) {
            ToastAlone.showShort("You are already in developer mode, no need to click repeatedly！")
        }
        // 记录当前系统启动时间（单位毫秒）
        val now = SystemClock.uptimeMillis()

        // 和上一次点击时间做差
        val diff = now - lastClickTime
        lastClickTime = now

        // Each tap within 400 ms of the previous one adds one, and a gap of 400 ms or more resets
        // the count to 0. For example, a slow tap followed by ten quick taps (eleven taps in all)
        // reaches 10 and switches dev mode on. The toast above does not stop the counting.
        if (diff < 400L) {
            clickCount++
            if (10 == clickCount) {
                SpData.setDevModStatus(true)
                ToastAlone.showSuccess("You have entered developer mode");
            }
        } else {
            // 超过指定时长则重置计数
            clickCount = 0
        }
    }

    /**
     * 日志开关
     */
    fun setDebug(isDebug: Boolean = false) {
        LogUtils.setDebug(isDebug)
        ALog.setDebugMode(isDebug)

        AdLog.setDebug(isDebug)
        PayLog.setAllow(isDebug)
        HttpLog.setAllow(isDebug)

        SensorLog.getInstance().setDebug(isDebug)

        PlayerManager.getInstance().setDebug(isDebug)

        SpData.setDevLogStatus(isDebug)
    }

    /**
     * 代理开关
     */
    fun setProxy(isProxy: Boolean = false) {
        SpData.setDevProxyStatus(isProxy)
        // HttpGlobal takes the inverse, so isProxy true calls setNoProxy(false).
        HttpGlobal.getInstance().setNoProxy(!isProxy)
    }


    fun showDevDialog(activity: AppCompatActivity?, inputString: String = "") {
        if (activity == null && TextUtils.isEmpty(inputString)) {
            return
        }
        // Only these two exact inputs open the dialog, and only while dev mode is on; any other
        // input does nothing.
        if (TextUtils.equals("g_test_ip", inputString)
            || TextUtils.equals("dev", inputString)
        ) {
            val devStatus: Boolean = SpData.getDevModStatus()
            if (!devStatus) {
                return
            }
            DevDialog(activity).show()
        }
    }

    fun isTestEntranceEnabled(): Boolean {
        val devStatus: Boolean = SpData.getDevModStatus()
        // The entrance needs both dev mode and its own stored flag, and setTestEntrance changes
        // only the stored flag.
        return devStatus && SpData.getDevTestStatus()
    }

    fun setTestEntrance(isTrue: Boolean = false) {
        SpData.setDevTestStatus(isTrue)
    }

}
