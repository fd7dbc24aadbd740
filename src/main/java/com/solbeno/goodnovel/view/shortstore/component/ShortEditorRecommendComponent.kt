/*
 * Builds a horizontal editor-recommendation strip: a RecyclerView fed by
 * ShortEditorRecommendAdapter inside a refresh layout. The constructor does all setup in this
 * order: inflate, attach a start snap helper, compute spacing from the screen width, install the
 * adapter, then set up pull gestures by layout direction. Only one of pull-to-refresh and
 * load-more is enabled. The listener receives this component so it can act on it.
 */
package com.solbeno.goodnovel.view.shortstore.component

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.solbeno.goodnovel.R
import com.solbeno.goodnovel.databinding.ViewComponentShortEditorRecommendBinding

import com.solbeno.goodnovel.adapter.shortAdapter.ShortEditorRecommendAdapter

import com.solbeno.goodnovel.utils.ScreenUtils
import utils.StartSnapHelper
import utils.applyTitleStyle

import decorations.SpacingItemDecoration

import reader.xo.widget.panel.PanelFooter
import reader.xo.widget.panel.PanelHeader

import listeners.ShortEditorRecommendRefreshListener

class ShortEditorRecommendComponent : ConstraintLayout {
    var adapter: ShortEditorRecommendAdapter
    var mBinding: ViewComponentShortEditorRecommendBinding

    constructor(mContext: Context) : super(mContext) {
        val inflater = LayoutInflater.from(context)
        mBinding = DataBindingUtil.inflate<ViewDataBinding>(
            inflater,
            R.layout.view_component_short_editor_recommend,
            this,
            true
        ) as ViewComponentShortEditorRecommendBinding
        // Despite its name this is a snap helper, not a layout manager; attaching it makes this
        // list snap.
        val layoutManager = StartSnapHelper()
        layoutManager.attachToRecyclerView(mBinding.recyclerView)
        val screenWidth: Int = if (context == null) {
            0
        } else {
            ScreenUtils.getScreenWidth(context as Activity)
        }
        // containerWidth starts at dp_120. On screens wider than that, it becomes the screen width
        // minus one card width (dp_255) and one gap (dp_12). For example, a 1080 px screen at
        // density 3 gives 1080 - 765 - 36 = 279 px. The decoration receives it together with the
        // 12dp spacing.
        var containerWidth = resources.getDimension(R.dimen.dp_120)
        if (screenWidth > 0 && screenWidth.toFloat() > containerWidth) {
            //尺寸 - item尺寸 - item间距
            containerWidth = (screenWidth - resources.getDimension(R.dimen.dp_255)
                    - resources.getDimension(R.dimen.dp_12))
        }
        val spaceWidth =
            resources.getDimension(R.dimen.dp_12).toInt()
        mBinding.recyclerView.addItemDecoration(SpacingItemDecoration(spaceWidth, containerWidth))
        mBinding.recyclerView.setup()
        adapter = ShortEditorRecommendAdapter(context)
        mBinding.recyclerView.adapter = adapter
        mBinding.recyclerView.setViewPager2CanScroller(false)
        mBinding.refreshLayout.setRefreshFooter(PanelFooter(context, null,10))
        mBinding.refreshLayout.setRefreshHeader(PanelHeader(context, null,10))
        // These rates set how far the header or footer follows a finger. Auto load-more and
        // overscroll bounce are turned off, so loading waits for a drag instead of starting at the
        // list end.
        mBinding.refreshLayout.setDragRate(0.7f)
        mBinding.refreshLayout.setFooterMaxDragRate(2f)
        mBinding.refreshLayout.setHeaderMaxDragRate(2f)
        // A layoutDirection of 1 is right-to-left. There, refresh is enabled and load-more is
        // disabled; in the other direction it is the reverse. Either way, exactly one gesture
        // matches the listener registered below.
        mBinding.refreshLayout.setEnableRefresh(resources.configuration.layoutDirection == 1)
        mBinding.refreshLayout.setEnableLoadMore(resources.configuration.layoutDirection != 1)
        mBinding.refreshLayout.setEnableAutoLoadMore(false)
        mBinding.refreshLayout.setEnableOverScrollBounce(false)
        if (resources.configuration.layoutDirection == 1) {
            mBinding.refreshLayout.setOnRefreshListener(ShortEditorRecommendRefreshListener(this))
        } else {
            mBinding.refreshLayout.setOnLoadMoreListener(ShortEditorRecommendRefreshListener(this))
        }
        mBinding.titleParent.applyTitleStyle()
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
