/*
 * A ViewPager whose height follows its content rather than the height the parent's spec allows.
 */
package com.solbeno.goodnovel.view

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager

class SmartViewPager : ViewPager {
    /**
     * A null context fails at once with a NullPointerException from the !! operator.
     */
    constructor(context: Context?) : super(context!!)

    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs)

    // Wraps the pager's height to its tallest child.
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)


        val childCount = childCount
        var maxChildHeight = 0

        for (i in 0 until childCount) {
            val child = getChildAt(i)


            // Measuring each child with an UNSPECIFIED height lets it report its natural height
            // instead of the one super.onMeasure imposed.
            child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))

            val childHeight = child.measuredHeight


            if (childHeight > maxChildHeight) {
                maxChildHeight = childHeight
            }
        }


        // When there are no children, or every child measures zero, the height set by
        // super.onMeasure is kept.
        if (maxChildHeight > 0) {
            val measuredWidth = measuredWidth
            setMeasuredDimension(measuredWidth, maxChildHeight)
        }
    }
}
