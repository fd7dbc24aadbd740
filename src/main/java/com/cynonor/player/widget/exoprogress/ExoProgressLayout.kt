/*
 * Lays out its children as a RelativeLayout. On Android Q and later, each layout also excludes
 * strips along its left and right edges from system gestures, sized from the window's system
 * gesture insets, so swipes there reach the children.
 */
package com.cynonor.player.widget.exoprogress

import android.content.Context
import android.graphics.Rect
import android.os.Build
import android.util.AttributeSet
import android.widget.RelativeLayout

class ExoProgressLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {
    private val exclusionRects = mutableListOf<Rect>()

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)

        // systemGestureInsets and systemGestureExclusionRects exist only from API 29.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            return
        }

        // Keep system back gestures away from both edges
        exclusionRects.clear()
        val gestureInsets = rootWindowInsets.systemGestureInsets
        val leftRect = Rect(0, 0, gestureInsets.left, height)
        exclusionRects.add(leftRect)
        val rightRect = Rect(right - left - gestureInsets.right, 0, right, height)
        exclusionRects.add(rightRect)
        systemGestureExclusionRects = exclusionRects
    }
}
