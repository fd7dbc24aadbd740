/*
 * Shows a short-drama section as a four-column grid backed by StoreShort4X2Adapter. The
 * constructor sets up the grid, its side margins and its spacing once. bindData then gives the
 * adapter the channel and section context along with the section's items, and refreshes it. A
 * configuration change redraws every cell under the new configuration.
 */
package com.solbeno.goodnovel.view.bookstore.component

import android.content.Context
import android.content.res.Configuration
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager

import com.solbeno.goodnovel.R
import com.solbeno.goodnovel.databinding.ViewComponentShort4x2Binding
import com.solbeno.goodnovel.model.SectionInfo

import com.solbeno.goodnovel.adapter.shortAdapter.StoreShort4X2Adapter
import com.solbeno.goodnovel.utils.DimensionPixelUtil
import com.solbeno.goodnovel.view.itemdecoration.GridSpacingItemDecoration

class Short4X2Component : ConstraintLayout {
    private val binding: ViewComponentShort4x2Binding
    private val adapter: StoreShort4X2Adapter

    constructor(context: Context) : super(context) {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_component_short4x2,
            this,
            true
        )
        binding.recyclerView.setBackgroundResource(R.drawable.shape_short_column_bg)

        // Four columns. The span count given to GridSpacingItemDecoration must match this value, or the
        // gaps are computed for the wrong grid.
        val gridLayoutManager = GridLayoutManager(context, 4)
        binding.recyclerView.layoutManager = gridLayoutManager
        // One pixel value serves both as the list's left and right margins and as the spacing
        // given to the item decoration, so the outer edges and the gaps between cells match.
        val spaceDp = DimensionPixelUtil.dip2px(context, 12)
        val marginLayoutParams = binding.recyclerView.layoutParams as ViewGroup.MarginLayoutParams
        marginLayoutParams.setMargins(spaceDp, 0, spaceDp, 0)
        binding.recyclerView.layoutParams = marginLayoutParams
        binding.recyclerView.addItemDecoration(
            GridSpacingItemDecoration(4, spaceDp, false)
        )
        adapter = StoreShort4X2Adapter()
        binding.recyclerView.adapter = adapter
    }


    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Rebinds every cell so each one is redrawn under the new configuration.
        adapter.notifyDataSetChanged()
    }

    /**
     * Shows a 4x2 short-drama section: its items go to the grid with the page context the cells
     * report (the section's column id/name/layer, and position as the module's place).
     */
    fun bindData(
        section: SectionInfo, channelId: String?, channelName: String?, channelPos: String?, position: Int,
        moduleType: String?
    ) {
        // These values are set on the adapter before the refresh below, so every rebound cell sees
        // the new context.
        adapter.channelId = channelId
        adapter.channelName = channelName
        adapter.channelPos = channelPos
        adapter.columnId = section.columnId
        adapter.columnName = section.name
        adapter.columnPos = position
        adapter.layerId = section.layerId
        adapter.moduleType = moduleType ?: ""
        // The old items are cleared first, so a section whose items are null leaves the grid empty
        // instead of showing the previous section.
        adapter.storeItems.clear()
        section.items?.let { adapter.storeItems.addAll(it) }
        adapter.notifyDataSetChanged()
    }
}
