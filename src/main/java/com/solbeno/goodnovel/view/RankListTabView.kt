/*
 * A rank-list tab that inflates tab_rank_list into itself and restyles its single text view for
 * the selected or unselected state. Every constructor calls initView, which creates the binding
 * and applies the regular font, and setItemData fills the label. The caller switches the look with
 * setItemSelectData or setItemUnSelect, and each of these sets background, text size, colour and
 * font together.
 */
package com.solbeno.goodnovel.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.solbeno.goodnovel.R
import com.solbeno.goodnovel.databinding.TabRankListBinding
import com.solbeno.goodnovel.config.Global
import com.solbeno.goodnovel.utils.DimensionPixelUtil
import com.solbeno.goodnovel.utils.TextViewUtils

class RankListTabView : FrameLayout {

    /**
     * This is assigned only in initView, so reading it before a constructor has run initView
     * throws UninitializedPropertyAccessException.
     */
    lateinit var mBinding: TabRankListBinding

    /**
     * Pixel values for 12 dp and 8 dp, computed once per instance through the application context
     * rather than the view's own context.
     */
    val paddingHorizontal = DimensionPixelUtil.dip2px(Global.getApplication(), 12)
    val paddingVertical = DimensionPixelUtil.dip2px(Global.getApplication(), 8)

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
        TextViewUtils.setPopRegularStyle(mBinding.tvRankListTab)
    }

    fun setItemData(tabName: String) {
        mBinding.tvRankListTab.text = tabName
    }

    fun setItemSelectData(index: Int) {
        // Selected look: the select background, 13-unit text in a dark colour and the bold font.
        mBinding.tvRankListTab.setBackgroundResource(R.drawable.shape_rank_tab_select_bg)
        TextViewUtils.setTextSize(mBinding.tvRankListTab, 13)
        TextViewUtils.setTextColor(mBinding.tvRankListTab, resources.getColor(R.color.color_100_492B00))
        TextViewUtils.setPopBoldStyle(mBinding.tvRankListTab)
    }

    fun setItemUnSelect(index: Int) {
        // This restores the unselected look, which uses the same regular font initView sets, with
        // 12-unit text.
        mBinding.tvRankListTab.setBackgroundResource(R.drawable.shape_rank_tab_bg)
        TextViewUtils.setTextSize(mBinding.tvRankListTab, 12)
        TextViewUtils.setTextColor(mBinding.tvRankListTab, resources.getColor(R.color.color_ff333333))
        TextViewUtils.setPopRegularStyle(mBinding.tvRankListTab)
    }
}
