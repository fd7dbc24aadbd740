/*
 * Builds a rank-list block for the bookstore: it inflates its layout, labels the "all rank" entry
 * and wires that entry to an ItemClickListener. It sizes itself to full width and wrapped height.
 * It keeps the hosting fragment and the creating context, exposed through fragment and mContext,
 * and starts with three empty lists of untyped entries.
 */
package com.solbeno.goodnovel.view.bookstore.component

import android.content.Context
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2

import com.solbeno.goodnovel.R
import com.solbeno.goodnovel.base.BaseFragment
import com.solbeno.goodnovel.databinding.ViewComponentAlgorithmRankListBinding

import kv.ViewUtils

import pw.ItemClickListener

class AlgorithmRankListComponent : ConstraintLayout {
    private val binding: ViewComponentAlgorithmRankListBinding
    private val appContext: Context
    val fragment: Fragment
    private val algorithmTabs: ArrayList<Any>
    private val algorithmItems: ArrayList<Any>
    private val algorithmCategories: ArrayList<Any>


    constructor(mContext: Context, fragment: BaseFragment) : super(mContext) {
        this.appContext = mContext
        this.fragment = fragment
        algorithmTabs = ArrayList<Any>()
        algorithmItems = ArrayList<Any>()
        algorithmCategories = ArrayList<Any>()
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(mContext), R.layout.view_component_algorithm_rank_list, this, true
        )
        binding.viewPager.isUserInputEnabled = true

        ViewUtils.setLabelText(binding.tvAllRank, mContext.getString(R.string.str_all_rank))
        binding.llAllRank.setOnClickListener(ItemClickListener(this, 29))

        // In right-to-left layouts the arrow is mirrored around its vertical axis so it points the
        // way the text reads.
        if (this.resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL) {
            binding.ivAllRankArrow.rotationY = 180f
        }

        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
    }

    val mContext: Context
        get() = appContext


    // Walks up from the parent view to the nearest enclosing ViewPager2.
    private val parentViewPager: ViewPager2?
        get() {
            // Climbs one ancestor at a time and returns the first ViewPager2 found above this
            // component. It returns null once a parent is not a View, such as at the root of the
            // hierarchy.
            var view: View = parent as View
            while (view !is ViewPager2) {
                val next = view.parent
                if (next !is View) {
                    return null
                }
                view = next
            }
            return view
        }

    companion object {
        const val DEFAULT_TYPE = 0
    }
}
