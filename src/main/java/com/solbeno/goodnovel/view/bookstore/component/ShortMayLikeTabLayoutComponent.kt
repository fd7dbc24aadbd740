/*
 * Inflates the top section of the "may like" area into a vertical, full-width LinearLayout and
 * applies the regular text style to the empty-state text. The orientation and layout params are
 * set after inflation, and nothing else runs at construction. Two index fields hold selection
 * state that callers change.
 */
package com.solbeno.goodnovel.view.bookstore.component

import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.solbeno.goodnovel.R
import com.solbeno.goodnovel.databinding.LayoutShortMayLikeTopBinding
import com.solbeno.goodnovel.utils.TextViewUtils

class ShortMayLikeTabLayoutComponent @JvmOverloads constructor(
    context: AppCompatActivity,
) : LinearLayout(context) {
    private val binding: LayoutShortMayLikeTopBinding
    val activity: AppCompatActivity = context
    /**
     * Starts at 0, a real position.
     */
    private var tabIndex: Int = 0
    /**
     * Starts at -1, which lies outside every valid index, so it can't match a real tab until a
     * caller assigns it.
     */
    var currentIndex: Int = -1

    companion object {
        const val DEFAULT_POSITION = 0
    }

    init {
        val inflater = LayoutInflater.from(context)
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.layout_short_may_like_top,
            this,
            true
        )
        TextViewUtils.setPopRegularStyle(binding.tvEmpty)
        orientation = VERTICAL
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
    }
}
