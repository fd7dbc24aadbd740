package com.solbeno.goodnovel.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.solbeno.goodnovel.R
import com.solbeno.goodnovel.databinding.TabRankListBinding
import kv.DensityUtils
import kv.ViewUtils
import rs.AppHolder

class RankListTabView : FrameLayout {

    /**
     * Assigned in initView, which every constructor calls, so it is set before any setter runs.
     */
    lateinit var mBinding: TabRankListBinding

    /**
     * Pixel values for 12 dp and 8 dp, computed once per view from the application context.
     */
    val paddingHorizontal = DensityUtils.dp2px(AppHolder.context, 12)
    val paddingVertical = DensityUtils.dp2px(AppHolder.context, 8)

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
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.tab_rank_list, this, true)
        ViewUtils.setNormalTypeface(mBinding.tvRankListTab)
    }

    fun setItemData(tabName: String) {
        mBinding.tvRankListTab.text = tabName
    }

    /**
     * Selected state: selected background, text size 13, the selected colour and bold.
     * setItemUnSelect reverses each of these four changes, so keep the two methods in step.
     */
    fun setItemSelectData(index: Int) {
        mBinding.tvRankListTab.setBackgroundResource(R.drawable.shape_rank_tab_select_bg)
        ViewUtils.setTextSize(mBinding.tvRankListTab, 13)
        ViewUtils.setTextColor(mBinding.tvRankListTab, resources.getColor(R.color.color_100_492B00))
        ViewUtils.setBoldTypeface(mBinding.tvRankListTab)
    }

    fun setItemUnSelect(index: Int) {
        mBinding.tvRankListTab.setBackgroundResource(R.drawable.shape_rank_tab_bg)
        ViewUtils.setTextSize(mBinding.tvRankListTab, 12)
        ViewUtils.setTextColor(mBinding.tvRankListTab, resources.getColor(R.color.color_ff333333))
        ViewUtils.setNormalTypeface(mBinding.tvRankListTab)
    }
}
