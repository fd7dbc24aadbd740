/*
 * Measures how long the app has been in the foreground since AppConst.stayStartTime and reports
 * each configured second mark once through NRTrackLog.logStayTime. initTimePoints parses the marks
 * and starts a MyTimerTask that checks every second. stopTimer and resumeTimer pause and resume
 * that task across background switches, with totalStayTime carrying the elapsed time over the
 * pause.
 */
package com.solbeno.goodnovel.helper

import android.text.TextUtils
import com.solbeno.goodnovel.AppConst
import com.solbeno.goodnovel.AppContext
import com.solbeno.goodnovel.log.NRTrackLog
import com.solbeno.goodnovel.utils.ListUtils
import com.solbeno.goodnovel.utils.LogUtils
import java.util.Date
import java.util.Timer
import java.util.TimerTask

/**
 * 页面停留打点，起始时间(AppConst.stayStartTime)和 时间节点(timePoints)
 * 时间点存在APP切后台还有剩余的情况，需要实时检测
 */
object StayTimesHelper {
    /**
     * 记录显示时间累加
     */
    private var totalStayTime: Long = 0
    /**
     * 时间节点
     */
    private var timePoints: List<String>? = null
    private var timerTask: MyTimerTask? = null
    /**
     * One Timer thread is shared; cancelling a task leaves the Timer usable for the next schedule
     * call.
     */
    private val timer = Timer()

    /**
     * APP后台停止打点
     */
    fun stopTimer() {
        if (timerTask != null) {
            // The elapsed time is saved so resumeTimer can shift the start time past the
            // background period.
            totalStayTime = System.currentTimeMillis() - AppConst.stayStartTime
            if (LogUtils.isDebuggable()) {
                LogUtils.e("StayTimesHelper：APP 后台停止打点, 累计消耗时长=$totalStayTime")
            }
            timerTask?.cancel()
            timerTask = null
        }
    }

    /**
     * APP前台继续打点
     */
    fun resumeTimer() {
        // Moving the start back by the saved time leaves out the background period: stopped at
        // 15000 ms elapsed and resumed at wall time 40000 gives a start of 25000, so counting goes
        // on from 15 s.
        AppConst.stayStartTime = System.currentTimeMillis() - totalStayTime
        if (!ListUtils.isEmpty(timePoints) && timerTask == null) {
            if (LogUtils.isDebuggable()) {
                LogUtils.e("StayTimesHelper：APP 前台继续打点")
            }
            timerTask = MyTimerTask()
            // The shared Timer runs the task at once and then every 1000 ms.
            timer.schedule(timerTask, Date(), 1000)
        }
    }

    /**
     * 时间节点配置解析，初始化
     */
    fun initTimePoints(logTimesString: String?) {
        if (!TextUtils.isEmpty(logTimesString)) {
            // "30,60,120" yields the marks "30", "60" and "120", in seconds.
            timePoints = logTimesString!!.split(",")
            if (LogUtils.isDebuggable()) {
                LogUtils.e("StayTimesHelper：时间节点已解析")
            }
            if (!ListUtils.isEmpty(timePoints)) {
                // No task starts here in the background; resumeTimer starts it when the app
                // returns.
                if (AppContext.getInstance() != null && AppContext.getInstance().isForeground()) {
                    timerTask = MyTimerTask()
                    timer.schedule(timerTask, Date(), 1000)
                }
            }
        }
    }

    class MyTimerTask : TimerTask() {
        override fun run() {
            totalStayTime = System.currentTimeMillis() - AppConst.stayStartTime
            if (LogUtils.isDebuggable()) {
                LogUtils.i("StayTimesHelper：1s检测是否需要上报$totalStayTime")
            }
            if (ListUtils.isEmpty(timePoints)) {
                if (LogUtils.isDebuggable()) {
                    LogUtils.e("StayTimesHelper：时间节点全部打完")
                }
                // The task cancels itself and clears timerTask, so resumeTimer finds no marks and
                // starts nothing.
                cancel()
                timerTask = null
                return
            }

            if (timePoints != null) {
                for (item in timePoints!!) {

                    // A mark fires once elapsed time is strictly greater than it, so "60" reports
                    // after more than 60000 ms.
                    if (!TextUtils.isEmpty(item) && System.currentTimeMillis() - AppConst.stayStartTime > Integer.parseInt(
                            item
                        ) * 1000
                    ) {
                        /**
                         *上报时间点
                         */
                        NRTrackLog.logStayTime(Integer.parseInt(item))
                        // Removing the reported mark stops it from firing again; the loop keeps
                        // iterating the list it started with.
                        timePoints = timePoints!! - item
                        if (LogUtils.isDebuggable()) {
                            LogUtils.e("StayTimesHelper：上报时间节点 $item")
                        }
                    }
                }
            }
        }
    }
}
