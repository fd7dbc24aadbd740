/*
 * A may-like tab in the short-form list that shows a URL-loaded icon, a text label and a
 * background, switched between unselected and selected looks. Every constructor runs initView,
 * which inflates tab_may_like and gives the tab its own wrap-width, full-height layout params and
 * the regular font. setItemData and setItemSelectData each set text colour, icon and background in
 * one call, so toggling a tab means calling the other method, and no selection state is stored.
 */
package com.solbeno.goodnovel.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.solbeno.goodnovel.R
import com.solbeno.goodnovel.databinding.TabMayLikeBinding
import com.bumptech.glide.request.RequestOptions
import com.solbeno.goodnovel.config.Global
import com.solbeno.goodnovel.utils.DimensionPixelUtil
import com.solbeno.goodnovel.utils.ImageLoaderUtils
import com.solbeno.goodnovel.utils.TextViewUtils

class ShortMayLikeTabView : FrameLayout {

    /**
     * This is set in initView before any other member reads it.
     */
    lateinit var mBinding: TabMayLikeBinding

    /**
     * Pixel values for 12 dp and 5 dp, computed per instance through the application context.
     */
    val paddingHorizontal = DimensionPixelUtil.dip2px(Global.getApplication(), 12)
    val paddingVertical = DimensionPixelUtil.dip2px(Global.getApplication(), 5)

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView()
    }

    fun initView() {
        mBinding =
            DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.tab_may_like, this, true)
        // A parent that adds this view without its own params keeps these, so the tab is as wide
        // as its content and as tall as the parent.
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
        TextViewUtils.setPopRegularStyle(mBinding.tvMayLikeTab)
    }

    /**
     * A null icon becomes an empty string, so the loader always receives a non-null value.
     */
    fun setItemData(tabIcon: String?) {
        mBinding.tvMayLikeTab.setTextColor(resources.getColor(R.color.color_100_B95835))
        // load the tab icon, falling back to the unselected icon on error
        ImageLoaderUtils.with(context).displayImage(tabIcon ?: "", mBinding.ivMayLikeTab,
            RequestOptions().error(R.drawable.icon_may_like_tab_unselect))
        mBinding.llMayLikeTab.setBackgroundResource(R.drawable.shape_short_may_like_tab_unselect_bg)
    }

    fun setItemSelectData(tabIcon: String?) {
        mBinding.tvMayLikeTab.setTextColor(resources.getColor(R.color.color_095_FFFFFF))
        // load the tab icon, falling back to the selected icon on error
        ImageLoaderUtils.with(context).displayImage(tabIcon ?: "", mBinding.ivMayLikeTab,
            RequestOptions().error(R.drawable.icon_may_like_tab_select))
        mBinding.llMayLikeTab.setBackgroundResource(R.drawable.shape_short_may_like_tab_select_bg)
    }
}
