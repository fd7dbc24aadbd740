/*
 * Runs an audio playback screen for one chapter of a book, backed by the shared PlayerManager
 * singleton. Layout sizes come from screen metrics in initView, and initData reads bookId and
 * chapterId from the arguments before calling loadBookAndChapter. That method decides whether the
 * audio must be (re)loaded, then fills in titles, covers, progress and the prev/next icons. The
 * transport methods (togglePlay, playNext, playPrevious, fastForward, rewind) share
 * currentChapter, player and the view model's seekSeconds and speedText. The record animation's
 * elapsed time is kept in playPosition across pause and play.
 */
package com.solbeno.goodnovel.ui.player

import android.animation.ObjectAnimator
import android.text.TextUtils
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import tasks.PlayerTask

import select.OnItemSelectListener

import callbacks.RetryCallback

import api.ApiClient

import observers.ViewModelObserver

import viewmodels.CatalogueCallback
import com.solbeno.goodnovel.viewmodels.PlayerViewModel
import viewmodels.SectionLoadCallback

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.solbeno.goodnovel.AppContext
import com.solbeno.goodnovel.R
import com.solbeno.goodnovel.base.BaseFragment
import com.solbeno.goodnovel.databinding.FragmentPlayerBinding
import com.solbeno.goodnovel.db.entity.Chapter
import com.solbeno.goodnovel.db.manager.BookManager
import com.solbeno.goodnovel.db.manager.ChapterManager
import com.solbeno.goodnovel.model.CommonSimpleSelectBean
import com.solbeno.goodnovel.net.ApiEventRegistry
import com.solbeno.goodnovel.ui.dialog.CommonBottomSelectDialog
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI

import config.ListenConfig

import com.solbeno.goodnovel.base.BaseViewModel

import adapters.SelectAdapter

import com.solbeno.goodnovel.ui.reader.comic.utils.ChapterLoadCallback
import handlers.PlayerActionTask
import handlers.PlayerClickListener
import handlers.SeekBarListener
import handlers.SheetStateCallback

import kotlin.math.abs

import utils.AudioSubscriber
import utils.AudioTask
import utils.DensityUtils
import utils.DramaListener
import utils.EventMessage
import utils.ImageLoader
import com.solbeno.goodnovel.utils.ScreenUtils
import utils.ViewUtils

import events.EventPoster

import widget.ThumbDrawable

import notify.EventSender

import rx.RxStream

import com.solbeno.goodnovel.transformation.BlurTransformation

import params.PlaybackSpeed

import audio.PlayerManager

import schedulers.SchedulerProvider

import toast.ToastUtils

import tracking.EventTracker2

class PlayerFragment : BaseFragment<FragmentPlayerBinding, PlayerViewModel>(),
    View.OnClickListener {
    /**
     * Elapsed time in ms of the record animation, saved on pause and re-applied after the next
     * start so the disc keeps its angle.
     */
    var playPosition: Long = 0
    /**
     * Chapter whose prevChapterId and nextChapterId drive navigation and the button icons; when it
     * is null, most transport actions return early.
     */
    var currentChapter: Chapter? = null

    /**
     * Both values are read from the fragment arguments; without arguments bookId stays null and
     * chapterId stays 0.
     */
    var bookId: String? = null
    var chapterId: Long = 0
    /**
     * Fetched lazily from PlayerManager.getInstance() wherever it is still null.
     */
    var player: PlayerManager? = null
    /**
     * Assigned the same chapter as currentChapter in loadBookAndChapter.
     */
    var loadedChapter: Chapter? = null
    var recordAnimator: ObjectAnimator? = null
    /**
     * Set as the seekbar thumb; updateProgress passes it the raw position and duration on every
     * refresh.
     */
    var thumbDrawable: ThumbDrawable? = null
    var titleView: TextView? = null
    var bottomSheetAdapter: SelectAdapter? = null
    /**
     * While true, updateProgress returns before touching the seekbar, so a drag in progress is not
     * overwritten.
     */
    var isUserSeeking = false

    override fun getLayoutId(): Int {
        return R.layout.fragment_player
    }

    override fun getBindingVariableId(): Int {
        return 53
    }

    override fun initView() {
        // The top margin equals the status bar height, so the book info block starts below the
        // status bar.
        val statusBarHeight = ScreenUtils.statusBarHeight(this)
        var relativeParams = binding.clBookInfo.layoutParams as RelativeLayout.LayoutParams
        relativeParams.topMargin = statusBarHeight
        binding.clBookInfo.layoutParams = relativeParams

        var bookInfoParams = binding.rlBookInfo.layoutParams as ConstraintLayout.LayoutParams
        // The info block takes half the screen height.
        bookInfoParams.height = ScreenUtils.screenHeight() * 50 / 100
        binding.rlBookInfo.layoutParams = bookInfoParams

        var coverParams = binding.bookCover.layoutParams as ConstraintLayout.LayoutParams
        // The cover is 44% of screen width with a 1.33 aspect; a 1080 px wide screen gives 475 x
        // 631 px.
        coverParams.width = ScreenUtils.screenWidth() * 44 / 100
        coverParams.height = (coverParams.width * 1.33F).toInt()
        binding.bookCover.layoutParams = coverParams

        var recordParams = binding.ivRecord.layoutParams as ConstraintLayout.LayoutParams
        recordParams.width = ScreenUtils.screenWidth() * 44 / 100
        recordParams.height = ScreenUtils.screenWidth() * 44 / 100
        // The disc is the same 44% square, shifted by 7/16 of its width; for 475 px that is 207
        // px.
        recordParams.leftMargin = recordParams.width * 7 / 16
        binding.ivRecord.layoutParams = recordParams

        // Screens no taller than 1.8888888 times their width get 16dp of extra spacing between the
        // four side buttons. For example, 1920/1080 = 1.78 qualifies, while 2400/1080 = 2.22 gets
        // 0 and keeps the layout's own margins.
        val screenRatio = ScreenUtils.screenHeight().toFloat() / ScreenUtils.screenWidth()
        var buttonMargin =
            if (1.8888888f >= screenRatio) DensityUtils.dp2px(context, 16) else 0
        if (buttonMargin > 0){
            var prevParams = binding.ivPlayerPrev.layoutParams as ConstraintLayout.LayoutParams
            prevParams.rightMargin = buttonMargin
            binding.ivPlayerPrev.layoutParams = prevParams
            var backParams = binding.ivPlayerBack.layoutParams as ConstraintLayout.LayoutParams
            backParams.rightMargin = buttonMargin
            binding.ivPlayerBack.layoutParams = backParams
            var nextParams = binding.ivPlayerNext.layoutParams as ConstraintLayout.LayoutParams
            nextParams.leftMargin = buttonMargin
            binding.ivPlayerNext.layoutParams = nextParams
            var fastParams = binding.ivPlayerFastForward.layoutParams as ConstraintLayout.LayoutParams
            fastParams.leftMargin = buttonMargin
            binding.ivPlayerFastForward.layoutParams = fastParams
        }

        // The sheet is put in the expanded state, then given a SheetStateCallback that holds this
        // fragment and the behavior.
        val bottomSheetBehavior = BottomSheetBehavior.from(binding.clRoot)
        bottomSheetBehavior.H(BottomSheetBehavior.STATE_EXPANDED)
        bottomSheetBehavior.s(SheetStateCallback(this, bottomSheetBehavior, 0))
        thumbDrawable = ThumbDrawable(AppContext.getInstance())
        binding.seekbarProgress.thumb = thumbDrawable
        // A negative offset of half of 76dp lets the thumb drawable extend past both ends of the
        // track.
        val thumbOffset: Int =
            DensityUtils.dp2px(AppContext.getInstance(), 76) / 2
        binding.seekbarProgress.thumbOffset = -thumbOffset
        // Stores 1 under "sp.use.tts" each time the view is built.
        ViewUtils.putSpInt(1, "sp.use.tts")
        ViewUtils.applyBoldFont(binding.bookName)
        ViewUtils.applyFont(binding.chapterName)
        ViewUtils.applyFont(binding.tvSoundSource)
        ViewUtils.applyFont(binding.tvPlayerSpeed)
        ViewUtils.applyFont(binding.tvCatalogue)
    }

    override fun initData() {
        // The label shows the stored speed with an "X" suffix: 1.5 becomes "1.5X", and a stored
        // value that is not positive falls back to "1.0X".
        viewModel.speedText
            .setValue((if (ViewUtils.getSpFloat("sp.player.speed", 1f) > 0) ViewUtils.getSpFloat(
                "sp.player.speed",
                1f
            ) else 1f)
                .toString() + "X")
        // Seek step in seconds; fastForward and rewind multiply it by 1000 to get milliseconds.
        viewModel.seekSeconds.setValue("15")
        if (arguments != null) {
            bookId = requireArguments().getString("bookId")
            chapterId = requireArguments().getLong("chapterId", 0)
        }
        // Runs after bookId and chapterId are read, because it hands both to the player.
        loadBookAndChapter()
    }

    override fun initListener() {
        binding.tvSoundSource.setOnClickListener(this)
        binding.tvPlayerSpeed.setOnClickListener(this)
        binding.tvCatalogue.setOnClickListener(this)
        binding.seekbarProgress.setOnSeekBarChangeListener(SeekBarListener(this, 0))
        // Every transport button shares PlayerClickListener; the integer (0 to 4) is what tells
        // the buttons apart.
        binding.ivPlayerPlay.setOnClickListener(PlayerClickListener(this, 0))
        binding.ivPlayerNext.setOnClickListener(PlayerClickListener(this, 1))
        binding.ivPlayerPrev.setOnClickListener(PlayerClickListener(this, 2))
        binding.ivPlayerFastForward.setOnClickListener(PlayerClickListener(this, 3))
        binding.ivPlayerBack.setOnClickListener(PlayerClickListener(this, 4))
    }

    override fun createViewModel(): BaseViewModel {
        return getViewModel(PlayerViewModel::class.java)
    }

    override fun observeViewModel() {
        viewModel.speedText.observe(this, ViewModelObserver(this, 8))
    }

    override fun onLoadFinished() {}
    override fun setBottomViewHeight(isVisible: Int, heightPx: Int) {
        if (binding != null) {
            // Only heightPx is applied to the bottom spacer.
            binding.bottomView.layoutParams.height = heightPx
        }
    }

    override fun onClick(v: View) {
        if (v.id == R.id.tvSoundSource) {
        } else if (v.id == R.id.tvCatalogue) {
            // The catalogue opens only once a player exists. A single built from DramaListener is
            // scheduled with SchedulerProvider.main() and ApiEventRegistry.scheduler, and its
            // result goes to RetryCallback.
            if (player != null) {
                EventTracker2.track(2, currentChapter, 1)
                val listener = DramaListener(this, 18)
                val single = io.reactivex.internal.operators.single.a_2(listener)
                val scheduler = SchedulerProvider.main()
                io.reactivex.internal.operators.single.b_2(single, scheduler, 0)
                    .d(ApiEventRegistry.scheduler)
                    .b(
                        RetryCallback(
                            this, 17
                        )
                    )
            }
        } else if (v.id == R.id.tvPlayerSpeed) {

            EventTracker2.track(1, currentChapter, 1)

            // The speed picker is a bottom dialog; createSpeedOptions fills its adapter, and the
            // select listener also receives the dialog.
            val selectDialog =
                CommonBottomSelectDialog(context, ViewUtils.getString(R.string.str_player_speed))
            selectDialog.show()
            val adapter = SelectAdapter(AppContext.getInstance(), 0)
            adapter.itemSelectListener = OnItemSelectListener(22, this, selectDialog)
            adapter.items.addAll(createSpeedOptions())
            selectDialog.mRcSelect.adapter = adapter
        }
        // Click tracking runs for every clicked view, whichever branch was taken.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    override fun onResume() {
        super.onResume()
        if (player != null) {
            // Re-syncs the play icon and disc animation with the player's real state, since
            // playback may have changed while the screen was hidden.
            updatePlayState(player!!.isPlaying())
        }
        setLoadingVisible(false)
        setErrorVisible(false)
        // In service mode, event 410045 is sent through EventPoster on every resume.
        if (ListenConfig.serviceMode) {
            EventSender.send(410045, EventPoster.instance)
        }
    }

    fun loadBookAndChapter() {
        val bookInfo = BookManager.getInstance().findBookInfo(bookId)
        currentChapter = ChapterManager.getInstance().findChapterInfo(bookId, chapterId)
        loadedChapter = currentChapter
        player = PlayerManager.getInstance()
        // The previous ids are captured before they are overwritten, so the change check below can
        // compare old with new.
        val oldChapterId = player!!.chapterId
        val oldBookId = player!!.bookId
        // An empty bookId leaves the player's book unchanged, and a negative chapterId leaves its
        // chapter unchanged.
        if (!ViewUtils.isEmptyString(bookId)) {
            player!!.bookId = bookId
        }
        if (chapterId >= 0) {
            player!!.chapterId = chapterId
        }
        // Audio is reloaded when the player had no book, a different book, or a different chapter.
        // Reopening the same book and chapter only refreshes the UI.
        val shouldPlay = TextUtils.isEmpty(oldBookId) || !TextUtils.equals(
            oldBookId,
            bookId
        ) || oldChapterId != chapterId
        if (shouldPlay) {
            binding.ivPlayerProgress.visibility = View.VISIBLE
            // When the "sp.voice.cdn" preference is empty, audio settings are requested first
            // using the analytics anonymous and distinct ids, with SectionLoadCallback handling
            // the reply. Otherwise the chapter audio loads at once.
            if (TextUtils.isEmpty(ViewUtils.getSpString("sp.voice.cdn", ""))) {
                val did = SensorsDataAPI.sharedInstance().distinctId
                val aid = SensorsDataAPI.sharedInstance().anonymousId
                ApiClient.getInstance()
                    .requestAudio(aid, did, false, SectionLoadCallback(this, 21))
            } else {
                loadChapterAudio()
            }
        }
        // Fetch the remaining catalogue when the last stored chapter has a successor
        val lastChapter = ChapterManager.getInstance().findLastChapter(bookId)
        // The fetch starts after the last stored chapter's id, and only when that chapter points
        // to a positive next id.
        if (lastChapter != null && lastChapter.nextChapterId > 0) {
            if (DensityUtils.logEnabled) {
                DensityUtils.logDebug("DETAIL: \u52a0\u8f7d\u7ae0\u8282\u76ee\u5f55")
            }
            ApiClient.getInstance()
                .fetchChapters(0, lastChapter.id, CatalogueCallback(bookId, 1), bookId)
        }
        binding.bookName.setText(bookInfo.bookName)
        binding.bookName.requestFocus()
        if (currentChapter != null) {
            binding.chapterName.text = currentChapter!!.chapterName
        }
        // The background shows a blurred copy of the cover, with a black shape as the placeholder.
        ImageLoader.with(this)
            .intoWithOptions(
                bookInfo.cover,
                binding.ivBgCover,
                ImageLoader.options(BlurTransformation(context)),
                R.drawable.shape_black
            )
        ImageLoader.with(this).into(bookInfo.cover, binding.bookCover)
        // Progress and the button icons are refreshed last, once currentChapter and player are
        // set.
        updateProgress()
        updateChapterButtons()
    }

    fun updateChapterButtons() {
        if (currentChapter == null) {
            return
        }
        // An id of 0 means there is no neighbour, so the "unlock" and "unclick" icons mark the end
        // of the book in each direction.
        if (currentChapter!!.nextChapterId == 0) {
            binding.ivPlayerNext.setImageResource(R.drawable.ic_player_next_unlock_theme1)
        } else {
            binding.ivPlayerNext.setImageResource(R.drawable.ic_player_next_theme1)
        }
        if (currentChapter!!.prevChapterId == 0) {
            binding.ivPlayerPrev.setImageResource(R.drawable.ic_player_prev_unclick_theme1)
        } else {
            binding.ivPlayerPrev.setImageResource(R.drawable.ic_player_prev_theme1)
        }
    }

    fun updatePlayState(isPlaying: Boolean) {
        binding?.let { b ->
            if (isPlaying) {
                b.ivPlayerPlay.setImageResource(R.drawable.ic_player_play_theme1)
                // The animator is created once on first play and reused afterwards.
                if (recordAnimator == null) {
                    recordAnimator = DensityUtils.createRecordAnimator(b.ivRecord)
                }
                val animator = recordAnimator!!
                animator.start()
                // Starting an ObjectAnimator resets it to 0, so the saved time is applied after
                // start to resume the spin.
                animator.setCurrentPlayTime(playPosition)
            } else {
                b.ivPlayerPlay.setImageResource(R.drawable.ic_player_pause_theme1)
                if (recordAnimator != null) {
                    // The elapsed time is saved before pausing, so the next play can restore it.
                    playPosition = recordAnimator!!.currentPlayTime
                    recordAnimator!!.pause()
                }
            }
        }
    }

    fun createSpeedOptions(): List<CommonSimpleSelectBean> {
        // Uses the same fallback to 1 as initData for a stored speed that is not positive.
        val checkSpeed =
            if (ViewUtils.getSpFloat("sp.player.speed", 1f) > 0) ViewUtils.getSpFloat(
                "sp.player.speed",
                1f
            ) else 1f
        val options: List<CommonSimpleSelectBean>
        // A cached list is reused and only its checked flags are recomputed. An option is checked
        // when its text without "X" parses equal to the stored speed: 1.25 checks "1.25X", 1
        // checks "1.0X", and 1.1 checks none.
        if (viewModel.speedOptions != null && viewModel.speedOptions.size > 0) {
            for (option in viewModel.speedOptions) {
                option.setChecked(
                    option.content.replace(
                        "X",
                        ""
                    ).toFloat() == checkSpeed
                )
            }
            options = viewModel.speedOptions
        } else {
            // The first call builds five options and caches them in the view model, so later
            // dialogs reuse the same beans.
            val items = arrayOf("1.0X", "1.25X", "1.5X", "1.75X", "2.0X")
            viewModel.speedOptions = ArrayList()
            for (item in items) {
                val bean = CommonSimpleSelectBean(item, item)
                bean.setChecked(
                    bean.content.replace(
                        "X",
                        ""
                    ).toFloat() == checkSpeed
                )
                viewModel.speedOptions.add(bean)
            }
            options = viewModel.speedOptions
        }
        return options
    }

    fun updateProgress() {
        if (player == null) {
            player = PlayerManager.getInstance()
        }
        if (isUserSeeking) {
            return
        }
        // With no playback session there is no position to show, so the seekbar keeps its value.
        if (player!!.playbackSession == null) {
            return
        }

        val currentPos = player!!.position()
        val totalDuration = player!!.duration()

        // The thumb gets the raw values before the binding check below.
        thumbDrawable!!.setProgress(currentPos, totalDuration)

        if (binding == null) {
            return
        }

        // The percent is position over duration, both divided by 1000. For example, 45000 ms of
        // 180000 ms gives 45*100/180 = 25. A duration whose seconds value is not positive resets
        // the bar to 0.
        if (totalDuration / 1000 > 0) {
            val percent = ((currentPos / 1000 * 100) / (totalDuration / 1000)).toInt()
            binding.seekbarProgress.progress = percent
        } else {
            binding.seekbarProgress.progress = 0
        }
    }

    fun loadChapterAudio() {
        if (currentChapter != null) {
            // AudioTask runs on ApiEventRegistry.scheduler and its result is delivered on the main
            // thread to AudioSubscriber. The check below runs right after subscribing, not after
            // the task completes.
            RxStream.create(AudioTask(currentChapter, false, AppContext.getInstance(), true))
                .subscribeOn(ApiEventRegistry.scheduler)
                .observeOn(SchedulerProvider.main())
                .subscribe(AudioSubscriber(false, true))
        }
        if (currentChapter != null){
            val localPlayer = PlayerManager.getInstance()
            // If the manager reports not playing but the session's engine is playing, the player
            // is stopped and the method returns. Otherwise an existing session's engine is told to
            // play.
            if (localPlayer != null && !localPlayer.isPlaying()) {
                val session = localPlayer.playbackSession
                if (session != null && session.engine.playing) {
                    localPlayer.stop()
                    return
                }
                if (session != null) {
                    session.engine.play()
                }
            }
        }
    }

    fun playPrevious() {
        if (currentChapter == null) {
            return
        }
        EventTracker2.track(5, currentChapter, 1)
        if (ListenConfig.serviceMode) {
            // In service mode, event 410042 with value 0 is posted before any other handling,
            // including the first-chapter case.
            EventPoster.instance.post(EventMessage(410042, 0))
        }
        // A prevChapterId of 0 means this is the first chapter, so only a toast is shown.
        if (currentChapter!!.prevChapterId == 0) {
            ToastUtils.show(R.string.str_player_no_more_in_front)
            return
        }
        // Online, the previous chapter is looked up through ChapterManager with
        // ChapterLoadCallback index 2. Offline, PlayerActionTask index 1 runs on
        // ApiEventRegistry.scheduler instead.
        if (ViewUtils.isNetworkAvailable()) {
            ChapterManager.getInstance().findChapterInfo(
                currentChapter!!.bookId,
                currentChapter!!.prevChapterId, ChapterLoadCallback(this, 2)
            )
        } else {
            ApiEventRegistry.scheduler.execute(PlayerActionTask(this, 1))
        }
    }

    fun playNext() {
        if (currentChapter == null) {
            return
        }
        EventTracker2.track(6, currentChapter, 1)
        if (ListenConfig.serviceMode) {
            EventPoster.instance.post(EventMessage(410042, 0))
        }
        // Mirrors playPrevious: a nextChapterId of 0 means the last chapter. The online lookup
        // uses callback index 3, and the offline task uses index 0.
        if (currentChapter!!.nextChapterId == 0) {
            ToastUtils.show(R.string.str_player_no_more_behind)
            return
        }
        if (ViewUtils.isNetworkAvailable()) {
            ChapterManager.getInstance().findChapterInfo(
                currentChapter!!.bookId,
                currentChapter!!.nextChapterId, ChapterLoadCallback(this, 3)
            )
        } else {
            ApiEventRegistry.scheduler.execute(PlayerActionTask(this, 0))
        }
    }

    fun fastForward() {
        EventTracker2.track(8, currentChapter, 1)
        if (ListenConfig.serviceMode) {
            EventPoster.instance.post(EventMessage(410042, 0))
        }
        // Applies when under 15000 ms remain, for example a duration of 200000 with position
        // 190000. The next chapter, if any, is requested with callback index 0.
        if (player != null && currentChapter != null &&
            player!!.duration() - player!!.position() < 15000
        ) {
            if (currentChapter!!.nextChapterId != 0) {
                ChapterManager.getInstance().findChapterInfo(
                    currentChapter!!.bookId,
                    currentChapter!!.nextChapterId,
                    ChapterLoadCallback(this, 0)
                )
            }
            // Near the end, a seek happens only while playing. When playback is stopped and there
            // is no next chapter, a toast is shown instead.
            if (player!!.isPlaying() || currentChapter!!.nextChapterId != 0) {
                if (player!!.isPlaying()) {
                    player!!.seek(1, viewModel.seekSeconds.value!!.toLong() * 1000L)
                }
            } else {
                ToastUtils.show(R.string.str_player_no_more_behind)
            }
        } else {
            // Jumps forward by seekSeconds * 1000 ms; the default "15" gives 15000 ms.
            player!!.seek(1, viewModel.seekSeconds.value!!.toLong() * 1000L)
        }
    }

    fun rewind() {
        EventTracker2.track(7, currentChapter, 1)
        if (ListenConfig.serviceMode) {
            EventPoster.instance.post(EventMessage(410042, 0))
        }
        // Seeks with a first argument of 0, where fastForward passes 1, by the same seekSeconds *
        // 1000 ms step.
        player!!.seek(0, viewModel.seekSeconds.value!!.toLong() * 1000L)
    }

    fun togglePlay() {
        if (player == null) {
            player = PlayerManager.getInstance()
        }
        if (player!!.isPlaying()) {
            EventTracker2.track(4, currentChapter, 1)
            player!!.pause()
        } else {
            EventTracker2.track(3, currentChapter, 1)
            // In service mode, event 410042 with value 1 is posted and the method returns, which
            // skips the near-end check below.
            if (ListenConfig.serviceMode) {
                EventPoster.instance.post(EventMessage(410042, 1))
                return
            }
            val localSession = player!!.playbackSession

            // With no session or an idle engine, the audio is loaded and the speed label's number
            // is applied to the output ("1.5X" becomes 1.5). Otherwise the player is stopped.
            if ((localSession == null) || !localSession.engine.playing) {
                loadChapterAudio()
                val speed =
                    viewModel.speedText.value!!.replace("X", "").toFloat()
                val session = player!!.playbackSession
                if (session != null) {
                    session.engine.output?.setPlaybackParameters(PlaybackSpeed(speed))
                }
            } else {
                player!!.stop()
            }
        }
        // Near the end means within 2 whole seconds; for example, 178 s played of 180 s gives a
        // gap of 2.
        val nearEnd = 2 >= abs(player!!.duration() / 1000 - player!!.position() / 1000)
        if (nearEnd && currentChapter != null &&
            currentChapter!!.nextChapterId > 0
        ) {
            // Near the end, the next chapter is requested with callback index 1; when there is no
            // next chapter, a toast is shown instead.
            ChapterManager.getInstance().findChapterInfo(
                currentChapter!!.bookId,
                currentChapter!!.nextChapterId,
                ChapterLoadCallback(this, 1)
            )
        } else if (nearEnd && currentChapter != null && currentChapter!!.nextChapterId == 0) {
            ToastUtils.show(R.string.str_player_no_more_behind)
        }
    }

    override fun onMessageEvent(event: EventMessage?) {
        if (event == null) {
            return
        }
        val data = event.data
        val code = event.code
        // Code 410044 with Boolean data posts PlayerTask 6 carrying that flag. Code 10080 with
        // false stops the player. Any other code is ignored.
        if (code == 410044) {
            if (data is Boolean) {
                ApiEventRegistry.post(PlayerTask(6, this, data))
            }
        } else if (code == 10080) {
            if (data is Boolean && !data) {
                PlayerManager.getInstance().stop()
            }
        }
    }
}
