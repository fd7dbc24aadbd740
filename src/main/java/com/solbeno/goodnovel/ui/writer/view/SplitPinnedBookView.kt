/*
 * A card for a pinned book that only sets its margins and inflates view_split_pinned_book. It
 * takes no data and registers no listeners.
 */
package com.solbeno.goodnovel.ui.writer.view

import android.content.Context
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil

import com.solbeno.goodnovel.R
import com.solbeno.goodnovel.databinding.ViewSplitPinnedBookBinding

import com.solbeno.goodnovel.utils.DimensionPixelUtil

class SplitPinnedBookView(mContext: Context) : ConstraintLayout(mContext) {

    private val binding: ViewSplitPinnedBookBinding?

    init {
        // Start, end and top margins are 12dp each. The bottom margin is never set, so it keeps
        // the default of zero. Start and end margins follow the layout direction, so they swap
        // sides in right-to-left locales.
        val layoutParams = MarginLayoutParams(MarginLayoutParams.MATCH_PARENT, MarginLayoutParams.WRAP_CONTENT)
        layoutParams.marginStart = DimensionPixelUtil.dip2px(context, 12)
        layoutParams.marginEnd = DimensionPixelUtil.dip2px(context, 12)
        layoutParams.topMargin = DimensionPixelUtil.dip2px(context, 12)
        setLayoutParams(layoutParams)
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_split_pinned_book, this, true
        )
    }

}
