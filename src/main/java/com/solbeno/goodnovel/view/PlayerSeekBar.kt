/*
 * A SeekBar that also schedules a redraw on the next animation frame whenever one of its drawables
 * asks to be invalidated.
 */
package com.solbeno.goodnovel.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatSeekBar

class PlayerSeekBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyle: Int = 0
) :
    AppCompatSeekBar(context, attrs, defStyle) {

    override fun invalidateDrawable(drawable: Drawable) {
        postInvalidateOnAnimation()
        super.invalidateDrawable(drawable)
    }
}
