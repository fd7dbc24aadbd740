/*
 * Decides whether to show a push-book dialog and keeps its history in SpData: the ids shown,
 * joined by "_", a total show count and a daily count. setQuitRetain supplies the limits and
 * pushBookModel the candidate books, and shouldShowPushBook compares the stored counts against
 * those limits. The shared instance is created lazily under a lock.
 */
package com.solbeno.goodnovel.manager

import com.solbeno.goodnovel.model.PushBookModel
import com.solbeno.goodnovel.model.ReaderGlobalConfig
import com.solbeno.goodnovel.utils.ListUtils
import com.solbeno.goodnovel.utils.LogUtils
import com.solbeno.goodnovel.utils.SpData
import com.solbeno.goodnovel.utils.StringUtil

class ReaderQuitManager {
    private val pushBookIdsKey: String = "sp.activity_push_book_ids"//每次弹窗的推书id在sp里存一下
    private val pushBookCountKey: String = "sp.activity_push_book_count"//累积的弹窗总次数
    private val pushBookDayCountKey: String = "sp.activity_push_book_day_count"//当日弹窗次数

    private var quitRetain: ReaderGlobalConfig.ReaderQuitRetain? = null
    var pushBookModel: PushBookModel? = null
    var forceShow: Boolean = false

    fun getPushBookIds(): Array<String> {
        val contentStr = loadPushBookIds()
        // The stored string "12_34" splits into ["12", "34"], and a string without "_" becomes a
        // single entry.
        return try {
            if (contentStr.contains("_")) contentStr.split("_").toTypedArray() else arrayOf(
                contentStr
            )
        } catch (e: Exception) {
            arrayOf(contentStr)
        }
    }

    fun loadPushBookIds(): String{
        return  SpData.getString(pushBookIdsKey, "")
    }

    fun getDayCount(): Int{
        return SpData.getInt(pushBookDayCountKey, 0)
    }

    fun getShowCount(): Int{
        return SpData.getInt(pushBookCountKey, 0)
    }

    fun resetPushBookState(){
        // Only the id list and the daily count reset; the total show count is kept.
        clearPushBookIds()
        setDayCount(0)
    }

    fun clearPushBookIds(){
        SpData.putString(pushBookIdsKey,"")
    }

    fun addPushBookId(id:String?) {
        if(StringUtil.isEmpty(id)){
            return
        }
        var idString = id
        val str = loadPushBookIds()
        if (!StringUtil.isEmpty(str)) {
            // Appends only ids not already present: stored "12_34" plus "56" becomes "12_34_56",
            // while "34" leaves it unchanged.
            idString = if (!str.split("_").contains(idString!!)) str + "_" + idString else str
        }
        if (LogUtils.isDebuggable()) {
            LogUtils.d("setPushBookDialogIds: $idString")
        }
        SpData.putString(
            pushBookIdsKey,
            idString!!
        )
    }

    fun setQuitRetain(readerQuitRetain: ReaderGlobalConfig.ReaderQuitRetain) {
        quitRetain = readerQuitRetain
    }

    fun setDayCount(currentTotalCount:Int){
        SpData.putInt(pushBookDayCountKey,currentTotalCount)
    }

    fun setShowCount(currentTotalCount:Int){
        SpData.putInt(pushBookCountKey,currentTotalCount)
    }

    fun shouldShowPushBook():Boolean{
        if (forceShow || null != quitRetain) {
            val model = pushBookModel
            // True needs forceShow to be false, a non-empty book list and both counts under their
            // limits; the outer check makes quitRetain non-null here.
            if (model != null && !ListUtils.isEmpty(model.list) && !forceShow) {
                // With limits of 5 in total and 2 per day, counts of 3 and 2 give false because 2
                // < 2 fails.
                if (getShowCount() < quitRetain!!.getShowCountMax()
                    && getDayCount() < quitRetain!!.getShowCountDay()) {
                    return true
                }
            }
        }
        return false
    }
    companion object {
        val instance: ReaderQuitManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            ReaderQuitManager()
        }
    }
}
