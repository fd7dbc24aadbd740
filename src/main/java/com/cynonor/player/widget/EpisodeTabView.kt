/*
 * Shows a row of episode tabs in a TabLayout, each with a custom title view and a separator line.
 * The select and unselect colors come from styled attributes when the view is built. A listener
 * added in init recolors titles on every selection change. setTabs rebuilds the tabs and styles
 * them for defaultIndex, and then selectTab moves the real selection while selecting is held true.
 */
package com.cynonor.player.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.google.android.material.tabs.TabLayout
import com.solbeno.goodnovel.R
import com.solbeno.goodnovel.databinding.ViewEpisodeTabBinding
import com.solbeno.goodnovel.utils.LogUtils

class EpisodeTabView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    FrameLayout(context, attrs, defStyleAttr) {
    var tabIndex: Int? = null
    var recyclerView: PlayDescRecyclerView? = null

    /**
     * 是否正在通过代码选中tab
     */
    var selecting = false

    var autoSelect = false

    /**
     * 是否黑色风格
     */
    private var blackStyle = false
    /**
     * Fallbacks only; init replaces both from the styled attributes.
     */
    private var selectColor = -15203057
    private var unselectColor = -15203057

    /**
     * Holds the last non-empty group list passed to setTabs. An empty list there keeps the
     * previous one.
     */
    var groups: List<*> = ArrayList<Any?>()

    private lateinit var mBinding: ViewEpisodeTabBinding

    init {
        // The attribute colors fall back to color_111111 for selected titles and color_100_999999
        // for unselected ones.
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.GnTabLayoutStyle, defStyleAttr, 0)
        selectColor = typedArray.getColor(
            R.styleable.GnTabLayoutStyle_tablayout_select_color,
            context.resources.getColor(R.color.color_111111)
        )
        unselectColor = typedArray.getColor(
            R.styleable.GnTabLayoutStyle_tablayout_unselect_color,
            context.resources.getColor(R.color.color_100_999999)
        )
        if (LogUtils.isDebuggable()) LogUtils.d("EpisodeTabView blackStyle: $blackStyle")
        typedArray.recycle()
        mBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.view_episode_tab, this, true
        )
        // Restyles the titles whenever the selection moves, by selectTab or by a tap.
        mBinding.customTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) = updateTabStyle(1, tab.customView)
            override fun onTabUnselected(tab: TabLayout.Tab) = updateTabStyle(0, tab.customView)
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }

    /**
     * tabState 1 means selected and any other value means unselected. A null view is skipped, and
     * a view lacking tabName throws through the !!.
     */
    private fun updateTabStyle(tabState: Int, view: View?) {
        view?.let { itemView ->
            val title = itemView.findViewById<TextView>(R.id.tabName)!!
            title.isSingleLine = true
            title.ellipsize = TextUtils.TruncateAt.END
            title.setTextColor(if (tabState == 1) selectColor else unselectColor)
        }
    }

    fun selectTab(index: Int) {
        val customTabLayout = mBinding.customTabLayout
        // Does nothing when index is already selected. An out-of-range index yields a null tab and
        // also does nothing. selecting is true only while select() runs.
        if (customTabLayout.selectedTabPosition != index) {
            selecting = true
            val tab = customTabLayout.getTabAt(index)
            tab?.select()
            selecting = false
        }
    }

    fun setTabs(defaultIndex: Int, tabList: ArrayList<String?>, groups: ArrayList<*>) {
        val customTabLayout = mBinding.customTabLayout
        customTabLayout.visibility = VISIBLE
        // An empty tabList keeps the old tabs and groups, though the layout is still made visible.
        if (tabList.isNotEmpty()) {
            if (groups.isNotEmpty()) {
                this.groups = groups
            }
            customTabLayout.removeAllTabs()

            val size = tabList.size
            for (i in 0 until size) {
                val itemTab = customTabLayout.newTab()
                // The tab is added without selecting it, so the TabLayout does not pick the first
                // tab on its own. The title styling for defaultIndex is applied by hand below.
                customTabLayout.addTab(itemTab, false)
                itemTab.setCustomView(R.layout.view_episode_tab_item)?.customView?.let { itemView ->
                    val title = itemView.findViewById<TextView>(R.id.tabName)!!
                    val line = itemView.findViewById<ImageView>(R.id.imgline)!!
                    if (blackStyle) {
                        line.setBackgroundColor(context.resources.getColor(R.color.color_030_FFFFFF))
                    }
                    title.text = tabList[i]
                    if (defaultIndex == i) {
                        updateTabStyle(1, itemView)
                    } else {
                        updateTabStyle(0, itemView)
                    }
                    // Hides the separator after the last tab: with three tabs, lines show on 0 and
                    // 1 and are gone on 2.
                    line.visibility = if (i + 1 == tabList.size) GONE else VISIBLE
                }
            }

            // removeAllTabs leaves selectedTabPosition at -1, so selectTab(0) still selects the
            // tab and fires onTabSelected. A negative defaultIndex leaves no tab selected and
            // every title in the unselected color.
            if (defaultIndex >= 0) {
                selectTab(defaultIndex)
            }
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
