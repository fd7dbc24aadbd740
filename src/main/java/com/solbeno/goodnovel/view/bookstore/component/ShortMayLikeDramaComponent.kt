/*
 * Builds a full-width, content-high drama list that sits inside a pull panel, and sets all of it
 * up once in init. The layout is inflated into this view, the list gets an 8dp margin decoration
 * and an adapter that starts empty, and the background pieces are mirrored for right-to-left
 * languages. The panel gets a header and a footer, but only one pull gesture is enabled, chosen by
 * layout direction. That gesture is sent to a RefreshListener built with this component.
 * dramaListener is public and left null here, so callers must set it.
 */
package com.solbeno.goodnovel.view.bookstore.component

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.solbeno.goodnovel.R
import com.solbeno.goodnovel.databinding.ViewComponentMayLikeDramaBinding
import utils.DramaListener
import maylike.MayLikeDramaAdapter
import decoration.MarginItemDecoration
import utils.DensityUtils
import reader.xo.widget.panel.PanelFooter
import reader.xo.widget.panel.PanelHeader
import listeners.RefreshListener

class ShortMayLikeDramaComponent @JvmOverloads constructor(
    context: AppCompatActivity,
) : ConstraintLayout(context) {
    private val binding: ViewComponentMayLikeDramaBinding
    private val adapter: MayLikeDramaAdapter
    /**
     * Holds the same object that was passed as context, kept typed as AppCompatActivity so callers
     * get the activity without casting.
     */
    val activity: AppCompatActivity = context

    var dramaListener: DramaListener? = null

    companion object {
        const val DEFAULT_POSITION = 0
    }

    init {
        // Set before inflation, so the component fills its parent's width and its height follows
        // the inflated content.
        layoutParams = ViewGroup.LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
        val inflater = LayoutInflater.from(context)
        // Passing true attaches the inflated views as children of this component, and binding must
        // be assigned here because it is a val.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.view_component_may_like_drama,
            this,
            true
        )
        binding.rvDrama.setupLayoutManager()
        // The 8 is in dp and is converted to pixels for the current screen density before it
        // reaches the decoration.
        binding.rvDrama.addItemDecoration(
            MarginItemDecoration(
                0, DensityUtils.dp2px(
                    context, 8
                )
            )
        )
        // Mirroring depends on DensityUtils.isRtlLanguage(), while the pull setup below depends on
        // the configuration's layout direction. The two checks are separate and may disagree.
        if (DensityUtils.isRtlLanguage()) {
            binding.ivMayDramaBgLeft.rotationY = 180f
            binding.ivMayDramaBgRight.rotationY = 180f
            binding.viewCoverDrama.rotationY = 180f
        }
        // The adapter gets its context and an empty list before it is attached, so the first
        // layout pass finds no items rather than a null list.
        adapter = MayLikeDramaAdapter()
        adapter.context = context
        adapter.items = ArrayList()
        binding.rvDrama.adapter = adapter
        binding.rvDrama.setViewPager2CanScroller(false)
        binding.refreshLayoutDrama.setRefreshFooter(PanelFooter(context))
        binding.refreshLayoutDrama.setRefreshHeader(PanelHeader(context))
        binding.refreshLayoutDrama.setDragRate(0.7f)
        binding.refreshLayoutDrama.setFooterMaxDragRate(2f)
        binding.refreshLayoutDrama.setHeaderMaxDragRate(2f)
        // Exactly one of these two flags is true. In a left-to-right layout refresh is off and
        // load-more is on, and in a right-to-left layout it is the other way round.
        binding.refreshLayoutDrama.setEnableRefresh(resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL)
        binding.refreshLayoutDrama.setEnableLoadMore(resources.configuration.layoutDirection != View.LAYOUT_DIRECTION_RTL)
        // With auto load-more off, the listener fires only on an explicit pull and not when
        // scrolling reaches the end.
        binding.refreshLayoutDrama.setEnableAutoLoadMore(false)
        binding.refreshLayoutDrama.setEnableOverScrollBounce(false)
        // In right-to-left layouts the list end is on the header side, so the pull there is handled as a refresh
        if (resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL) {
            binding.refreshLayoutDrama.setOnRefreshListener(RefreshListener(this))
        } else {
            binding.refreshLayoutDrama.setOnLoadMoreListener(RefreshListener(this))
        }
    }
}
