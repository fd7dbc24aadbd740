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

import fv.Short4X2Adapter

import gw.GridSpaceDecoration

import kv.DensityUtils

class Short4X2Component : ConstraintLayout {
    private val binding: ViewComponentShort4x2Binding
    private val adapter: Short4X2Adapter

    constructor(context: Context) : super(context) {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_component_short4x2,
            this,
            true
        )
        binding.recyclerView.setBackgroundResource(R.drawable.shape_short_column_bg)

        // Four columns. The span count given to GridSpaceDecoration must match this value, or the
        // gaps are computed for the wrong grid.
        val gridLayoutManager = GridLayoutManager(context, 4)
        binding.recyclerView.layoutManager = gridLayoutManager
        // 12dp in pixels, used both for the side margins and for the gaps between cells.
        val spaceDp = DensityUtils.dip2px(context, 12)
        // This cast assumes the RecyclerView's parent gives it margin layout params. The params
        // are set again so the new margins take effect.
        val marginLayoutParams = binding.recyclerView.layoutParams as ViewGroup.MarginLayoutParams
        marginLayoutParams.setMargins(spaceDp, 0, spaceDp, 0)
        binding.recyclerView.layoutParams = marginLayoutParams
        binding.recyclerView.addItemDecoration(
            GridSpaceDecoration(
                spaceDp, spaceDp, 4
            )
        )
        adapter = Short4X2Adapter()
        binding.recyclerView.adapter = adapter
    }


    /**
     * Rebinds all items after a configuration change, such as rotation, so they are laid out again
     * for the new configuration.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        adapter.notifyDataSetChanged()
    }
}
