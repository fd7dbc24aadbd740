/*
 * A selectable cover tile: setCover loads an image URL into itemCover, and the two style methods
 * switch the itemSelected overlay between VISIBLE and GONE. The view keeps no selection state, so
 * the caller must call the matching style method whenever the selection changes.
 */
package com.solbeno.goodnovel.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import com.solbeno.goodnovel.R
import com.solbeno.goodnovel.databinding.ItemOriginalCoverViewBinding
import com.solbeno.goodnovel.utils.ImageLoaderUtils

class OriginalCoverView @JvmOverloads constructor(
    val mContext: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(mContext, attrs, defStyleAttr) {

    val binding: ItemOriginalCoverViewBinding? =
        DataBindingUtil.inflate(
            LayoutInflater.from(mContext),
            R.layout.item_original_cover_view,
            this,
            true
        )

    /**
     * The string goes straight to the loader, with no check for an empty value.
     */
    fun setCover(mCover:String){
        ImageLoaderUtils.with(mContext).displayImage(mCover, binding?.itemCover)
    }

    /**
     * The itemSelected overlay marks the chosen cover.
     */
    fun setSelectedStyle() {
        binding?.itemSelected?.visibility = android.view.View.VISIBLE
    }

    fun setUnselectedStyle() {
        binding?.itemSelected?.visibility = android.view.View.GONE
    }
}
