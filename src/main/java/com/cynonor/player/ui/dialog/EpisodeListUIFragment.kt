/*
 * Shows a book's episodes as a grid with a tab strip above it, placed inside a dialog. The host
 * must call setArgs before initData runs, since initData reads bookId, chapterId, columnNum and
 * blackStyle to set colors, padding, spacing and the adapter. initData then shows a loading
 * animation and requests chapters through ApiEventRegistry, while observeData watches the view
 * model's chapterData and loadStatus. Bus events can start a fresh request or move the highlighted
 * chapter.
 */
package com.cynonor.player.ui.dialog

import android.graphics.Rect
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.cynonor.player.viewmodels.EpisodeListViewModel
import decoration.SpaceItemDecoration
import tab.EpisodeTabSelectListener
import tab.ScrollSyncListener
import com.solbeno.goodnovel.R
import com.solbeno.goodnovel.base.BaseFragment
import com.solbeno.goodnovel.databinding.FragmentEpisodeListUiBinding
import com.solbeno.goodnovel.db.entity.Chapter
import com.solbeno.goodnovel.net.ApiEventRegistry
import common.DensityUtils
import common.EventMessage
import episode.EpisodeSelectListener
import com.solbeno.goodnovel.base.BaseViewModel
import adapter.EpisodeAdapter
import app.AppHolder
import dialoghelper.BookLoadEvent
import dialoghelper.EpisodeListObserver
import livedata.LiveDataObserver
import request.ChapterRequestTask

open class EpisodeListUIFragment :
    BaseFragment<FragmentEpisodeListUiBinding, EpisodeListViewModel>() {
    var blackStyle = false

    var selectedIndex = 0
    //展示选中的索引
    var startIndex = 0

    //当前章节的ID
    var chapterId = 0L

    //全部集数
    val chapterList = ArrayList<Chapter>()

    // 列表列数 (根据横屏状态切换)
    var columnNum = 5
    /**
     * Tab titles and group boundaries are both handed to setTabs in initData, so the tabs start
     * with whatever these lists hold at that moment.
     */
    val titleList = ArrayList<String>()
    val groupRanges = ArrayList<Int>()

    var bookId = ""


    /**
     * Reaches the adapter only if set before initData; setting it later does not reach the adapter
     * already built.
     */
    var listener: EpisodeSelectListener? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_episode_list_ui
    }

    override fun getVariableId(): Int = 25

    /**
     * Only stores the values and redraws nothing, so a call made after initData does not change
     * what is already built.
     */
    fun setArgs(
        bid: String,
        cid: Long,
        columnNum: Int,
        blackStyle: Boolean
    ) {
        this.bookId = bid
        this.chapterId = cid
        this.columnNum = columnNum
        this.blackStyle = blackStyle
        if (DensityUtils.debugEnabled) {
            Log.e(
                "NewEpisodeListDialog",
                "bindData===》 bid $bid cid: $cid, columnNum: $columnNum, blackStyle: $blackStyle"
            )
        }
    }

    override fun createViewModel(): BaseViewModel = obtainViewModel(EpisodeListViewModel::class.java)


    override fun initView() {

    }

    override fun initData() {
        if (DensityUtils.debugEnabled) {
            Log.e(
                "NewEpisodeListDialog",
                "initData===》 bid $bookId cid: $chapterId, columnNum: $columnNum, blackStyle: $blackStyle"
            )
        }
        binding.tabEpisode.recyclerView = binding.recyclerView
        binding.tabEpisode?.blackStyle = blackStyle
        if (DensityUtils.debugEnabled) {
            DensityUtils.log("EpisodeTabView blackStyle: $blackStyle")
        }
        // With blackStyle the tabs use translucent white colors; otherwise they keep the tab
        // view's own colors.
        if (blackStyle) {
            binding.tabEpisode.selectColor =
                binding.tabEpisode.context.resources.getColor(R.color.color_90_FFFFFF)
            binding.tabEpisode.unselectColor =
                binding.tabEpisode.context.resources.getColor(R.color.color_50_ffffff)
        }
        // Both tab selection and grid scrolling report to the tab view.
        binding.tabEpisode.mBinding.customTabLayout.addOnTabSelectedListener(EpisodeTabSelectListener(binding.tabEpisode))
        binding.tabEpisode.recyclerView?.addOnScrollListener(ScrollSyncListener(binding.tabEpisode))
        binding.tabEpisode.setTabs(0, titleList, groupRanges)

        // Tab padding is dp_8 on each side for 4 columns and dp_6 for any other count, such as 6.
        if (columnNum == 4) {
            val paddingHorizontal =
                binding.tabEpisode.context.resources.getDimensionPixelSize(R.dimen.dp_8)
            binding.tabEpisode.setPaddingRelative(
                paddingHorizontal,
                binding.tabEpisode.paddingTop,
                paddingHorizontal,
                binding.tabEpisode.paddingBottom
            )
        } else {
            val paddingHorizontal =
                binding.tabEpisode.context.resources.getDimensionPixelSize(R.dimen.dp_6)
            binding.tabEpisode.setPaddingRelative(
                paddingHorizontal,
                binding.tabEpisode.paddingTop,
                paddingHorizontal,
                binding.tabEpisode.paddingBottom
            )
        }
        // Horizontal item gap is 4dp for 4 columns and 5dp otherwise, while the vertical gap is
        // 4dp either way. Both are passed as a Rect of left, top, right and bottom.
        val space = if (columnNum == 4) {
            DensityUtils.dpToPxF(4f,activity ).toInt()
        } else {
            DensityUtils.dpToPxF(5f, activity).toInt()
        }

        val verticalSpacing = DensityUtils.dpToPx(activity, 4)
        binding.recyclerView.addItemDecoration(
            SpaceItemDecoration(Rect(space, verticalSpacing, space, verticalSpacing))
        )
        binding.recyclerView.layoutManager = GridLayoutManager(binding.recyclerView.context, columnNum)
        // Only the 4-column grid gets dp_2 start and end padding, and the later padding call keeps
        // it.
        if(columnNum == 4) {
            val paddingHorizontal = binding.recyclerView.context.resources.getDimensionPixelSize(R.dimen.dp_2)
            binding.recyclerView.setPaddingRelative(
                paddingHorizontal,
                binding.recyclerView.paddingTop,
                paddingHorizontal,
                binding.recyclerView.paddingBottom
            )
        }
        // The adapter is built once here, from chapterList, chapterId and startIndex as they are
        // at this moment.
        val mAdapter = EpisodeAdapter(this, chapterList, chapterId, startIndex, blackStyle)
        listener?.let {
            mAdapter.listener = it
        }
        binding.recyclerView.adapter = mAdapter

        // Sets top padding to 0 and bottom padding to 10dp. Start and end keep the values set
        // above for 4 columns and become 0 otherwise. Example: 6 columns gives padding of 0, 0, 0
        // and 10dp.
        binding.recyclerView.setPaddingRelative(
            if (columnNum == 4) binding.recyclerView.paddingStart else 0,
            0,
            if (columnNum == 4) binding.recyclerView.paddingEnd else 0,
            DensityUtils.dpToPx(
                AppHolder.context, 10
            )
        )
        // 显示加载提示
        binding?.videoStatus?.visibility = View.VISIBLE
        binding?.loadingView?.visibility = View.VISIBLE
        binding?.videoError?.visibility = View.GONE
        // The animation restarts from progress 0 each time initData runs.
        binding?.loadingView?.let {
            it.binding.loadingView.setProgress(0f)
            it.binding.loadingView.playAnimation()
        }
        // Requests chapters for the book given in setArgs. With an empty bookId the task still
        // runs with that empty id.
        val task = ChapterRequestTask(bookId, viewModel, 7)
        ApiEventRegistry.instance.runTask(task)
        if (DensityUtils.debugEnabled) {
            Log.d("NewEpisodeListDialog", "initData===》showLoadingView and request")
        }
    }

    override fun observeData() {
        // Both LiveData fields feed the same observer class, told apart by codes 0 and 1.
        viewModel.chapterData.observe(this, LiveDataObserver(EpisodeListObserver(this, 0), 8))

        viewModel.loadStatus.observe(this, LiveDataObserver(EpisodeListObserver(this, 1), 8))

    }

    override fun initListener() {

    }

    /**
     * A null event, an unknown id, or data of the wrong type is ignored.
     */
    override fun onEvent(event: EventMessage<Any?>?) {
        if (event == null) {
            return
        }
        val data = event.data
        when (event.id) {
            510020 -> {
                if (DensityUtils.debugEnabled) {
                    Log.w("NewEpisodeListDialog", "rec Event load===》")
                }
                // Requests chapters for the event's bookId, which may differ from this fragment's
                // bookId. The bookId field itself is not updated.
                if (data is BookLoadEvent) {
                    val bid = data.bookId
                    if (DensityUtils.debugEnabled) {
                        Log.d("NewEpisodeListDialog", "Event load===(bid=$bid")
                    }
                    ApiEventRegistry.instance.runTask(
                        ChapterRequestTask(
                            bid,
                            viewModel,
                            7
                        )
                    )
                }
            }

            510021 -> {
                if (DensityUtils.debugEnabled) {
                    Log.w("NewEpisodeListDialog", "Event item changed")
                }
                // Only the adapter's highlight changes, and chapterId keeps its old value. If the
                // adapter is missing or of another type, nothing happens.
                if (data is Chapter) {
                    val cid = data.id
                    val bid = data.bookId
                    if (DensityUtils.debugEnabled) {
                        Log.d("NewEpisodeListDialog", "Event item changed===(cid=$cid,bid=$bid")
                    }
                    (binding.recyclerView.adapter as? EpisodeAdapter)?.setSelectedChapter(cid)
                }
            }
        }
    }
}
