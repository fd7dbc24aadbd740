/*
 * Shows one channel of the short-form store as a paged list with a status view above it, and can
 * add a row of filter tabs built from subSizerInfos. newInstance packs the channel arguments into
 * a Bundle. initData reads them back, builds the tab header and the adapter, and may start a
 * preload. initObserver routes four ShortStoreViewModel LiveData streams to handlers, and loadData
 * and refreshData request pages. Event handling, onResume and the loaders all share needRefresh,
 * isRefreshing and selectedType: refresh events that arrive while operationTurning is false wait
 * in needRefresh until onResume.
 */
package com.solbeno.goodnovel.ui.home.store

import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.SimpleItemAnimator
import com.solbeno.goodnovel.R
import com.solbeno.goodnovel.base.BaseFragment
import com.solbeno.goodnovel.databinding.FragmentShortNativeBinding
import com.solbeno.goodnovel.model.BookStoreModel
import com.solbeno.goodnovel.model.NavItemInfo
import com.solbeno.goodnovel.ui.home.MainActivity
import com.solbeno.goodnovel.view.bookstore.BookStoreDramasTabView
import com.solbeno.goodnovel.view.bookstore.component.BookStoreDramasTitleComponent
import com.solbeno.goodnovel.view.bookstore.component.NoMoreDataFooterView
import com.solbeno.goodnovel.adapter.ShortStoreAdapter
import common.ConfirmListener
import common.DensityUtils
import common.DramaListener
import common.EventMessage
import common.ViewUtils
import wrapper.HeaderFooterAdapter
import request.RequestManager
import tab.TabSelectedListener
import loadmore.LoadMoreListener
import callback.RetryCallback
import listener.LiveDataObserver
import listener.LiveDataObserverFactory
import listener.PositionClickListener
import listener.StoreScrollListener
import viewmodel.ShortStoreViewModel
import viewmodel.StoreDataCallback
import state.ReadingPosition
import click.TabClickRunnable

class ShortNativeFragment :
    BaseFragment<FragmentShortNativeBinding?, ShortStoreViewModel?>() {
    /**
     * Created in initData and handed to the recycler only inside headerFooterAdapter; onResume
     * empties its dataList and recordList before a deferred refresh.
     */
    var adapter: ShortStoreAdapter? = null

    /**
     * Set from refreshData's argument, and set to true by the tab branch of loadData, so it marks
     * whether the latest request is a refresh or a next page.
     */
    var isRefreshing = false
    var hasLoaded = false
    /**
     * Set when event 10003 or 10039 arrives while operationTurning is false; onResume consumes it
     * once, then scrolls to the top, clears the list and refreshes.
     */
    var needRefresh = false

    var lastCount = 0
    var lastState = 0
    var lastTimestamp: Long = 0

    var isDataReady = false
    var subSizerInfos: List<NavItemInfo.SubSizerInfos>? = null
    var dramasTitleComponent: BookStoreDramasTitleComponent? = null
    var footerView: NoMoreDataFooterView? = null
    lateinit var headerFooterAdapter: HeaderFooterAdapter
    /**
     * Stays -1 until a tab whose defSelect is 1 sets it. It picks the layout (2 gives a 3-column
     * grid, anything else a 2-column staggered grid) and decides which branch loadData takes.
     */
    var selectedType = -1
    var channelType = -1
    var channelId = ""
    var channelName = ""
    /**
     * Stays -1 when the argument is missing; value 0 gates the 410046, 10075 and 410051 events and
     * the first-run check on preloading.
     */
    var channelPos = -1
    var layerId = ""
    var logExt = ""

    var canLoadMore = true
    var canRefresh = true

    /**
     * Does nothing unless DensityUtils.canHandleEvent() allows it. Codes 10003 and 10039 refresh
     * at once when operationTurning is true, and otherwise wait for onResume.
     */
    public override fun onEventMessage(event: EventMessage?) {
        if (event != null && DensityUtils.canHandleEvent()) {
            val code: Int = event.code
            if (code == 10003 || code == 10039) {
                if (operationTurning) {
                    refreshData(true)
                } else {
                    needRefresh = true
                }
            } else if (code == 410046 || code == 10075) {
                if (channelPos == 0) {
                    // Passes when the primary switch and its state both read 1, or the secondary
                    // pair does; for example, primary 1/0 with secondary 1/1 still refreshes.
                    if ((ViewUtils.getPrimarySwitch() == 1 && ViewUtils.getPrimarySwitchState() == 1) || (ViewUtils.getSecondarySwitch() == 1 && ViewUtils.getSecondarySwitchState() == 1)) {
                        refreshData(true)
                    }
                }
            } else if (code == 410051) {
                // Unlike the previous branch, 410051 refreshes channel 0 without checking any
                // switch.
                if (channelPos == 0) {
                    refreshData(true)
                }
            }
        }
    }

    public override fun getLayoutId(): Int {
        return R.layout.fragment_short_native
    }

    public override fun getVariableId(): Int {
        return 75
    }

    public override fun initData() {
        // footerView stays null if the fragment has no context yet.
        context?.let { ctx ->
            footerView = NoMoreDataFooterView(ctx)
        }

        if (arguments != null) {
            // Bundle.getString with a default also returns "" when the stored value is null, which
            // happens when newInstance received a null string.
            channelId = arguments!!.getString("channelId", "")
            channelName = arguments!!.getString("channelName", "")
            channelPos = arguments!!.getInt("channelPos", -1)
            channelType = (arguments!!.getInt("channelType", -1))
            layerId = arguments!!.getString("layerId", "")
            logExt = arguments!!.getString("logExt", "")
            // Present only when newInstance got a non-null list, which it stores as an ArrayList,
            // so the cast back to a List holds.
            if (arguments!!.getSerializable("subSizerInfos") != null) {
                subSizerInfos =
                    arguments!!.getSerializable("subSizerInfos") as List<NavItemInfo.SubSizerInfos>?
            }

            if (!TextUtils.isEmpty(logExt)) {
                // For example, layerId "L1" with logExt "x" becomes "L1_cscfbj_x"; an empty logExt
                // leaves layerId unchanged.
                layerId = "${layerId}_cscfbj_${logExt}"
            }
        }
        // Stays true unless subSizerInfos has items, and only this non-tab case reaches the
        // preload further down.
        var isNoDramaStyle = true

        if (DensityUtils.isNotEmpty(subSizerInfos)) {
            isNoDramaStyle = false
            //DRAMA style
            dramasTitleComponent = BookStoreDramasTitleComponent(context!!)
            // ConfirmListener wraps this fragment, and the loop below casts it back to reach
            // selectedType and the recycler.
            dramasTitleComponent?.setTabClickListener(ConfirmListener(this))
            val component = dramasTitleComponent
            if (component != null) {
                val drama = subSizerInfos
                if (drama != null && !DensityUtils.isEmpty(drama)) {
                    component.dataList = drama
                    val tabLayout = component.binding.tabLayout
                    tabLayout.l()
                    // Tabs are built only while the layout is empty, so tabs are never added
                    // twice.
                    if (tabLayout.tabCount == 0) {
                        // Defaults to the first tab when no entry has defSelect 1; if several
                        // entries have it, the last one wins.
                        var selectedIndex = 0
                        for (index in drama.indices) {
                            val tabView = BookStoreDramasTabView(component.context)
                            val title = drama[index].title
                            val size = drama.size
                            tabView.binding.tvText.text = title
                            val layoutDirection = tabView.resources.configuration.layoutDirection
                            val outer = tabView.outerPadding
                            val inner = tabView.innerPadding
                            // First and last tabs get the outer padding on their outside edge
                            if (layoutDirection == View.LAYOUT_DIRECTION_RTL) {
                                if (index == 0) {
                                    tabView.setPadding(inner, 0, outer, 0)
                                } else if (index + 1 == size) {
                                    tabView.setPadding(outer, 0, inner, 0)
                                } else {
                                    tabView.setPadding(inner, 0, inner, 0)
                                }
                            } else if (index == 0) {
                                tabView.setPadding(outer, 0, inner, 0)
                            } else if (index + 1 == size) {
                                tabView.setPadding(inner, 0, outer, 0)
                            } else {
                                tabView.setPadding(inner, 0, inner, 0)
                            }
                            // The default tab copies its title and type into the component and
                            // into this fragment, and sets the grid layout before the adapter
                            // exists.
                            if (1 == drama[index].defSelect) {
                                component.selectedTitle = drama[index].title
                                val type = drama[index].type
                                component.selectedType = type
                                val listener = component.tabClickListener
                                if (listener != null) {
                                    val fragment = (listener as ConfirmListener).fragment as ShortNativeFragment
                                    fragment.selectedType = type
                                    if (type == 2) {
                                        fragment.binding!!.recyclerView.setGridLayout(3)
                                    } else {
                                        fragment.binding!!.recyclerView.setStaggeredGridLayout(2)
                                    }
                                }
                                selectedIndex = index
                            }
                            tabView.setOnClickListener(TabClickRunnable(component, drama, index, 7))
                            tabLayout.addTab(tabLayout.newTab().setCustomView(tabView))
                        }
                        tabLayout.addOnTabSelectedListener(TabSelectedListener())
                        // Selecting after the loop means every tab exists and the listener is
                        // attached by the time the default tab is chosen.
                        val tab = tabLayout.getTabAt(selectedIndex)
                        tab?.select()
                    }
                }
                // Index 0 puts the tab header above any other child of topLayout.
                binding!!.topLayout.addView(dramasTitleComponent, 0)
            }
        }


        // Also covers the case with no tabs, where selectedType is still -1, so every list apart
        // from type 2 gets the 2-column staggered grid.
        if (selectedType != 2) {
            binding!!.recyclerView.setStaggeredGridLayout(2)
        }
        val animator: SimpleItemAnimator =
            binding!!.recyclerView.recyclerView.itemAnimator as SimpleItemAnimator
        // Turning off change animations stops RecyclerView from cross-fading items that are
        // updated in place.
        animator.supportsChangeAnimations = false

        // channelPos is passed to the adapter as its decimal string.
        adapter = ShortStoreAdapter(
            mActivity,
            this,
            channelId,
            channelName,
            (channelPos.toString()),
            tagName,
            RetryCallback(
                this, 1
            ),
            DramaListener(
                this, 2
            )
        )
        headerFooterAdapter = HeaderFooterAdapter(adapter!!)
        binding!!.recyclerView.setAdapter(headerFooterAdapter)
        // Hides the list and shows a transparent loading state until the first data arrives.
        resetStatus()
        val storeViewModel = viewModel!!
        // Set before the preload below so that any request already carries the channel type.
        storeViewModel.channelType = (channelType)
        if (isNoDramaStyle) {
            // Preload store data for the first channels
            if (DensityUtils.logEnabled) {
                DensityUtils.logD("ShortStorePreLoad channelType : ${storeViewModel.channelType}, channelPos : $channelPos, isFirst : ${ViewUtils.isFirst()}")
            }
            // Channel 0 preloads only when ViewUtils.isFirst() is true. Positions up to 3 preload,
            // and a missing position of -1 also passes the check; positions above 3 wait for
            // loadData.
            if (channelPos == 0 && !ViewUtils.isFirst()) {
                if (DensityUtils.logEnabled) {
                    DensityUtils.logW("ShortStorePreLoad \u77ed\u7bc7\u4e66\u57ce pos=0\uff0c\u4e0d\u6267\u884c\u9884\u52a0\u8f7d\u8bf7\u6c42!!")
                }
            } else if (channelPos <= 3) {
                // A stored value of 0 under sp.cache.time sends a direct store request; any other
                // value reads the cache through StoreDataCallback with mode 1 instead of the mode
                // 0 used by loadData.
                if (ViewUtils.getLong(-1, "sp.cache.time") == 0L) {
                    storeViewModel.getStoreData(channelId, -1, layerId, true, true)
                } else {
                    RequestManager.getInstance().getCache(
                        storeViewModel.cacheKeyPrefix + channelId,
                        StoreDataCallback(storeViewModel, channelId, layerId, 1)
                    )
                }
            }
        }
        binding!!.topToRefresh.visibility = View.GONE
        isDataReady = false
    }

    public override fun initListener() {
        // Both status-view actions retry through loadData.
        binding!!.statusView.setNetErrorClickListener { loadData() }
        binding!!.statusView.setClickSetListener { loadData() }
        binding!!.recyclerView.setOnPullLoadMoreListener(LoadMoreListener(this, 1))
        binding!!.recyclerView.innerRecyclerView.addOnScrollListener(StoreScrollListener(this))
        // The back-to-top button, hidden at the end of initData, routes its click through
        // PositionClickListener with position 0.
        binding!!.topToRefresh.setOnClickListener(PositionClickListener(this, 0))
    }

    public override fun initViewModel(): ShortStoreViewModel {
        return getFragmentViewModel(ShortStoreViewModel::class.java)
    }

    public override fun initObserver() {

        // Each stream gets a handler from LiveDataObserverFactory, indexed 0 to 3 in the order
        // store, loadMore, status, error; all are bound to the fragment's lifecycle.
        viewModel!!.storeLiveData
            .observe(
                this,
                LiveDataObserver(LiveDataObserverFactory(this, 0), 0)
            )
        viewModel!!.loadMoreLiveData
            .observe(
                this,
                LiveDataObserver(LiveDataObserverFactory(this, 1), 0)
            )
        viewModel!!.statusLiveData
            .observe(
                this,
                LiveDataObserver(LiveDataObserverFactory(this, 2), 0)
            )
        viewModel!!.errorLiveData
            .observe(
                this,
                LiveDataObserver(LiveDataObserverFactory(this, 3), 0)
            )


    }

    /**
     * With a tab chosen, this requests fresh data for that type. Otherwise it resets paging to
     * page 1, clears loadedList and lastSectionIndex, then uses a preloaded model if there is one,
     * or else the cache.
     */
    override fun loadData() {
        if (selectedType > -1) {
            isRefreshing = true
            viewModel!!.getStoreData(channelId, selectedType, layerId, true, false)
        } else {
            val storeViewModel = viewModel!!
            storeViewModel.page = 1
            storeViewModel.loadedList.clear()
            storeViewModel.lastSectionIndex = -1
            val preloadData = storeViewModel.preloadData
            if (preloadData.value != null) {
                val value = preloadData.value as BookStoreModel?
                if (DensityUtils.logEnabled) {
                    DensityUtils.logD("get value from live data")
                }
                storeViewModel.handleStoreData(channelId, layerId, true, value, false, false)
                // Cleared after use, so a later loadData reads the cache instead of replaying the
                // same preload.
                preloadData.value = null
                return
            }
            RequestManager.getInstance().getCache(
                storeViewModel.cacheKeyPrefix + channelId,
                StoreDataCallback(storeViewModel, channelId, layerId, 0)
            )
        }
    }

    /**
     * Runs a deferred refresh if an event asked for one; otherwise it retries only when the status
     * view is showing a network error.
     */
    public override fun onResume() {
        super.onResume()
        if (needRefresh) {
            needRefresh = false
            binding!!.recyclerView.scrollToPosition(0)
            if (adapter != null) {
                val items = adapter?.dataList
                // The list is cleared and notified only when it has items, which avoids a
                // redundant full rebind.
                if (!DensityUtils.isEmpty(items)) {
                    items?.clear()
                    adapter?.recordList?.clear()
                    adapter?.notifyDataSetChanged()
                }
            }
            resetStatus()
            refreshData(true)
        } else {
            if (binding!!.statusView.getVisibility() == View.VISIBLE && binding!!.statusView.isNetErrorShown()) {
                binding!!.statusView.showLoading()
                refreshData(true)
            }
        }
    }

    /**
     * lastSubIndex goes back to -1 before every request; selectedType is -1 when no tab is in use.
     */
    fun refreshData(isRefresh: Boolean) {
        isRefreshing = isRefresh
        viewModel!!.lastSubIndex = (-1)
        viewModel!!.getStoreData(channelId, selectedType, layerId, isRefresh, false)
    }

    fun resetStatus() {
        binding!!.recyclerView.setVisibility(View.GONE)
        binding!!.statusView.showLoadingWithBackground(R.color.transparent)
    }

    fun setMainTabVisible(visible: Boolean) {
        // Changes the bottom tabs only for a valid MainActivity, and keeps
        // ReadingPosition.mainTabVisible matching what was shown.
        if (!DensityUtils.isActivityInvalid(activity) && activity is MainActivity) {
            ReadingPosition.mainTabVisible = visible
            (activity as MainActivity).setBottomTabVisible(visible)
        }
    }

    companion object {
        /** A store page for one channel; initParams reads these arguments back. */
        @JvmStatic
        fun newInstance(
            channelId: String?, channelName: String?, channelPos: Int, channelType: Int, layerId: String?,
            logExt: String?, subSizerInfos: List<NavItemInfo.SubSizerInfos>?
        ): ShortNativeFragment = ShortNativeFragment().apply {
            // These keys must match the ones initData reads.
            arguments = android.os.Bundle().apply {
                putString("channelId", channelId)
                putString("channelName", channelName)
                putInt("channelPos", channelPos)
                putInt("channelType", channelType)
                putString("layerId", layerId)
                putString("logExt", logExt)
                // A null list stores no key, so initData leaves subSizerInfos null and builds no
                // tab header.
                if (subSizerInfos != null) {
                    putSerializable("subSizerInfos", ArrayList(subSizerInfos))
                }
            }
        }
    }
}
