/*
 * Hosts a two-page shelf screen ("reading" at page 0, "viewed" at page 1) in a pager with a tabbed
 * toolbar, and layers activity dialogs, a pendant view, book pop-ups, a rating dialog and
 * operation banners on top of it. Input arrives two ways: LiveData observers registered in
 * observeLiveData and bus events handled in handleEvent. Work that needs a visible page is parked
 * in pending flags, which onResume consumes and clears. Banner requests are throttled per shelf
 * type by timestamps kept in SpUtils, and a manager mode swaps toolbars and hides the host
 * MainActivity's bottom bar while items are selected.
 */
package com.solbeno.goodnovel.ui.home

import android.content.res.Configuration
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import com.lib.http.api.RequestApi

import adapter.NewHomeShelfPagerAdapter

import com.solbeno.goodnovel.base.BaseViewModel

import com.solbeno.goodnovel.db.manager.CacheManager

import callback.PraiseDialogCallback
import callback.ReportCallback

import com.google.android.material.tabs.TabLayoutMediator
import com.solbeno.goodnovel.R
import com.solbeno.goodnovel.base.BaseFragment
import com.solbeno.goodnovel.databinding.ActivityMainBinding
import com.solbeno.goodnovel.databinding.FragmentNewHomeShelfBinding
import com.solbeno.goodnovel.model.DialogActivityModel
import com.solbeno.goodnovel.model.PopBookInfosModel
import com.solbeno.goodnovel.model.ShortUserShelfConfVo
import com.solbeno.goodnovel.net.RxTask
import com.solbeno.goodnovel.ui.dialog.PraiseDialog
import com.solbeno.goodnovel.ui.home.newshelf.fragment.NewShelfFragment
import com.solbeno.goodnovel.ui.home.newshelf.fragment.NewViewedFragment

import config.AppConst

import listener.FragmentDismissListener

import pager.ShelfPageCallback

import router.JumpUtils

import shelf.ShelfObserver
import shelf.ShelfRunnable
import shelf.ShelfToolbarListener

import tab.ShelfTabSelectedListener
import tab.ShelfTabTitleStrategy

import task.ActivityDialogTask

import toolbar.SignTagRunnable

import u90.b_2

import utils.BusEvent
import utils.CommentPopUtils
import utils.CommonUtils
import com.solbeno.goodnovel.utils.DeviceUtils
import utils.GsonUtils
import utils.LanguageUtils
import com.solbeno.goodnovel.utils.SpUtils

import viewmodel.HomeViewModel
import com.solbeno.goodnovel.viewmodels.NewHomeShelfViewModel
import viewmodel.ShelfDataViewModel
import viewmodel.ShelfOperationCacheCallback

/**
 * Hosted only by MainActivity: several methods cast hostActivity or activity to MainActivity, and
 * those casts throw under any other host.
 */
class NewHomeShelfFragment : BaseFragment<FragmentNewHomeShelfBinding, NewHomeShelfViewModel>() {


    /**
     * Cached child pages, filled lazily by shelfFragment() and viewedFragment() the first time a
     * lookup by tag succeeds.
     */
    var shelfFragment: NewShelfFragment? = null
    var viewedFragment: NewViewedFragment? = null

    /**
     * Created at most once, in the event 10090 branch; later events with a positive pop result do
     * nothing while this is non-null.
     */
    var praiseDialog: PraiseDialog? = null

    var shelfDataModel: ShelfDataViewModel? = null
    var homeViewModel: HomeViewModel? = null

    /**
     * Positions passed to requestShelfOperation and ShelfOperationCacheCallback;
     * shortShelfPosition is used for shelf type "2" and shelfPosition for every other type, and
     * this class only reads them.
     */
    var shelfPosition = -1
    var shortShelfPosition = -1
    var shelfKey: String? = LanguageUtils.getCurrentLanguage()
    /**
     * Handle returned by RxTask.delay; it is disposed before a new delay is scheduled and in
     * onDestroyView, so at most one delayed ShelfRunnable is pending.
     */
    var pendantTimer: b_2? = null
    /**
     * Cleared the first time the pendant becomes visible, so the bubble animation plays only once
     * per fragment instance.
     */
    var pendantFirstShow = true
    /**
     * When set, the next onResume shows the pendant from pendantData; event 410004 cancels it.
     */
    var pendantPending = false
    /**
     * Set when a qualifying pop-up could not be shown yet; showPopDialog clears it, and onResume
     * retries while it stays set.
     */
    var pendingPopShow = false
    var popBookInfos: PopBookInfosModel? = null
    /**
     * These two flags make onResume show the dialog lists from dialogListData or
     * bannerDialogListData; each is cleared before its list is shown.
     */
    var pendingBookListRefresh = false
    var pendingViewedRefresh = false
    /**
     * Set when a width change happened while this page was not the visible shelf tab; onResume
     * then refreshes both child adapters.
     */
    var pendingConfigRefresh = false
    /**
     * Action from event 10016 that arrived while the page was hidden; onResume opens it and sets
     * this to null so it opens once.
     */
    var pendingAction: String? = ""
    var hasPendingRefresh = false
    var shelfLoaded = false
    /**
     * Last value received with event 10020, handed to SignTagRunnable by refreshSignTag.
     */
    var signTagValue = 0

    override fun getLayoutId(): Int {
        return R.layout.fragment_new_home_shelf
    }

    override fun initViewModel(): BaseViewModel {
        shelfDataModel = getViewModel(ShelfDataViewModel::class.java)
        homeViewModel = getViewModel(HomeViewModel::class.java)
        return createViewModel(NewHomeShelfViewModel::class.java)
    }

    override fun initData() {
        // Top padding equal to the status bar height keeps the toolbar below the status bar.
        binding!!.tbRootLayout.setPadding(0, DeviceUtils.getStatusBarHeight(), 0, 0)
        binding!!.vpNewHomeShelf.adapter = NewHomeShelfPagerAdapter(this)
        // Title order must match pager positions: index 0 is the reading page and index 1 the
        // viewed page.
        val tabTitles: MutableList<String> = ArrayList()
        tabTitles.add(resources.getString(R.string.str_reading))
        tabTitles.add(resources.getString(R.string.str_viewed))
        val shelfToolbar = binding!!.tbNewHomeShelf
        val viewPager = binding!!.vpNewHomeShelf
        val toolbarBinding = shelfToolbar.binding
        if (toolbarBinding != null) {
            val tabShelf = toolbarBinding.tabShelf
            if (tabShelf != null && !CommonUtils.isEmptyList(tabTitles)) {
                tabShelf.binding.customTabLayout.addOnTabSelectedListener(ShelfTabSelectedListener(tabShelf))
                // Tabs exist only after attach() runs, so the getTabAt loop below must come after
                // it; ShelfTabTitleStrategy supplies the title for each position.
                TabLayoutMediator(tabShelf.binding.customTabLayout, viewPager, ShelfTabTitleStrategy(tabTitles))
                    .attach()
                tabShelf.binding.customTabLayout.visibility = View.VISIBLE
                // Each tab gets the dot layout as its custom view; style 1 marks the selected
                // first tab and style 0 every other tab.
                for (i in tabTitles.indices) {
                    val tab = tabShelf.binding.customTabLayout.getTabAt(i)
                    if (tab != null) {
                        tab.setCustomView(R.layout.view_shelf_tab_dot)
                        val customView = tab.customView
                        if (customView != null) {
                            customView.findViewById<TextView>(R.id.tab_shelf_name).text = tabTitles[i]
                            // the first tab starts selected
                            if (i == 0) {
                                tabShelf.updateTabStyle(1, customView)
                            } else {
                                tabShelf.updateTabStyle(0, customView)
                            }
                        }
                    }
                }
            }
        }
        // A limit of 1 keeps the neighbouring page created, so with two pages both children stay
        // alive and can be found by tag.
        binding!!.vpNewHomeShelf.offscreenPageLimit = 1

        // Applies the stored filter mode once the views exist; event 10123 and onResume re-apply
        // it.
        updateFilterVisibility()
    }

    override fun initListener() {
        // Each toolbar callback gets its own ShelfToolbarListener holding this fragment.
        binding!!.tbNewHomeShelf.setOnMenuClickListener(ShelfToolbarListener(this))
        binding!!.tbNewHomeShelf.setOnFilterClickListener(ShelfToolbarListener(this))

        binding!!.tbNewHomeShelfManager.setOnExitClickListener(ShelfToolbarListener(this))
        binding!!.tbNewHomeShelfManager.setOnSelectClickListener(ShelfToolbarListener(this))
        binding!!.tbNewHomeShelfManager.setOnDeleteClickListener(ShelfToolbarListener(this))
        binding!!.tbNewHomeShelfManager.setOnHintClickListener(ShelfToolbarListener(this))


        binding!!.vpNewHomeShelf.registerOnPageChangeCallback(ShelfPageCallback(this, 5))
    }


    /**
     * Dispatches on event.code; several branches check isPageVisible and store a pending flag or
     * value for onResume instead of acting on a hidden page.
     */
    override fun handleEvent(event: BusEvent?) {
        if (event == null) return
        when (event.code) {
            // Always runs ActivityDialogTask; the action opens at once only if the page is
            // visible, otherwise it waits in pendingAction.
            10016 -> {
                val model = event.data as DialogActivityModel.Info?
                if (null != model) {
                    RxTask.run(ActivityDialogTask(this, 23, model, "sjhd"))
                    if (isPageVisible) {
                        JumpUtils.openAction(0L, model.action, "real_arrival", "", "sjhd")
                        return
                    }
                    pendingAction = model.action
                }
            }
            10018 -> {
                // On a hidden page only hasPendingDialog is set, and onResume shows the activity
                // dialog later.
                if (!isPageVisible) {
                    hasPendingDialog = true
                    return
                }
                prepareActivityDialog()
                BaseFragment.showActivityDialog(shelfDataModel!!.activityDialogData.value)
                if (CommonUtils.shouldRecordShow(2, 11)) {
                    // The count defaults to 0, so the first recorded show stores 1.
                    val historyCount = SpUtils.getInt(0, "sp.shelf.dialog.show.count")
                    SpUtils.putInt(historyCount + 1, "sp.shelf.dialog.show.count")
                }
            }
            10020 -> {
                // Event data must be an Int here; the cast throws otherwise.
                signTagValue = event.data as Int
                refreshSignTag()
            }
            10040 -> {
                shelfLoaded = true
            }
            // Only records the pop-up for later: pendingPopShow is set when popType is 1, 2 or 3,
            // and nothing is shown in this branch.
            10071 -> {
                if (homeViewModel != null && homeViewModel!!.dialogActivityData != null && homeViewModel!!.dialogActivityData.value != null) {
                    popBookInfos = homeViewModel!!.dialogActivityData.value!!.popBookInfos
                    if (popBookInfos != null && (popBookInfos!!.popType == 1 || popBookInfos!!.popType == 2 || popBookInfos!!.popType == 3)) {
                        pendingPopShow = true
                    }
                }
            }
            10082 -> {  // pop 弹框
                // With popBookInfos null, a later showPopDialog only clears pendingPopShow and
                // shows nothing.
                popBookInfos = null
            }
            10090 -> {  // pop 弹框
                // popBookInfos is refreshed from homeViewModel before the check below, but both
                // pop-ups are considered only when no base dialog is showing and the page is
                // visible.
                if (homeViewModel != null && homeViewModel!!.dialogActivityData != null && homeViewModel!!.dialogActivityData.value != null) {
                    popBookInfos = homeViewModel!!.dialogActivityData.value!!.popBookInfos
                }
                if ((dialog == null || !dialog!!.isShowing) && isPageVisible) {
                    val contentModel = CommentPopUtils.getPopResult(0)
                    // The rating dialog takes precedence: the book pop-up is considered only when
                    // getPopResult reports that no rating dialog should show.
                    if (contentModel.showDialog) {
                        val referType = contentModel.id
                        val type = contentModel.triggerCondition
                        val fromPage = contentModel.type
                        if (praiseDialog == null) {
                            praiseDialog = PraiseDialog(hostActivity, "xsj", PraiseDialogCallback(fromPage, type, 7, this))
                            praiseDialog!!.dialogName = "RateNewUsDialog"
                            praiseDialog!!.show()
                            praiseDialog!!.reportAction(0, fromPage.toString(), type.toString(), "")
                            SpUtils.putBoolean("sp.praise.show", true, true)
                            RequestApi.getInstance()
                            RequestApi.reportCommentPopShow("" + referType, ReportCallback(24))
                            // FragmentDismissListener is attached after show() and receives this
                            // fragment and the value 5.
                            praiseDialog!!.setOnDismissListener(FragmentDismissListener(this, 5))
                        }
                    } else {
                        // Same popType 1 to 3 rule as the other pop-up branches; if a global
                        // dialog is showing or the page is hidden, the pop-up is deferred to
                        // onResume.
                        if (popBookInfos != null && (popBookInfos!!.popType == 1 || popBookInfos!!.popType == 2 || popBookInfos!!.popType == 3)) {
                            if (isPageVisible && !AppConst.isDialogShowing) {
                                showPopDialog()
                            } else {
                                pendingPopShow = true
                            }
                        }
                    }
                }
            }
            10118 -> {

                // Like the 10090 pop-up path, but with no rating-dialog check and no requirement
                // that the base dialog be absent.
                if (homeViewModel != null && homeViewModel!!.dialogActivityData != null && homeViewModel!!.dialogActivityData.value != null) {
                    popBookInfos = homeViewModel!!.dialogActivityData.value!!.popBookInfos

                    if (popBookInfos != null && (popBookInfos!!.popType == 1 || popBookInfos!!.popType == 2 || popBookInfos!!.popType == 3)) {
                        if (isPageVisible && !AppConst.isDialogShowing) {
                            showPopDialog()
                        } else {
                            pendingPopShow = true
                        }
                    }
                }

            }
            10123 -> {
                updateFilterVisibility()
            }
            410004 -> {
                // Drops any activity dialog, cancels a pendant waiting for onResume and hides the
                // pendant view.
                clearActivityDialog()
                pendantPending = false
                binding!!.viewPendant.visibility = View.GONE
            }
        }
    }

    /**
     * The filter button shows only for filter mode 0; any other stored mode hides it.
     */
    fun updateFilterVisibility() {
        binding!!.tbNewHomeShelf.let {
           it.flFilter?.visibility =
                if (SpUtils.getShelfFilterMode() == 0) View.VISIBLE else View.GONE
        }
    }

    /**
     * The runnable is posted to signTag, so it runs later on the UI thread with the value read
     * now; if signTag is null nothing is posted.
     */
    fun refreshSignTag() {
        val shelfToolbar = binding!!.tbNewHomeShelf
        val tagValue = signTagValue
        val toolbarBinding = shelfToolbar.binding
        if (toolbarBinding != null) {
            toolbarBinding.signTag?.post(SignTagRunnable(tagValue, shelfToolbar))
        }
    }

    /**
     * Five sources share one observer class; the index 0 to 4 passed with this fragment is what
     * tells ShelfObserver which source fired. The object in layerId must be a
     * NewHomeShelfViewModel, or these casts throw.
     */
    override fun observeLiveData() {
        (layerId as NewHomeShelfViewModel).operationData.observe(this, ShelfObserver(this, 2))
        (layerId as NewHomeShelfViewModel).operationCacheData.observe(this, ShelfObserver(this, 3))
        shelfDataModel!!.pendantData.observe(this, ShelfObserver(this, 4))
        shelfDataModel!!.dialogListData.observe(this, ShelfObserver(this, 0))
        shelfDataModel!!.bannerDialogListData.observe(this, ShelfObserver(this, 1))
    }


    override fun onVisible() { }

    /**
     * Lets the child on the current page consume back; returns false when that child has not been
     * created or the index is neither 0 nor 1.
     */
    override fun onBackPressed(): Boolean {
        if (binding!!.vpNewHomeShelf.currentItem == 0) {
            val fragment = shelfFragment()
            if (null != fragment) {
                return fragment.onBackPressed()
            }
        } else if (binding!!.vpNewHomeShelf.currentItem == 1) {
            val fragment = viewedFragment()
            if (null != fragment) {
                return fragment.onBackPressed()
            }
        }
        return false
    }

    override fun getPageId(): Int {
        return 46
    }

    /**
     * Acts only when the window width differs from the last stored width. Adapters refresh now
     * only if MainActivity is on the shelf tab with this class as tab 0; otherwise
     * pendingConfigRefresh defers the refresh to onResume. The new width is stored in every case,
     * so a rotation from 1080 to 2340 triggers once and rotating back is compared against 2340.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (DeviceUtils.getWindowWidth() != SpUtils.getInt(0, "sp.shelf.window.width")) {
            val activity = hostActivity
            if (activity != null) {
                // Throws if the host is not MainActivity.
                val mainActivity = activity as MainActivity
                if (mainActivity.binding != null && (mainActivity.binding as ActivityMainBinding).homeViewPage.currentItem == HomeTab.SHELF.index && mainActivity.pagerAdapter != null) {
                    if (mainActivity.getTabFragment(
                            0
                        ) is NewHomeShelfFragment
                    ) {
                        pendingConfigRefresh = false
                        notifyShelfAdapters()
                    } else {
                        pendingConfigRefresh = true
                    }
                } else {
                    pendingConfigRefresh = true
                }
            } else {
                pendingConfigRefresh = true
            }

            SpUtils.putInt(
                DeviceUtils.getWindowWidth(),
                "sp.shelf.window.width"
            )
        }
    }


    /**
     * A full notifyDataSetChanged rebinds every item, for example after a width change; children
     * not yet created are skipped.
     */
    fun notifyShelfAdapters() {
        if(shelfFragment()!=null){
            shelfFragment()?.adapter?.notifyDataSetChanged()
        }
        if(viewedFragment()!=null){
            viewedFragment()?.adapter?.notifyDataSetChanged()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Disposing here stops a delayed ShelfRunnable from running after the view is gone.
        pendantTimer?.takeIf { !it.isDisposed }?.dispose()
    }

    override fun onResume() {
        // The activity dialog and deferred action are handled before super.onResume, and the
        // dialog count rises with the same shouldRecordShow(2, 11) rule used by event 10018.
        if (hasPendingDialog) {
            if(shelfDataModel!=null){
                BaseFragment.showActivityDialog(shelfDataModel!!.activityDialogData.value)
                if(CommonUtils.shouldRecordShow(2, 11)){
                    val historyCount=SpUtils.getInt(0, "sp.shelf.dialog.show.count")
                    SpUtils.putInt(historyCount+1, "sp.shelf.dialog.show.count")
                }
            }
        }
        // pendingAction is nulled before opening, so a later resume does not open it again.
        if(!TextUtils.isEmpty(pendingAction)){
            val action=pendingAction
            pendingAction=null
            JumpUtils.openAction(0L, action, "real_arrival", "", "sjhd")
        }

        super.onResume()

        updateFilterVisibility()



        if (pendingConfigRefresh) {
            pendingConfigRefresh = false
            notifyShelfAdapters()
        }

        // With no preload data, a shelf type of "-1" is resolved from the stored
        // ShortUserShelfConfVo JSON: defaultSelect 2 gives "2", while any other value, or no
        // parsable config, gives "1".
        if(AppConst.preloadData==null){
            if (TextUtils.equals(
                    AppConst.shelfType,
                    "-1"
                )
            ) {
                var userShelfConf = SpUtils.getString("sp.config.short.user.shelf", "")
                var shelfConfVo = GsonUtils.fromJson(userShelfConf, ShortUserShelfConfVo::class.java)
                refreshBannerIfStale(
                    if (shelfConfVo != null && shelfConfVo.defaultSelect == 2) "2" else "1"
                )
            } else {
                refreshBannerIfStale(AppConst.shelfType)
            }
            AppConst.isPreloading=false

            if (CommonUtils.isDebug) {
                CommonUtils.log("运营位预加载测试 Main onResume")
            }
        }

        // The dot is only switched on here; this method never hides it.
        if (SpUtils.getBoolean("sp.viewed.dot", false)) {
            binding!!.tbNewHomeShelf.setDotVisibility(View.VISIBLE)
        }

        if (shelfDataModel != null) {
            // Reloads activity data only when shelfDataModel reports it as expired.
            if (shelfDataModel!!.isExpired()) {
                shelfDataModel!!.loadActivityData()
            }
            if(pendantPending){
                pendantPending=false
                showPendant(shelfDataModel!!.pendantData.value)
            }
            if (pendingBookListRefresh) {
                pendingBookListRefresh = false
                BaseFragment.showActivityDialogs(shelfDataModel!!.dialogListData.value)
                // Posting null clears the list after it is shown, so the same list is not shown
                // again later.
                shelfDataModel!!.dialogListData.postValue(null)
            }
            if (pendingViewedRefresh) {
                pendingViewedRefresh = false
                BaseFragment.showActivityDialogs(shelfDataModel!!.bannerDialogListData.value)
            }
        }

        // The pop-up waits while an activity dialog is pending, a global dialog is showing or this
        // fragment's base dialog exists.
        if (!hasPendingDialog && pendingPopShow && !AppConst.isDialogShowing && null == dialog) {
            showPopDialog()
        }
    }

    /**
     * Called with 1 or 0 and acts only while the pendant is visible. Value 1 cancels any pending
     * timer and plays the animation the first time only. Value 0 schedules ShelfRunnable 600 ms
     * later after cancelling any earlier timer, so two calls 300 ms apart run it once, 600 ms
     * after the second.
     */
    fun onPendantVisibilityChanged(visibility: Int) {
        if (visibility==1 && binding!!.viewPendant.visibility == View.VISIBLE) {
            pendantTimer?.takeIf { !it.isDisposed }?.dispose()
            if (pendantFirstShow) {
                pendantFirstShow = false
                binding!!.viewPendant.playAnimation() // 首次进来播放气泡动画
                return
            }
        }else if(visibility==0 && binding!!.viewPendant.visibility == View.VISIBLE && !pendantFirstShow) {
            pendantTimer?.takeIf { !it.isDisposed }?.dispose()
            pendantTimer = RxTask.delay(ShelfRunnable(this, 0), 600L)
        }
    }

    /**
     * INVISIBLE keeps the toolbar's layout space so the pager does not shift, and disabling swipes
     * keeps the page fixed while items are selected; the host's bottom bar, line and both dots are
     * hidden.
     */
    fun showManagerMode() {
        binding!!.tbNewHomeShelf.visibility = View.INVISIBLE
        binding!!.tbNewHomeShelfManager.visibility = View.VISIBLE
        binding!!.vpNewHomeShelf.isUserInputEnabled = false
        val activity = hostActivity as MainActivity
        (activity.binding as ActivityMainBinding).homeBottom.visibility = View.GONE
        (activity.binding as ActivityMainBinding).bottomLine.visibility = View.GONE
        (activity.binding as ActivityMainBinding).profileDot.visibility = View.GONE
        (activity.binding as ActivityMainBinding).inboxUnreadMessage.visibility = View.GONE
    }

    /**
     * The dots return only when MainActivity's flags say they should be shown, so hidden dots are
     * not made visible by leaving manager mode.
     */
    fun hideManagerMode() {
        binding!!.tbNewHomeShelf.visibility = View.VISIBLE
        binding!!.tbNewHomeShelfManager.visibility = View.INVISIBLE
        binding!!.vpNewHomeShelf.isUserInputEnabled = true
        val activity = hostActivity as MainActivity
        (activity.binding as ActivityMainBinding).homeBottom.visibility = View.VISIBLE
        (activity.binding as ActivityMainBinding).bottomLine.visibility = View.VISIBLE
        if (activity.showProfileDot) {
            (activity.binding as ActivityMainBinding).profileDot.visibility = View.VISIBLE
        }
        if (activity.showInboxDot) {
            (activity.binding as ActivityMainBinding).inboxUnreadMessage.visibility = View.VISIBLE
        }
    }

    fun setPagerScrollEnabled(enabled: Boolean) {
        binding!!.vpNewHomeShelf.isUserInputEnabled = enabled
    }

    /**
     * For a positive count the label is the count, a space and the selected string, with "s"
     * appended only for language "pt" and a count above 1: 3 gives a plural label and 1 a singular
     * one. A count of 0 or below shows the select prompt, the unselected icon and the white delete
     * icon; isAll matters only when the count is positive.
     */
    fun updateManagerSelection(selectedCount: Int, isAll: Boolean) {
        val context = binding!!.tbNewHomeShelfManager.mContext
        binding!!.tbNewHomeShelfManager.selectedCount = selectedCount
        if (selectedCount > 0) {
            if (isAll) {
                binding!!.tbNewHomeShelfManager.binding?.ivSelect?.setImageResource(R.drawable.ic_manager_selected_all)
            } else {
                binding!!.tbNewHomeShelfManager.binding?.ivSelect?.setImageResource(R.drawable.ic_manager_selected)
            }
            binding!!.tbNewHomeShelfManager.binding?.ivDelete?.setImageResource(R.drawable.ic_manager_delete_black)
            if (TextUtils.equals(
                    LanguageUtils.getCurrentLanguage(),
                    "pt"
                ) && selectedCount > 1
            ) {
                binding!!.tbNewHomeShelfManager.binding?.tvNum?.text =
                    selectedCount.toString() + " " + context?.resources?.getString(
                        R.string.str_manager_selected
                    ) + "s"
            } else {
                binding!!.tbNewHomeShelfManager.binding?.tvNum?.text =
                    selectedCount.toString() + " " + context?.resources?.getString(
                        R.string.str_manager_selected
                    )
            }
        } else {
            binding!!.tbNewHomeShelfManager.binding?.tvNum?.text =
                context?.resources?.getString(R.string.str_manager_select)
            binding!!.tbNewHomeShelfManager.binding?.ivSelect?.setImageResource(R.drawable.ic_manager_unselected)
            binding!!.tbNewHomeShelfManager.binding?.ivDelete?.setImageResource(R.drawable.ic_manager_delete_white)
        }
    }

    /**
     * Returns the cached page or looks it up by tag "f0" and caches a match; it returns null until
     * that child exists.
     */
    fun shelfFragment(): NewShelfFragment? {
        if(shelfFragment!=null){
            return shelfFragment
        }
        val fm = childFragmentManager
        val first = fm.findFragmentByTag("f0")
        if (first is NewShelfFragment) {
            shelfFragment=first
            return shelfFragment
        }
        return null
    }

    /**
     * Same lazy lookup as shelfFragment(), using tag "f1" for the viewed page.
     */
    fun viewedFragment(): NewViewedFragment? {
        if(viewedFragment!=null){
            return viewedFragment
        }
        val fm = childFragmentManager
        val second = fm.findFragmentByTag("f1")
        if (second is NewViewedFragment) {
            viewedFragment=second
            return viewedFragment
        }
        return null
    }

    /**
     * Clears pendingPopShow whenever the activity is alive and the page is visible, even if
     * nothing is shown. AppConst.canShowPop is global and set to false after a show, so later
     * calls show nothing until other code sets it back to true.
     */
    fun showPopDialog() {
        if (activity != null && !activity!!.isDestroyed && isPageVisible) {
            pendingPopShow = false
            val model = popBookInfos
            if (model != null && AppConst.canShowPop) {
                AppConst.popBookInfos = model
                (activity as MainActivity).showPopBookDialog()
                AppConst.canShowPop = false //弹出后设置为false,不会再次显示
            }
        }
    }

    fun showPendant(pendantInfo: DialogActivityModel.Info?) {
        // A null argument only makes the view visible, without binding data or recording anything.
        if (pendantInfo == null) {
            binding!!.viewPendant.visibility=View.VISIBLE
            return
        }
        binding!!.viewPendant.bindData(pendantInfo,"xsj")
            binding!!.viewPendant.visibility=View.VISIBLE
            // Stores the pendant id unless it is empty or contains "ACI-0-".
            if (!TextUtils.isEmpty(pendantInfo.id) && !pendantInfo.id.contains("ACI-0-")) {
                SpUtils.putString("sp.shelf.pendant.id", pendantInfo.id)
            }

            // Show count rises under the shouldRecordShow(2, 12) rule, starting from a default of
            // 0.
            if(CommonUtils.shouldRecordShow(2, 12)){
                val historyCount=SpUtils.getInt(0, "sp.shelf.pendant.show.count")
                SpUtils.putInt(historyCount+1, "sp.shelf.pendant.show.count")
            }

    }

    /**
     * Shelf type "2" reads cache key "shelfOperationCache_2" with shortShelfPosition; any other
     * type reads "shelfOperationCache" with shelfPosition. The callback gets the view model and
     * isPull.
     */
    fun loadShelfOperation(shelfType: String, isPull: Boolean) {
        if(TextUtils.equals(shelfType, "2")){
            CacheManager.getInstance().getCache(
               if(TextUtils.equals(shelfType, "2")) "shelfOperationCache_2" else "shelfOperationCache",
                ShelfOperationCacheCallback((layerId as NewHomeShelfViewModel),isPull,shortShelfPosition,shelfType)
            )
        }else{
            CacheManager.getInstance().getCache(
                if(TextUtils.equals(shelfType, "2")) "shelfOperationCache_2" else "shelfOperationCache",
                ShelfOperationCacheCallback((layerId as NewHomeShelfViewModel),isPull,shelfPosition,shelfType)
            )
        }

    }

    /**
     * Requests operation banners at most once per two minutes (120000 ms) per timestamp key, with
     * "2" and all other types tracked separately. A stored 0 means no earlier request and triggers
     * one at once. With diffs of 90000 ms or exactly 120000 ms nothing is requested, while 121000
     * ms triggers a request and stores the current time.
     */
    fun refreshBannerIfStale(shelfType: String) {
        val timeMillis = System.currentTimeMillis()
        var lastRefreshTime: Long = 0
        if(TextUtils.equals(shelfType, "2")){
            lastRefreshTime = SpUtils.getLong(0, "sp.shelf.bannerlastrefresh.short.time")
            if (lastRefreshTime != 0L){
                val diff = timeMillis - lastRefreshTime
                if (diff>2 * 60 * 1000){
                    (layerId as NewHomeShelfViewModel).requestShelfOperation(shortShelfPosition,shelfType)
                    SpUtils.putLong(timeMillis, "sp.shelf.bannerlastrefresh.short.time")
                }
            }else{
                (layerId as NewHomeShelfViewModel).requestShelfOperation(shortShelfPosition,shelfType)
                SpUtils.putLong(timeMillis, "sp.shelf.bannerlastrefresh.short.time")
            }
        }else{
            lastRefreshTime = SpUtils.getLong(0, "sp.shelf.bannerlastrefreshtime")
            if (lastRefreshTime != 0L){
                val diff = timeMillis - lastRefreshTime
                if (diff>2 * 60 * 1000){
                    (layerId as NewHomeShelfViewModel).requestShelfOperation(shelfPosition,shelfType)
                    SpUtils.putLong(timeMillis, "sp.shelf.bannerlastrefreshtime")
                }
            }else{
                (layerId as NewHomeShelfViewModel).requestShelfOperation(shelfPosition,shelfType)
                SpUtils.putLong(timeMillis, "sp.shelf.bannerlastrefreshtime")
            }
        }
    }
}
