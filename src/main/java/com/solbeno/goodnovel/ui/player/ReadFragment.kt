/*
 * Shows one book chapter either as full HTML text in a scroll view or as a list of timed subtitles
 * in a RecyclerView, and keeps both in step with an audio player. Chapter data arrives through
 * loadChapter and its callback into showChapterContent, while switchViewMode chooses which of the
 * two views is visible. Player position and state reach the fragment through
 * updateSubtitleHighlight, updatePlayButton and events in onEvent. The controlsShown,
 * userScrolling and visible-range fields are shared state that decides whether highlighting may
 * auto-scroll the list. onResume and onPause bracket a reading session whose start time is passed
 * to the view model.
 */
package com.solbeno.goodnovel.ui.player

import tasks.ReadRunnable
import settings.ReaderSettingManager
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.solbeno.goodnovel.viewmodels.ReadViewModel
import com.solbeno.goodnovel.R
import com.solbeno.goodnovel.base.BaseFragment
import com.solbeno.goodnovel.databinding.FragmentReadBinding
import com.solbeno.goodnovel.db.entity.Chapter
import com.solbeno.goodnovel.db.manager.ChapterManager
import com.solbeno.goodnovel.model.SubtitleInfo
import com.solbeno.goodnovel.net.ApiEventRegistry
import com.solbeno.goodnovel.view.pulllRecyclerview.CenterLinearLayoutManager
import state.ReadingPosition
import adapter.SubtitleAdapter
import listener.ChapterInfoCallback
import listener.ControlClickListener
import listener.ReadScrollListener
import listener.ViewModeTask
import utils.DensityUtils
import utils.EventMessage
import utils.FileUtils
import utils.HtmlTextHelper
import com.solbeno.goodnovel.utils.ScreenUtils
import utils.ViewUtils
import event.EventBus
import app.AppHolder
import helper.TextFormatUtils
import player.PlayerManager
import com.solbeno.goodnovel.view.GNScrollView

class ReadFragment : BaseFragment<FragmentReadBinding, ReadViewModel>() {

    var bookId: String? = null
    var chapterId: Long = 0

    /**
     * Built lazily by switchViewMode on the first switch to mode 1, so it stays null while only
     * full-text mode has been used.
     */
    var adapter: SubtitleAdapter? = null
    /**
     * Must be ordered by point_begin for the search in updateSubtitleHighlight to work;
     * switchViewMode sets it to null when leaving mode 1.
     */
    var subtitleList: ArrayList<SubtitleInfo>? = null
    /**
     * Starts false, so the first setControlsVisible(true) in initData counts as a change and runs.
     */
    var controlsShown = false
    var userScrolling = false
    /**
     * -1 means no subtitle is highlighted; switchViewMode resets it to -1 so the next highlight is
     * applied again.
     */
    var currentSubtitleIndex = -1
    var firstVisiblePos = 0
    var lastVisiblePos = 0
    var chapter: Chapter? = null
    /**
     * Stays true until onResume and is set back to true in onPause.
     */
    var paused = true
    /**
     * elapsedRealtime taken in onResume and passed to recordReadTime in onPause, so each reading
     * period is measured from the latest resume.
     */
    var resumeTime: Long = 0
    var viewMode: Int = 2 //1：逐段 2：全文
    override fun getLayoutId(): Int = R.layout.fragment_read
    override fun getBindingVariable(): Int = 59

    /**
     * Both content views get a top padding equal to the status bar height, and the top shadow
     * margin is increased by the same amount. The icon and colour sets depend on night mode. The
     * play button starts with the pause drawable, and initData corrects it afterwards through
     * updatePlayButton.
     */
    override fun setupViews() {
        val topPadding = ScreenUtils.getStatusBarHeight(this)
        binding.scrollView.setPadding(0, topPadding, 0, 0)
        binding.rcContent.setPadding(0, topPadding, 0, 0)
        val layoutParams = binding.topShadow.layoutParams as ViewGroup.MarginLayoutParams
        // The height is added to whatever margin the layout already had, not assigned.
        layoutParams.topMargin += topPadding

        if (ReaderSettingManager.getInstance().isNightMode()) {
            binding.ivPlayerPlay.setImageResource(R.drawable.ic_player_pause_theme1)
            binding.ivPlayerPrev.setImageResource(R.drawable.ic_player_prev_theme1)
            binding.ivPlayerBack.setImageResource(R.drawable.ic_player_back_15_theme1)
            binding.ivPlayerNext.setImageResource(R.drawable.ic_player_next_theme1)
            binding.ivPlayerFastForward.setImageResource(R.drawable.ic_player_fast_15_theme1)
            binding.tvChapterContent.setTextColor(
                ContextCompat.getColor(
                    AppHolder.context, R.color.color_B3FFFFFF
                )
            )
            binding.tvChapterName.setTextColor(
                ContextCompat.getColor(
                    AppHolder.context, R.color.color_B3FFFFFF
                )
            )
            binding.llBack.apply {
                bgColor = ContextCompat.getColor(AppHolder.context, R.color.color_15_ffffff)
                updateBgColor()
                updateDpValue()
            }
            binding.llBack.setTextColor(
                ContextCompat.getColor(
                    AppHolder.context,
                    R.color.color_80_ffffff
                )
            )
            binding.ivPlayerProgress.indeterminateDrawable =
                context?.let { ContextCompat.getDrawable(it, R.drawable.shape_player_loading_style1) }
        } else {
            binding.ivPlayerPlay.setImageResource(R.drawable.ic_player_pause_theme2)
            binding.ivPlayerPrev.setImageResource(R.drawable.ic_player_prev_theme2)
            binding.ivPlayerBack.setImageResource(R.drawable.ic_player_back_15_theme2)
            binding.ivPlayerNext.setImageResource(R.drawable.ic_player_next_theme2)
            binding.ivPlayerFastForward.setImageResource(R.drawable.ic_player_fast_15_theme2)
            binding.tvChapterContent.setTextColor(
                ContextCompat.getColor(
                    AppHolder.context, R.color.color_222222
                )
            )
            binding.tvChapterName.setTextColor(
                ContextCompat.getColor(
                    AppHolder.context, R.color.color_100_333333
                )
            )
            binding.llBack.apply {
                bgColor = ContextCompat.getColor(AppHolder.context, R.color.color_85000000)
                updateBgColor()
                updateDpValue()
            }
            binding.llBack.setTextColor(
                ContextCompat.getColor(
                    AppHolder.context,
                    R.color.color_80_ffffff
                )
            )
            binding.ivPlayerProgress.indeterminateDrawable =
                context?.let { ContextCompat.getDrawable(it, R.drawable.shape_player_loading_style2) }
        }

        ViewUtils.applyTextStyle(binding.llBack)
    }

    /**
     * Shows the controls first, then reads bookId and chapterId from the arguments, so loadChapter
     * can see them. It then passes the player's paused flag into updatePlayButton.
     */
    override fun initData() {
        setControlsVisible(true)
        arguments?.let {
            bookId = it.getString("bookId")
            chapterId = it.getLong("chapterId", 0L)
        }
        loadChapter()
        updatePlayButton(PlayerManager.getInstance().isPaused())
    }

    /**
     * Only feedHeight is used, as bottom padding on layout_2; containerHeight is ignored.
     */
    override fun onPanelHeightChanged(containerHeight: Int, feedHeight: Int) {
        binding?.layout_2?.setPadding(
            0,
            0,
            0,
            feedHeight
        )
    }

    override fun initListener() {
        binding.rcContent.addOnScrollListener(ReadScrollListener(this));
        // Controls are shown only while the full-text view is scrolled to its very top (scrollY
        // 0), and any other offset hides them.
        binding.scrollView.scrollListener = GNScrollView.ScrollListener { scrollY -> setControlsVisible(scrollY == 0) }
        // The integer passed to each ControlClickListener separates the six buttons, 0 through 5,
        // which share one listener class.
        binding.ivPlayerPlay.setOnClickListener(ControlClickListener(this, 0))
        binding.ivPlayerNext.setOnClickListener(ControlClickListener(this, 1))
        binding.ivPlayerPrev.setOnClickListener(ControlClickListener(this, 2))
        binding.ivPlayerFastForward.setOnClickListener(ControlClickListener(this, 3))
        binding.ivPlayerBack.setOnClickListener(ControlClickListener(this, 4))
        binding.llBack.setOnClickListener(ControlClickListener(this, 5))
    }

    override fun initViewModel(): ReadViewModel = getActivityViewModel(ReadViewModel::class.java)

    override fun initObservers() {}

    override fun onRetry() {}


    /**
     * Does nothing unless the state actually changes. The back control is shown only when the
     * controls are hidden and the mode is not 2. For example, in mode 1, hiding the controls shows
     * llBack, and showing them hides it again.
     */
    fun setControlsVisible(visible: Boolean) {
        if (controlsShown != visible) {
            controlsShown = visible
            if (!visible && viewMode != 2) {
                binding?.llBack?.visibility = View.VISIBLE
            } else {
                binding?.llBack?.visibility = View.GONE
            }
        }
    }

    /**
     * Returns at once without a book id, with chapterId 0, or without a binding. Otherwise the
     * chapter is looked up and the result is delivered through ChapterInfoCallback built with this
     * fragment and 1.
     */
    fun loadChapter() {
        if (bookId.isNullOrEmpty() || chapterId == 0L || binding == null) return
        ChapterManager.getInstance().findChapterInfo(bookId, chapterId, ChapterInfoCallback(this, 1))
    }

    override fun onPause() {
        super.onPause()
        setControlsVisible(true)
        paused = true
        // Uses resumeTime from the latest onResume together with the current chapter and view
        // mode.
        viewModel.recordReadTime(resumeTime, chapter, viewMode)
    }

    override fun onResume() {
        val themeIndex = ReaderSettingManager.getInstance().getThemeIndex()
        val nightMode = ReaderSettingManager.getInstance().isNightMode()
        // Black is the default, so a non-night theme index other than 0, 1 or 2 keeps a black
        // background and leaves the shadows as they were.
        var paddingColor = R.color.color_100_000000
        // Night mode takes priority over the theme index.
        if (nightMode) {
            paddingColor = R.color.color_100_000000
            binding.topShadow.background = context?.let { ContextCompat.getDrawable(it, R.drawable.shape_read_top_shadow_style0) }
            binding.bottomShadow.background = context?.let { ContextCompat.getDrawable(it, R.drawable.shape_read_bottom_shadow_style0) }
        } else if (themeIndex == 0) {
            paddingColor = R.color.xo_color_bg0
            binding.topShadow.background = context?.let { ContextCompat.getDrawable(it, R.drawable.shape_read_top_shadow_style1) }
            binding.bottomShadow.background = context?.let { ContextCompat.getDrawable(it, R.drawable.shape_read_bottom_shadow_style1) }
        } else if (themeIndex == 1) {
            paddingColor = R.color.xo_color_bg1
            binding.topShadow.background = context?.let { ContextCompat.getDrawable(it, R.drawable.shape_read_top_shadow_style2) }
            binding.bottomShadow.background = context?.let { ContextCompat.getDrawable(it, R.drawable.shape_read_bottom_shadow_style2) }
        } else if (themeIndex == 2){
            paddingColor = R.color.xo_color_bg2
            binding.topShadow.background = context?.let { ContextCompat.getDrawable(it, R.drawable.shape_read_top_shadow_style3) }
            binding.bottomShadow.background = context?.let { ContextCompat.getDrawable(it, R.drawable.shape_read_bottom_shadow_style3) }
        }

        binding.layout_2.setBackgroundResource(
            paddingColor
        )

        // The status and navigation bars use light styling only outside night mode.
        val show = !nightMode
        setStatusBarLight(show)
        setNavigationBarLight(show)
        super.onResume()
        paused = false
        // elapsedRealtime is monotonic, so the measured reading time is unaffected by wall-clock
        // changes.
        resumeTime = SystemClock.elapsedRealtime()
        // When ReadingPosition.needRefresh is set, event 410045 is posted on the shared EventBus.
        if (ReadingPosition.needRefresh) {
            TextFormatUtils.sendEvent(410045, EventBus.instance)
        }
    }

    override fun onEvent(event: EventMessage?) {
        // Code 10200 reloads the chapter. Code 410044 forwards its data only when it is a Boolean;
        // any other payload is ignored.
        if (event != null && event.code == 10200)  {
            loadChapter()
        }else if (event != null && event.code == 410044)  {
            val isPlaying = event.data
            if (isPlaying is Boolean) {
                ApiEventRegistry.post(ReadRunnable(7, this, isPlaying))
            }
        }
    }

    /**
     * A true argument selects the play drawable and false selects the pause drawable, in the
     * variant for the current theme.
     */
    fun updatePlayButton(isPlaying: Boolean) {
        if (binding == null) return
        if (ReaderSettingManager.getInstance().isNightMode()) {
            if (isPlaying) {
                binding.ivPlayerPlay.setImageResource(R.drawable.ic_player_play_theme1)
            } else {
                binding.ivPlayerPlay.setImageResource(R.drawable.ic_player_pause_theme1)
            }
        } else {
            if (isPlaying) {
                binding.ivPlayerPlay.setImageResource(R.drawable.ic_player_play_theme2)
            } else {
                binding.ivPlayerPlay.setImageResource(R.drawable.ic_player_pause_theme2)
            }
        }

    }

    /**
     * Inline content takes priority over filePath. When content is non-empty, it is decoded and
     * rendered, and the file is never read, even if decoding or rendering throws. In that case the
     * exception is dropped and the previous text stays on screen.
     */
    fun showChapterContent(chapter: Chapter) {
        if (binding == null) return
        if (!ViewUtils.isEmpty(chapter.content)) {
            try {
                HtmlTextHelper.setHtmlText(
                    context,
                    binding.tvChapterContent,
                    DensityUtils.decode(chapter.content),
                    resources.getDimensionPixelOffset(R.dimen.dp_18),
                    resources.getDimensionPixelOffset(R.dimen.dp_6)
                )
                return
            } catch (e: Exception) {
            }
        } else {
            // With neither content nor file, the text view is cleared.
            if (ViewUtils.isEmpty(chapter.filePath)) {
                binding.tvChapterContent.text = ""
                return
            }
            var stringText: String? = null
            if (!TextUtils.isEmpty(chapter.filePath)) {
                val str = FileUtils.readFile(chapter.filePath)
                try {
                    val jsonString = DensityUtils.decode(str)
                    // A decoded result equal to this fixed string is treated as having no text, so
                    // null is rendered.
                    if (TextUtils.equals("jysb", jsonString)) {
                        stringText = null
                    } else {
                        stringText = jsonString
                    }
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }

            try {
                HtmlTextHelper.setHtmlText(
                    context,
                    binding.tvChapterContent,
                    stringText,
                    resources.getDimensionPixelOffset(R.dimen.dp_18),
                    resources.getDimensionPixelOffset(R.dimen.dp_6)
                )
            } catch (e: java.lang.Exception) {
            }
        }
    }

    /**
     * Each step halves the range low..high, comparing the position with the middle entry's begin
     * and end. Example with ranges [0,1000), [1000,2500), [2500,4000): for 3000, mid 1 fails both
     * bounds, so low becomes 2, and mid 2 matches, giving index 2. For 4000, the end is exclusive,
     * so low passes high and index stays -1. An entry with a null begin or end stops the search
     * with -1.
     */
    fun updateSubtitleHighlight(positionMs: Long) {
        // Binary search for the subtitle whose time range contains the position
        val list = subtitleList
        var index = -1
        if (list != null && list.isNotEmpty()) {
            var high = list.size - 1
            var low = 0
            while (low <= high) {
                val mid = (low + high) / 2
                val info = list[mid]
                val begin = info.point_begin
                val end = info.point_end
                if (begin != null && end != null) {
                    if (positionMs < end) {
                        if (positionMs >= begin) {
                            index = mid
                            break
                        }
                        high = mid - 1
                    } else if (positionMs > begin) {
                        if (positionMs < end) {
                            index = mid
                            break
                        }
                        low = mid + 1
                    } else if (positionMs >= begin && positionMs <= end) {
                        index = mid
                        break
                    }
                } else {
                    break
                }
            }
        }
        // Not finding a match, or finding the index that is already highlighted, leaves the
        // adapter alone and skips a full redraw.
        if (index == -1 || currentSubtitleIndex == index) return
        currentSubtitleIndex = index
        adapter?.highlightIndex = currentSubtitleIndex
        adapter?.notifyDataSetChanged()

        // Hidden controls are brought back when the newly highlighted row lies inside the stored
        // visible range.
        if (!controlsShown && currentSubtitleIndex in firstVisiblePos..lastVisiblePos) {
            setControlsVisible(true)
        }
        // Auto-scrolling happens only while the controls are shown and the user is not scrolling,
        // so manual scrolling is not overridden.
        if (!controlsShown || userScrolling) return
        binding?.rcContent?.smoothScrollToPosition(index)
    }

    /**
     * The mode is stored before the guard, so setControlsVisible uses it even when no chapter or
     * binding exists yet.
     */
    fun switchViewMode(viewMode1: Int) {
        viewMode = viewMode1
        if (chapter == null || binding == null) return
        if (viewMode1 == 1) {
            if (binding.rcContent.visibility == View.GONE) {
                binding.rcContent.visibility = View.VISIBLE
                binding.scrollView.visibility = View.GONE
            }
            // Created once, and only while an activity is attached. If there is none, the adapter
            // stays null and the title assignment below does nothing.
            if (adapter == null) {
                activity?.let {
                    adapter = SubtitleAdapter(it).apply {
                        title = ""
                    }
                    binding.rcContent.layoutManager = CenterLinearLayoutManager()
                    binding.rcContent.adapter = adapter
                }
            }
            adapter?.title = chapter!!.chapterName

            // The follow-up work for mode 1 runs as a ViewModeTask on ApiEventRegistry's executor
            // instead of inline.
            val stubVipTask = ViewModeTask(this, 0)
            ApiEventRegistry.executor.execute(stubVipTask)
        } else {
            // Any mode other than 1 shows full text. It also resets the highlight index and
            // visible range and drops the subtitle list, so updateSubtitleHighlight finds nothing
            // until the list is rebuilt.
            binding.scrollView.visibility = View.VISIBLE
            binding.rcContent.visibility = View.GONE
            currentSubtitleIndex = -1
            firstVisiblePos = 0
            lastVisiblePos = 0
            setControlsVisible(true)
            adapter?.items?.clear()
            subtitleList = null
        }
    }
}
