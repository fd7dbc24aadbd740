/*
 * A RecyclerView that scrolls itself on a timer and turns a quick tap into hiding the reward
 * screen's bottom sheet. startAutoScroll swaps any running subscription for an EventStream
 * interval built from 1 and 2 seconds on a shared background scheduler. Its ticks are observed on
 * the main thread and feed a ScrollTickFunction that holds this view and the given scroller.
 * Detaching disposes the subscription, and reattaching restarts it with the last scroller.
 * dispatchTouchEvent keeps the down point and time so it can classify the gesture at ACTION_UP.
 */
package com.solbeno.goodnovel.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.j_2
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.solbeno.goodnovel.ui.reawrd.RewardHomeActivity
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.observers.LambdaObserver
import java.util.concurrent.TimeUnit
import marquee.ScrollTickFunction
import reactive.EventStream
import reactiveadapters.FunctionConsumer
import reactiveandroid.UiSchedulers
import reactiveschedulers.BackgroundSchedulers
import rewardmarquee.RewardMarqueeListener
import viewcallbacks.MarqueeListener

class MarqueeRecyclerView(mContext: Context, attrs: AttributeSet?) :
    RecyclerView(mContext, attrs) {

    private var position = 0
    private var animStyle = DEFAULT_VALUE
    private var autoScroll = true
    /**
     * This is null until the first startAutoScroll. On detach it is disposed but kept, which lets
     * onAttachedToWindow tell that it needs a restart.
     */
    private var scrollDisposable: LambdaObserver? = null
    /**
     * Remembered so that a reattach can restart scrolling with the same scroller.
     */
    private var lastSmoothScroll: j_2? = null

    companion object {
        const val DEFAULT_VALUE = 0
    }

    fun startAutoScroll(smoothScroll: j_2) {
        lastSmoothScroll = smoothScroll
        // Disposing the old subscription first keeps a single timer running, since calling twice
        // would otherwise double the ticks.
        if (scrollDisposable != null && !scrollDisposable!!.isDisposed) {
            scrollDisposable?.dispose()
        }
        scrollDisposable = EventStream.interval(1L, 2L, TimeUnit.SECONDS, BackgroundSchedulers.shared)
            .observeOn(UiSchedulers.mainThread())
            .subscribe(
                FunctionConsumer(ScrollTickFunction(11, this, smoothScroll), 10),
                Functions.e,
                Functions.c,
                Functions.d
            ) as LambdaObserver
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val smoothScroll = lastSmoothScroll
        // Restarts only when scrolling was started before and its subscription has since been
        // disposed, for example by onDetachedFromWindow, so a view that was never started stays
        // idle.
        if (smoothScroll != null && scrollDisposable?.isDisposed == true) {
            startAutoScroll(smoothScroll)
        }
    }

    override fun onDetachedFromWindow() {
        // The timer is stopped before super runs, so no tick reaches a detached view.
        if (scrollDisposable != null && !scrollDisposable!!.isDisposed) {
            scrollDisposable?.dispose()
        }
        super.onDetachedFromWindow()
    }

    private var marqueeListener: MarqueeListener? = null

    private var downX = 0f
    private var downY = 0f
    private var downTime = 0L
    /**
     * The device-scaled distance a finger may move and still count as a tap.
     */
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop

    override fun dispatchTouchEvent(ev: MotionEvent?):Boolean {
        ev?.let {
            when (it.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    downX = it.x
                    downY = it.y
                    downTime = System.currentTimeMillis()
                }

                MotionEvent.ACTION_MOVE -> {
                    val deltaX = Math.abs(it.x - downX)
                    val deltaY = Math.abs(it.y - downY)
                }

                MotionEvent.ACTION_UP -> {
                    val duration = System.currentTimeMillis() - downTime
                    val deltaX = Math.abs(it.x - downX)
                    val deltaY = Math.abs(it.y - downY)

                    // For example, an up event 80 ms after down and 3 px from it counts as a tap
                    // when the tap timeout is above 80 ms and the touch slop is at least 3 px.
                    val isClick = duration < ViewConfiguration.getTapTimeout() && deltaX <= touchSlop && deltaY <= touchSlop

                    if (isClick) {
                        // A tap hides the reward bottom sheet
                        marqueeListener?.let {
                            // The casts require the listener to be a RewardMarqueeListener whose
                            // target is a RewardHomeActivity, or a ClassCastException is thrown.
                            val behavior = ((it as RewardMarqueeListener).target as RewardHomeActivity).behavior
                            behavior.H(BottomSheetBehavior.STATE_HIDDEN)
                        }
                        // A tap is reported as not consumed, and RecyclerView's own handling never
                        // sees it.
                        return false
                    }
                }
            }
        }
        // Every event is reported as handled without calling super, so neither the RecyclerView
        // nor its children receive touches, and a drag does not scroll the list.
        return  true
    }

    fun setAnimStyle(animStyle: Int) {
        this.animStyle = animStyle
    }

    fun setOnMarqueeListener(listener: MarqueeListener?) {
        marqueeListener = listener
    }

}
