/*
 * Runs a one-second countdown on a java.util.Timer and reports the remaining milliseconds to one
 * listener kept in shared object state. startCountdown stores the listener and the rounded time
 * first. Only while the app is in the foreground does it replace any running task and timer.
 * CountdownTask reads and lowers that shared state on the timer thread. stopCountdown cancels both
 * and clears the state.
 */
package com.solbeno.goodnovel.helper

import com.solbeno.goodnovel.AppContext
import com.solbeno.goodnovel.utils.LogUtils
import java.util.Date
import java.util.Timer
import java.util.TimerTask

object FollowUpTimerHelper {

    interface OnTimerListener {
        fun onTick(time: Long?)
    }

    private var listener: OnTimerListener? = null
    private var timerTask: CountdownTask? = null
    private var timer: Timer? = null
    private var remainingTime: Long = 0
    private var source = "unknown"

    /**
     * 设置计时时间 进行计时
     * @param countDownTime 配置返回的 时间是毫秒为单位
     */
    fun startCountdown(countDownTime: Long?,param: OnTimerListener, from:String) {
        if (countDownTime == null || countDownTime <= 0) return
        listener = param
        source = from
        // Drops the sub-second part, so 5400 becomes 5000 and the ticks report 5000, 4000, down to
        // 0.
        remainingTime = countDownTime -(countDownTime%1000) // 有误差秒，就整数秒返回
        if (LogUtils.isDebuggable()) {
            LogUtils.e( "FollowUpTimerHelper：计时配置 处理后countDownTime=$countDownTime")
        }
        if (AppContext.getInstance()==null||!AppContext.getInstance().isAppForeground()) return
        timerTask?.let {
            it.cancel()
            timerTask = null
        }
        timerTask = CountdownTask()
        this.timer?.cancel()
        val timer = Timer()
        this.timer = timer
        timer.schedule(timerTask, Date(), 1000)
    }

    /**
     * 计时任务
     */
    class CountdownTask : TimerTask() {
        override fun run() {
            // After the tick at 0 the value is -1000, so the next run cancels this task and drops
            // the listener; the Timer object stays set until stopCountdown or the next
            // startCountdown cancels it.
            if (remainingTime < 0) {
                timerTask?.let {
                    it.cancel()
                    timerTask = null
                }
                listener = null
                return
            }
            listener?.let {
                it.onTick(remainingTime)
                remainingTime -= 1000
            }
        }
    }

    /**
     * app退到后台停止
     */
    fun stopCountdown(){
        timerTask?.let {
            it.cancel()
            timerTask = null
            if (LogUtils.isDebuggable()) {
                LogUtils.e( "FollowUpTimerHelper：task置空")
            }
        }
        timer?.cancel()
        timer = null
        listener = null
        remainingTime = 0
        if (LogUtils.isDebuggable()) {
            LogUtils.e( "FollowUpTimerHelper：APP 后台停止")
        }
    }
}
