/*
 * Works out a popup's height before it is shown. It returns an explicit height when one is set;
 * otherwise it measures the content view at the popup's width and reads the measured height.
 */
package com.solbeno.goodnovel.utils

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import kotlin.jvm.JvmStatic

object PopWindowUtils {
    /**
     * @param context 上下文
     * @param popupWindow 目标弹窗
     *
     * @return 弹窗的高度
     */
    @JvmStatic
    fun calculatePopWindowHeight(context: Context, popupWindow: PopupWindow): Int {
        val displayMetrics = context.resources.displayMetrics
        val width = displayMetrics.widthPixels //屏幕的宽
        if (popupWindow.height > 0) {
            //如果已经设置过高度，直接返回
            return popupWindow.height
        }
        val popupHeight: Int
        val measureWHeight: Int = when (popupWindow.width) {
            ViewGroup.LayoutParams.MATCH_PARENT -> {
                View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY)
            }

            // WRAP_CONTENT is changed into a fixed half-screen width on the passed window itself;
            // a 1080 px wide screen gives 540.
            ViewGroup.LayoutParams.WRAP_CONTENT -> {
                popupWindow.width = width / 2
                View.MeasureSpec.makeMeasureSpec(width / 2, View.MeasureSpec.EXACTLY)
            }

            else -> {
                if (popupWindow.width > 0) {
                    View.MeasureSpec.makeMeasureSpec(
                        popupWindow.width,
                        View.MeasureSpec.EXACTLY,
                    )
                } else {
                    // A spec of 0 means UNSPECIFIED with size 0, so the content is measured at its
                    // own preferred width.
                    0
                }
            }
        }
        // Height is measured UNSPECIFIED, so the content reports its full natural height rather
        // than one limited to the screen.
        popupWindow.contentView.measure(
            measureWHeight,
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
        )
        popupHeight = popupWindow.contentView.measuredHeight

        return popupHeight
    }
}
