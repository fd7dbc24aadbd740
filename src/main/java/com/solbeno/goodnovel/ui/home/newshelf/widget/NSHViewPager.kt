/*
 * A ViewPager whose paging can be switched off through scrollable, and which returns false instead
 * of throwing when touch handling raises IllegalArgumentException. Its height is always measured
 * from the current page's fragment view.
 */
package com.solbeno.goodnovel.ui.home.newshelf.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

class NSHViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewPager(context, attrs) {

    /**
     * When false, intercept returns false and onTouchEvent returns true, so touches are consumed
     * without paging.
     */
    var scrollable = true

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        try {
            return super.dispatchTouchEvent(ev)
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
            return false
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        try {
            return if (scrollable) {
                super.onInterceptTouchEvent(ev)
            } else false

        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
            return false
        }
    }

    /**
     * Needs an adapter whose instantiateItem returns a Fragment for currentItem. Its view is
     * measured with unspecified height, and that height is forced on the pager. If the view does
     * not exist yet, the pager measures to 0 height.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var heightMeasureSpec = heightMeasureSpec
        var height = 0
        val child = adapter!!.instantiateItem(this, currentItem) as Fragment

        if (child.view != null) {
            child.view?.measure(
                widthMeasureSpec,
                View.MeasureSpec.makeMeasureSpec(
                    0,
                    View.MeasureSpec.UNSPECIFIED
                )
            )
            height = child.view?.measuredHeight!!
        }

        heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        try {
            return if (scrollable) {
                super.onTouchEvent(ev)
            } else true

        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
            return false
        }
    }

}
