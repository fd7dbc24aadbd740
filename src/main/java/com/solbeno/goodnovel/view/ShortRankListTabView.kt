/*
 * Renders one tab of a short rank list as a text label with an optional right arrow, and switches
 * it between a selected and an unselected look. Every constructor inflates the layout through
 * initBinding, so mBinding is set before setItemData, setItemSelectData or setItemUnSelect can be
 * called. The select and unselect methods each set the background, padding, text size and font
 * style together, so calling one fully replaces what the other applied.
 */
package com.solbeno.goodnovel.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.solbeno.goodnovel.R
import com.solbeno.goodnovel.databinding.TabShortRankListBinding
import com.solbeno.goodnovel.config.Global
import com.solbeno.goodnovel.utils.DimensionPixelUtil
import com.solbeno.goodnovel.utils.TextViewUtils

class ShortRankListTabView : FrameLayout {
    lateinit var mBinding: TabShortRankListBinding
    /**
     * Both paddings are converted once per instance from dp to pixels using the application
     * context: 12 dp horizontal and 4 dp vertical.
     */
    private val horizontalPadding = DimensionPixelUtil.dip2px(Global.getApplication(), 12)
    private val verticalPadding = DimensionPixelUtil.dip2px(Global.getApplication(), 4)

    constructor(context: Context) : super(context) {
        initBinding()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initBinding()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initBinding()
    }

    /**
     * Inflates the layout as a child of this view and starts the label in the regular style, which
     * matches the unselected look before any selection call.
     */
    fun initBinding() {
        mBinding =
            DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.tab_short_rank_list, this, true)
        TextViewUtils.setPopRegularStyle(mBinding.tvRankListTab)

    }

    fun setItemData(tabName: String) {
        mBinding.tvRankListTab.text = tabName
    }

    /**
     * Index 0 shows the arrow and uses its own background with half the right padding, for example
     * 12 dp left and 6 dp right. Any other index hides the arrow and gets equal left and right
     * padding.
     */
    fun setItemSelectData(index: Int) {
        if (index == 0) {
            mBinding.ivRightArrow.visibility = View.VISIBLE
            mBinding.tvRankListTab.setBackgroundResource(R.drawable.shape_short_rank_tab_first_select_bg)
            mBinding.tvRankListTab.setPadding(horizontalPadding, 0, horizontalPadding / 2, 0)
        } else {
            mBinding.ivRightArrow.visibility = View.GONE
            mBinding.tvRankListTab.setBackgroundResource(R.drawable.shape_short_rank_tab_select_bg)
            mBinding.tvRankListTab.setPadding(horizontalPadding, 0, horizontalPadding, 0)
        }
        mBinding.tvRankListTab.textSize = 15f
        TextViewUtils.setPopBoldStyle(mBinding.tvRankListTab)
    }

    fun setItemUnSelect(index: Int) {
        mBinding.ivRightArrow.visibility = View.GONE
        mBinding.tvRankListTab.setBackgroundResource(0)
        mBinding.tvRankListTab.textSize = 13f
        TextViewUtils.setPopRegularStyle(mBinding.tvRankListTab)
        // Unlike the selected state, the unselected state adds top padding of verticalPadding.
        mBinding.tvRankListTab.setPadding(horizontalPadding, verticalPadding, horizontalPadding, 0)

    }
}
