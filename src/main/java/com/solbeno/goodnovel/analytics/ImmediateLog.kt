/*
 * Sends one analytics event at once: the common log parameters get tag 103, a timestamp in
 * seconds, the event name and the caller's map, and are passed as JSON to ImmediateMessages with
 * the listener.
 */
package com.solbeno.goodnovel.analytics

import android.text.TextUtils
import com.solbeno.goodnovel.log.GnLog
import com.solbeno.goodnovel.utils.JsonUtils
import com.solbeno.goodnovel.utils.LogUtils

object ImmediateLog {

    /**
     * 发送点
     */
    fun sendEvent(event: String?, map: HashMap<String?, Any?>?, listener: ImmediateMessages.NetworkListener) {
        // An empty event or map returns without sending anything or calling the listener.
        if (TextUtils.isEmpty(event) || map.isNullOrEmpty()) {
            return
        }
        if (LogUtils.isDebuggable()) {
            LogUtils.e("ImmediateLog event:$event map:$map")
        }
        val params = GnLog.getCommonParams()!!
        params["tag"] = 103
        params["ltime"] = System.currentTimeMillis() / 1000L
        params["event"] = event
        params["map"] = map
        ImmediateMessages.sendMessage(JsonUtils.toString(params), listener)
    }
}
