/*
 * Reports a received push notification from a WorkManager job. doWork reads the JSON string under
 * "push_data", parses it into a NoticationBean and passes it to EventTracker2.trackReceived.
 * trackPush then copies the bean's fields into a map for AppLogger.log. If logging fails, it
 * retries while the shared pushCount stays below 5.
 */
package com.solbeno.goodnovel.analytics

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.solbeno.goodnovel.model.NoticationBean
import kv.JsonUtils
import ws.EventTracker2

/**
 * 给服务器上报推送事件
 */
class TrackEventWorker(appContext: Context, workerParams: WorkerParameters) : Worker(appContext, workerParams) {

    val tag = "TrackEventWorker"

    override fun doWork(): Result {
        //通过WorkManager启动上报服务

        val pushJson = inputData.getString("push_data")
        // If this yields null, trackReceived still gets the null, but trackPush does nothing
        // because of its null guard.
        val msgBean = JsonUtils.parseObject(pushJson, NoticationBean::class.java)
        EventTracker2.trackReceived(msgBean)

        trackPush(msgBean)
        // Success is returned whatever the logger's callback later reports.
        return Result.success()
    }


    /**
     * Counts attempts on this worker instance, including retries. The first call makes it 1, and
     * each retry adds one. After the fifth attempt it is 5, so a fifth failure stops retrying,
     * which allows five attempts at most.
     */
    var pushCount = 0

    fun trackPush(notify: NoticationBean?){
        notify?.run {
            pushCount+=1
            // Null fields of the bean are stored as null values under these analytics keys.
            val map = HashMap<String, Any?>()
            map["push_user_type"] = notify?.userType
            map["push_id"] = notify?.messageId
            map["push_actionType"] = notify?.actionType
            map["push_title"] = notify?.notiTitle
            map["push_time"] = notify?.pushTime
            map["push_action"] = notify?.action
            map["push_msg_type"] = notify?.msgType
            map["push_parent_id"] = notify?.parentId
            map["push_param"] = notify?.actionParam
            map["push_analytics_label"] = notify?.analyticsLabel
            map["model_id"] = notify?.moduleId
            map["rec_id"] = notify?.recommendSource
            map["log_id"] = notify?.sessionId
            map["exp_id"] = notify?.experimentId
            map["ext"] = notify?.ext
            map["groupId"] = notify?.groupId
            map["userSetId"] = notify?.userSetId
            map["androidFullScreen"] = notify?.isFullIntent
            map["tagType"] = notify?.tagType
            AppLogger.log(map, object : ICallback<MutableMap<String, Any>?> {
                override fun onFailure(code: Int, message: String?) {
                    // 数据打点失败回调，失败时重新上报
                    if (pushCount < 5) {
                        trackPush(notify)
                    }
                }

                override fun onSuccess(data: MutableMap<String, Any>?) {
                }
            })
        }
    }

}
