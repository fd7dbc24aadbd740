/*
 * Wraps a vertical ViewPager2 and, while interception is enabled, blocks upward swipes toward the
 * next page but still allows downward ones. After inflation it finds the pager among its direct
 * children. It records the touch start on ACTION_DOWN, toggles the pager's user input on each
 * ACTION_MOVE, and on UP or CANCEL snaps the pager back to its current item if input was disabled.
 * Every event is still passed on to the children.
 */
package com.solbeno.goodnovel.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.RelativeLayout
import androidx.viewpager2.widget.ViewPager2

class ViewPager2Layout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {
    private var viewPager: ViewPager2? = null
    private var touchStartY: Int = 0
    private var interceptEnabled: Boolean = false

    /**
     * Turning interception off restores user input at once, so a pager left disabled by an earlier
     * upward drag does not stay locked.
     */
    fun setInterceptEnabled(enable: Boolean) {
        interceptEnabled = enable
        if (!interceptEnabled) {
            viewPager?.setUserInputEnabled(true)
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (!interceptEnabled) {
            return super.dispatchTouchEvent(ev)
        }

        when (ev?.action) {
            MotionEvent.ACTION_DOWN -> {
                val touchStartX = ev.x.toInt()
                touchStartY = ev.y.toInt()
            }

            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                //如果 ViewPager2 用户输入被禁用，将其复位到当前页
                if (!viewPager!!.isUserInputEnabled) {
                    viewPager?.currentItem?.let { currentItem ->
                        viewPager?.setCurrentItem(currentItem, false)
                    }
                }

            }

            MotionEvent.ACTION_MOVE -> {
                val touchCurrentY: Int = ev.y.toInt()
                if (viewPager != null && viewPager?.orientation == ViewPager2.ORIENTATION_VERTICAL) {
                    var isEnable = true
                    // A negative difference means the finger moved up. For example, moving from y
                    // 500 to y 420 gives -80, which on a vertical pager is the swipe toward the
                    // next page.
                    val isNextEvent = (touchCurrentY - touchStartY) < 0
                    if (interceptEnabled && isNextEvent) {
                        isEnable = false
                    }
                    // Input is changed only when it differs from the wanted state, and a later
                    // downward move in the same gesture turns it back on.
                    if (!(viewPager?.isUserInputEnabled == isEnable)) {
                        viewPager?.setUserInputEnabled(isEnable)
                    }
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Only the first direct ViewPager2 child is kept. A pager nested deeper is not found, which
     * leaves viewPager null and the move handling inactive.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child is ViewPager2) {
                viewPager = child
                break
            }
        }
    }

}
