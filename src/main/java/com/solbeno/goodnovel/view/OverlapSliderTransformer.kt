package com.solbeno.goodnovel.view

import android.view.View
import androidx.viewpager2.widget.ViewPager2

class OverlapSliderTransformer(
    private val minAlpha: Float = 0.5f,
) : ViewPager2.PageTransformer {

    override fun transformPage(page: View, position: Float) {
        // Pages are reused, so scale is reset on every call.
        page.scaleX = 1f
        when {
            position < -1f-> { // [-Infinity,-1)
                // This page is way off-screen to the left.
                page.alpha = minAlpha;
            }

            position <= 1f -> { // [-1,1]
                if (position < 0){// 控制alpha的变化
                    // Alpha is minAlpha at distance 1 and 1 at the center. With minAlpha 0.5 and
                    // position -0.5, alpha is 0.75.
                    val factor = minAlpha + (1 - minAlpha) * (1 + position)
                    page.alpha = factor;
                }else{
                    val factor =minAlpha + (1 - minAlpha) * (1 -position)
                    page.alpha = factor;
                }

            }

            else -> { // (1,+Infinity]
                // This page is way off-screen to the right
                page.alpha = minAlpha;
            }
        }
    }
}
