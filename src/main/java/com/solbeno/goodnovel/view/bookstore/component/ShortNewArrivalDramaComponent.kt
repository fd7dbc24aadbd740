/*
 * Shows a row of newly arrived dramas with a date label above it. init inflates the layout,
 * mirrors the background pieces when CheckUtils.isArabic() is true, and attaches a spaced list
 * with an adapter built from the activity. setTimeData can then be called any number of times: it
 * parses the time string, hides the date block if parsing fails, and otherwise fills day, month
 * and year, using a separate year view in right-to-left layouts.
 */
package com.solbeno.goodnovel.view.bookstore.component

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.solbeno.goodnovel.R
import com.solbeno.goodnovel.databinding.ViewComponentNewArrivalDramaBinding
import com.solbeno.goodnovel.adapter.storeAdapter.ShortNewArrivalDramaComponentAdapter
import com.solbeno.goodnovel.utils.CheckUtils
import com.solbeno.goodnovel.utils.DimensionPixelUtil
import com.solbeno.goodnovel.utils.TimeUtils
import com.solbeno.goodnovel.view.itemdecoration.StoreItemTabDecoration

class ShortNewArrivalDramaComponent @JvmOverloads constructor(
    context: AppCompatActivity,
) : ConstraintLayout(context) {
    private val binding: ViewComponentNewArrivalDramaBinding
    private val adapter: ShortNewArrivalDramaComponentAdapter
    val activity: AppCompatActivity = context

    companion object {
        const val DEFAULT_POSITION = 0
    }

    init {
        layoutParams = ViewGroup.LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
        val inflater = LayoutInflater.from(context)
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.view_component_new_arrival_drama,
            this,
            true
        )
        // This check differs from the layout-direction check in setTimeData, so mirroring and the
        // year layout are decided independently.
        if (CheckUtils.isArabic()) {
            binding.ivMayDramaBgLeft.rotationY = 180f
            binding.ivMayDramaBgRight.rotationY = 180f
            binding.viewCoverDrama.rotationY = 180f
        }
        binding.rvDrama.setLinearManager()
        // No lead margin, 8dp after each drama.
        val decoration = StoreItemTabDecoration(0)
        decoration.spacing = DimensionPixelUtil.dip2px(context, 8)
        binding.rvDrama.addItemDecoration(decoration)
        binding.rvDrama.setViewPager2CanScroller(false)
        // The adapter is built with the activity itself.
        adapter = ShortNewArrivalDramaComponentAdapter(context)
        binding.rvDrama.adapter = adapter
    }

    fun setTimeData(time: String?) {
        // The separator is rewritten on every call, including calls that then hide the date block.
        binding.tvMonthLin.text = "/"
        // Split into year, month and day; null when the time can't be parsed
        val list = TimeUtils.splitDate(time)
        if (list == null) {
            binding.relTime.visibility = View.GONE
            return
        }
        binding.relTime.visibility = View.VISIBLE
        // When splitDate succeeds, the list is read as year, month, day at indexes 0 to 2. For a
        // list [y, m, d], tvMonth shows m, tvDay shows d and tvYear shows y.
        val year = list[0]
        val month = list[1]
        val day = list[2]
        binding.tvMonth.text = month
        binding.tvDay.text = day
        binding.tvYear.text = year
        // In right-to-left layouts the year moves to tvYearAric, tvYear is hidden, and the day
        // gets an 8dp left padding.
        if (resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL) {
            binding.tvYearAric.text = year
            binding.tvYearAric.visibility = View.VISIBLE
            binding.tvYear.visibility = View.GONE
            binding.tvDay.setPadding(
                DimensionPixelUtil.dip2px(activity, 8),
                0, 0, 0
            )
        } else {
            // Visibility is set explicitly in this branch too, so a view that showed the
            // right-to-left layout switches back correctly.
            binding.tvYearAric.visibility = View.GONE
            binding.tvYear.visibility = View.VISIBLE
        }
    }
}
