/*
 * Hosts the short-story store tab: it requests the navigation list from the network, feeds it to
 * pages through view-model observers, and drives a title bar and header background that move with
 * the app bar. Event-bus codes trigger reloads, dialogs and tab jumps. Work that arrives while the
 * fragment is inactive is held in flags and fields (needRefresh, pendingAction, needDialogCheck,
 * pendingArrivals, needListCheck) and carried out in onResume. loadNavList resets the pager, then
 * subscribes the view model's observer to the request, whose results come back through the
 * navList, isNoData and navError observers.
 */
package com.solbeno.goodnovel.ui.home

import android.text.TextUtils
import android.view.View
import at.ApiClient
import au.LiveDataObserver
import au.SharedElementCallbackFactory
import bx.NewShortViewModel
import bx.PopularViewModel
import bx.ShortNavObserver
import com.google.android.material.appbar.AppBarLayout
import com.solbeno.goodnovel.R
import com.solbeno.goodnovel.base.BaseFragment
import com.solbeno.goodnovel.databinding.FragmentHomeShortBinding
import com.solbeno.goodnovel.model.DialogActivityModel
import com.solbeno.goodnovel.net.ApiEventRegistry
import com.solbeno.goodnovel.net.RequestService
import com.solbeno.goodnovel.utils.JumpPageUtils
import gf.AvatarLoadTask
import java.util.ArrayList
import java.util.Locale
import ks.HomeShortPagerAdapter
import kv.EventMessage
import kv.DensityUtils
import kv.LocaleUtils
import com.solbeno.goodnovel.utils.ScreenUtils
import kv.ViewUtils
import mt.StoreClickListener
import mt.TabSelectedListener
import mt.ShortDataCallback
import com.solbeno.goodnovel.base.BaseViewModel
import pq.ObservableRequest
import s7.TextFormatUtils
import ws.EventTracker2
import yp.RequestProvider
import androidx.coordinatorlayout.widget.CoordinatorLayout

class HomeShortFragment : BaseFragment<FragmentHomeShortBinding, NewShortViewModel>() {
    var pagerAdapter: HomeShortPagerAdapter? = null
    var popularViewModel: PopularViewModel? = null

    var needRefresh = false
    var needListCheck = false

    var topOffset = 0
    /**
     * The tracking action is queued here while the fragment is inactive; onResume logs it once and
     * clears it.
     */
    var navItems: List<*>? = null
    var pendingAction = ""
    var shouldRecordTime = false
    var currentLanguage = LocaleUtils.getLanguage()
    val emptyText = ""
    /**
     * Items queued here are logged as exposures with "1" on the next onResume; empty entries are
     * skipped and the list is then emptied.
     */
    val pendingArrivals = ArrayList<String>()

    override fun onEventMessage(event: EventMessage?) {
        event?.let {
            when (it.code) {
                // A full refresh runs immediately only when active; otherwise onResume performs it
                // once through needRefresh.
                10039 -> {
                    if (isActive) {
                        loadNavList(true)
                    } else {
                        needRefresh = true
                    }
                }

                // These codes reload without refresh, so the existing pager adapter is kept.
                10003,
                10042 -> {
                    loadNavList(false)
                }

                10099 -> {
                    (it.data as DialogActivityModel.Info?)?.let { info ->
                        ApiEventRegistry.execute(AvatarLoadTask(this, 23, info, "sschd"))
                        if (isActive) {
                            EventTracker2.logActivityEvent(0L, info.action, "real_arrival", emptyText, "sschd")
                        } else {
                            pendingAction = info.action
                        }
                    }
                }

                10100 -> {
                    if (isActive) {
                        resetState()
                        BaseFragment.showActivityDialog(popularViewModel?.dialogActivityLiveData?.value)
                        // When the flag check passes, a stored show counter is incremented by one
                        // each time the dialog is shown here, e.g. 2 becomes 3.
                        if (DensityUtils.checkFlag(4, 11)) {
                            ViewUtils.putInt(
                                ViewUtils.getInt(0, "sp.short.store.dialog.show.count") + 1,
                                "sp.short.store.dialog.show.count"
                            )
                        }
                    } else {
                        needDialogCheck = true
                    }
                }

                410004 -> {
                    showError()
                }

                10113 -> {
                    // Switching happens only for a found position greater than 0, with no smooth
                    // scroll.
                    val index = pagerAdapter?.findPosition(3)
                    if (null != index && index > 0) {
                        binding.viewpager.setCurrentItem(index, false)
                    }
                }
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_home_short
    }

    override fun getVariableId(): Int {
        return 48
    }

    override fun initData() {
        val topMargin = ScreenUtils.getStatusBarHeight(this)
        binding.appBarLayout.setPadding(0, topMargin, 0, 0)
        // The header background spans 88dp plus the status bar height, so it also sits behind the
        // padding added to the app bar.
        binding.ivTopBg.layoutParams.height = DensityUtils.dip2px(context, 88) + topMargin

        binding.tabLayout.addOnTabSelectedListener(TabSelectedListener(this))

        // Swipe paging is turned off, so pages change only through tab selection or
        // setCurrentItem.
        binding.viewpager.setUserInputEnabled(false)

        loadNavList(true)

        setExitSharedElementCallback(SharedElementCallbackFactory(3))

        var lang = LocaleUtils.getLanguage()
        // A missing language falls back to "e", so the badge shows "E"; otherwise it shows the
        // code's first letter in upper case.
        if (TextUtils.isEmpty(lang)) {
            lang = "e"
        }
        binding.tvCurrentLanguage.text = lang!!.substring(0, 1)
            .uppercase(Locale.getDefault())
        binding.tvLanguage.text = LocaleUtils.getLanguageName()
        ViewUtils.setSearchHint(binding.tvSearchHint)
    }

    override fun initListener() {
        binding.statusView.setNetErrorClickListener { loadNavList(true) }
        binding.statusView.setClickSetListener { loadNavList(true) }
        binding.storeSearchBar.setOnClickListener {
            JumpPageUtils.openSearch(context, "", binding.storeSearchBar)
        }
        binding.appBarLayout.addOnOffsetChangedListener(
            AppBarLayout.OnOffsetChangedListener { _, verticalOffset -> onOffsetChanged(verticalOffset) }
        )
        binding.layoutLanguage.setOnClickListener(
            StoreClickListener(this,1)
        )
    }

    override fun initPresenter() {
    }

    override fun createViewModel(): BaseViewModel {
        popularViewModel = getActivityViewModel(PopularViewModel::class.java)
        return getFragmentViewModel(NewShortViewModel::class.java)
    }

    override fun initObserver() {
        // Each observer shares one callback class and selects its handling by index: 0 nav list, 1
        // no data, 2 nav error, 3 inserted operation data.
        viewModel!!.navList.observe(
            this,
            LiveDataObserver(ShortDataCallback(this, 0), 4)
        )

        viewModel!!.isNoData.observe(
            this,
            LiveDataObserver(ShortDataCallback(this, 1), 4)
        )

        viewModel!!.navError.observe(
            this,
            LiveDataObserver(ShortDataCallback(this, 2), 4)
        )

        popularViewModel?.let {
            it.insetDataLiveData?.observe(this, LiveDataObserver(ShortDataCallback(this, 3), 4))
        }
    }

    override fun onResume() {
        // The flag is read but not cleared here, so the dialog is shown again on every resume
        // while it stays set.
        if (needDialogCheck) {
            popularViewModel?.let {
                BaseFragment.showActivityDialog(it.dialogActivityLiveData?.value)
                if (DensityUtils.checkFlag(4, 11)) {
                    ViewUtils.putInt(
                        ViewUtils.getInt(0, "sp.short.store.dialog.show.count") + 1,
                        "sp.short.store.dialog.show.count"
                    )
                }
            }
        }

        // The action is copied and cleared before logging, so it is logged once even if resume
        // runs again.
        if (pendingAction.isNotEmpty()) {
            val action = pendingAction
            pendingAction = ""
            EventTracker2.logActivityEvent(0L, action, "real_arrival", "", "sschd")
        }

        super.onResume()

        if (pendingArrivals.isNotEmpty()) {
            pendingArrivals.forEachIndexed { _, item ->
                if (!TextUtils.isEmpty(item)) {
                    EventTracker2.logExposure("1", item)
                }
            }
            pendingArrivals.clear()
        }

        if (shouldRecordTime) {
            ViewUtils.putLastTime(System.currentTimeMillis())
            shouldRecordTime = false
        }

        // Without a network the status view is switched to its error and empty state before any
        // reload is attempted.
        if (!DensityUtils.isNetworkAvailable(activity)) {
            setNetError(true)
            setEmptyState(true)
        }

        // A pending refresh wins over the network-error retry; the retry runs only while the
        // status view shows a network error.
        if (needRefresh) {
            needRefresh = false
            loadNavList(true)
        } else if (binding.statusView.visibility == View.VISIBLE && binding.statusView.isNetError()) {
            binding.statusView.setStatusBackground(R.color.transparent)
            loadNavList(true)
        }

        popularViewModel?.let {
            val shouldLoad = it.needsLoad()
            if (shouldLoad) {
                it.loadData()
            }

            // The operation list is shown once per set flag, using whatever value the live data
            // holds at that moment.
            if (needListCheck) {
                needListCheck = false
                BaseFragment.showOperationList(it.insetDataLiveData?.value)
            }
        }
    }

    fun loadNavList(refresh: Boolean) {
        setTitleScrollable(false)
        binding.statusView.setStatusBackground(R.color.transparent)

        // Only a refresh on an existing adapter detaches it, clears its pages and drops it, so the
        // navList observer can build a new one.
        val shouldResetAdapter = refresh && pagerAdapter != null
        if (shouldResetAdapter) {
            binding.viewpager.setAdapter(null)
        }

        if (shouldResetAdapter) {
            pagerAdapter?.pages?.clear()
            pagerAdapter?.notifyDataSetChanged()
            pagerAdapter = null
        }

        viewModel!!.let { vm ->
            if (TextUtils.isEmpty(ViewUtils.getString("sp.user.id"))) {
                vm.setIsNoData(true)
                return
            }
            ApiClient.getInstance()
            val observer = ShortNavObserver(vm, 1)
            val request: ObservableRequest = RequestProvider.obtain()
            // Results reach the fragment only through the view model's live data, via the observer
            // built with the view model and 1.
            request.applySchedulers(request.retrofit.create(RequestService::class.java).getShortStoreNavList())
                .subscribe(observer)
        }
    }

    fun setTitleScrollable(scrollable: Boolean) {
        val params = binding.titleBar.layoutParams as AppBarLayout.LayoutParams

        if (scrollable) {
            // Scrollable flags let the title scroll away and come back on any downward scroll; 0
            // pins it in place.
            params.scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS
        } else {
            params.scrollFlags = 0
        }

        binding.titleBar.layoutParams = params
    }


    fun onOffsetChanged(verticalOffset: Int) {
        // Repeated offsets are ignored, so the layout is not rebuilt for the same value.
        if (topOffset == verticalOffset) {
            return
        }
        if (DensityUtils.isDebug) {
            TextFormatUtils.logWithPrefix(verticalOffset, "offset : ")
        }
        topOffset = verticalOffset
        val layoutParams = binding.ivTopBg.layoutParams as CoordinatorLayout.LayoutParams
        // The background's top margin follows the app bar offset, e.g. an offset of -40 moves the
        // image up 40px along with the collapsing bar.
        layoutParams.topMargin = verticalOffset
        binding.ivTopBg.layoutParams = layoutParams
    }

}
