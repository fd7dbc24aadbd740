/*
 * Hosts a vertical, page-per-episode short video player for one book. Chapters in chapterList feed
 * a VideoPagerAdapter, currentPosition tracks the visible page, and unlockSlots maps page
 * positions to player holders so that events can reach the playing fragment. initObserver routes
 * the LiveData fields of VideoPlayerViewModel to handler objects, and bus events arrive in
 * handleEvent. initData reads the launching intent, starts a CDN expiry countdown and shows
 * loading, while onNewIntent reloads for a new book. For non-VIP users, loadBannerAndFreeAds adds
 * placeholder ad chapters to chapterList and removeAdChapters takes them out again, and landscape,
 * picture-in-picture and unlock screens share state through singletons that onDestroy resets.
 */
package com.cynonor.player.ui.home

import adapter.VideoPagerAdapter
import anim.SwipeAnimatorListener
import android.app.Activity
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Rect
import android.os.Bundle
import android.os.Looper
import android.text.TextUtils
import android.util.Rational
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.n_2
import androidx.viewpager2.widget.ViewPager2
import audio.AudioPlayerManager
import banner.BannerInitCallback
import bus.BusProvider
import cdn.CdnCheckTask
import com.lib.admanager.core.AdHelper
import com.lib.admanager.core.AdPositionUtil
import com.lib.admanager.core.AdSdkBridge
import com.lib.admanager.core.MaxAdUtils
import com.lib.admanager.utils.SpAdmobUtils
import com.cynonor.player.config.PlaySpeedType
import com.cynonor.player.model.IntroduceInfoModel
import com.cynonor.player.ui.dialog.AdultTipDialog
import com.cynonor.player.ui.dialog.EpisodeListDialog
import com.cynonor.player.ui.dialog.FollowGuideDialog
import com.cynonor.player.ui.dialog.HorizontalUnlockDialog
import com.cynonor.player.ui.dialog.PlaySpeedDialog
import com.cynonor.player.ui.dialog.PlaySpeedRightDialog
import com.cynonor.player.ui.recharge.VideoRechargeDialogActivity
import com.solbeno.goodnovel.AppContext
import com.solbeno.goodnovel.R
import com.solbeno.goodnovel.base.BaseActivity
import com.solbeno.goodnovel.databinding.ActivityVideoPlayerBinding
import com.solbeno.goodnovel.db.entity.Book
import com.solbeno.goodnovel.db.entity.Chapter
import com.solbeno.goodnovel.db.manager.BookManager
import com.solbeno.goodnovel.db.manager.ChapterManager
import com.solbeno.goodnovel.helper.PermissionHelper
import com.solbeno.goodnovel.model.ChapterOrderInfo
import com.solbeno.goodnovel.model.ReaderGlobalConfig
import com.solbeno.goodnovel.model.SimpleChapterInfo
import com.solbeno.goodnovel.model.SubPaymentListModel
import com.solbeno.goodnovel.net.TaskRunner
import com.solbeno.goodnovel.ui.home.HomeTab
import com.solbeno.goodnovel.ui.home.MainActivity
import episode.EpisodeSelectListener
import follow.FollowGuideListener
import global.PlayerGlobal
import guide.PushPermissionGuide
import handler.ActivityDataHandler
import java.util.Collections
import java.util.LinkedHashMap
import java.util.LinkedList
import java.util.Locale
import jump.JumpPositionTask
import kotlin.jvm.internal.Ref
import listen.ListenManager
import miniplayer.MiniPlayerManager
import miniplayer.MiniPlayerReleaseTask
import com.solbeno.goodnovel.base.BaseViewModel
import nativead.NativeAdManager
import observer.LiveDataObserver
import order.ChapterOrderTask
import pager.PageChangeCallback
import pip.PipHelper
import playerpage.AdultTipListener
import playerpage.BookLoadedCallback
import playerpage.PlayerClickListener
import playerpage.PlayerDataHandler
import playerpage.PlayerHolder
import playerpage.PlayerTask
import playerpage.PlayerViewListener
import receiver.PipActionReceiver
import request.PlayerRequest
import revenue.RevenueReportCallback
import state.CdnRefreshManager
import state.PipState
import state.PlayerUiState
import stats.StatsLogger
import subscription.SubItemClickListener
import subscription.SubPaymentAdapter
import systembar.SystemBarUtils
import timer.CdnCountDownTimer
import unlock.UnlockClickListener
import utils.BusEvent
import utils.ClickUtils
import utils.CommonUtils
import utils.JumpUtils
import com.solbeno.goodnovel.utils.ScreenUtils
import com.solbeno.goodnovel.utils.SpData
import utils.TrackUtils
import com.cynonor.player.viewmodels.VideoPlayerViewModel
import viewmodel.VideoRequestCallback

class VideoPlayerActivity :
    BaseActivity<ActivityVideoPlayerBinding, VideoPlayerViewModel>() {

    /**
     * Unlock order held back while the screen is in landscape; onConfigurationChanged applies it
     * once the device is back in portrait and PlayerUiState.pendingUnlock is set.
     */
    var pendingChapterOrder: ChapterOrderInfo? = null
    /**
     * Set in onStop when the activity stops while in picture-in-picture; the next
     * picture-in-picture exit then closes the player instead of restoring it, and onResume clears
     * it again.
     */
    var returnFromPip = false

    /**
     * CDN 即将过期时只请求一次章节列表，避免重复请求
     */
    @Volatile
    var isCdnExpired =
        false // 标记位，防止反复请求
    var currentBook: Book? = null
    var playSpeedDialog: PlaySpeedDialog? = null
    var playSpeedRightDialog: PlaySpeedRightDialog? = null
    var videoQuality: String? = null
    var pipEnterTime: Long = 0
    /**
     * Passed to every mPagerAdapter.setData call together with selectedChapterId.
     */
    var keepPosition = false
    /**
     * Drives window padding, fragment layouts and the back action: while true, finish() returns to
     * portrait instead of closing.
     */
    var isLandscape = false
    lateinit var mPagerAdapter: VideoPagerAdapter

    /**
     * Index into chapterList of the page on screen, counting inserted ad pages; volatile because
     * work run on the worker thread reads it too.
     */
    @Volatile
    var currentPosition = 0

    /**
     * Pager content in display order; after loadBannerAndFreeAds it also holds placeholder Chapter
     * objects with isAd set.
     */
    var chapterList = ArrayList<Chapter>()

    @Volatile
    var bookId: String = ""
    var currentChapterId: Long = 0
    var lastReadTime: Long = 0
    /**
     * Player holders keyed by pager position; getCurrentPlayerSlot reads the entry for
     * currentPosition, and onDestroy clears the map.
     */
    val unlockSlots = HashMap<Int, PlayerHolder>()
    var keepGhInfo = false
    var chapterIdArg = ""
    var selectedChapterId = ""
    /**
     * Read from the "playIndex" extra and handed to the pager adapter.
     */
    var playIndex = 0L
    var fromSource = ""
    /**
     * Cleared together with chapterRecordList when onNewIntent switches to a different book.
     */
    val bookRecordList = ArrayList<Any>()
    var showEpisodeList = false
    var showVipList = false
    var episodeListDialog: EpisodeListDialog? = null
    var followGuideDialog: FollowGuideDialog? = null
    var guideShown = false
    var showForYouTip = false
    var mainActivity: Activity? = null
    var currentOrderInfo: ChapterOrderInfo? = null
    var firstLoad = true
    var adultTipShown = false
    var paused = false
    var hasUnlocked = false
    var episodeUpdated = false
    var unlockProcessShowing = false
    /**
     * Pager position for which an unlock order was requested; handleChapterOrder applies an order
     * only while this still equals currentPosition, and -1 matches no page.
     */
    var orderPosition = -1
    var resumeFlag = false
    var globalConfig: ReaderGlobalConfig? = null
    /**
     * Positions, counted without ads, at which an ad page was inserted, in insertion order. The
     * last entry is where the next round of insertion starts, and the size is how many ad pages
     * sit in chapterList.
     */
    var adInsertedPositions = ArrayList<Int>()
    var isHorizontal = false
    var pendingUnlockTag: String? = null
    val preloadList = ArrayList<Any>()
    var isFinishingFlag = false
    var book: Book? = null
    var adultTipDialog: AdultTipDialog? = null
    var horizontalUnlockDialog: HorizontalUnlockDialog? = null

    // 当前处于的书籍
    val bookLinkedList: MutableMap<String, Boolean> =
        Collections.synchronizedMap(LinkedHashMap<String, Boolean>())

    /**
     * Receives the picture-in-picture control broadcasts; registered in onCreate and unregistered
     * in onDestroy.
     */
    val pipReceiver = PipActionReceiver(4)
    val chapterRecordList = ArrayList<Any>()
    /**
     * Built on first use; updateIntroduceInfo refreshes its book, source and chapter before each
     * use.
     */
    val introduceInfo: IntroduceInfoModel by lazy { IntroduceInfoModel() }
    /**
     * Starting playback speed; both speed dialogs open at this value.
     */
    var playSpeedType: PlaySpeedType = PlaySpeedType.SPEED_1_0_X

    /**
     * Pushes the activity's isLandscape flag to every attached VideoPlayerFragment whose mode
     * differs. Resumed fragments relayout at once, while the others only get pendingLayoutRefresh
     * set, so no relayout runs on a fragment that is not resumed. Fragments already in the right
     * mode are left untouched.
     */
    fun refreshFragments() {
        val fragments = supportFragmentManager.fragments
        for (fragment in fragments) {
            if (fragment is VideoPlayerFragment && fragment.isAdded) {
                val landscape = isLandscape
                if (fragment.isLandscapeMode != landscape) {
                    fragment.isLandscapeMode = landscape
                    if (fragment.isResumed) {
                        fragment.refreshLayout(true)
                        continue
                    }
                    fragment.pendingLayoutRefresh = true
                }
            }
        }
        PlayerUiState.getInstance()
    }

    /**
     * Moves to the next page with smooth scrolling and requests the banner ad. Nothing happens on
     * a fast repeated tap or on the last page: with 10 pages and currentPosition 9, the check 10 <
     * 10 fails.
     */
    fun scrollToNext() {
        if (!ClickUtils.isFastClick() && currentPosition >= 0 && currentPosition + 1 < chapterList.size) {
            binding.viewPager.setCurrentItem(currentPosition + 1, true)
            updateBannerAd(true)
        }
    }

    override fun getDefaultTabType(): Int {
        return 1
    }

    /**
     * Fills the shared introduceInfo with the current book and the source "player". When
     * useCurrentChapter is true, the chapter id comes from the visible page, and it falls back to
     * currentChapterId when currentPosition is out of range or that page has no id.
     */
    fun updateIntroduceInfo(useCurrentChapter: Boolean) {
        introduceInfo.book = book
        introduceInfo.from = "player"
        val value = introduceInfo
        value.chapterId = if (useCurrentChapter) {
            chapterList.getOrNull(currentPosition)?.id ?: currentChapterId
        } else {
            currentChapterId
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_video_player
    }

    /**
     * Each click, page and animation listener is a small helper object that carries this activity
     * and an integer selector for the action it performs.
     */
    override fun initClickListener() {
        //错误关闭
        binding.errorBack.setOnClickListener(PlayerClickListener(this, 0))

        //错误按钮
        binding.errorBtn.setOnClickListener(PlayerClickListener(this, 1))

        binding.viewPager.registerOnPageChangeCallback(PageChangeCallback(this, 10))

        binding.mNewProcessView.setOnUnlockNewProcessClickListener(UnlockClickListener(this, 24))

        binding.swipe.addAnimatorListener(SwipeAnimatorListener(this, 10))
    }

    override fun getBindingVariable(): Int {
        return 90
    }

    /**
     * The currency formatter is set up before the view model is created, so price formatting later
     * on, such as the subscription list built for event 510006, can use it.
     */
    override fun createViewModel(): BaseViewModel {
        currencyFormatter = initCurrencyFormatter()
        return getActivityViewModel(VideoPlayerViewModel::class.java)
    }

    /**
     * Every view model stream is observed with this activity as lifecycle owner, so callbacks stop
     * when it is destroyed. Each stream is wrapped in a LiveDataObserver that forwards to an
     * ActivityDataHandler or PlayerDataHandler chosen by its integer selector, which keeps the
     * handling logic outside this class.
     */
    override fun initObserver() {
        viewModel.bookData.observe(this, LiveDataObserver(ActivityDataHandler(this, 24), 9))
        viewModel.chapterData.observe(this, LiveDataObserver(ActivityDataHandler(this, 21), 9))
        viewModel.orderInfoData.observe(this, LiveDataObserver(PlayerDataHandler(this, 10), 9))
        viewModel.unlockResultData.observe(this, LiveDataObserver(PlayerDataHandler(this, 11), 9))
        viewModel.autoUnlockData.observe(this, LiveDataObserver(PlayerDataHandler(this, 12), 9))
        viewModel.chapterListData.observe(this, LiveDataObserver(PlayerDataHandler(this, 13), 9))
        viewModel.initChaptersData.observe(this, LiveDataObserver(PlayerDataHandler(this, 14), 9))
        viewModel.loadErrorData.observe(this, LiveDataObserver(PlayerDataHandler(this, 15), 9))
        viewModel.cdnChaptersData.observe(this, LiveDataObserver(PlayerDataHandler(this, 16), 9))
        viewModel.globalConfigData.observe(this, LiveDataObserver(PlayerDataHandler(this, 17), 9))
        viewModel.recommendBookData.observe(this, LiveDataObserver(PlayerDataHandler(this, 18), 9))
        viewModel.likeData.observe(this, LiveDataObserver(PlayerDataHandler(this, 19), 9))
        viewModel.collectData.observe(this, LiveDataObserver(PlayerDataHandler(this, 20), 9))
        viewModel.shareData.observe(this, LiveDataObserver(PlayerDataHandler(this, 0), 9))
        viewModel.adUnlockData.observe(this, LiveDataObserver(PlayerDataHandler(this, 1), 9))
        viewModel.waitUnlockData.observe(this, LiveDataObserver(PlayerDataHandler(this, 2), 9))
        viewModel.loadingData.observe(this, LiveDataObserver(PlayerDataHandler(this, 3), 9))
        viewModel.chapterUpdateData.observe(this, LiveDataObserver(PlayerDataHandler(this, 4), 9))
        viewModel.episodeData.observe(this, LiveDataObserver(PlayerDataHandler(this, 5), 9))
        viewModel.playInfoData.observe(this, LiveDataObserver(ActivityDataHandler(this, 20), 9))
        // Unlike the other handlers, this one is built without the activity reference.
        viewModel.reportData.observe(this, LiveDataObserver(ActivityDataHandler(22), 9))
        viewModel.memberData.observe(this, LiveDataObserver(PlayerDataHandler(this, 6), 9))
        viewModel.followData.observe(this, LiveDataObserver(ActivityDataHandler(this, 23), 9))
        viewModel.introduceData.observe(this, LiveDataObserver(PlayerDataHandler(this, 7), 9))
        viewModel.rewardData.observe(this, LiveDataObserver(PlayerDataHandler(this, 8), 9))
        viewModel.speedData.observe(this, LiveDataObserver(PlayerDataHandler(this, 9), 9))
    }

    /**
     * initData and enterLandscape turn off fitting system windows, so content is drawn edge to
     * edge. In portrait outside picture-in-picture, the root therefore gets bottom padding equal
     * to the navigation bar height to keep controls above it, while landscape and
     * picture-in-picture use no padding.
     */
    override fun applyWindowPadding(topPadding: Int, bottomPadding: Int) {
        if (isLandscape) {
            binding?.root?.setPadding(0, 0, 0, 0)
        } else {
            if (PipHelper.isInPipMode(this)) {
                binding?.root?.setPadding(0, 0, 0, 0)
            } else {
                binding?.root?.setPadding(0, 0, 0, ScreenUtils.getNavigationBarHeight())
            }
        }
    }

    /**
     * Passing true locks vertical swiping between episodes and false allows it; in both cases the
     * parent layout stops intercepting touches.
     */
    fun asInputEnabled(swipeDisabled: Boolean) {
        binding.parentLayout.setInterceptTouch(false)
        binding.viewPager.isUserInputEnabled = !swipeDisabled
    }

    /**
     * Closes through super.finish(), which skips the follow-guide checks in the overridden
     * finish(), and then logs where the viewer stopped. When the enter mode is 1 and the main
     * screen is missing, the main tab is opened first so that closing does not leave the app
     * without a screen.
     */
    fun closeAndReport() {
        if (CommonUtils.isDebug) {
            CommonUtils.logD("from : $fromSource")
        }
        if (SpData.getEnterMode() == 1 && CommonUtils.isMainActivityMissing()) {
            JumpUtils.openMainTab(this, HomeTab.SHORT, "", -1)
        }
        super.finish()

        // The report runs after finishing. For a real chapter it includes progress as readTime /
        // 1000 / playTime, so readTime 45000 and playTime "90" give 0.5; a playTime that does not
        // parse as a number only drops the progress field.
        if (currentPosition < chapterList.size) {
            val chapter = chapterList[currentPosition]
            val position = currentPosition
            if (chapter != null) {
                val map = HashMap<String, Any?>()
                map["bid"] = chapter.bookId
                map["pos"] = position
                if (chapter.isAd) {
                    map["ad"] = true
                } else {
                    map["ad"] = false
                    map["cid"] = chapter.id
                    map["chapter_index"] = chapter.index
                    try {
                        if (!TextUtils.isEmpty(chapter.playTime)) {
                            map["chapter_progress"] = chapter.readTime / 1000.0 / chapter.playTime.toDouble()
                        }
                    } catch (th: Exception) {
                    }
                }
                StatsLogger.logEvent("tcbfq", map)
            }
        }
    }

    /**
     * Closes whichever speed dialog is open; only the bottom dialog logs a close event with its
     * book, chapter and speed.
     */
    fun dismissSpeedDialogs() {
        playSpeedDialog?.let { dialog ->
            if (dialog.isShowing) {
                dialog.dismiss()
                StatsLogger.logSpeedDialog(
                    "2",
                    0,
                    dialog.bookId,
                    dialog.chapterId,
                    "close",
                    0f,
                    dialog.speed
                )
            }
        }
        playSpeedRightDialog?.let { dialog ->
            if (dialog.isShowing) {
                dialog.dismissDialog()
            }
        }
    }

    /**
     * Requests a fresh chapter list once per activity when CDN links are about to expire. The flag
     * is set before the request, so later calls, such as repeated 510027 events, do nothing, and
     * this class never clears it. Results go back to the view model through VideoRequestCallback.
     */
    fun requestCdnChapters(bookId: String) {
        if (!TextUtils.isEmpty(bookId) && !isCdnExpired) {
            isCdnExpired = true
            if (CommonUtils.isDebug) {
                CommonUtils.logW("ShortVideo CDN EXPIRED:: getChapterList bookid = $bookId")
            }
            val model = viewModel
            if (!TextUtils.isEmpty(bookId)) {
                PlayerRequest.getInstance()
                    .requestChapterList(bookId, 0, 0L, false, VideoRequestCallback(1, model, bookId))
            }
        }
    }

    /**
     * isEpisodeListShowing checks the dialog fragment's visibility, so a dialog that exists but is
     * hidden is left alone.
     */
    fun dismissEpisodeListDialog() {
        if (isEpisodeListShowing()) {
            episodeListDialog?.dismiss()
        }
    }

    fun dismissHorizontalUnlockDialog() {
        horizontalUnlockDialog?.let {
            if (it.isShowing) {
                it.dismiss()
            }
        }
    }

    /**
     * Back handling runs in a fixed order. During launch the player closes at once, in landscape
     * the first back only returns to portrait, and with isFinishingFlag set it closes without
     * prompts. Otherwise, when the viewer is not on the last page, a follow guide may be shown
     * instead of closing, and the method returns so that the dialog's listener decides what
     * happens next.
     */
    override fun finish() {
        if (PlayerGlobal.isPlayerLaunching) {
            CdnRefreshManager.getInstance()
            closeAndReport()
            return
        }
        if (isLandscape) {
            exitLandscape()
            return
        }
        if (isFinishingFlag) {
            closeAndReport()
            return
        }
        CdnRefreshManager.getInstance()
        if (CommonUtils.isDebug) {
            CommonUtils.logD(
                "ShortVideo finish isShowFollowDialog : ${PlayerGlobal.isShowFollowDialog}, isShowNowBack : " +
                    "${NativeAdManager.getInstance().isShowNowBack}, mCurrentPosition : $currentPosition, " +
                    "mData.size : ${chapterList.size}"
            )
        }
        // The last page is excluded because the bound is size - 1.
        if (currentPosition >= 0 && currentPosition < chapterList.size - 1) {
            val chapter = chapterList[currentPosition]

            // 已加入书架的不显示追更弹窗
            val inLibrary = chapter.inLibrary

            val notFollow = !inLibrary
            val hasPermission = PermissionHelper.instance.hasPermission() // 有权限显示追更
            // Uses integer division into seconds, so 20999 ms gives 20 and fails, while 21000 ms
            // gives 21 and passes.
            val moreThan20s = (chapter.readTime / 1000) > 20L

            // The guide is allowed only while the stored counter is below 2.
            val todayShow = SpData.getInt("sp.show.follow.dialog.times", 0) < 2
            if (CommonUtils.isDebug) {
                CommonUtils.logD(
                    "ShortVideo notFollow : $notFollow, hasPermission : $hasPermission, " +
                        "moreThan20s : $moreThan20s, todayShow : $todayShow"
                )
            }

            // All five conditions must hold; a native ad being shown on back suppresses the guide.
            if (!inLibrary && hasPermission && moreThan20s && todayShow && !NativeAdManager.getInstance().isShowNowBack) {
                val followChapter = chapterList[currentPosition]
                val dialog = FollowGuideDialog(
                    this,
                    followChapter,
                    FollowGuideListener(this, 28)
                )
                followGuideDialog = dialog
                dialog.show()
                PlayerGlobal.isShowFollowDialog = true
                BusProvider.bus.post(BusEvent(510034))
                return
            }
        }
        // Normal close path, followed by a bus event so that other screens can react.
        closeAndReport()
        BusProvider.bus.post(BusEvent(510015))
    }

    fun hideLoading() {
        binding.loading.visibility = View.GONE
        binding.loading.cancelAnimation()
    }

    /**
     * Hides the unlock view, clears the flag read by isUnlockProcessShowing and posts event 510007
     * with false, the counterpart of showUnlockOptions.
     */
    fun hideUnlockProcess() {
        binding.mNewProcessView.showView(false)
        unlockProcessShowing = false
        BusProvider.bus.post(BusEvent(510007, false))
    }

    /**
     * Switches to user-controlled landscape and draws edge to edge with system bars hidden, then
     * updates fragment layouts and the picture-in-picture hint width. isLandscape is set first
     * because refreshFragments reads it. The method returns without changes when the activity has
     * no window.
     */
    fun enterLandscape() {
        if (CommonUtils.isDebug) {
            CommonUtils.logD("ShortVideo exitLandscape start.")
        }
        val window = window ?: return
        isLandscape = true
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE
        SystemBarUtils.setDecorFitsSystemWindows(window, false)
        insetsController?.hide(7)
        refreshFragments()
        updatePipLayout()
        if (CommonUtils.isDebug) {
            CommonUtils.logD("ShortVideo exitLandscape end.")
        }
    }

    /**
     * Startup sequence for the first intent; the pager adapter needs bookId, and the CDN timer
     * needs the book, before loading starts.
     */
    override fun initData() {
        // FLAG_SECURE keeps the video out of screenshots and screen recordings.
        window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        // Any audio playback is paused, released and stopped so that it does not play over the
        // video.
        if (AudioPlayerManager.getInstance().isPlaying()) {
            AudioPlayerManager.getInstance().pause()
            AudioPlayerManager.getInstance().release()
            ListenManager.getInstance().stop()
        }
        initStatusBar()
        SystemBarUtils.setDecorFitsSystemWindows(window, false)
        PlayerGlobal.isAutoPaused = false
        PlayerGlobal.isAutoPlayed = false
        adInsertedPositions = ArrayList()
        // getStringExtra returns null when the extra is absent, and toString turns that into the
        // text "null", so the emptiness checks below treat it as a book id.
        bookId = intent.getStringExtra("mBookId").toString()
        chapterIdArg = intent.getStringExtra("mChapterId").toString()
        keepGhInfo = intent.getBooleanExtra("isKeepGHInfo", false)
        showEpisodeList = intent.getBooleanExtra("isShowEpisodeList", false)
        showVipList = intent.getBooleanExtra("isShowVipList", false)
        playIndex = intent.getLongExtra("playIndex", 0L)
        fromSource = intent.getStringExtra("from") ?: ""
        val forceLandscape = intent.getBooleanExtra("landscapeMode", false)
        videoQuality = "720p"

        if (TextUtils.equals(fromSource, "FOR_YOU")) {
            showForYouTip = true
        }
        currencyFormatter?.getSkuPriceCurrencyCode()
        val manager = CdnRefreshManager.getInstance()
        val currentBookId = bookId

        // If the CDN manager tracks a different book, its old timer is cancelled and the countdown
        // restarts at 30 seconds; for the same book, whatever countdownMillis the manager already
        // holds is kept.
        if (!TextUtils.equals(manager.bookId, currentBookId)) {
            manager.timer?.let {
                it.cancel()
                manager.timer = null
            }
            manager.countdownMillis = 30_000L
        }

        if (!TextUtils.isEmpty(currentBookId)) {
            if (!TextUtils.isEmpty(currentBookId)) manager.bookId = currentBookId

            // A new countdown starts for the book, and a CdnCheckTask runs on the worker thread.
            val timer = CdnCountDownTimer(manager, manager.countdownMillis, 2)
            manager.timer = timer
            timer.start()

            TaskRunner.worker.execute(CdnCheckTask(1, manager, currentBookId))
        }

        // 记录当前书籍
        bookLinkedList.put(bookId, true)

        if (CommonUtils.isDebug) {
            CommonUtils.logI(
                "ShortVideo mBookId : $bookId, mChapterId : $chapterIdArg, isKeepGHInfo : $keepGhInfo, " +
                    "from : $fromSource, playIndex : $playIndex, isShowEpisodeList : $showEpisodeList, " +
                    "isShowVipList \uff1a$showVipList, forceLandscape : $forceLandscape"
            )
        }
        // The adapter gets the requested chapter and play index so that it can pick the first
        // page.
        mPagerAdapter = VideoPagerAdapter(
            this,
            playIndex,
            chapterIdArg
        )
        mPagerAdapter.bookId = bookId
        binding.viewPager.adapter = mPagerAdapter
        binding.viewPager.orientation = ViewPager2.ORIENTATION_VERTICAL
        // Prefetch and the view cache are turned off on the pager's inner RecyclerView, so
        // off-screen episode pages are not kept around.
        binding.viewPager.getChildAt(0)?.let { view ->
            (view as? RecyclerView)?.let { recyclerView ->
                recyclerView.layoutManager?.isItemPrefetchEnabled = false
            }
        }
        (binding.viewPager.getChildAt(0) as? RecyclerView)?.setItemViewCacheSize(0)
        showLoading()
        TaskRunner.worker.execute(PlayerTask(this, 5))
        PlayerUiState.getInstance()
        // The "landscapeMode" extra opens the player directly in landscape.
        if (forceLandscape) {
            enterLandscape()
        }
    }

    /**
     * Returns to user-controlled portrait. The remaining window work is posted to the decor view
     * as PlayerTask 6, so it runs after the orientation request rather than during this call.
     */
    fun exitLandscape() {
        if (CommonUtils.isDebug) {
            CommonUtils.logD("ShortVideo exitLandscape start.")
        }
        val window = window ?: return
        isLandscape = false
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT
        window.decorView.post(PlayerTask(this, 6))
        refreshFragments()
        updatePipLayout()
        if (CommonUtils.isDebug) {
            CommonUtils.logD("ShortVideo exitLandscape end.")
        }
    }

    /**
     * Returns the holder registered for the visible page, or null when that position has none.
     */
    fun getCurrentPlayerSlot(): PlayerHolder? {
        if (unlockSlots.containsKey(currentPosition)) {
            return unlockSlots[currentPosition]
        }
        return null
    }

    /**
     * Sets up the bottom banner and inserts native ad pages into the free chapters. Nothing
     * happens without config, for short-video VIPs, for books of three chapters or fewer, or when
     * CommonUtils reports the activity invalid.
     */
    fun loadBannerAndFreeAds(externalConfig: ReaderGlobalConfig?) {
        val config = externalConfig ?: return

        if (SpData.isShortVip()) return
        if (chapterList.size <= 3) return

        if (CommonUtils.isActivityInvalid(this)) return

        // Uses the configuration's dp size, so the ratio is height over width. The banner is set
        // up only on screens taller than about 16:9: 400 by 800 dp gives 2.0 and qualifies, while
        // 400 by 700 gives 1.75 and does not.
        val configuration = resources.configuration
        val width = configuration.screenWidthDp
        val height = configuration.screenHeightDp
        val ratio = height.toFloat() / width

        // 普通广告
        if (ratio > 1.7777778f) {
            val bannerAd = binding.bannerAd
            val currentBookId = this.bookId
            val webBannerAdConfVo = config.webBannerAdConfVo
            val adUnitId = webBannerAdConfVo?.adUnitId
            // Without a unit id the banner is paused, destroyed and hidden. With one, its unit,
            // tracks and book are set, and the close button shows when allowed, with its first
            // display logged once per banner view.
            if (webBannerAdConfVo != null && adUnitId != null) {
                bannerAd.adUnitId = adUnitId
                bannerAd.tracks = webBannerAdConfVo.tracks
                if (webBannerAdConfVo.allowClose) {
                    if (!bannerAd.closeShowReported) {
                        bannerAd.closeShowReported = true
                        StatsLogger.logBannerClose("1", currentBookId)
                    }
                    bannerAd.mBinding.llClose.visibility = View.VISIBLE
                } else {
                    bannerAd.mBinding.llClose.visibility = View.GONE
                }
                bannerAd.bookId = currentBookId
            } else {
                bannerAd.mBinding.bannerAd.adView.pauseAd()
                val bottomBanner = bannerAd.mBinding.bannerAd
                bottomBanner.adView.destroy()
                bottomBanner.removeAllViews()
                bannerAd.visibility = View.GONE
            }

            binding.bannerAd.setVideoBottomAdViewListener(PlayerViewListener(this, 0))
            // Arriving from the VIP dialog shows the banner immediately.
            if (TextUtils.equals(fromSource, "VIP_DIALOG_FROM")) {
                updateBannerAd(true)
            }
        }

        // 免费章节中插入原生广告页
        val conf = config.freeChapterAdConf
        // Ad pages are inserted only while the config allows at least one.
        if (conf == null || conf.remainingAdCount <= 0) return
        // Highest index among free chapters, or 0 when none is free.
        val maxIndex = chapterList.lastOrNull { it.price <= 0 }?.index ?: 0

        // 起始插入序号
        val startPosition: Int =
            if (adInsertedPositions.size > 0) adInsertedPositions.last()
            else conf.startChapterCount

        // Nothing to do once the start lies past the last free chapter.
        if (startPosition > maxIndex) return

        // 生成拟插入列表（含起点本身）
        val candidateList = arrayListOf(startPosition)
        for (idx in startPosition..maxIndex) {
            if (idx > startPosition && (idx - startPosition) % conf.intervalChapterCount == 0) {
                candidateList.add(idx)
            }
        }

        // Candidates at or before the viewer's position, converted back to ad-free counting, are
        // dropped so that no ad is placed behind the viewer; currentPosition 10 with one ad
        // already inserted gives threshold 9.
        val threshold = currentPosition - adInsertedPositions.size
        val filterList = ArrayList<Int>()
        for (candidate in candidateList) {
            if (candidate > threshold) {
                filterList.add(candidate)
            }
        }
        val copyList = ArrayList<Int>()
        copyList.addAll(filterList)
        // Each candidate is shifted by the number of ads already inserted before it is placed.
        // With candidates 3 and 8 and a limit of 2, ads go to list indexes 3 and 9, and then the
        // loop stops. Positions already used are skipped, and the size check keeps the insert
        // index in range.
        for (pos in copyList) {
            if (adInsertedPositions.size >= conf.remainingAdCount) break
            if (adInsertedPositions.contains(pos)) continue
            if (adInsertedPositions.size + pos < chapterList.size) {
                val i = pos + adInsertedPositions.size
                val adChapter = Chapter().apply {
                    this.isAd = true
                }
                chapterList.add(i, adChapter)
                adInsertedPositions.add(pos)
            }
        }
        // The adapter gets the list with the ad pages in place.
        mPagerAdapter.setData(chapterList, selectedChapterId, keepPosition)

        // The shared native ad manager is configured for this book before a native ad is
        // preloaded.
        val adManager = NativeAdManager.getInstance()
        adManager.bookId = bookId
        adManager.adUnitId = conf.adUnitId
        adManager.tracks = conf.tracks
        adManager.adPosition = "AD_CT_NATIVE"

        // 预加载原生广告
        val nativeAd = NativeAdManager.getInstance()
        // With no unit id, the ad position is logged as unavailable and nothing is loaded.
        if (TextUtils.isEmpty(nativeAd.adUnitId)) {
            StatsLogger.logAdUnavailable(nativeAd.adPosition, 0, 1)
            return
        }
        // Manual-show mode is switched off, and one native ad is cached with custom data and
        // tracks for this book.
        AdSdkBridge.setNativeManualShowAdOpen(false)
        val maxCustomData = AdPositionUtil.getMaxCustomData("0", nativeAd.tracks, nativeAd.bookId)
        val tracksData = AdPositionUtil.getTracksData("0", nativeAd.tracks)
        val adUnitId = nativeAd.adUnitId
        val adPosition = nativeAd.adPosition
        MaxAdUtils.loadNativeManualCache(
            this,
            adUnitId,
            adPosition,
            AdPositionUtil.getMaxPlacementInfo(adPosition),
            maxCustomData,
            tracksData
        )
    }

    fun isEpisodeListShowing(): Boolean {
        val dialog = episodeListDialog
        return dialog != null && dialog.isVisible
    }

    /**
     * Either the flag set by showUnlockOptions or a visible unlock view counts as showing.
     */
    fun isUnlockProcessShowing(): Boolean {
        return unlockProcessShowing || binding.mNewProcessView.visibility == View.VISIBLE
    }

    /**
     * Looks up the chapter id in the loaded list and jumps on the UI thread, passing fromEnd on to
     * JumpPositionTask. When the id is not in the list, the player is relaunched for that chapter,
     * in landscape only if it is landscape now and the book is a horizontal short.
     */
    fun jumpToChapter(chapterId: Long, fromEnd: Boolean) {
        val size = chapterList.size
        for (i in 0 until size) {
            val id = chapterList[i].id
            if (id != null && id == chapterId && i < chapterList.size) {
                TaskRunner.runOnUi(JumpPositionTask(this, i, fromEnd))
                return
            }
        }
        if (CommonUtils.isDebug) {
            CommonUtils.logW("[BOOK-END] jumpToChapter, launch")
        }
        val currentBook = book
        JumpUtils.launchVideo(
            this,
            true,
            bookId,
            chapterId.toString(),
            "",
            isLandscape && currentBook != null && currentBook.isHorizontalShort()
        )
    }

    /**
     * The picture-in-picture hint is resized only while its layout is visible. Orientation value 2
     * is Configuration.ORIENTATION_LANDSCAPE, and the current holder is told about either
     * orientation.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (CommonUtils.isActivityInvalid(this)) {
            return
        }
        if (PipHelper.isInPipMode(this) && binding.pipViewLayout.visibility == View.VISIBLE) {
            updatePipLayout()
        }
        if (newConfig.orientation == 2) {
            getCurrentPlayerSlot()?.onOrientationChanged(true)
            return
        } else {
            getCurrentPlayerSlot()?.onOrientationChanged(false)
            // Back in portrait, an open adult tip dialog is closed and rebuilt so that it lays out
            // for the new orientation.
            adultTipDialog?.let {
                if (it.isShowing) {
                    it.dismiss()
                    showAdultTip(book)
                }
            }

            // An unlock deferred while in landscape is applied now and the horizontal unlock
            // dialog is closed; the flag is cleared first so that this runs only once.
            if (PlayerUiState.getInstance().pendingUnlock) {
                PlayerUiState.getInstance().pendingUnlock = false
                pendingChapterOrder?.let {
                    handleChapterOrder(this, it)
                    dismissHorizontalUnlockDialog()
                }
            }
        }
    }

    /**
     * isPlayerLaunching is raised before super.onCreate so that a finish() during setup closes
     * immediately; onResume lowers it again.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        val weakActivity = AppContext.topActivityRef
        weakActivity?.get()
        PlayerGlobal.isPlayerLaunching = true
        super.onCreate(savedInstanceState)
        val w = ScreenUtils.getScreenWidth(this)
        val h = ScreenUtils.getScreenHeight(this)
        Rect(0, 0, w, h)
        Rational(w, h)

        // Listens for picture-in-picture control actions broadcast under this action name.
        ContextCompat.registerReceiver(this, pipReceiver, IntentFilter("com.cynonor.goodreels.pip_action_control"), 2)
    }

    /**
     * Teardown resets the shared singleton state this player uses, so that a later player starts
     * clean.
     */
    override fun onDestroy() {
        // Event 410050 is posted only after a reward ad was shown, when the ad bridge reports area
        // 1, the helper's show area is 2 or 3, and the stored pop-up flag is not set.
        val adHelper = AdHelper.getInstance()
        if (adHelper.hasShowRewardAd && AdSdkBridge.getMaxArea() == 1
            && (AdHelper.getInstance().showArea == 2 || AdHelper.getInstance().showArea == 3)
            && !SpAdmobUtils.getAreaPopShowUmp()
        ) {
            BusProvider.bus.post(BusEvent(410050))
        }
        if (binding.loading.isAnimating) binding.loading.cancelAnimation()
        if (binding.swipe.isAnimating) binding.swipe.cancelAnimation()
        PlayerGlobal.playerDestroyed = true
        // The CDN countdown is stopped, while its book and countdown stay in the manager for the
        // next start.
        CdnRefreshManager.getInstance().let { m ->
            m.timer?.cancel()
            m.timer = null
        }
        // Native ad config and shown positions are wiped, and the native manual ad is destroyed.
        NativeAdManager.getInstance().let { m ->
            m.isLoaded = false
            m.adUnitId = null
            m.tracks = null
            m.adPosition = null
            m.shownPositions?.clear()
        }
        NativeAdManager.listener = null
        AdSdkBridge.destroyNativeManual()
        unlockSlots.clear()
        val bannerAd = binding.bannerAd
        val adBinding = bannerAd.mBinding
        if (adBinding != null) {
            val bottomBanner = adBinding.bannerAd
            bottomBanner.adView.destroy()
            bottomBanner.removeAllViews()
        }
        bannerAd.visibility = View.GONE

        // Picture-in-picture state and any pending order are dropped.
        PipState.getInstance().let { m ->
            m.isInPip = false
            m.pendingOrder = null
            m.pendingAction = 0
        }
        PipState.listener = null
        PlayerUiState.getInstance().pendingUnlock = false
        dismissHorizontalUnlockDialog()
        super.onDestroy()
        // The mini player is released on the main thread, either directly or by posting to its
        // handler.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            MiniPlayerManager.release()
        } else {
            MiniPlayerManager.handler.post(MiniPlayerReleaseTask())
        }
        // Unregistering throws if the receiver is not registered; any throwable is ignored here.
        try {
            unregisterReceiver(pipReceiver)
        } catch (unused: Throwable) {
        }
    }

    /**
     * Handles a new launch intent while this activity is already open. The intent is ignored in
     * picture-in-picture or without a book id. Otherwise the chapter list is always emptied and
     * reloaded, while the book and chapter record lists are kept only when the book is unchanged.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)

        // 画中画模式
        if (PipHelper.isInPipMode(this)) return

        val newBookId = intent?.getStringExtra("mBookId") ?: ""
        if (TextUtils.isEmpty(newBookId)) return

        chapterList.clear()
        if (!TextUtils.equals(this.bookId, newBookId)) {
            bookRecordList.clear()
            this.bookId = newBookId
            chapterRecordList.clear()
        }

        val chapterId = intent?.getStringExtra("mChapterId") ?: ""
        if (CommonUtils.isDebug) {
            CommonUtils.logI("ShortVideo mBookId:${this.bookId}, mChapterId: $chapterId")
        }

        fromSource = intent?.getStringExtra("from") ?: ""
        if (!CommonUtils.isActivityInvalid(this)) {
            TaskRunner.worker.execute(PlayerTask(this, 1))
        }
        if (TextUtils.equals(fromSource, "FOR_YOU")) {
            showForYouTip = true
        }
        TaskRunner.worker.execute(PlayerTask(this, 15))
        showLoading()
        // Reloads chapters for the book, starting at the requested chapter, with the final flag
        // true.
        viewModel.loadChapterData(
            this,
            this.bookId,
            chapterId,
            true
        )
    }

    /**
     * Each time the player leaves the foreground, it stops keeping the screen on, pauses a visible
     * banner and reports the banner revenue collected so far.
     */
    override fun onPause() {
        super.onPause()
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        binding?.bannerAd?.let {
            if (it.mBinding.bannerAd.visibility == View.VISIBLE) {
                it.mBinding.bannerAd.adView.pauseAd()
            }
        }
        loadRevenueData()
    }

    /**
     * The shared PipState mirrors the mode. On entry, the start time is stored, the banner is
     * hidden and the episode list is closed.
     */
    override fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean, newConfig: Configuration) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig)
        PipState.getInstance().isInPip = isInPictureInPictureMode
        if (isInPictureInPictureMode) {
            pipEnterTime = System.currentTimeMillis()
            binding?.bannerAd?.setAdShow(false)
            dismissEpisodeListDialog()
            StatsLogger.logPip(1, 0)
            return
        }
        // On exit, the time spent is logged in whole seconds, so 95400 ms gives 95, and the start
        // time is reset.
        if (pipEnterTime > 0L) {
            val duration = (System.currentTimeMillis() - pipEnterTime) / 1000
            pipEnterTime = 0L
            StatsLogger.logPip(2, duration.toInt())
        }
        // A pending action saved while in picture-in-picture runs now. Action 2 posts PlayerTask
        // 10 to the pager, and action 1 applies the saved unlock order, after which the action 1
        // state is cleared.
        if (PipState.getInstance().pendingAction == 2) {
            binding.viewPager.post(PlayerTask(this, 10))
        } else {
            val state = PipState.getInstance()
            if (state.pendingAction == 1 && state.pendingOrder as ChapterOrderInfo? != null) {
                val order = PipState.getInstance().pendingOrder as ChapterOrderInfo?
                if (order != null) {
                    hideLoading()
                    handleChapterOrder(this, order)
                    TaskRunner.runOnUi(PlayerTask(this, 3))
                    PipState.getInstance().pendingAction = 0
                    PipState.getInstance().pendingOrder = null
                }
            }
        }
        // returnFromPip means the activity was stopped while in picture-in-picture, so leaving the
        // mode closes the player.
        if (returnFromPip) {
            closeAndReport()
            return
        }
        TaskRunner.runOnUi(PlayerTask(this, 9))
        // Any saved picture-in-picture extras are cleared after PlayerTask 9 is queued.
        val extras = PipHelper.pipExtras
        if (extras.isEmpty) {
            return
        }
        extras.clear()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * Keeps the screen on while visible and ends the launch phase that finish() checks.
     */
    override fun onResume() {
        super.onResume()
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        if (resumeFlag) {
            resumeFlag = false
        }

        // The For You tip event is posted once each time the flag is set.
        if (showForYouTip) {
            showForYouTip = false
            BusProvider.bus.post(BusEvent(510009))
        }
        PlayerGlobal.isPlayerLaunching = false

        val manager = CdnRefreshManager.getInstance()
        val localBookId = bookId
        val nowTime = System.currentTimeMillis()
        // 后台超过 30 分钟后回到前台，重新开始 CDN 过期计时
        if (manager.isInBackground && !TextUtils.isEmpty(localBookId) && nowTime - manager.lastCheckTime > 1_800_000L) {
            if (!TextUtils.isEmpty(localBookId)) manager.bookId = localBookId

            val timer = CdnCountDownTimer(manager, manager.countdownMillis, 2)
            manager.timer = timer
            timer.start()
        }
        // The player is marked as in the foreground whether or not the timer was restarted.
        manager.isInBackground = false
        // The banner's ad view resumes only when both the container and the inner banner are
        // visible.
        if (binding.bannerAd.visibility == View.VISIBLE) {
            val bannerAd = binding.bannerAd
            if (bannerAd.mBinding.bannerAd.visibility == View.VISIBLE) {
                bannerAd.mBinding.bannerAd.adView.resumeAd()
            }
        }

        returnFromPip = false
    }

    /**
     * The state passed to super is a new empty Bundle, so outState receives nothing from the
     * superclass.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(Bundle())
    }

    override fun onStart() {
        super.onStart()
        if (TextUtils.equals("click", "") && currentPosition < chapterList.size) {
            val currentBookId = bookId
            val chapterId = chapterList[currentPosition].id.toString()
            val map = HashMap<String, Any?>()
            map["book_id"] = currentBookId
            map["chapter_id"] = chapterId
            StatsLogger.logEvent("djbfqtz", map)
        }
    }

    /**
     * Records that the stop happened in picture-in-picture, which onPictureInPictureModeChanged
     * reads on exit.
     */
    override fun onStop() {
        super.onStop()
        if (PipHelper.isInPipMode(this)) {
            returnFromPip = true
        }
    }

    /**
     * Queues PlayerTask 12 on the worker thread.
     */
    fun postEpisodeRefresh() {
        TaskRunner.worker.execute(PlayerTask(this, 12))
    }

    /**
     * Removes every inserted ad page and keeps the same chapter on screen. Ads before
     * currentPosition are counted first, and then every ad entry is removed through the iterator.
     * With ads at indexes 3 and 9 and currentPosition 12, two are counted and the position becomes
     * 10, which is the same chapter. Clearing adInsertedPositions makes the next insertion start
     * from startChapterCount.
     */
    fun removeAdChapters() {
        adInsertedPositions.clear()
        var adCount = 0
        chapterList.iterator().apply {
            chapterList.forEach { chapter ->
                if (chapter.isAd && chapterList.indexOf(chapter) < currentPosition) {
                    adCount++
                }
            }

            var needUpdate = false
            while (hasNext()) {
                if (next().isAd) {
                    remove()
                    needUpdate = true
                }
            }

            if (needUpdate) {
                mPagerAdapter.setData(chapterList, selectedChapterId, keepPosition)
                if (adCount > 0) {
                    currentPosition -= adCount
                    // lastReadTime is taken from the chapter now at the adjusted position, and the
                    // pager moves there without animation.
                    lastReadTime = chapterList[currentPosition].readTime
                    binding.viewPager.setCurrentItem(currentPosition, false)
                }
            }
        }
    }

    /**
     * Sums the banner's recorded revenue values, so 0.002 and 0.003 give 0.005, and reports the
     * sum with the full list, while RevenueReportCallback receives the list size. Nothing is sent
     * when the list is empty or null.
     */
    fun loadRevenueData() {
        val viewBinding = binding
        if (viewBinding != null) {
            val revenueList: List<Double>? = viewBinding.bannerAd?.revenueList
            if (!CommonUtils.isEmpty(revenueList)) {
                val revenueSize = revenueList!!.size
                val model = viewModel
                val iaaSuccess = RevenueReportCallback(this, revenueSize, 19)
                var sum = 0.0
                for (number in revenueList) {
                    sum += number
                }
                PlayerRequest.getInstance()
                    .reportAdRevenue(1, sum, revenueList, VideoRequestCallback(0, model, iaaSuccess))
            }
        }
    }

    /**
     * Caches the main activity taken from the "MainActivity" entry of BaseActivity's activity
     * stack, using the first element and then clearing that list. Once an activity is found, its
     * mini player controller is refreshed on every call.
     */
    fun resolveMainActivity() {
        if (mainActivity == null) {
            val name = "MainActivity"
            val list = BaseActivity.activityStack[name] as LinkedList<Activity>?
            mainActivity = if (!TextUtils.isEmpty(name) && !CommonUtils.isEmpty(list)) {
                val activity = list!![0]
                list.clear()
                activity
            } else {
                null
            }
        }

        mainActivity?.let { activity ->
            (activity as MainActivity).miniPlayerController?.refresh()
        }
    }

    /**
     * 更新画中画提示文案的宽度
     */
    fun updatePipLayout() {
        // The hint spans the display width minus the pixel value dip2px gives for 24; any
        // exception during layout is swallowed.
        try {
            val layoutParams = binding.tvPipDesc.layoutParams
            if (layoutParams != null) {
                layoutParams.width = ScreenUtils.getDisplayWidth() - CommonUtils.dip2px(this, 24)
            }
            binding.tvPipDesc.layoutParams = layoutParams
        } catch (e: Exception) {
        }
    }

    /**
     * Showing the banner loads it at most once per ad view, only when no ad view exists yet and
     * the banner is enabled. When the unlock view is visible or the user is a short-video VIP, the
     * method returns before setAdShow, so the banner is left as it was.
     */
    fun updateBannerAd(show: Boolean) {
        if (show) {
            // 解锁页显示中或会员时不加载普通广告
            if (binding.mNewProcessView.visibility == View.VISIBLE || SpData.isShortVip()) return

            val adBinding = binding.bannerAd.mBinding
            if (adBinding != null) {
                val banner = adBinding.bannerAd
                if (banner != null && banner.maxAdView == null) {
                    val container = binding.bannerAd
                    if (container.bannerEnabled) {
                        // An empty unit id tears the banner down and logs the position as
                        // unavailable.
                        if (TextUtils.isEmpty(container.adUnitId)) {
                            container.visibility = View.GONE
                            container.mBinding.bannerAd.adView.pauseAd()
                            val bottomBanner = container.mBinding.bannerAd
                            bottomBanner.adView.destroy()
                            bottomBanner.removeAllViews()
                            StatsLogger.logAdUnavailable("AD_BANNER", 0, 0)
                        } else if (container.context != null) {
                            // No banner loads in picture-in-picture.
                            if (!PipHelper.isInPipMode(container.context as Activity)) {
                                container.mBinding.bannerAd.visibility = View.VISIBLE
                                val bottomBanner = container.mBinding.bannerAd
                                val adUnitId = container.adUnitId
                                val adBookId = container.bookId
                                val tracks = container.tracks
                                bottomBanner.customData = AdPositionUtil.getMaxCustomData("0", tracks, adBookId)
                                val tracksData = AdPositionUtil.getTracksData("0", tracks)
                                bottomBanner.tracksData = tracksData
                                StatsLogger.logAdRequest(
                                    1, "max", "AD_BANNER", "BNANER", adUnitId, "", "", false, "",
                                    adBookId, tracksData, 0, 0
                                )
                                // If the ad SDK is not ready yet, it is initialized first, and
                                // BannerInitCallback receives the same unit and book for loading
                                // afterwards.
                                if (AdSdkBridge.isMaxInitialized()) {
                                    bottomBanner.loadAd(adUnitId, adBookId)
                                } else {
                                    AdSdkBridge.initMax(
                                        bottomBanner.context as Activity,
                                        BannerInitCallback(bottomBanner, adUnitId, adBookId, 7)
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
        // Applies the show or hide state to the container.
        binding.bannerAd.setAdShow(show)
    }

    /**
     * Marks the tip as shown and opens the adult content dialog unless one is already showing. The
     * listener gets the book and whether it is interactive, the latter held in a mutable Ref.
     */
    fun showAdultTip(book: Book?) {
        if (CommonUtils.isActivityInvalid(this)) return

        adultTipShown = true
        val interactiveRef = Ref.BooleanRef()
        interactiveRef.element = book != null && book.interactive
        adultTipDialog?.takeIf { it.isShowing }?.let { return }

        val dialog = AdultTipDialog(
            this,
            AdultTipListener(this, interactiveRef, book)
        )
        adultTipDialog = dialog
        dialog.show()
    }

    /**
     * Dispatches bus events by code; branches that return are complete, while the others run to
     * the end of the method.
     */
    override fun handleEvent(event: BusEvent?) {
        if (event == null) {
            return
        }
        val code = event.action
        when (code) {
            // Handles a payment or membership change. A short-video VIP loses every ad page and
            // the banner. For the current player, an open unlock flow is closed and the book
            // reloaded when the user is a VIP; otherwise the fragment's balance is refreshed from
            // the stored coins and bonus.
            10012, 10075, 410046 -> {
                if (SpData.isShortVip()) {
                    removeAdChapters()
                    binding.bannerAd.setNoAds(false)
                    val bannerAd = binding.bannerAd
                    val adBinding = bannerAd.mBinding
                    if (adBinding != null) {
                        val bottomBanner = adBinding.bannerAd
                        bottomBanner.adView.destroy()
                        bottomBanner.removeAllViews()
                    }
                    bannerAd.visibility = View.GONE
                }
                val slot = getCurrentPlayerSlot()
                if (slot != null) {
                    val fragment = slot.fragment
                    if (CommonUtils.isDebug) {
                        CommonUtils.logD("ShortVideo onResumePay autoPay : true, visStatus : " + SpData.isShortVip())
                    }
                    if (!CommonUtils.isActivityInvalid(fragment.mActivity) && SpData.isShortVip()) {
                        if ((fragment.requireActivity() as VideoPlayerActivity).isUnlockProcessShowing()) {
                            if (CommonUtils.isDebug) {
                                CommonUtils.logD("ShortVideo onResumePay unlock by shortMember")
                            }
                            (fragment.requireActivity() as VideoPlayerActivity).hideUnlockProcess()
                            BookManager.getInstance().getBook(fragment.mChapter.bookId, BookLoadedCallback(fragment, 0))
                            return
                        }
                    }
                    // Coins and bonus are stored as text and must parse as integers. actionType is
                    // 1 when the balance covers the price and 2 otherwise: 30 coins plus 20 bonus
                    // against a price of 45 gives 50, so 1.
                    fragment.userCoins = Integer.parseInt(SpData.getUserCoins())
                    val bonus = Integer.parseInt(SpData.getUserBonus())
                    val actionType = if (fragment.userCoins + bonus >= fragment.chapterPrice) 1 else 2
                    fragment.actionType = actionType
                    if (CommonUtils.isDebug) {
                        CommonUtils.logD("ShortVideo onResumePay actionType = $actionType")
                    }
                    if (fragment.actionType == 1) {
                        fragment.dismissUnlockView()
                        fragment.needShowUnlock = false
                        BookManager.getInstance().getBook(fragment.mChapter.bookId, BookLoadedCallback(fragment, 1))
                        return
                    }
                }
            }
            10050 -> {
                val model = viewModel
                val currentBookId = bookId
                // Reloads the chapters from the local database and hands them to the observers;
                // postValue works from any thread.
                val list = ChapterManager.getInstance().findAllByBookId(currentBookId)
                model.chapterListData.postValue(list as ArrayList<Chapter>)
                return
            }
            // Shown only while the player is visible; otherwise the event has no effect.
            10078 -> if (isVisibleToUser) {
                PushPermissionGuide.showDialog(this, "player")
                return
            }
            // Advances to the next page. In picture-in-picture, an ad page next in line is skipped
            // by jumping two pages without animation, provided that page exists.
            510000 -> if (!CommonUtils.isEmpty(chapterList) && currentPosition + 1 < chapterList.size) {
                val chapter = chapterList[currentPosition + 1]
                if (chapter.isAd && PipHelper.isInPipMode(this) && currentPosition + 2 < chapterList.size) {
                    binding.viewPager.setCurrentItem(currentPosition + 2, false)
                    return
                }
                binding.viewPager.setCurrentItem(currentPosition + 1, true)
                return
            }
            // Builds the in-player unlock view from currentOrderInfo: it closes a follow guide,
            // fills in the chapter, title and subscription items, and then shows the view.
            510006 -> {
                if (CommonUtils.isDebug) {
                    CommonUtils.logD(
                        "ShortVideo CODE_PLAYER_SHOW_UNLOCK_RETENTION_BTN isShowFollowDialog : " +
                            PlayerGlobal.isShowFollowDialog
                    )
                }
                val guideDialog = followGuideDialog
                if (guideDialog != null && guideDialog.isShowing) {
                    guideDialog.dismiss()
                }
                val playView = binding.mNewProcessView
                val orderInfo = currentOrderInfo
                val currentBookId = bookId

                playView.chapterOrderInfo = orderInfo
                playView.bookId = currentBookId
                // 设置当前章节
                if (orderInfo != null && CommonUtils.isNotEmpty(orderInfo.list)) {
                    // The first chapter of the order becomes the one to unlock.
                    playView.chapter = orderInfo.list[0]
                }

                // 设置简化章节信息
                val currentChapter = playView.chapter
                if (currentChapter != null) {
                    playView.simpleChapterInfo = SimpleChapterInfo(
                        currentChapter.bookId,
                        currentChapter.id,
                        currentChapter.chapterName,
                        currentChapter.index
                    )
                }
                if (orderInfo != null && orderInfo.orderInfo != null) {
                    Integer.parseInt(SpData.getUserCoins())
                    Integer.parseInt(SpData.getUserBonus())
                    PlayerUiState.getInstance()
                    PlayerUiState.getInstance()
                }

                // 设置当前章节标题
                val titleChapter = playView.chapter
                if (titleChapter != null) {
                    // The title shows a 1-based episode number, so index 4 shows 5.
                    val episode = titleChapter.index + 1
                    val titleBarName = playView.mBinding.titleBarName
                    SpData.setText(
                        titleBarName,
                        String.format(
                            Locale.ENGLISH,
                            titleBarName.context.getString(R.string.str_video_episode_index),
                            episode.toString()
                        )
                    )
                }

                // 显示解锁按钮
                val helper = currencyFormatter
                playView.run {
                    mBinding.viewBottomBg.visibility = View.VISIBLE
                    mBinding.unlockView.visibility = View.VISIBLE
                    mBinding.viewAdBg.visibility = View.GONE
                    mBinding.lastScrollView.setScroll(true)
                    updateUnlockView(-1, "1")
                }

                val viewOrderInfo = playView.chapterOrderInfo
                // The subscription row appears only when the order asks for the subscription
                // dialog and has short-member pay items; otherwise it is hidden.
                if (viewOrderInfo != null && viewOrderInfo.orderInfo != null && viewOrderInfo.showVideoCzSubDialog() &&
                    !CommonUtils.isEmpty(playView.chapterOrderInfo.orderInfo.shortMemberPayList)
                ) {
                    // 设置订阅项列表
                    playView.mBinding.subList.layoutManager =
                        LinearLayoutManager(playView.context).apply {
                            orientation = LinearLayoutManager.HORIZONTAL
                        }

                    // The snap helper is attached only once per view.
                    if (playView.snapHelper == null) {
                        val snapHelper = n_2()
                        playView.snapHelper = snapHelper
                        snapHelper.attachToRecyclerView(playView.mBinding.subList)
                    }

                    val shortMemberTracks = playView.chapterOrderInfo.orderInfo.shortMemberTracks
                    val subAdapter = SubPaymentAdapter(17).apply {
                        context = playView.context
                        list = ArrayList<SubPaymentListModel>()
                        listener = SubItemClickListener(7, playView, shortMemberTracks)
                    }
                    playView.mBinding.subList.adapter = subAdapter

                    val subOrderInfo = playView.chapterOrderInfo
                    val shortMemberPayList = subOrderInfo.orderInfo.shortMemberPayList
                    // Pay items are formatted with the currency formatter and the order's show
                    // type before display.
                    SpData.formatPayList(shortMemberPayList, helper, subOrderInfo.showType)
                    if (CommonUtils.isEmpty(shortMemberPayList)) {
                        playView.mBinding.subList.visibility = View.GONE
                    } else {
                        // The first display is tracked once per view, and each item's exposure is
                        // reset so that it can be reported again.
                        if (!playView.subShowReported) {
                            playView.subShowReported = true
                            TrackUtils.track(13)
                        }
                        // 重置曝光状态
                        for (subPaymentItem in shortMemberPayList) {
                            subPaymentItem.setHasExposure(false)
                        }
                        // The adapter's list is replaced in place and redrawn.
                        val items = subAdapter.list as ArrayList<SubPaymentListModel>
                        items.clear()
                        items.addAll(shortMemberPayList)
                        subAdapter.notifyDataSetChanged()
                        playView.mBinding.subList.visibility = View.VISIBLE
                    }
                } else {
                    playView.mBinding.subList.visibility = View.GONE
                }

                binding.mNewProcessView.showView(true)
                return
            }
            510008 -> {
                TaskRunner.runOnUi(PlayerTask(this, 7))
                return
            }
            510016 -> {
                // resumeFlag is set here and cleared in onResume.
                resumeFlag = true
                return
            }
            510017, 510018 -> {
                if (CommonUtils.isDebug) {
                    CommonUtils.logI("ShortVideo forceCloseVideoPlayer. event : $code")
                }
                closeAndReport()
                return
            }
            510024 -> {
                // Jumps to the last playable chapter, or to id 0 when there is none.
                val lastChapterId = ChapterManager.getInstance().findLastCanPlayChapter(bookId)
                jumpToChapter(if (lastChapterId > 0L) lastChapterId else 0L, true)
                return
            }
            510027 -> {
                requestCdnChapters(bookId)
                return
            }
            510028 -> {
                CdnRefreshManager.getInstance()
            }
            510041 -> try {
                // Brings an existing instance of this activity to the front; a failure is rethrown
                // only in debug builds.
                startActivity(Intent(this, VideoPlayerActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT))
            } catch (th: Throwable) {
                if (CommonUtils.isDebug) {
                    throw th
                }
            }
            510042 -> {}
            510106 -> {
                // Targets the page before the current one, or the first page; this expects a
                // non-empty chapterList, and non-positive ids become 0.
                val index = if (currentPosition != 0) currentPosition - 1 else 0
                var id = chapterList[index].id
                if (id <= 0L) {
                    id = 0L
                }
                jumpToChapter(id, true)
                return
            }
        }
    }

    /**
     * Opens the episode list dialog with the book and chapter ids as arguments. The click listener
     * is set after show, and showEpisodeList is cleared so that a request from the intent opens
     * the list only once.
     */
    fun showEpisodeList(chapterId: Long) {
        val bid = bookId
        val dialog = EpisodeListDialog()
        dialog.arguments = bundleOf(
            Pair("bid", bid),
            Pair("cid", chapterId)
        )
        episodeListDialog = dialog
        dialog.show(supportFragmentManager, "")

        episodeListDialog?.onEpisodeClickListener = EpisodeSelectListener(this, 26)
        showEpisodeList = false
    }

    fun showLoading() {
        binding.loading.visibility = View.VISIBLE
        binding.loading.playAnimation()
    }

    /**
     * Opens the unlock flow for the visible chapter. The order is posted as a sticky bus event
     * under "chapter_unlock" so that the next screen can read it after it starts. The recharge
     * dialog activity opens when the order asks for it, and otherwise the unlock page opens, in
     * ad-subscription mode when ulType is 1.
     */
    fun showUnlockOptions(chapterOrderInfo: ChapterOrderInfo) {
        if (!CommonUtils.isValidIndex(currentPosition, chapterList)) {
            return
        }
        val chapter = chapterList[currentPosition]
        val coverUrl = chapter.image
        val simpleChapterInfo = SimpleChapterInfo().apply {
            setBookId(chapter.bookId)
            setChapterId(chapter.id)
            setChapterName(chapter.chapterName)
            // The chapter index passed on is 1-based.
            setChapterIndex(chapter.index + 1)
        }
        if (CommonUtils.isDebug) {
            CommonUtils.logD("ShortVideo simpleChapterInfo : $simpleChapterInfo")
        }
        chapterOrderInfo.indexChapter = chapter
        val adConfResponse = chapterOrderInfo.orderInfo?.adConfResponse
        val isAdSubActive = adConfResponse != null && adConfResponse.ulType == 1

        val bus = BusProvider.bus
        bus.postSticky(chapterOrderInfo, "chapter_unlock")
        if (chapterOrderInfo.showVideoCzSubDialog()) {
            val i = Intent(this, VideoRechargeDialogActivity::class.java)
            i.putExtra("bookId", bookId)
            i.putExtra("simpleChapterInfo", simpleChapterInfo)
            i.putExtra("className", "VideoPlayerActivity")
            startActivity(i)
            overridePendingTransition(android.R.anim.fade_in, 0)
        } else {
            JumpUtils.openUnlockPage(
                this,
                false,
                bookId,
                6,
                chapterOrderInfo.waitModel,
                "CHAPTER",
                simpleChapterInfo,
                isAdSubActive,
                coverUrl,
                2
            )
        }
        // Marks the flow as showing and posts 510007 with true, mirroring hideUnlockProcess.
        unlockProcessShowing = true
        bus.post(BusEvent(510007, true))
    }

    /**
     * Opens either the right-side or the bottom speed dialog at the current speed and logs it,
     * ignoring fast repeated taps; a null chapter id is sent as 0.
     */
    fun showPlaySpeedDialog(isRight: Boolean, chapterId: Long?) {
        if (ClickUtils.isFastClick() || CommonUtils.isActivityInvalid(this)) {
            return
        }
        if (isRight) {
            val dialog = PlaySpeedRightDialog(this, playSpeedType.speed, bookId, chapterId ?: 0L)
            playSpeedRightDialog = dialog
            dialog.onSpeedChangeListener = PlayerViewListener(this, 1)
            dialog.show()
            StatsLogger.logSpeedDialog("1", 1, dialog.bookId, dialog.chapterId, "", 0.0f, dialog.speed)
            return
        }
        val dialog = PlaySpeedDialog(this, playSpeedType.speed, bookId, chapterId ?: 0L)
        playSpeedDialog = dialog
        dialog.onSpeedChangeListener = PlayerViewListener(this, 2)
        dialog.show()
        StatsLogger.logSpeedDialog("1", 0, dialog.bookId, dialog.chapterId, "", 0.0f, dialog.speed)
    }

    companion object {
        @JvmField
        val DEFAULT_INDEX = 0

        /**
         * Applies an unlock order only while it belongs to the visible page, that is while
         * orderPosition still equals currentPosition; otherwise the order is dropped.
         * ChapterOrderTask runs on the UI thread.
         */
        @JvmStatic
        fun handleChapterOrder(activity: VideoPlayerActivity, chapterOrderInfo: ChapterOrderInfo) {
            if (activity.orderPosition == activity.currentPosition) {
                TaskRunner.runOnUi(ChapterOrderTask(11, activity, chapterOrderInfo))
            }
        }
    }
}
