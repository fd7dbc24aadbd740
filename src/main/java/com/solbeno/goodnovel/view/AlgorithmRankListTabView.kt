/*
 * A rank-list tab label that switches between a selected look (bold, 14sp, dark) and an unselected
 * look (regular, 13sp, grey). Each of the three constructors calls inflateBinding, so mBinding is
 * set before setItemData or either selection method can run; a caller fills in the text with
 * setItemData and then marks the tab with one of the two selection calls.
 */
package com.solbeno.goodnovel.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.solbeno.goodnovel.config.Global
import com.solbeno.goodnovel.R
import com.solbeno.goodnovel.databinding.AlgorithmTabRankListBinding
import com.solbeno.goodnovel.utils.DimensionPixelUtil
import com.solbeno.goodnovel.utils.TextViewUtils

class AlgorithmRankListTabView : FrameLayout {
    /**
     * A lateinit that each constructor body assigns through inflateBinding, after the init block
     * has already run.
     */
    private lateinit var mBinding: AlgorithmTabRankListBinding

    init {
        // The converted sizes are not used
        DimensionPixelUtil.dip2px(Global.getApplication(), 12)
        DimensionPixelUtil.dip2px(Global.getApplication(), 4)
    }

    constructor(context: Context) : super(context) {
        inflateBinding()
    }
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        inflateBinding()
    }

    fun inflateBinding() {
        // Because attachToRoot is true, the layout is added as a child of this view, so a second
        // call to inflateBinding adds a second copy of it.
        mBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.algorithm_tab_rank_list, this, true
        )
        TextViewUtils.setPopRegularStyle(mBinding.tvRankListTab)
    }

    fun setItemData(tabName: String) {
        mBinding.tvRankListTab.text = tabName
    }

    fun setItemSelectData(index: Int) {
        TextViewUtils.setPopBoldStyle(mBinding.tvRankListTab)
        // The Float setter reads the value in scaled pixels (sp), so the label follows the user's
        // font scale.
        mBinding.tvRankListTab.textSize = 14f
        mBinding.tvRankListTab.setTextColor(getResources().getColor(R.color.color_111111))
    }

    fun setItemUnSelect(index: Int) {
        // Undoes setItemSelectData: the regular style, 13sp and grey, so toggling between the two
        // keeps the label's size and weight in step with its selection.
        TextViewUtils.setPopRegularStyle(mBinding.tvRankListTab)
        mBinding.tvRankListTab.textSize = 13f
        mBinding.tvRankListTab.setTextColor(getResources().getColor(R.color.color_100_999999))
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        inflateBinding()
    }

}
