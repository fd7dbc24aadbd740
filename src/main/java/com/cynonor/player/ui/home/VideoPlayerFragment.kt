/*
 * Plays one chapter of a short-video series inside the player activity's pager, using a pooled
 * ExoPlayer, and draws its portrait and landscape control overlays while sending playback, stall
 * and click reports. initData reads the chapter from the arguments and gets a PlayerHolder on the
 * main thread. It then binds that player to the PlayerView, registers a slot with the host
 * activity and loads a MediaSource. onResume/resumeContent and onPause/pausePlayback start and
 * stop playback; along the way they open and close a play-time span and a stall span kept in
 * fields. Event-bus codes in receiveEvent and the LiveData observers feed pause, resume, speed,
 * quality and unlock changes back into the same pausePlay/resumePlay/loadVideoSource paths.
 * Control visibility is shared through PlayerGlobals, and the host is cast to VideoPlayerActivity
 * throughout, so the fragment must be hosted by that activity.
 */
package com.cynonor.player.ui.home

import android.graphics.Rect
import android.os.Build
import android.os.Looper
import android.os.SystemClock
import android.text.TextUtils
import android.util.Log
import android.view.GestureDetector
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.PlaybackParameters
import androidx.media3.common.VideoSize
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.ui.AspectRatioFrameLayout
import com.solbeno.goodnovel.net.RequestApiLib
import callbacks.ProgressCallback
import clicks.StaticClickListener
import com.airbnb.lottie.LottieDrawable
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.request.RequestOptions
import com.google.gson.reflect.TypeToken
import com.lib.admanager.core.AdSdkBridge
import com.cynonor.player.cache.VideoPreloader
import com.cynonor.player.config.PlaySpeedType
import com.cynonor.player.ui.dialog.HorizontalUnlockDialog
import com.solbeno.goodnovel.AppContext
import com.solbeno.goodnovel.R
import com.solbeno.goodnovel.base.BaseFragment
import com.solbeno.goodnovel.databinding.FragmentVideoPlayerBinding
import com.solbeno.goodnovel.databinding.LayoutLandExoRootBinding
import com.solbeno.goodnovel.db.entity.Chapter
import com.solbeno.goodnovel.db.manager.BookManager
import com.solbeno.goodnovel.model.AdConfResponseModel
import com.solbeno.goodnovel.model.BookEndRecommendModel
import com.solbeno.goodnovel.model.ChapterNode
import com.solbeno.goodnovel.model.ChapterOrderInfo
import com.solbeno.goodnovel.model.ReaderRecommendModel
import com.solbeno.goodnovel.net.RequestService
import com.solbeno.goodnovel.net.TaskDispatcher
import com.solbeno.goodnovel.ui.dialog.AccessRestrictedDialog
import com.solbeno.goodnovel.utils.SafeClickUtils
import com.solbeno.goodnovel.view.StatusView
import controller.VideoControllerListener
import delays.DelayTask
import dialogs.UnlockDialogCallback
import gestures.PlayerGestureListener
import globals.PlayerGlobals
import handlers.ProgressHandler
import helpers.LogOutline
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import lambdas.EmptyCallback
import lambdas.FinishCallback
import landlisteners.LandLayoutProgressCallback
import layoutlisteners.IntroduceLayoutListener
import listeners.LandProgressCallback
import logging.IntLog
import manager.CdnManager
import manager.ImmersiveManager
import com.solbeno.goodnovel.base.BaseViewModel
import netprovider.RequestProvider
import observers.LambdaObserver
import com.cynonor.player.pip.PipUtils
import playermanager.FallbackPreloader
import playermanager.NodeUrlHelper
import playermanager.PlayerHolder
import playermanager.PlayerListenerSet
import playermanager.PlayerManager
import playermanager.PlayerViewTask
import playerui.BookLoadCallback
import playerui.FragmentCallback
import playerui.FragmentClickListener
import playerui.FragmentListener
import playerui.FragmentRunnable
import playerui.FragmentTouchListener
import playerui.LandInflateListener
import playerui.PlayerEventListener
import playerui.PlayerSlot
import playerui.ReadProgressTask
import posts.ListenerTask
import reporting.EventParamHelper
import runnables.DelayedRunnable
import runners.AcquireTask
import source.MediaSourceFactory
import state.PlayState
import teen.TeenModeManager
import threads.NamedThreadFactory
import toast.ToastUtils
import analytics.ReportUtils
import touch.OnSafeTouchListener
import com.solbeno.goodnovel.utils.AppUtils
import utils.CommonUtils
import utils.EventMessage
import utils.GsonUtils
import com.solbeno.goodnovel.utils.ImageLoaderUtils
import com.solbeno.goodnovel.utils.ScreenUtils
import viewmodel.BookRequestTask
import viewmodel.PreloadChapterCallback
import viewmodel.RequestObserver
import com.cynonor.player.viewmodels.VideoPlayerViewModel
import tasks.ChapterTask
import java.util.Collections
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicInteger

/**
 * One instance per chapter page, keyed by the "position" argument. The fields below carry seek
 * targets, timing spans and overlay state between lifecycle callbacks, event handlers and listener
 * callbacks.
 */
class VideoPlayerFragment : BaseFragment<FragmentVideoPlayerBinding, VideoPlayerViewModel>() {

    companion object {
        /**
         * Returned by getPages.
         */
        const val BURST = 90
    }

    /**
     * 推荐数据
     */
    val recommendModel = ReaderRecommendModel()
    /**
     * Read from the "isHorizontalShort" argument. When true, the cover and player use fit scaling,
     * and adjustVideoMargin drops the bottom margin.
     */
    var isHorizontalShort: Boolean = false
    /**
     * resumeContent schedules a delayed check while this is false. pausePlayback only uploads read
     * progress when it is true.
     */
    var isVideoReady = false
    /**
     * Taken from the PlayerHolder acquired in initData. Most methods check
     * this::player.isInitialized, because events and touches can arrive before initData has run or
     * after it returned early for an ad chapter.
     */
    lateinit var player: ExoPlayer
    /**
     * Deserialized from the "chapter" argument in initData. An empty Chapter is used when the
     * argument is missing.
     */
    lateinit var mChapter: Chapter
    /**
     * When the chapter cannot be played yet, resumeContent shows loading and refetches the book
     * only while this is true.
     */
    var needResume = true
    lateinit var adDialog: WatchAdDialog
    lateinit var adDayDialog: WatchAdTodayDialog
    var adConfig: AdConfResponseModel? = null
    /**
     * Cleared on the first drag of the progress bar.
     */
    var isDefaultProgress = true
    var adStartTime = 0L
    var adDuration = 0L
    /**
     * Watch time in ms that pausePlayback uploads. It is reset after an upload or when the chapter
     * is not playable/ready. A playable chapter keeps amounts under 1000 ms for the next pause.
     */
    var readDuration = 0L
    /**
     * Auto-hide timer from startCountDown. It is cancelled when a drag starts or playback pauses,
     * so the controls stay up.
     */
    var countDownJob: Job? = null
    var gestureDetector: GestureDetector? = null
    /**
     * Key of this page in the activity's playerSlots map. It is also copied to the activity's
     * currentPosition when a locked chapter is reloaded.
     */
    var chapterPosition = 0
    /**
     * Parsed from the "startChapterId" string argument, or 0 when that is empty. resumeContent
     * seeks to playIndex only for the chapter whose id matches this value.
     */
    var startChapterId: Long = 0
    /**
     * Seek target in ms used by resumePlay(true). It comes from the "playIndex" argument, the
     * activity's resumePosition, or the position saved before a quality switch. It is cleared once
     * the start chapter has resumed.
     */
    var playIndex: Long = 0
    /**
     * Set in initData. The first resumePlay then seeks to 0, opens a first-buffer stall span and
     * clears this flag, so this happens once per fragment.
     */
    var isFirstShow = false
    var isAutoPlay: Boolean = true
    var isStopped = false
    /**
     * Set after setMediaSources and prepare. resumeContent loads the source for non-start chapters
     * only while this is false.
     */
    var isSourceLoaded = false
    /**
     * Stored from the Boolean payload of event 510007 before a main-thread task is posted.
     */
    var unlockState = false
    var bookName: String? = ""
    var retryCount = 0
    var chapterId: Long = 0
    var chapterName: String? = ""
    var chapterIndex: Int = -1
    /**
     * Applied to the landscape progress bar when initLandLayout copies state into the landscape
     * layout.
     */
    var landProgressValue: Int = 0

    //卡顿埋点
    var bufferStartTime = 0L
    /**
     * Player position in ms where the open stall span began. It is sent together with the span
     * length when the span is reported.
     */
    var bufferPosition = 0L
    /**
     * Set to true by the first-show seek in resumePlay. It is sent with every stall report.
     */
    var isFirstBuff = true
    var bookEndRecommendModel: BookEndRecommendModel? = null
    var adLoadingDialog: AdPerDayLoadingDialog? = null
    /**
     * True from the moment a drag is recognised until ACTION_UP in onProgressDrag.
     */
    var isTouchingProgress: Boolean = false
    var isPreloadEnabled: Boolean = true
    /**
     * One-shot guard: preLoadNextVideo preloads at most once per fragment after this becomes true.
     */
    var preloadDone: Boolean = false
    /**
     * Wall-clock start of the current play span, with 0 meaning no span is open. resumeContent
     * opens a span only when this is 0, and pausePlayback reports and closes it.
     */
    var startPlayTimestamp: Long = 0L
    var hasReportedExposure = false
    var hasShownGuide = false
    /**
     * Active node of an interactive chapter. When set, its URL, image and playTime take priority
     * over the chapter's own values.
     */
    var currentNode: ChapterNode? = null
    var isInteractiveEnd = false
    /**
     * Set by event 510038 and cleared by 510037/510039. While true, resumeContent does not start
     * playback.
     */
    var isPausedByPanel = false
    var isResumeAllowed = true
    var isAdShowing = false
    var isAdLoaded = false
    /**
     * Holder from PlayerManager.acquire. onDestroy unbinds it from the view, detaches it and sets
     * this to null.
     */
    var playerHolder: PlayerHolder? = null
    /**
     * Set when event 512009 begins a quality switch.
     */
    var isSwitchQuality = false
    /**
     * cancelHideControls removes this runnable from handler.
     */
    val hideControlsRunnable = DelayedRunnable(15)
    /**
     * Chooses between the portrait views in binding and the landscape views in landBinding across
     * the overlay methods.
     */
    var isLandscape: Boolean = false
    /**
     * Stays null until inflateLandLayout inflates the landscape ViewStub, so every use goes
     * through a safe call.
     */
    var landBinding: LayoutLandExoRootBinding? = null
    var touchDownX = 0f
    /**
     * System distance in px that a touch must travel before onProgressTouch treats it as a drag.
     */
    val touchSlop = ViewConfiguration.get(AppContext.getInstance()).scaledTouchSlop
    /**
     * Becomes true once a move passes the slop. An ACTION_UP then still ends the drag, even if the
     * finger came back within the slop.
     */
    var isProgressMoved = false
    var videoSize: VideoSize? = null
    /**
     * Cached result of getVideoRect. adjustTvLand reuses it instead of measuring the player view
     * again.
     */
    var videoRect: Rect? = null
    /**
     * Passed to handleOrientationChanged as needRestore when the fragment resumes.
     */
    var wasLandscapeOnPause = false
    /**
     * True after this class calls play() and false after any pause here. It is also cleared in
     * onDestroy.
     */
    var isPlaybackStarted: Boolean = false
    /**
     * A single named worker thread, so queued progress updates run one at a time in submit order.
     * It is shut down in onDestroy, and any later execute call would throw
     * RejectedExecutionException.
     */
    val progressExecutor: ExecutorService = Executors.newSingleThreadExecutor(
        NamedThreadFactory(
            "VideoPlayerProgress-",
            AtomicInteger(),
            1
        )
    )
    /**
     * Carries delayed work for this fragment. onDestroy removes all of its callbacks and messages.
     */
    val handler = ProgressHandler(this)
    /**
     * Queued on progressExecutor each time playback starts from resumePlay or from the end of a
     * drag.
     */
    val progressRunnable = FragmentRunnable(this, 0)
    var bonus = 0
    var chapterPayType = 0
    /**
     * bonus, chapterPayType and amountTotal are filled from the order info in onChapterOrderInfo.
     */
    var amountTotal = 0

    /**
     * Drops results that came from cache. Only a fresh result hides the controls and the
     * activity's bottom panel, and only while both fragment and activity are alive.
     */
    fun onUnlockInfoLoaded(infoList: List<*>, fromCache: Boolean) {
        if (!isFragmentDestroyed && !CommonUtils.isDestroyed(activity)) {
            if (fromCache) {
                return
            }
            hideControls()
            (activity as VideoPlayerActivity).hideBottomPanel()
        }
    }

    /**
     * Handles drags on the portrait seek bar, where progress is a 0 to 100 percent value. DOWN
     * swaps the bar and intro for the large proRoot preview, MOVE updates that preview, and UP
     * seeks, restores the views and restarts playback and the countdown.
     */
    fun onProgressDrag(progress: Int, event: MotionEvent) {
        isDefaultProgress = false
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                isTouchingProgress = true
                // In PiP the overlays stay as they are; only the drag state and timer are updated.
                if (!PipUtils.isInPip(activity)) {
                    if (!isLandscape) {
                        binding.progress.visibility = View.INVISIBLE
                        binding.introduceContent.visibility = View.INVISIBLE
                    } else {
                        landBinding?.landProgress?.visibility = View.INVISIBLE
                        landBinding?.landEpisodeLayout?.visibility = View.INVISIBLE
                        binding.titleBar.visibility = View.INVISIBLE
                    }
                    binding.proRoot.visibility = View.VISIBLE
                }
                // Stopping the auto-hide timer keeps the controls on screen while the finger is
                // down.
                countDownJob?.cancel(null)
                (requireActivity() as VideoPlayerActivity).setDraggingProgress(true)
            }

            MotionEvent.ACTION_UP -> {
                isTouchingProgress = false
                // An open stall span while paused is closed here. Spans over 3000 ms are reported;
                // for example, a span begun 4500 ms ago is sent with buffDuration 4500. A new span
                // then starts at the drag target, since the seek will rebuffer.
                if (this::player.isInitialized && !player.isPlaying && bufferStartTime > 0L) {
                    val buffDuration = System.currentTimeMillis() - bufferStartTime
                    if (buffDuration > 3000L) {
                        ReportUtils.reportBuffer(
                            mChapter.bookId,
                            bookName,
                            chapterId,
                            chapterName,
                            chapterIndex,
                            bufferPosition,
                            isFirstBuff,
                            buffDuration,
                            getCdnInfo(),
                            (activity as? VideoPlayerActivity)?.currentQuality,
                            PipUtils.isInPip(activity)
                        )
                        if (CommonUtils.isDebug) {
                            CommonUtils.logD(
                                "ShortVideo \u5361\u987f\uff1a\u62d6\u52a8\u8fdb\u5ea6\u6761\u4e0a\u62a5 buffSize=" +
                                        buffDuration + " buffPosition=" + bufferPosition + " isFirstBuff=" + isFirstBuff
                            )
                        }
                    }
                    bufferStartTime = System.currentTimeMillis()
                    // Drag target: a duration of 120000 ms at progress 25 gives 120000*25/100 =
                    // 30000 ms. The Long multiply runs before the divide, so no precision is lost
                    // to the percent step.
                    bufferPosition = player.duration * progress / 100
                    if (CommonUtils.isDebug) {
                        CommonUtils.logD(
                            "ShortVideo \u5361\u987f\uff1a\u62d6\u52a8\u8fdb\u5ea6 loading buffTime=" +
                                    bufferStartTime + " buffPosition=" + bufferPosition + " isFirstBuff=" + isFirstBuff
                        )
                    }
                }
                // The seek comes after the stall bookkeeping, so bufferPosition already equals the
                // position playback will resume from.
                player.seekTo(player.duration * progress / 100)
                if (!PipUtils.isInPip(activity)) {
                    if (!isLandscape) {
                        binding.progress.visibility = View.VISIBLE
                        binding.introduceContent.visibility = View.VISIBLE
                    } else {
                        landBinding?.landProgress?.visibility = View.VISIBLE
                        landBinding?.landEpisodeLayout?.visibility = View.VISIBLE
                        binding.titleBar.visibility = View.VISIBLE
                    }
                    binding.proRoot.visibility = View.GONE
                }
                // The preview bar is reset to 0, so the next drag does not start from a stale
                // value.
                binding.proBar.setProgress(0)
                (requireActivity() as VideoPlayerActivity).setDraggingProgress(false)
                // When a player exists, playback restarts after every drag, even if it was paused
                // before. The progress updater is queued again as well.
                if (this::player.isInitialized) {
                    player.play()
                    (requireActivity() as VideoPlayerActivity).onPlayStarted()
                    binding.ivPlay.visibility = View.GONE
                    isPlaybackStarted = true
                    progressExecutor.execute(progressRunnable)
                }
                // Restarts the auto-hide timer that was cancelled on ACTION_DOWN.
                startCountDown(true)
            }

            MotionEvent.ACTION_MOVE -> {
                // MOVE only updates the preview time and bar. The actual seek waits until
                // ACTION_UP.
                binding.proCurrent.text = AppUtils.formatDuration(player.duration * progress / 100)
                binding.proBar.setProgress(progress)
                binding.introduceContent.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * 隐藏控制按钮
     */
    fun hideControls() {
        // Does nothing in PiP or once the activity is gone. Clearing
        // PlayerGlobals.isControlsVisible matters, because resumePlay and initData read it to
        // choose between hiding controls and running the countdown.
        if (!CommonUtils.isDestroyed(activity)) {
            if (!PipUtils.isInPip(activity)) {
                PlayerGlobals.isControlsVisible = false
                binding.videoController.visibility = View.GONE
                binding.titleBar.visibility = View.GONE
                binding.maskTop.visibility = View.GONE
                binding.exoRoot.visibility = View.GONE
                binding.landMaskBottom.visibility = View.GONE
                binding.videoController.setHintVisibility(View.GONE)
                binding.introduceContent.visibility = View.INVISIBLE
                val playerActivity = activity as? VideoPlayerActivity
                // On API 35 and above the status bar is hidden through the activity's insets
                // controller. Older releases set FLAG_FULLSCREEN on the window instead, and
                // exitLandscape applies the reverse of both paths.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                    if (playerActivity != null) {
                        playerActivity.initInsetsController()
                        playerActivity.insetsController?.hide(WindowInsetsCompat.Type.statusBars())
                    }
                } else {
                    mActivity.window.setFlags(
                        WindowManager.LayoutParams.FLAG_FULLSCREEN,
                        WindowManager.LayoutParams.FLAG_FULLSCREEN
                    )
                }
                landBinding?.root?.visibility = View.GONE
                // updateFullScreen(true) is called only while the fragment is attached to that
                // activity.
                if (isAdded && playerActivity != null) {
                    playerActivity.updateFullScreen(true)
                }
            }
        }
    }

    /**
     * Stops every loading indicator. The portrait progress bar comes back only when the proRoot
     * drag preview is not showing, so a drag in progress keeps it hidden.
     */
    fun hideLoading() {
        binding.loadingBar.visibility = View.INVISIBLE
        if (binding.proRoot.visibility != View.VISIBLE) {
            binding.progress.visibility = View.VISIBLE
        }
        binding.loadingBar.stopAnimation()
        binding.fullDyBar.visibility = View.GONE
        binding.fullDyBar.stopAnimation()
        binding.videoLoading.visibility = View.GONE
        binding.videoLoading.cancelAnimation()
        binding.videoLoadingText.visibility = View.GONE
    }

    /**
     * Picks the URL used in reports, in this order: the current interactive node's URL, the
     * cdnInfoForStats saved by loadVideoSource, then a freshly resolved CDN URL. An empty result
     * becomes the text "Chapter is null".
     */
    fun getCdnInfo(): String {
        val info: String? = if (this::mChapter.isInitialized && mChapter.isInteractive() && currentNode != null) {
            // 互动剧：当前节点的地址
            NodeUrlHelper.getUrl(currentNode!!)
        } else if (!mChapter.cdnInfoForStats.isNullOrEmpty()) {
            mChapter.cdnInfoForStats
        } else {
            MediaSourceFactory.resolveCdnUrl(mChapter.cdn, mChapter)
        }
        return if (TextUtils.isEmpty(info)) "Chapter is null" else info!!
    }

    /**
     * Called from onPause outside PiP and from onStop in PiP. It closes the play-time span, closes
     * any stall span, pauses the player and uploads read progress.
     */
    fun pausePlayback() {
        countDownJob?.cancel(null)
        if (startPlayTimestamp > 0L) {
            val diffTime = System.currentTimeMillis() - startPlayTimestamp
            ReportUtils.reportPlayDuration(
                diffTime,
                "pause",
                chapterId.toString(),
                mChapter.bookId,
                getCdnInfo()
            )
            if (CommonUtils.isDebug) {
                CommonUtils.logD("ShortVideo jamie \u8ba1\u65f6 pause\u7ed3\u675f diffTime\uff1a$diffTime")
            }
            // Reset to 0. resumeContent starts a new span only when the value is 0,
            // so timing restarts on the next resume.
            startPlayTimestamp = 0L
        }
        // A stall span is closed as in onProgressDrag, but then cleared rather than restarted,
        // because playback is stopping.
        if (this::player.isInitialized && !player.isPlaying && bufferStartTime > 0L) {
            val buffDuration = System.currentTimeMillis() - bufferStartTime
            if (buffDuration > 3000L) {
                ReportUtils.reportBuffer(
                    mChapter.bookId,
                    bookName,
                    chapterId,
                    chapterName,
                    chapterIndex,
                    bufferPosition,
                    isFirstBuff,
                    buffDuration,
                    getCdnInfo(),
                    (activity as? VideoPlayerActivity)?.currentQuality,
                    PipUtils.isInPip(activity)
                )
                if (CommonUtils.isDebug) {
                    CommonUtils.logD(
                        "ShortVideo \u5361\u987f\uff1a\u9875\u9762\u4e0d\u53ef\u89c1 \u4e0a\u62a5 buffSize=" +
                                buffDuration + " buffPosition=" + bufferPosition + " isFirstBuff=" + isFirstBuff
                    )
                }
            }
            bufferStartTime = 0L
            bufferPosition = 0L
            if (CommonUtils.isDebug) {
                CommonUtils.logD("ShortVideo \u5361\u987f\uff1a\u9875\u9762\u4e0d\u53ef\u89c1 \u7f6e\u7a7a buffTime=0 buffPosition=0 isFirstBuff=$isFirstBuff")
            }
        }
        if (this::player.isInitialized) {
            // pausePlay with isAuto false leaves the overlays as they are, since exitLandscape
            // only acts when isAuto is true.
            pausePlay(false, false)
        }
        if (binding.videoLoading.isAnimating) {
            binding.videoLoading.cancelAnimation()
        }
        // Progress is uploaded only for playable, ready chapters with at least 1000 ms read.
        // Smaller amounts carry over to the next pause, and unplayable chapters discard theirs.
        if (mChapter.isShortVideoAvailable() && isVideoReady) {
            if (readDuration >= 1000L) {
                // 发送阅读进度
                val chapter = mChapter
                val duration = readDuration
                RequestApiLib.getInstance()
                val params = hashMapOf<String, Any?>("bookId" to chapter.bookId, "chapterId" to chapter.id.toString())
                params["chapterIndex"] = chapter.index
                if (duration > 0L) {
                    params["readDuration"] = duration
                }
                val client = RequestProvider.getRequestClient()
                client.applyScheduler(client.retrofit.create(RequestService::class.java).uploadReadProgress(params))
                    .subscribe(RequestObserver(3))
                // The reported position is capped at the video length: a duration of 60000 with
                // readDuration 75000 sends 60000.
                var progressPosition = player.duration
                if (progressPosition > readDuration) {
                    progressPosition = readDuration
                }
                val duration2 = player.duration
                val currentPosition = player.currentPosition
                // Duration and position are read here on the calling thread, so the worker task
                // gets fixed values instead of reading the player itself.
                TaskDispatcher.workExecutor.submitTask(
                    ReadProgressTask(this, progressPosition, duration2, currentPosition)
                )
                readDuration = 0L
            }
        } else {
            readDuration = 0L
        }
        // Pausing the loading animation lets resumeContent resume it from the same frame.
        if (binding != null && binding.videoLoading.visibility == View.VISIBLE) {
            binding.videoLoading.pauseAnimation()
        }
    }

    /**
     * 恢复当前播放的短剧
     */
    fun resumeContent() {
        // Called from onResume, and from initData while in PiP. It returns early when the activity
        // is gone or the unlock view covers the page.
        if (CommonUtils.isDestroyed(activity)) {
            return
        }
        if ((activity as VideoPlayerActivity).isUnlockViewShowing()) {
            return
        }
        PlayState.getInstance().isInterrupted = false
        // If the globals are not initialised yet, their setup work is queued on the worker
        // executor before playback decisions are made.
        if (!PlayerGlobals.isInitialized) {
            TaskDispatcher.workExecutor.submitTask(FragmentRunnable(this, 8))
        }
        if (CommonUtils.isDebug) {
            CommonUtils.logD(
                "ShortVideo isShortVideoAvailable\uff1a" + mChapter.isShortVideoAvailable() +
                        ", buyWay : " + mChapter.buyWay + ", needResume : " + needResume
            )
        }
        // Resumes the loading animation that pausePlayback paused.
        if (binding != null && binding.videoLoading.visibility == View.VISIBLE) {
            binding.videoLoading.resumeAnimation()
        }
        // This task is queued on every resume, whether or not the chapter is playable.
        TaskDispatcher.workExecutor.submitTask(ChapterTask(8, mChapter, viewModel))
        // Locked or unplayable chapter: show loading and reload the book, and BookLoadCallback
        // continues from there. This is skipped when needResume is false or the unlock view has
        // appeared in the meantime.
        if (!mChapter.isShortVideoAvailable()) {
            if (needResume) {
                var unlockShowing = false
                if (!CommonUtils.isDestroyed(activity)) {
                    unlockShowing = (activity as VideoPlayerActivity).isUnlockViewShowing()
                }
                if (!unlockShowing && !CommonUtils.isDestroyed(activity)) {
                    showLoading()
                    (requireActivity() as VideoPlayerActivity).currentPosition = chapterPosition
                    BookManager.getInstance().getBook(mChapter.bookId, BookLoadCallback(this, 2))
                }
            }
        } else {
            if (!isVideoReady) {
                // If the video is not ready yet, a check is posted to the player view's queue to
                // run 350 ms later.
                binding.videoPlayer.postDelayed(FragmentRunnable(this, 9), 350L)
            }
            // A span is opened only when none is open, so repeated resumes do not reset the
            // play-time measurement.
            if (startPlayTimestamp == 0L) {
                startPlayTimestamp = System.currentTimeMillis()
                if (CommonUtils.isDebug) {
                    CommonUtils.logD("ShortVideo jamie  startTimestamp\uff1a$startPlayTimestamp")
                }
            }
            if (!CommonUtils.isDestroyed(activity)) {
                (requireActivity() as VideoPlayerActivity).binding.parentLayout.setInterceptTouch(false)
            }
            // Playback is not started while the global disable flag is set or while a panel has
            // paused it.
            if (!PlayerGlobals.isPlayDisabled && !isPausedByPanel) {
                // playTime comes from the current node, then from the chapter's string
                // (Integer.parseInt throws if it is not numeric), else -1. The value -1 means
                // unknown and turns off the resume-position path.
                val playTime: Int = if (currentNode != null) {
                    currentNode!!.playTime
                } else if (!TextUtils.isEmpty(mChapter.playTime)) {
                    Integer.parseInt(mChapter.playTime)
                } else {
                    -1
                }
                val hostActivity = mActivity
                // The activity's resume position is used once, and only when it is positive, this
                // page has no seek target, playTime is known and the position lies before the end.
                // For example, playTime 90 accepts 45000 but not 95000. It is then set to 0 so
                // other pages do not reuse it.
                if (hostActivity is VideoPlayerActivity
                    && hostActivity.resumePosition > 0L
                    && playIndex <= 0L
                    && playTime != -1
                    && hostActivity.resumePosition < playTime * 1000
                ) {
                    // 从上次的播放位置继续
                    playIndex = hostActivity.resumePosition
                    resumePlay(true)
                    hostActivity.resumePosition = 0L
                } else {
                    val id = mChapter.id
                    // Chapters other than the start chapter load their source if needed and play
                    // from where the player stands. The start chapter seeks to playIndex once, and
                    // playIndex is then cleared so later resumes do not jump back.
                    if (id == null || id != startChapterId) {
                        if (!isSourceLoaded) {
                            loadVideoSource()
                        }
                        resumePlay(false)
                    } else {
                        resumePlay(true)
                        playIndex = 0L
                    }
                }
            }
        }
        // After the playback decision, a showing unlock view is refreshed when the app asks for
        // it, and the book is fetched again.
        if (!CommonUtils.isDestroyed(activity) && AppUtils.shouldRefreshUnlock()) {
            if ((activity as VideoPlayerActivity).isUnlockViewShowing()) {
                (activity as VideoPlayerActivity).refreshUnlockView()
                BookManager.getInstance().getBook(mChapter.bookId, BookLoadCallback(this, 3))
            }
        }
    }

    /**
     * Has three outcomes. Landscape switches the drag preview, title bar and masks to landscape
     * sizes. needRestore in portrait puts back the portrait sizes. Otherwise only the
     * landscape-entry button is re-evaluated.
     */
    fun handleOrientationChanged(needRestore: Boolean) {
        if (isLandscape) {
            // Landscape controls live in the lazily inflated stub, so the callback runs once the
            // layout exists.
            inflateLandLayout(FragmentCallback(this, 0))
            binding.proRoot.layoutParams?.let {
                it.height = ViewGroup.LayoutParams.MATCH_PARENT
                binding.proRoot.layoutParams = it
            }
            (binding.proContainer.layoutParams as? FrameLayout.LayoutParams)?.let {
                it.gravity = Gravity.CENTER
                it.topMargin = resources.getDimensionPixelSize(R.dimen.dp_60)
                binding.proContainer.layoutParams = it
            }
            (binding.proBar.layoutParams as? FrameLayout.LayoutParams)?.let {
                it.bottomMargin = resources.getDimensionPixelSize(R.dimen.dp_60)
                it.marginEnd = resources.getDimensionPixelSize(R.dimen.dp_56)
                it.marginStart = resources.getDimensionPixelSize(R.dimen.dp_56)
                binding.proBar.layoutParams = it
                binding.proBar.setCircleRadius(resources.getDimensionPixelSize(R.dimen.dp_10))
                binding.proBar.setProgressHeight(resources.getDimensionPixelSize(R.dimen.dp_10))
            }
            binding.tvLand.visibility = View.GONE
            val titleBar: View = binding.titleBar
            titleBar.setPaddingRelative(
                resources.getDimensionPixelSize(R.dimen.dp_43),
                titleBar.paddingTop,
                resources.getDimensionPixelSize(R.dimen.dp_56),
                titleBar.paddingBottom
            )
            (binding.titleBar.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
                it.topMargin = resources.getDimensionPixelSize(R.dimen.dp_16)
                binding.titleBar.layoutParams = it
            }
            binding.landMaskBottom.visibility = View.VISIBLE
            binding.maskTop.layoutParams?.let {
                it.height = resources.getDimensionPixelSize(R.dimen.dp_80)
                binding.maskTop.layoutParams = it
            }
            binding.maskTop.background =
                ResourcesCompat.getDrawable(resources, R.drawable.mask_land_video_top, null)
            // Entering landscape leaves the controls hidden until the user brings them back.
            hideControls()
            return
        }
        // needRestore comes from wasLandscapeOnPause. This branch sets back exactly the metrics
        // that the landscape branch above changed.
        if (needRestore) {
            binding.proRoot.layoutParams?.let {
                it.height = resources.getDimensionPixelSize(R.dimen.dp_132)
                binding.proRoot.layoutParams = it
            }
            (binding.proContainer.layoutParams as? FrameLayout.LayoutParams)?.let {
                it.gravity = Gravity.CENTER_HORIZONTAL
                it.topMargin = 0
                binding.proContainer.layoutParams = it
            }
            (binding.proBar.layoutParams as? FrameLayout.LayoutParams)?.let {
                it.bottomMargin = resources.getDimensionPixelSize(R.dimen.dp_58)
                it.marginEnd = resources.getDimensionPixelSize(R.dimen.dp_12)
                it.marginStart = resources.getDimensionPixelSize(R.dimen.dp_12)
                binding.proBar.layoutParams = it
                binding.proBar.setCircleRadius(resources.getDimensionPixelSize(R.dimen.dp_10))
                binding.proBar.setProgressHeight(resources.getDimensionPixelSize(R.dimen.dp_10))
            }
            val titleBar: View = binding.titleBar
            titleBar.setPaddingRelative(0, titleBar.paddingTop, 0, titleBar.paddingBottom)
            (binding.titleBar.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
                it.topMargin = resources.getDimensionPixelSize(R.dimen.dp_35)
                binding.titleBar.layoutParams = it
            }
            binding.landMaskBottom.visibility = View.GONE
            binding.maskTop.layoutParams?.let {
                it.height = resources.getDimensionPixelSize(R.dimen.dp_90)
                binding.maskTop.layoutParams = it
            }
            binding.maskTop.background =
                ResourcesCompat.getDrawable(resources, R.drawable.mask_video_top, null)
            hideControls()
            val introduceView = binding.tvPlayerIntroduce
            if (CommonUtils.isDebug) {
                CommonUtils.logI("ShortVideo ExitLand handleOrientationChanged.")
            }
            // The intro text is measured again after the layout change, but only when there is
            // text to lay out.
            if (!TextUtils.isEmpty(introduceView.introduceText)) {
                introduceView.binding.tvIntroduction.addOnLayoutChangeListener(
                    IntroduceLayoutListener(introduceView, 2)
                )
            }
            // waitRotate true delays placing the landscape-entry button until the rotation has
            // settled.
            adjustTvLand(true)
            return
        }
        adjustTvLand(false)
    }

    /**
     * For node type 3, moves to the node whose jump points at the current node and clears the
     * resume position; with no match, both stay unchanged. For other nodes it rewinds the
     * activity's resume position by 5000 ms, floored at 0: 12000 becomes 7000 and 4000 becomes 0.
     * A null currentNode does nothing.
     */
    fun skipToNextNode() {
        currentNode?.let { previousNode ->
            if (previousNode.nodeType == 3) {
                val next = mChapter.nodes.firstOrNull { it.jump == previousNode.nodeId }
                if (next != null) {
                    currentNode = next
                    (mActivity as VideoPlayerActivity).resumePosition = 0L
                }
                return
            }
            val playerActivity = mActivity as VideoPlayerActivity
            if (playerActivity.resumePosition <= 5000L) {
                playerActivity.resumePosition = 0L
                return
            }
            playerActivity.resumePosition -= 5000L
        }
    }

    /**
     * Fills any chapter fields still unset (negative id or index, empty name) from mChapter. It
     * then logs "player_click" with book, chapter, click status and PiP/landscape flags, with null
     * names sent as "".
     */
    fun reportPlayerClick(type: String, clickStatus: Boolean) {
        val content = mChapter
        if (chapterId < 0L) {
            chapterId = content.id
        }
        if (TextUtils.isEmpty(chapterName)) {
            chapterName = content.chapterName
        }
        if (chapterIndex < 0) {
            chapterIndex = content.index
        }
        val bookId: String? = mChapter.bookId
        val postEvent = hashMapOf<String, Any?>("module" to "player", "position" to type)
        postEvent["book_id"] = bookId ?: ""
        postEvent["book_name"] = bookName ?: ""
        postEvent["chapter_id"] = chapterId
        EventParamHelper.putPair(chapterIndex, "chapter_name", chapterName ?: "", "chapter_index", postEvent)
        postEvent["click_status"] = clickStatus
        postEvent["inPip"] = PipUtils.isInPip(activity)
        postEvent["is_land_mode"] = isLandscape
        ReportUtils.logEvent("player_click", postEvent)
    }

    /**
     * The landscape entry reports source 1 and opens the landscape speed dialog, while the two
     * portrait entries report 0. Any other type string is ignored, and the current speed is read
     * from the activity.
     */
    fun onPlaySpeedChanged(type: String) {
        when (type) {
            "landPlaySpeed" -> {
                if (activity == null) {
                    return
                }
                ReportUtils.reportSpeedClick(
                    1,
                    mChapter.bookId,
                    chapterId,
                    (activity as VideoPlayerActivity).playSpeedType.speed
                )
                (activity as VideoPlayerActivity).showSpeedDialog(true, mChapter.id)
            }

            "playSpeed", "titleBarPlaySpeed" -> {
                if (activity != null) {
                    ReportUtils.reportSpeedClick(
                        0,
                        mChapter.bookId,
                        chapterId,
                        (activity as VideoPlayerActivity).playSpeedType.speed
                    )
                    (activity as VideoPlayerActivity).showSpeedDialog(false, mChapter.id)
                }
            }
        }
    }

    /**
     * Runs only for interactive chapters that have node JSON. Parse errors are caught and logged
     * only in debug builds, which leaves nodes and currentNode unchanged.
     */
    fun parseInteractiveNodes() {
        if (mChapter.isInteractive() && !TextUtils.isEmpty(mChapter.nodesJsonString)) {
            try {
                @Suppress("UNCHECKED_CAST")
                mChapter.nodes = GsonUtils.fromJson(
                    mChapter.nodesJsonString,
                    object : TypeToken<List<ChapterNode>>() {}.type
                ) as List<ChapterNode>
                if (CommonUtils.isDebug) {
                    CommonUtils.logI("inter nodes.size " + mChapter.nodes.size)
                }
                if (CommonUtils.isNotEmpty(mChapter.nodes)) {
                    // If no node matches the saved id, currentNode becomes null and
                    // loadVideoSource falls back to the chapter's CDN URL.
                    val firstNode = if (!TextUtils.isEmpty(mChapter.currentNodeId)) {
                        // 根据保存的nodeId找到对应节点
                        mChapter.nodes.firstOrNull { it.nodeId == mChapter.currentNodeId }
                    } else {
                        mChapter.nodes[0]
                    }
                    currentNode = firstNode
                    // skipToNextNode may then move to another start node, or rewind the activity's
                    // resume position.
                    skipToNextNode()
                    if (CommonUtils.isDebug) {
                        val node = currentNode
                        CommonUtils.logI(
                            "inter currentNode nodeId:" + node?.nodeId + " jump:" + node?.jump +
                                    " nodeType:" + node?.nodeType + " mChapter.currentNodeId:" + mChapter.currentNodeId
                        )
                    }
                }
            } catch (e: Exception) {
                if (CommonUtils.isDebug) {
                    LogOutline.logWithPrefix("inter ", e.message)
                }
            }
        }
    }

    /**
     * Pauses the player and, outside PiP, can show the play icon. exitLandscape(isAuto) and
     * adjustTvLand(false) run even when no player exists yet.
     */
    fun pausePlay(isAuto: Boolean, showPause: Boolean) {
        if (CommonUtils.isDebug) {
            CommonUtils.logI("ShortVideo pausePlay isAuto = $isAuto, showPause = $showPause")
        }
        if (this::player.isInitialized) {
            player.pause()
            isPlaybackStarted = false
            if (showPause) {
                if (!PipUtils.isInPip(activity)) {
                    binding.ivPlay.visibility = View.VISIBLE
                }
            }
        }
        exitLandscape(isAuto)
        adjustTvLand(false)
    }

    /**
     * Only pauses. It changes no overlays, so PiP and toggle paths use it to avoid touching the
     * layout.
     */
    fun pausePlayer() {
        if (this::player.isInitialized) {
            player.pause()
            isPlaybackStarted = false
        }
    }

    /**
     * Handles touches on the progress area and returns true only once the gesture counts as a
     * drag. With a slop of 24 px and a down at x=100, a move to 110 returns false and a move to
     * 130 starts the drag; an UP with no drag returns false, so the tap passes on.
     */
    fun onProgressTouch(event: MotionEvent): Boolean {
        val action = event.action
        if (action == MotionEvent.ACTION_DOWN) {
            touchDownX = event.x
            return false
        }
        if (action == MotionEvent.ACTION_UP) {
            if (!(abs(event.x - touchDownX) > touchSlop) && !isProgressMoved) {
                isProgressMoved = false
                return false
            }
            // The final event goes to both bars, so whichever one is showing finishes its drag.
            binding.progress.setMotionProgress(event)
            landBinding?.landProgress?.setMotionProgress(event)
            isProgressMoved = false
            return true
        }
        if (action != MotionEvent.ACTION_MOVE || !(abs(event.x - touchDownX) > touchSlop)) {
            return false
        }
        // A drag starts here: the preview is shown, the timer stops and the activity is told that
        // dragging has begun, as in onProgressDrag's DOWN.
        isProgressMoved = true
        isTouchingProgress = true
        if (!PipUtils.isInPip(activity)) {
            if (!isLandscape) {
                binding.progress.visibility = View.INVISIBLE
            } else {
                landBinding?.landProgress?.visibility = View.INVISIBLE
            }
            binding.proRoot.visibility = View.VISIBLE
        }
        countDownJob?.cancel(null)
        (requireActivity() as VideoPlayerActivity).setDraggingProgress(true)
        binding.progress.setMotionProgress(event)
        landBinding?.landProgress?.setMotionProgress(event)
        return true
    }

    /**
     * In PiP only the looping refresh animation is shown. Outside PiP the icon, description, retry
     * button and back button are shown and the animation is stopped. false hides the whole status
     * view.
     */
    fun showErrorState(isError: Boolean) {
        if (isError) {
            binding.videoStatus.visibility = View.VISIBLE
            if (PipUtils.isInPip(activity)) {
                binding.videoErrorIcon.visibility = View.GONE
                binding.videoErrorDes.visibility = View.GONE
                binding.videoErrorBtn.visibility = View.GONE
                binding.ivRefresh.visibility = View.VISIBLE
                binding.errorBack.visibility = View.GONE
                binding.ivRefresh.repeatCount = LottieDrawable.INFINITE
                binding.ivRefresh.playAnimation()
            } else {
                binding.videoErrorIcon.visibility = View.VISIBLE
                binding.videoErrorDes.visibility = View.VISIBLE
                binding.videoErrorBtn.visibility = View.VISIBLE
                binding.errorBack.visibility = View.VISIBLE
                binding.ivRefresh.visibility = View.GONE
                binding.ivRefresh.cancelAnimation()
            }
        } else {
            binding.videoStatus.visibility = View.GONE
        }
    }

    /**
     * onPipModeChanged 处理画中画模式变更
     */
    fun onPipModeChanged(inPip: Boolean?) {
        // A null value counts as not in PiP. Leaving PiP only restores the bottom video margin;
        // the overlays hidden here stay hidden until other code shows them.
        if (inPip == true) {
            // 这里需要隐藏控制浮层
            binding.titleBar.visibility = View.GONE
            binding.llLimitLabelLayout.visibility = View.GONE
            binding.tvLimitTips.visibility = View.GONE
            binding.videoController.visibility = View.GONE
            binding.fullDyBar.visibility = View.GONE
            binding.exoRoot.visibility = View.GONE
            binding.proRoot.visibility = View.GONE
            binding.maskTop.visibility = View.GONE
            binding.tvLand.visibility = View.GONE
            binding.introduceContent.visibility = View.GONE
            (activity as VideoPlayerActivity).dismissPanels()
            adjustVideoMargin(isHorizontalShort, true)
            return
        }
        adjustVideoMargin(isHorizontalShort, false)
    }

    /**
     * Warms the cache for the given chapter once per fragment. Interactive chapters parse their
     * nodes and preload the first node's file; preloadDone is set only when nodes exist, so a
     * failed parse lets a later call try again.
     */
    fun preLoadNextVideo(chapter: Chapter?) {
        if (!preloadDone && chapter != null && chapter.isShortVideoAvailable()) {
            if (chapter.isInteractive()) {
                try {
                    @Suppress("UNCHECKED_CAST")
                    chapter.nodes = GsonUtils.fromJson(
                        chapter.nodesJsonString,
                        object : TypeToken<List<ChapterNode>>() {}.type
                    ) as List<ChapterNode>
                } catch (e: Exception) {
                    if (CommonUtils.isDebug) {
                        CommonUtils.logW("ShortVideo preLoadNextVideo Exception")
                    }
                }
                if (CommonUtils.isNotEmpty(chapter.nodes)) {
                    val node: ChapterNode? = chapter.nodes[0]
                    VideoPreloader.preloadNode(mActivity, node?.filePath)
                    preloadDone = true
                    if (CommonUtils.isDebug) {
                        CommonUtils.logW("ShortVideo preLoadNextVideo INTERACTIVE VIDEO")
                    }
                }
            } else {
                // Offline quality is cleared and the online CDN is forced, so the preload goes to
                // the network URL.
                val context = mActivity
                chapter.offlineQuality = null
                chapter.forceApplyOnlineCdn = true
                val cdnUrl = MediaSourceFactory.resolveCdnUrl(chapter.cdn, chapter)
                val mediaSource: MediaSource? = MediaSourceFactory.createMediaSource(context, cdnUrl)
                val url = mediaSource?.mediaItem?.localConfiguration?.uri?.toString()
                if (!url.isNullOrEmpty()) {
                    // URLs the preloader rejects are counted, recorded as "fallback_media_source"
                    // and handed to FallbackPreloader together with the built MediaSource.
                    if (VideoPreloader.canPreload(url)) {
                        VideoPreloader.preloadUrls(context.applicationContext, listOf(url))
                    } else {
                        VideoPreloader.fallbackCount.incrementAndGet()
                        VideoPreloader.recordEvent("fallback_media_source")
                        FallbackPreloader.preload(context, mediaSource)
                    }
                }
                // Set even when no URL was found, so a normal chapter is not tried again.
                preloadDone = true
                if (CommonUtils.isDebug) {
                    CommonUtils.logW("ShortVideo preLoadNextVideo NORMAL VIDEO")
                }
            }
        } else if (CommonUtils.isDebug) {
            CommonUtils.logW("ShortVideo preLoadNextVideo targetChapter is null or unAvailable or nextChapterIsPreload is true")
        }
    }

    /**
     * Any exception from removing the callback is swallowed.
     */
    fun cancelHideControls() {
        runCatching {
            handler.removeCallbacks(hideControlsRunnable)
        }
    }

    /**
     * Only a vertical video outside PiP gets the dp_58 bottom margin; horizontal videos and PiP
     * get 0. initData subtracts the same dp_58 when it works out the screen ratio.
     */
    fun adjustVideoMargin(isHorizontal: Boolean, inPip: Boolean) {
        val margin = if (!isHorizontal && !inPip) resources.getDimensionPixelSize(R.dimen.dp_58) else 0
        (binding.consVideo.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
            bottomMargin = margin
            binding.consVideo.layoutParams = this
        }
    }

    /**
     * Without a player, only the controls are updated at the end. With one, it seeks as asked and
     * plays only when the page is visible and no blocking dialog is showing.
     */
    fun resumePlay(needSeek: Boolean) {
        if (this::player.isInitialized) {
            isStopped = false
            // First show: seek to 0 and open a first-buffer stall span. If needSeek is also true,
            // the playIndex seek that follows overrides this one.
            if (isFirstShow) {
                isFirstShow = false
                isAutoPlay = true
                player.seekTo(0L)
                isFirstBuff = true
                bufferStartTime = System.currentTimeMillis()
                bufferPosition = player.currentPosition
                if (CommonUtils.isDebug) {
                    CommonUtils.logD(
                        "ShortVideo \u5361\u987f\uff1a\u5f00\u59cb\u64ad\u653e buffTime=" + bufferStartTime +
                                " buffPosition=" + bufferPosition + " isFirstBuff=" + isFirstBuff
                    )
                }
            }
            // 视频恢复位置
            if (needSeek) {
                player.seekTo(playIndex)
                // Every seek opens a new stall span at the new position.
                bufferStartTime = System.currentTimeMillis()
                bufferPosition = player.currentPosition
            }
            if (CommonUtils.isDebug) {
                CommonUtils.logI("GSPip ShortVideo resumePlay->$this")
            }
            if (isPageVisible) {
                var blocked = false
                if (!CommonUtils.isDestroyed(activity)) {
                    val playerActivity = activity as VideoPlayerActivity
                    if (playerActivity.binding != null) {
                        val dialog = playerActivity.blockingDialog
                        if (dialog != null && dialog.isShowing) {
                            blocked = true
                        }
                    }
                }
                // A showing blocking dialog on the activity stops playback from starting, but the
                // seek above still takes effect.
                if (!blocked) {
                    player.play()
                    binding.ivPlay.visibility = View.GONE
                    isPlaybackStarted = true
                    // 更新进度条
                    progressExecutor.execute(progressRunnable)
                    if (activity != null) {
                        (activity as VideoPlayerActivity).onPlayStarted()
                    }
                    if (CommonUtils.isDebug) {
                        Log.i("DecoderMetrics", "ShortVideo resumePlay:  since start - " + SystemClock.elapsedRealtime())
                    }
                }
            }
            // This task is queued whether or not playback actually started.
            TaskDispatcher.workExecutor.submitTask(FragmentRunnable(this, 7))
        }
        // Visible controls get a fresh auto-hide countdown. Otherwise hideControls re-applies the
        // full-screen state.
        if (PlayerGlobals.isControlsVisible) {
            startCountDown(true)
            return
        }
        hideControls()
    }

    /**
     * In PiP the refresh icon is wired; otherwise the error button is, using its inner button when
     * it is a StatusView. Both paths wrap the click with SafeClickUtils.throttleClick on the
     * activity's lifecycleScope and attach it as a touch listener. The view's context must be an
     * AppCompatActivity, and a missing tag is passed as "".
     */
    fun bindRetryButton() {
        if (PipUtils.isInPip(activity)) {
            val refreshView: View = binding.ivRefresh
            val tag = (refreshView.tag as String?) ?: ""
            val activity = refreshView.context as AppCompatActivity
            val safeClickJob = SafeClickUtils.throttleClick(
                activity.lifecycleScope,
                com.moloco.sdk.internal.b_2(14, refreshView, tag)
            )
            refreshView.setOnTouchListener(OnSafeTouchListener(safeClickJob, 8))
        } else {
            val retryButton: View = binding.videoErrorBtn
            val tag = (retryButton.tag as String?) ?: ""
            // 获取按钮的真实视图（针对 StatusView 特殊处理）
            val buttonView: View? = if (retryButton is StatusView) retryButton.setButtonView else retryButton
            val activity = retryButton.context as AppCompatActivity
            val safeClickJob = SafeClickUtils.throttleClick(
                activity.lifecycleScope,
                com.moloco.sdk.internal.b_2(14, buttonView, tag)
            )
            buttonView?.setOnTouchListener(OnSafeTouchListener(safeClickJob, 8))
        }
    }

    /**
     * Does nothing while the player is playing. Otherwise it clears the error state, shows loading
     * and fetches the book again, and BookLoadCallback carries on from there.
     */
    fun checkPlaybackStall() {
        if (player.isPlaying) {
            return
        }
        showErrorState(false)
        showLoading()
        BookManager.getInstance().getBook(mChapter.bookId, BookLoadCallback(this, 5))
    }

    fun loadBookInfo() {
        // The book-info task is posted to the main thread only while the activity exists and the
        // fragment is not destroyed.
        if (activity != null) {
            val needPayAtmosphere = (activity as VideoPlayerActivity).needPayAtmosphere
            val needCoinAtmosphere = (activity as VideoPlayerActivity).needCoinAtmosphere
            if (!isFragmentDestroyed) {
                TaskDispatcher.runOnMain(FragmentRunnable(this, 13))
            }
        }
    }

    /**
     * Builds and prepares the MediaSource for the chapter or its current node. It may also request
     * book data once per book and preload the next chapter.
     */
    fun loadVideoSource() {
        // The book request runs for the last chapter (no next id) when this is the only book or
        // the book is not yet in preloadedBookIds. The id is added first, so later pages of the
        // same book skip the request.
        if (mChapter.nextChapterId <= 0 && activity != null) {
            val playerActivity = activity as VideoPlayerActivity
            val bookId = mChapter.bookId
            // 首个视频或列表中不包含当前bookId时才执行
            if (playerActivity.bookList.size == 1 || !playerActivity.preloadedBookIds.contains(bookId)) {
                (activity as VideoPlayerActivity).preloadedBookIds.add(mChapter.bookId)
                val requestBookId = mChapter.bookId
                if (!TextUtils.isEmpty(requestBookId)) {
                    TaskDispatcher.workExecutor.submitTask(BookRequestTask(requestBookId, viewModel, 0))
                }
            }
        }
        if (!CommonUtils.isDestroyed(activity)) {
            val isInteractive = mChapter.isInteractive()
            // An interactive chapter with a current node plays that node's URL. Anything else
            // resolves the chapter's CDN URL, with the activity as context.
            val source: MediaSource? =
                if (isInteractive && CommonUtils.isNotEmpty(mChapter.nodes) && currentNode != null) {
                    MediaSourceFactory.createMediaSource(requireActivity(), NodeUrlHelper.getUrl(currentNode!!))
                } else {
                    val playerActivity = activity as? VideoPlayerActivity
                    if (playerActivity != null) {
                        val content = mChapter
                        content.offlineQuality = null
                        // forceApplyOnlineCdn is true only while the URL is resolved and the
                        // source is built, and is set back to false right after. The resolved URL
                        // is kept in cdnInfoForStats for getCdnInfo.
                        content.forceApplyOnlineCdn = true
                        val cdnUrl = MediaSourceFactory.resolveCdnUrl(content.cdn, content)
                        content.cdnInfoForStats = cdnUrl
                        val cdnSource = MediaSourceFactory.createMediaSource(playerActivity, cdnUrl)
                        content.forceApplyOnlineCdn = false
                        // offlineQuality was cleared above, so this branch runs only if resolution
                        // set it again. The activity then takes that quality, and a main-thread
                        // task follows 80 ms later.
                        mChapter.offlineQuality?.takeIf { it.isNotEmpty() }?.let {
                            (activity as VideoPlayerActivity).currentQuality = it
                            TaskDispatcher.runOnMainDelayed(FragmentRunnable(this, 6), 80L)
                        }
                        cdnSource
                    } else {
                        null
                    }
                }
            // With no source, the player is left untouched. The error is reported and the error
            // state is shown with a retry button.
            if (source == null) {
                ReportUtils.reportError(
                    "video_player",
                    mChapter.bookId,
                    "9.video_player_fragment_setVideoData cdn is null"
                )
                VideoPlayerViewModel.reportCdnError(chapterId, mChapter.bookId, bookName, "cdn is null")
                showErrorState(true)
                binding.videoErrorDes.text = resources.getString(R.string.str_net_retry)
                bindRetryButton()
                return
            }
            if (CommonUtils.isDebug) {
                CommonUtils.logE("ShortVideo player = " + player.hashCode())
            }
            // resetPosition true starts the item from position 0. Callers that need to keep the
            // position seek afterwards, as the quality switch does with resumePlay(true).
            player.setMediaSources(Collections.singletonList(source), true)
            isSourceLoaded = true
            player.prepare()
            // An interactive node starts playing at once; normal chapters wait for resumeContent.
            if (mChapter.isInteractive() && currentNode != null) {
                resumePlay(false)
            }
            // 预解锁章节
            if (CommonUtils.isDebug) {
                CommonUtils.logW("ShortVideo preLoadNextVideo PRE-UNLOCK CHAPTER")
            }
            val chapter = mChapter
            val callback = FragmentListener(this, 0)
            // When a next chapter exists, the book is loaded and PreloadChapterCallback handles
            // that chapter ahead of time.
            if (chapter.nextChapterId > 0) {
                if (CommonUtils.isDebug) {
                    IntLog.logWithInt(chapter.index, "ShortVideo loadChapter preloadNextChapter cIndex : ")
                }
                BookManager.getInstance().getBook(chapter.bookId, PreloadChapterCallback(0, chapter, callback))
            }
        }
    }

    /**
     * Shows the control overlay for the current orientation, but only when isAuto is true, outside
     * PiP and while the activity is alive. It also sets PlayerGlobals.isControlsVisible to true.
     */
    fun exitLandscape(isAuto: Boolean) {
        if (CommonUtils.isDebug) {
            CommonUtils.logI("ShortVideo ExitLand isAuto : $isAuto")
        }
        if (!CommonUtils.isDestroyed(activity) && isAuto) {
            if (!PipUtils.isInPip(activity)) {
                PlayerGlobals.isControlsVisible = true
                if (isLandscape) {
                    // The first time landscape controls are needed, the layout is inflated and the
                    // title bar gets landscape padding.
                    if (landBinding == null) {
                        inflateLandLayout(FragmentCallback(this, 15))
                        val titleBar: View = binding.titleBar
                        titleBar.setPaddingRelative(
                            resources.getDimensionPixelSize(R.dimen.dp_43),
                            resources.getDimensionPixelSize(R.dimen.dp_16),
                            resources.getDimensionPixelSize(R.dimen.dp_56),
                            titleBar.paddingBottom
                        )
                    }
                    landBinding?.root?.visibility = View.VISIBLE
                    binding.landMaskBottom.visibility = View.VISIBLE
                    binding.videoController.visibility = View.GONE
                    binding.exoRoot.visibility = View.GONE
                    binding.titleBar.visibility = View.VISIBLE
                    binding.introduceContent.visibility = View.INVISIBLE
                } else {
                    landBinding?.root?.visibility = View.GONE
                    binding.landMaskBottom.visibility = View.GONE
                    binding.videoController.visibility = View.VISIBLE
                    binding.exoRoot.visibility = View.VISIBLE
                    binding.titleBar.visibility = View.VISIBLE
                    adjustTvLand(false)
                    binding.introduceContent.visibility = View.VISIBLE
                }
                if (!ImmersiveManager.getInstance().isImmersive) {
                    binding.titleBar.visibility = View.VISIBLE
                }
                binding.maskTop.visibility = View.VISIBLE
                val playerActivity = activity as? VideoPlayerActivity
                // Portrait shows the status bar again, while landscape keeps it hidden, on both
                // the API 35+ path and the older path.
                if (!isLandscape) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                        if (playerActivity != null) {
                            playerActivity.initInsetsController()
                            playerActivity.insetsController?.show(WindowInsetsCompat.Type.statusBars())
                        }
                    } else {
                        mActivity.window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                    }
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                    if (playerActivity != null) {
                        playerActivity.initInsetsController()
                        playerActivity.insetsController?.hide(WindowInsetsCompat.Type.statusBars())
                    }
                } else {
                    mActivity.window.setFlags(
                        WindowManager.LayoutParams.FLAG_FULLSCREEN,
                        WindowManager.LayoutParams.FLAG_FULLSCREEN
                    )
                }
                if (isAdded && playerActivity != null) {
                    playerActivity.updateFullScreen(false)
                }
            }
        }
    }

    /**
     * Posts with zero delay, so the work runs on the main queue after the current call returns. It
     * is skipped when binding is null.
     */
    fun showLoading() {
        val viewBinding = binding ?: return
        viewBinding.loadingBar.postDelayed(FragmentRunnable(this, 5), 0L)
    }

    /**
     * Places and shows the landscape-entry button above the picture. It stays hidden while
     * portrait controls are visible with the intro expanded, and nothing changes if it is already
     * visible. It also needs a known video size and an activity that allows the entrance.
     */
    fun adjustTvLand(waitRotate: Boolean) {
        if (PlayerGlobals.isControlsVisible && !isLandscape) {
            val introduceView = binding?.tvPlayerIntroduce
            if (introduceView != null && introduceView.binding.tvLess.visibility == View.VISIBLE) {
                binding.tvLand.visibility = View.GONE
                return
            }
        }
        if (CommonUtils.isDebug) {
            CommonUtils.logI("ShortVideo ExitLand waitRotate : $waitRotate")
        }
        val tvLand: View? = binding?.tvLand
        if (tvLand != null && tvLand.visibility == View.VISIBLE) {
            return
        }
        val size = videoSize
        if (size != null && size.width != 0 && size.height != 0) {
            val playerActivity = activity as? VideoPlayerActivity
            val showLand = playerActivity != null && playerActivity.showLandEntrance
            if (!isLandscape && showLand) {
                val rect = videoRect
                if (rect != null) {
                    adjustLandTvPosition(rect)
                    return
                }
                // waitRotate true hands the size to a task that runs 1000 ms later, so the view is
                // measured after the rotation settles.
                if (!waitRotate) {
                    val newRect = getVideoRect(size)
                    adjustLandTvPosition(newRect)
                    videoRect = newRect
                    return
                }
                // 等待旋转完成后再计算位置
                binding.videoPlayer.postDelayed(DelayTask(this, 22, size, this), 1000L)
            }
        }
    }

    /**
     * Dispatches event-bus codes. Payloads are cast directly, so a Boolean code carrying another
     * type throws ClassCastException. A null payload is ignored wherever it is checked.
     */
    override fun receiveEvent(event: EventMessage?) {
        if (event == null) {
            return
        }
        val data = event.data
        when (event.code) {
            // true pauses with isAuto, which also brings up the overlay through exitLandscape.
            // false resumes only while the page is visible.
            10080, 510032 -> {
                if (data != null) {
                    if (data as Boolean) {
                        pausePlay(true, false)
                        return
                    }
                    if (isPageVisible) {
                        resumePlay(false)
                    }
                }
            }

            // Shows the restricted-access dialog when the shared message model has a teen message;
            // otherwise it runs the teen-mode check.
            10122 -> {
                val fragmentActivity = activity
                if (fragmentActivity != null) {
                    val model = PlayerGlobals.inaMsgModel
                    if (model != null && model.teenMsg != null) {
                        AccessRestrictedDialog(fragmentActivity, 1, mChapter.bookId, true).show()
                        return
                    }
                    TeenModeManager.getInstance().checkTeenMode()
                }
            }

            510007 -> {
                unlockState = data as Boolean
                TaskDispatcher.runOnMain(FragmentRunnable(this, 10))
            }

            510019 -> {
                loadBookInfo()
                adjustTvLand(false)
            }

            510023 -> TaskDispatcher.workExecutor.submitTask(FragmentRunnable(this, 14))

            // Toggles play and pause and reports which one happened.
            510043 -> {
                if (this::player.isInitialized) {
                    if (player.isPlaying) {
                        pausePlayer()
                        reportPlayerClick("SCR_PAUSE", false)
                    } else {
                        resumePlay(false)
                        reportPlayerClick("SCR_RESUME", false)
                    }
                }
            }

            510001 -> {
                if (!AppUtils.getSpBoolean("sp.show.episode.hint")) {
                    TaskDispatcher.runOnMain(FragmentRunnable(this, 2))
                }
            }

            510002 -> TaskDispatcher.runOnMain(FragmentRunnable(this, 4))

            // In PiP it only pauses the player. Outside PiP it also shows the play icon.
            510010 -> {
                if (this::player.isInitialized && player.isPlaying) {
                    if (PipUtils.isInPip(activity)) {
                        pausePlayer()
                        return
                    }
                    pausePlay(false, true)
                }
            }

            510011 -> {
                if (this::player.isInitialized && player.isPlaying) {
                    pausePlay(false, true)
                }
            }

            510029 -> {
                if (isPageVisible && data != null) {
                    val showTitle = data as Boolean
                    if (!PipUtils.isInPip(activity)) {
                        binding.titleBar.visibility = if (showTitle) View.VISIBLE else View.GONE
                    }
                }
            }

            510030 -> {
                if (isPageVisible) {
                    resumePlay(false)
                }
            }

            // true blocks resume and pauses. false allows resume again, but only while the page is
            // visible.
            510033 -> {
                if (data != null) {
                    if (data as Boolean) {
                        isResumeAllowed = false
                        pausePlayer()
                        return
                    }
                    if (isPageVisible) {
                        isResumeAllowed = true
                        resumePlay(false)
                    }
                }
            }

            510034, 510035, 510036 -> pausePlay(false, true)

            510037 -> {
                if (isPageVisible) {
                    resumePlay(false)
                }
                isPausedByPanel = false
            }

            510038 -> {
                isPausedByPanel = true
                pausePlay(false, true)
            }

            // An interactive chapter with nodes restarts from its first node, and loadVideoSource
            // starts playback itself. Any other chapter simply resumes.
            510039 -> {
                if (isPageVisible) {
                    if (mChapter.isInteractive()) {
                        if (CommonUtils.isNotEmpty(mChapter.nodes)) {
                            currentNode = mChapter.nodes[0]
                            loadVideoSource()
                        } else {
                            resumePlay(false)
                        }
                    } else {
                        resumePlay(false)
                    }
                }
                isPausedByPanel = false
            }

            // Resets the collect state only when the payload matches this page's book id.
            512006 -> {
                if (data != null) {
                    val bookId = data as String
                    if (TextUtils.equals(bookId, mChapter.bookId)) {
                        val videoController = binding.videoController
                        videoController.resetCollectState()
                        val listener = videoController.listener
                        if (listener != null) {
                            (listener as VideoControllerListener).onCollectStateChanged(false)
                        }
                    }
                }
            }

            512007 -> {
                if (data != null) {
                    if (data as Boolean) {
                        if (isPageVisible) {
                            resumePlay(false)
                        }
                        return
                    }
                    if (this::player.isInitialized && player.isPlaying) {
                        pausePlay(false, false)
                    }
                }
            }

            // Labels update even without a player. The title bar shows a generic label at 1.0x.
            // The speed, saved activity speed and toast apply only when the player exists, with
            // pitch kept at 1.0.
            512008 -> {
                if (data != null) {
                    val speedType = data as PlaySpeedType
                    binding.playSpeed.text = speedType.key
                    binding.titleBarPlaySpeed.text = speedType.key?.takeIf {
                        !TextUtils.equals(it, PlaySpeedType.SPEED_1_0_X.key)
                    } ?: getString(R.string.str_player_speed)
                    landBinding?.landPlaySpeed?.text = speedType.key
                    if (this::player.isInitialized) {
                        player.playbackParameters = PlaybackParameters(speedType.speed, 1.0f)
                        (activity as? VideoPlayerActivity)?.playSpeedType = speedType
                        ToastUtils.showToast(getString(R.string.str_switch_speed_success, speedType.key))
                    }
                }
            }

            // Quality switch: the position is saved in playIndex, and the online CDN is forced
            // when the requested quality differs from the offline one. Then the source is
            // reloaded, which resets to 0, and resumePlay(true) seeks back to the saved position.
            512009 -> {
                if (data != null) {
                    val quality = data as String
                    if (CommonUtils.isDestroyed(activity)) {
                        return
                    }
                    if (this::player.isInitialized && this::mChapter.isInitialized) {
                        playIndex = player.currentPosition
                        mChapter.forceApplyOnlineCdn = mChapter.offlineQuality != quality
                    }
                    isSwitchQuality = true
                    val tip = getString(R.string.str_switch_quality_start, quality)
                    showVideoLoading()
                    binding.videoLoadingText.visibility = View.VISIBLE
                    binding.videoLoadingText.text = tip
                    loadVideoSource()
                    resumePlay(true)
                    (activity as VideoPlayerActivity).currentQuality = quality
                }
            }

            512010 -> {
                if (this::player.isInitialized && player.isPlaying) {
                    pausePlay(false, true)
                }
            }

            512011 -> {
                if (activity != null) {
                    TaskDispatcher.runOnMain(FragmentRunnable(this, 15))
                }
            }
        }
    }

    /**
     * Needs either a label or a non-empty list. When the sp flag is true, labels show on every
     * chapter; otherwise only on chapter index 0.
     */
    fun showLimitLabel(label: String?, labelList: List<*>?) {
        if (!CommonUtils.isDestroyed(activity) && (!TextUtils.isEmpty(label) || CommonUtils.isNotEmpty(labelList))) {
            if (AppUtils.getSpBooleanWithDefault("sp.ko.limit.label", false)) {
                binding.llLimitLabelLayout.setLimitLabelViewListener(FragmentListener(this, 2))
                binding.llLimitLabelLayout.setLabels(label, labelList)
                return
            }
            if (mChapter.index == 0) {
                binding.llLimitLabelLayout.setLimitLabelViewListener(FragmentListener(this, 3))
                binding.llLimitLabelLayout.setLabels(label, labelList)
            }
        }
    }

    fun showVideoLoading() {
        binding.videoLoading.visibility = View.VISIBLE
        binding.videoLoading.playAnimation()
        binding.videoLoadingText.visibility = View.GONE
    }

    /**
     * Pay type 2 means bonus plus coins is below the total: bonus 10 with coins 20 against 50
     * gives 2, while 30 with 20 gives 1. In landscape the dialog opens only for the selected page
     * when none is already showing, and orderInfo is kept as pending.
     */
    fun onChapterOrderInfo(orderInfo: ChapterOrderInfo) {
        if (CommonUtils.isDestroyed(activity)) {
            return
        }
        val info = orderInfo.orderInfo ?: return
        val coins = info.coins
        bonus = info.bonus
        amountTotal = info.amountTotal
        chapterPayType = if (bonus + coins < amountTotal) 2 else 1
        if (activity != null) {
            (activity as VideoPlayerActivity).hideBottomPanel()
            (activity as VideoPlayerActivity).dismissPanels()
            if (isLandscape) {
                val playerActivity = activity as VideoPlayerActivity
                if (playerActivity.currentPosition == playerActivity.selectedPosition) {
                    val dialog = playerActivity.horizontalUnlockDialog
                    if (dialog == null || !dialog.isShowing) {
                        val unlockDialog = HorizontalUnlockDialog(playerActivity)
                        playerActivity.horizontalUnlockDialog = unlockDialog
                        unlockDialog.callback = UnlockDialogCallback(playerActivity, 29)
                        playerActivity.hideBottomPanel()
                        playerActivity.horizontalUnlockDialog?.show()
                        EventParamHelper.logWithParams("action", "1", "book_id", playerActivity.bookId, "hpjstc")
                        playerActivity.pendingOrderInfo = orderInfo
                    }
                }
            } else {
                VideoPlayerActivity.showUnlockDialog(activity as VideoPlayerActivity, orderInfo)
            }
        }
    }

    /**
     * Prefers the current node's image over the chapter's. RGB_565 stores 2 bytes per pixel
     * instead of 4, with hardware bitmaps and fade animation turned off.
     */
    fun loadVideoCover() {
        val cover: String? = if (!TextUtils.isEmpty(currentNode?.image)) {
            currentNode?.image
        } else {
            mChapter.image
        }
        if (CommonUtils.isDebug) {
            LogOutline.logWithPrefix("ShortVideo videoCover : ", cover)
        }
        if (cover != null) {
            ImageLoaderUtils.with(this)
                .displayImage(
                    cover,
                    binding.videoCover,
                    RequestOptions()
                        .format(DecodeFormat.PREFER_RGB_565)
                        .disallowHardwareConfig()
                        .dontAnimate()
                )
            binding.videoCover.visibility = View.VISIBLE
        }
    }

    /**
     * Sets the bottom margin to the video top minus dp_50. For example, top 656 with dp_50 at 150
     * px gives 506. Zero-height rects and detached fragments are skipped, and an exposure event is
     * logged each time the button is shown.
     */
    fun adjustLandTvPosition(videoRect: Rect) {
        if (videoRect.height() > 0) {
            val applicationContext = context?.applicationContext ?: return
            val params = binding.tvLand.layoutParams as? ConstraintLayout.LayoutParams
            if (params != null) {
                params.bottomMargin = videoRect.top -
                        applicationContext.resources.getDimensionPixelSize(R.dimen.dp_50)
                if (CommonUtils.isDebug) {
                    CommonUtils.logI("ShortVideo ExitLand  tvLand.bottomMargin : ${params.bottomMargin}, videoRect.top : ${videoRect.top}")
                }
                binding.tvLand.layoutParams = params
                binding.tvLand.visibility = View.VISIBLE
                EventParamHelper.logWithParams("action", "1", "book_id", mChapter.bookId, "hpentrancedj")
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_video_player

    /**
     * A ViewStub can inflate only once. On the first call the callback reaches the caller through
     * LandInflateListener; on later calls the existing root is shown and the callback runs right
     * away.
     */
    fun inflateLandLayout(callback: Function1<LayoutLandExoRootBinding, Unit>) {
        val land = landBinding
        if (land == null) {
            binding?.landExoRootStub?.setOnInflateListener(LandInflateListener(this, callback))
            binding?.landExoRootStub?.viewStub?.inflate()
        } else {
            land.root?.visibility = View.VISIBLE
            landBinding?.let { callback.invoke(it) }
        }
    }

    override fun getPages(): Int {
        return BURST
    }

    /**
     * Mirrors the back arrow for right-to-left layouts.
     */
    override fun initView() {
        if (CommonUtils.isRtl()) {
            binding.titleBarBack.rotation = 180.0f
        }
    }

    /**
     * The order matters: overlay state, then arguments and interactive nodes, then cover and speed
     * labels. After that come player acquisition, slot registration, source loading, the PiP
     * resume, the CDN expiry check and book info.
     */
    override fun initData() {
        if (CommonUtils.isDebug) {
            CommonUtils.logI("GSPip ShortVideo Fragment initData->$this")
        }
        // In PiP, onResume does not drive playback, so the page is marked visible here for
        // resumePlay.
        if (PipUtils.isInPip(activity)) {
            isPageVisible = true
        }
        isFirstShow = true
        if (PlayerGlobals.isControlsVisible) {
            startCountDown(true)
        } else {
            hideControls()
        }
        onPipModeChanged(PipUtils.isInPip(activity))

        val bundle = requireArguments()
        if (bundle != null) {
            // A missing "chapter" argument falls back to an empty Chapter.
            mChapter = (requireArguments().getSerializable("chapter") as Chapter?) ?: Chapter()
            chapterPosition = requireArguments().getInt("position")
            // 是否是横屏视频，处理下布局
            isHorizontalShort = requireArguments().getBoolean("isHorizontalShort")
            adjustVideoMargin(isHorizontalShort, false)
            if (isHorizontalShort) {
                binding.videoCover.scaleType = ImageView.ScaleType.FIT_CENTER
                binding.videoPlayer.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT
            } else {
                // The usable height is the screen minus the status bar and dp_58. Ratios between
                // 1.4444444 and 2.2222223 use crop/zoom, anything else uses fit. For example,
                // 1080×(2400−80−174) gives 2146/1080 ≈ 1.99, which selects zoom.
                val screenWidth = ScreenUtils.getScreenWidth(activity)
                val screenHeight = ScreenUtils.getScreenHeight(activity) - ScreenUtils.getStatusBarHeight() -
                        resources.getDimension(R.dimen.dp_58)
                if (screenWidth > 0 && screenHeight > 0) {
                    val screenRatio = screenHeight / screenWidth
                    if (!(screenRatio > 2.2222223f) && !(screenRatio < 1.4444444f)) {
                        binding.videoCover.scaleType = ImageView.ScaleType.CENTER_CROP
                        binding.videoPlayer.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM
                    } else {
                        binding.videoCover.scaleType = ImageView.ScaleType.FIT_CENTER
                        binding.videoPlayer.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT
                    }
                } else {
                    binding.videoCover.scaleType = ImageView.ScaleType.FIT_CENTER
                    binding.videoPlayer.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT
                }
            }
            playIndex = requireArguments().getLong("playIndex")
            val chapterIdStr = requireArguments().getString("startChapterId")
            // toLong throws on a non-numeric id string.
            startChapterId = if (TextUtils.isEmpty(chapterIdStr)) 0L else chapterIdStr!!.toLong()
            parseInteractiveNodes()
        }
        // 广告章节直接跳过
        if (mChapter.isAd) return
        // Ad chapters have already returned, so only video chapters get a cover, a player and a
        // source.
        loadVideoCover()
        (activity as? VideoPlayerActivity)?.playSpeedType?.let { speedType ->
            binding.playSpeed.text = speedType.key
            binding.titleBarPlaySpeed.text = speedType.key?.takeIf {
                !TextUtils.equals(it, PlaySpeedType.SPEED_1_0_X.key)
            } ?: getString(R.string.str_player_speed)
            landBinding?.landPlaySpeed?.text = speedType.key
        }

        // 在主线程获取播放器，非主线程时阻塞等待
        val context = requireContext()
        val holder: PlayerHolder
        // The player is acquired on the main thread. From another thread, AcquireTask is posted
        // and this thread blocks on lock until ref.element is filled.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            val ref = Ref.ObjectRef<PlayerHolder>()
            val lock = java.lang.Object()
            if (Looper.myLooper() == Looper.getMainLooper()) {
                ref.element = PlayerManager.acquire(context.applicationContext)
                synchronized(lock) {
                    lock.notify()
                }
            } else {
                PlayerManager.mainHandler.post(AcquireTask(ref, 20, context, lock))
            }
            // The null check under the lock skips the wait when the holder was already filled
            // before this thread got here.
            synchronized(lock) {
                if (ref.element == null) {
                    lock.wait()
                }
            }
            holder = ref.element!!
        } else {
            holder = PlayerManager.acquire(context.applicationContext)
        }
        val videoPlayer = binding.videoPlayer
        val holderPlayer = holder.player
        // The PlayerView is a view, so the player is attached on the main thread, or posted there
        // from other threads.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            videoPlayer?.player = holderPlayer
        } else if (Looper.myLooper() == Looper.getMainLooper()) {
            videoPlayer?.player = holderPlayer
        } else {
            PlayerManager.mainHandler.post(PlayerViewTask(videoPlayer, holder, 0))
        }
        player = holder.player
        if (CommonUtils.isDebug) Log.w("NRPlayerManager  ", "ShortVideo acquire player")
        this.playerHolder = holder

        if (!CommonUtils.isDestroyed(activity)) {
            val playerActivity = requireActivity() as VideoPlayerActivity
            val position = chapterPosition
            val slot = PlayerSlot(this)
            val slots = playerActivity.playerSlots
            // Any slot already at this position is replaced by this page's slot. onDestroy removes
            // it again.
            if (slots.containsKey(position)) {
                slots.remove(position)
            }
            slots[position] = slot
        }

        if (this::player.isInitialized) {
            TaskDispatcher.workExecutor.submitTask(FragmentRunnable(this, 1))
            if (CommonUtils.isDebug) {
                CommonUtils.logI("ShortVideo mChapter.isShortVideoAvailable : " + mChapter.isShortVideoAvailable())
            }
            // The chosen speed is applied before the source loads, so playback starts at that
            // speed.
            if (mChapter.isShortVideoAvailable()) {
                (activity as? VideoPlayerActivity)?.playSpeedType?.let { speed ->
                    player.playbackParameters = PlaybackParameters(speed.speed, 1.0f)
                }
                loadVideoSource()
            }
        }

        // In PiP there is no onResume to start playback, so it is resumed directly.
        if (PipUtils.isInPip(activity)) {
            resumeContent()
        }

        //如果是过期的cdn地址，检查是否需要调用CheckOut请求cdn
        if (!TextUtils.isEmpty(mChapter.cdn)) {
            // An expired CDN URL makes the activity check out the book's list again.
            if (CdnManager.isExpired(mChapter.cdn) && activity != null) {
                if (CommonUtils.isDebug) {
                    CommonUtils.logW("ShortVideo CDN EXPIRED:: cdn expired\uff0ccheckOut all list")
                }
                (activity as VideoPlayerActivity).checkOutBookList(mChapter.bookId)
            }
        }
        loadBookInfo()
    }

    /**
     * Wires clicks, touches and progress callbacks, each routed to one handler class by an index.
     * The player listener is registered only when initData got a player.
     */
    override fun initListener() {
        binding.errorBack.setOnClickListener(FragmentClickListener(this, 12))
        binding.titleBarBack.setOnClickListener(FragmentClickListener(this, 2))
        binding.videoErrorBtn.setOnClickListener(FragmentClickListener(this, 3))
        gestureDetector = GestureDetector(requireContext(), PlayerGestureListener(this, 2))
        binding.screenLayout.setOnTouchListener(FragmentTouchListener(this, 0))
        binding.videoController.setListener(VideoControllerListener(this))

        // The listener is added on the main thread and also recorded in PlayerManager.listenerMap,
        // keyed by the player, with the set created on first use. Off the main thread, the same
        // work is posted.
        if (this::player.isInitialized) {
            playerHolder?.let { holder ->
                // 播放器监听
                val listener = PlayerEventListener(this)
                val holderPlayer = holder.player
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    holderPlayer.addListener(listener)
                    val listenerMap = PlayerManager.listenerMap
                    var listenerSet = listenerMap.get(holderPlayer)
                    if (listenerSet == null) {
                        listenerSet = PlayerListenerSet()
                        listenerMap.put(holderPlayer, listenerSet)
                    }
                    (listenerSet as PlayerListenerSet).listeners.add(listener)
                } else {
                    PlayerManager.mainHandler.post(ListenerTask(holder, 7, listener, false))
                }
            }
        }
        binding.episodeLayout.setOnTouchListener(FragmentTouchListener(this, 1))
        landBinding?.landEpisodeLayout?.setOnTouchListener(FragmentTouchListener(this, 2))
        binding.progress.setOnProgressListener(ProgressCallback(this, 25))
        landBinding?.landPlayResolution?.setOnClickListener(FragmentClickListener(this, 4))
        landBinding?.landProgress?.setOnProgressListener(LandProgressCallback(this, 28))
        binding.episodeLayout.setOnClickListener(FragmentClickListener(this, 5))
        binding.download.setOnClickListener(FragmentClickListener(this, 6))
        binding.playSpeed.setOnClickListener(StaticClickListener(15))
        binding.playResolution.setOnClickListener(FragmentClickListener(this, 13))
        binding.tvLand.setOnClickListener(FragmentClickListener(this, 14))
        binding.playSpeed.setOnClickListener(FragmentClickListener(this, 0))
        binding.titleBarPlaySpeed.setOnClickListener(FragmentClickListener(this, 1))
    }

    override fun createViewModel(): BaseViewModel {
        return getFragmentViewModel(VideoPlayerViewModel::class.java) as VideoPlayerViewModel
    }

    /**
     * Each LiveData goes to a callback with its own index. The fragment is the LifecycleOwner, so
     * updates stop once it is destroyed.
     */
    override fun observeViewModel() {
        viewModel.chapterLiveData.observe(this, LambdaObserver(FragmentCallback(this, 1), 10))
        viewModel.orderInfoLiveData.observe(this, LambdaObserver(FragmentCallback(this, 7), 10))
        viewModel.unlockLiveData.observe(this, LambdaObserver(FragmentCallback(this, 8), 10))
        viewModel.bookLiveData.observe(this, LambdaObserver(FragmentCallback(this, 9), 10))
        viewModel.recommendLiveData.observe(this, LambdaObserver(FragmentCallback(this, 10), 10))
        viewModel.limitLabelLiveData.observe(this, LambdaObserver(FragmentCallback(this, 11), 10))
        viewModel.loadingLiveData.observe(this, LambdaObserver(EmptyCallback(25), 10))
        viewModel.likeLiveData.observe(this, LambdaObserver(FragmentCallback(this, 12), 10))
        viewModel.errorLiveData.observe(this, LambdaObserver(FragmentCallback(this, 13), 10))
        viewModel.collectLiveData.observe(this, LambdaObserver(FragmentCallback(this, 14), 10))
        viewModel.adConfigLiveData.observe(this, LambdaObserver(FragmentCallback(this, 2), 10))
        viewModel.bookEndLiveData.observe(this, LambdaObserver(FragmentCallback(this, 3), 10))
        viewModel.inaMsgLiveData.observe(this, LambdaObserver(FragmentCallback(this, 4), 10))
        viewModel.qualityLiveData.observe(this, LambdaObserver(FragmentCallback(this, 5), 10))
        viewModel.preloadLiveData.observe(this, LambdaObserver(FragmentCallback(this, 6), 10))
    }

    /**
     * Enables delivery of event-bus messages to receiveEvent.
     */
    override fun isRegisterEventBus(): Boolean {
        return true
    }

    override fun initParam() {
    }

    /**
     * Teardown releases the player binding first, then stops background work, dialogs, timers and
     * animations, and finally removes this page's slot.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (CommonUtils.isDebug) {
            CommonUtils.logD("NRPlayerManager   ShortVideo Player Item onDestroy Page")
        }
        val holder = playerHolder
        if (holder != null) {
            val videoPlayer = binding.videoPlayer
            val holderPlayer = holder.player
            if (Looper.myLooper() == Looper.getMainLooper()) {
                // 如果 VideoPlayer 显示的正是本 Holder 的 Player，则先解绑Player
                if (videoPlayer?.player === holderPlayer) {
                    videoPlayer.player = null
                }
                if (CommonUtils.isDebug) {
                    IntLog.logWithInt(holderPlayer.hashCode(), "NRPlayerManager  onDestroy-> detachFrom - ")
                }
                PlayerHolder.detach(holder)
            } else {
                // Off the main thread, the unbind and detach are posted to the main handler.
                PlayerManager.mainHandler.post(PlayerViewTask(videoPlayer, holder, 1))
            }
        }
        playerHolder = null
        isPlaybackStarted = false
        // shutdown lets queued progress tasks finish but refuses new ones.
        progressExecutor.shutdown()
        dismissAdDialogs()
        AdSdkBridge.destroyMaxRewarded()
        cancelHideControls()
        // A null token removes every pending callback and message on this handler.
        handler.removeCallbacksAndMessages(null)
        binding.loadingBar?.stopAnimation()
        binding.fullDyBar?.stopAnimation()
        if (activity != null) {
            val slots = (activity as VideoPlayerActivity).playerSlots
            if (slots.containsKey(chapterPosition)) {
                slots.remove(chapterPosition)
            }
        }
    }

    /**
     * In PiP the page stays visible and keeps playing. Otherwise pausePlayback closes the spans
     * and pauses.
     */
    override fun onPause() {
        if (CommonUtils.isDebug) {
            CommonUtils.logD("ShortVideo Fragment onPause-> isPip=" + PipUtils.isInPip(activity) + "," + this)
        }
        super.onPause()
        if (PipUtils.isInPip(activity)) {
            isPageVisible = true
            return
        }
        pausePlayback()
    }

    override fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode)
        if (CommonUtils.isDebug) {
            CommonUtils.logI("GSPip ShortVideo Fragment onPipModeChanged->$isInPictureInPictureMode,$this")
        }
        onPipModeChanged(isInPictureInPictureMode)
    }

    /**
     * Orientation layout is restored before resumeContent, so the overlays match the orientation
     * before playback resumes.
     */
    override fun onResume() {
        if (CommonUtils.isDebug) {
            CommonUtils.logI("GSPip ShortVideo Fragment onResume->$this")
        }
        super.onResume()
        handleOrientationChanged(wasLandscapeOnPause)
        resumeContent()
    }

    /**
     * In PiP, playback is paused and the spans are reported when the fragment stops.
     */
    override fun onStop() {
        super.onStop()
        if (CommonUtils.isDebug) {
            CommonUtils.logI("GSPip ShortVideo Fragment onStop->$this")
        }
        if (PipUtils.isInPip(activity)) {
            pausePlayback()
        }
    }

    /**
     * Copies portrait state into the landscape layout: speed and resolution text (both hidden),
     * episode numbers, progress, and like and collect state. It then wires the landscape
     * listeners, and does nothing before inflation.
     */
    fun initLandLayout() {
        val land = landBinding ?: return
        land.landPlaySpeed.text = binding?.playSpeed?.text
        land.landPlaySpeed.visibility = View.GONE
        land.landPlayResolution.text = binding?.playResolution?.text
        land.landPlayResolution.visibility = View.GONE
        land.curLandEpisode.text = binding.curEpisode.text
        land.totalLandEpisode.text = binding.totalEpisode.text
        land.landProgress.setOnProgressListener(LandLayoutProgressCallback(this, 21))
        land.landEpisodeLayout.setOnTouchListener(FragmentTouchListener(this, 3))
        land.landProgress.setProgress(landProgressValue)
        land.tvLike.text = binding?.videoController?.likeText ?: ""
        land.ivLike.setImageResource(
            if (binding?.videoController?.isLiked == true) R.drawable.ic_skit_star else R.drawable.ic_skit_unstar
        )
        land.landLikeLl.setOnClickListener(FragmentClickListener(this, 7))
        land.tvCollected.text = binding?.videoController?.collectedText ?: ""
        land.ivCollected.setImageResource(
            if (binding?.videoController?.isCollected == true) R.drawable.ic_skit_collected else R.drawable.ic_skit_uncollected
        )
        land.landCollectLl.setOnClickListener(FragmentClickListener(this, 8))
        land.landPlaySpeed.setOnClickListener(FragmentClickListener(this, 9))
        land.landPlayResolution.setOnClickListener(FragmentClickListener(this, 10))
        land.landEpisodeLl.setOnClickListener(FragmentClickListener(this, 11))
    }

    /**
     * 计算视频画面在播放器中的显示区域
     */
    fun getVideoRect(size: VideoSize): Rect {
        // Finds the vertical band the picture fills within the player view; left and right are
        // left at 0. A zero-size view gives an empty Rect, and pixelWidthHeightRatio accounts for
        // non-square pixels.
        val videoPlayer: View = binding.videoPlayer
        val (shortSide, longSide) = Pair(
            min(videoPlayer.width, videoPlayer.height),
            max(videoPlayer.width, videoPlayer.height)
        )
        if (shortSide != 0 && longSide != 0) {
            val videoRatio = size.width * size.pixelWidthHeightRatio / size.height
            val shortSideF = shortSide.toFloat()
            val rect = Rect()
            // A wider picture is scaled to the short side. With a 1080×1920 view and 1920×1080
            // video, the ratio is 1.78 > 0.5625, so the height is 607, top (1920−607)/2 = 656 and
            // bottom 1263. Narrower video fills the full long side.
            if (videoRatio > shortSideF / longSide) {
                val scaleHeight = (shortSideF / videoRatio).toInt()
                rect.top = (longSide - scaleHeight) / 2
                rect.bottom = rect.top + scaleHeight
                return rect
            }
            rect.top = 0
            rect.bottom = longSide
            return rect
        }
        return Rect()
    }

    /**
     * Replaces any running timer. A total of 1 emits 1 and then 0 one second apart, so the finish
     * callback runs about 2 s after the start.
     */
    fun startCountDown(shouldCountDown: Boolean) {
        countDownJob?.cancel(null)
        countDownJob = countDownCoroutine(
            1,
            lifecycleScope,
            EmptyCallback(26),
            FragmentCallback(this, 16),
            FinishCallback(1, this, shouldCountDown)
        )
    }

    /**
     * Counts down from total to 0 on Main inside scope, so it stops with the lifecycle. catch
     * handles only upstream errors, and onCompletion also runs when the job is cancelled, so
     * cancelling via startCountDown also reaches onFinish.
     */
    private fun countDownCoroutine(
        total: Int,
        scope: CoroutineScope,
        onError: (Throwable) -> Unit,
        onTick: (Int) -> Unit,
        onFinish: () -> Unit
    ): Job {
        return flow {
            for (i in total downTo 0) {
                emit(i)
                delay(1000L)
            }
        }.catch { onError(it) }
            .onEach { onTick(it) }
            .onCompletion { onFinish() }
            .flowOn(Dispatchers.Main)
            .launchIn(scope)
    }

    /**
     * Each dialog is dismissed only if its lateinit field was set and it is showing, so calling
     * this before any ad dialog exists is fine.
     */
    fun dismissAdDialogs() {
        // 如果弹框已初始化并且在显示
        if (this::adDialog.isInitialized && adDialog.isShowing) {
            adDialog.dismiss()
        }
        if (this::adDayDialog.isInitialized && adDayDialog.isShowing) {
            adDayDialog.dismiss()
        }
    }
}
