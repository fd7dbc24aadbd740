/*
 * A card that lists other books in a vertical RecyclerView. Construction sets 12dp start and end
 * margins and 10dp top and bottom margins. It then inflates view_split_other_book, adds an
 * OtherBooksItemDecoration built from this view and 5, and attaches a BannerAdapter constructed
 * with 0.
 */
package com.solbeno.goodnovel.ui.writer.view

import android.content.Context
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import bk.OtherBooksItemDecoration

import com.solbeno.goodnovel.R
import com.solbeno.goodnovel.databinding.ViewSplitOtherBookBinding

import fv.BannerAdapter

import kv.DensityUtils

class SplitOtherBooksView(mContext: Context) : ConstraintLayout(mContext) {

    private val binding: ViewSplitOtherBookBinding?
    private val adapter: BannerAdapter

    init {
        // The margins are given in dp and converted through DensityUtils.dip2px before they are
        // applied.
        val layoutParams = MarginLayoutParams(MarginLayoutParams.MATCH_PARENT, MarginLayoutParams.WRAP_CONTENT)
        layoutParams.marginStart = DensityUtils.dip2px(context, 12)
        layoutParams.marginEnd = DensityUtils.dip2px(context, 12)
        layoutParams.topMargin = DensityUtils.dip2px(context, 10)
        layoutParams.bottomMargin = DensityUtils.dip2px(context, 10)
        setLayoutParams(layoutParams)
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_split_other_book, this, true
        )

        // The adapter gets an empty ArrayList before it is attached, so the list starts with no
        // rows.
        adapter = BannerAdapter(0)
        adapter.items = ArrayList()
        val layoutManager = LinearLayoutManager(context)
        // Vertical orientation stacks the books from top to bottom.
        layoutManager.orientation = RecyclerView.VERTICAL
        binding?.otherList?.layoutManager = layoutManager
        binding?.otherList?.addItemDecoration(OtherBooksItemDecoration(this, 5))
        binding?.otherList?.adapter = adapter
    }
}
