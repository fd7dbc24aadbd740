/*
 * Shows a ranking block that keeps a reference to its ShortNativeFragment and exposes a rank list
 * and title for callers to fill. init inflates the layout, turns off swiping on the pager, sets
 * the "all listing" label and attaches an IndexedClickListener with index 4 to it. The layout
 * params are set last, after inflation.
 */
package com.solbeno.goodnovel.view.bookstore.component

import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.solbeno.goodnovel.R
import com.solbeno.goodnovel.databinding.ViewComponentRankListBinding
import com.solbeno.goodnovel.ui.home.store.ShortNativeFragment
import utils.ViewUtils
import listeners.IndexedClickListener

class ShortRankListComponent @JvmOverloads constructor(
    context: AppCompatActivity,
    val fragment: ShortNativeFragment,
) : ConstraintLayout(context) {
    private val binding: ViewComponentRankListBinding
    val activity: AppCompatActivity = context

    companion object {
        const val DEFAULT_POSITION = 0
    }

    /**
     * Element type is unspecified and the value stays null until a caller assigns it.
     */
    var rankItems: ArrayList<*>? = null

    var rankTitle: String? = null

    init {
        val inflater = LayoutInflater.from(context)
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.view_component_rank_list,
            this,
            true
        )
        // With user input disabled, the pager can't be swiped, so its page changes only when code
        // sets it.
        binding.viewPager.setUserInputEnabled(false)
        ViewUtils.setViewText(
            binding.tvRankAllListing,
            context.getString(R.string.str_all_listing)
        )
        // The same listener class gets 5 in ShortRecommendComponent, so the index tells the
        // listener which component it was built for.
        binding.tvRankAllListing.setOnClickListener(IndexedClickListener(this, 4))
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
    }
}
