/*
 * Lets the user pick a cover image from a paged, grouped list loaded through
 * NewGenerateCoverViewModel and shows the pick on a preview view. initData reads the book name,
 * language and cover id from the intent. It then sets up a horizontal tab list of groups and a
 * two-column cover grid wrapped by CourseSearchAdapterWrapper for load-more, and requests the
 * first page. Every result arrives through originalCoverData, and the mRefreshing flag set by
 * netRequest tells the observer whether to replace mList or append to it. Tab taps change
 * currentGroupId and reload, cover taps update the selection, and the generate button writes the
 * selection into WriterBookInfoData and closes.
 */
package com.solbeno.goodnovel.ui.writer

import android.animation.Animator
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.lottie.LottieDrawable
import com.solbeno.goodnovel.R
import com.solbeno.goodnovel.base.BaseActivity
import com.solbeno.goodnovel.databinding.ActivityGenerateCoverNewBinding
import com.solbeno.goodnovel.model.Record
import com.solbeno.goodnovel.ui.writer.adapter.CategoryTabAdapter
import com.solbeno.goodnovel.ui.writer.adapter.CourseSearchAdapterWrapper
import com.solbeno.goodnovel.ui.writer.adapter.OriginalCoverAdapter
import com.solbeno.goodnovel.ui.writer.adapter.SpacesItemDecoration
import com.solbeno.goodnovel.ui.writer.view.WriterBookInfoData
import com.solbeno.goodnovel.utils.BusEvent
import com.solbeno.goodnovel.utils.DimensionPixelUtil
import com.solbeno.goodnovel.utils.GenerateCoverUtils
import com.solbeno.goodnovel.utils.ListUtils
import com.solbeno.goodnovel.utils.NetworkUtils
import com.solbeno.goodnovel.utils.SpData
import com.solbeno.goodnovel.utils.StringUtil
import com.solbeno.goodnovel.utils.TextViewUtils
import com.solbeno.goodnovel.view.GnHorizontalRecyclerView
import com.solbeno.goodnovel.viewmodels.NewGenerateCoverViewModel

class NewGenerateCoverActivity :
    BaseActivity<ActivityGenerateCoverNewBinding, NewGenerateCoverViewModel>() {

    private var mAdapter: OriginalCoverAdapter? = null

    /**
     * Together with coverUrl this holds the user's pick; 0 and null mean nothing was tapped, and
     * the generate button then falls back to the first item of mList.
     */
    private var coverId = 0

    private var coverUrl : String ?= null

    private var mCategoryTabAdapter: CategoryTabAdapter? = null

    private var mCourseSearchAdapterWrapper: CourseSearchAdapterWrapper? = null

    /**
     * Set by netRequest before each request and read by the originalCoverData observer to choose
     * between replacing and appending.
     */
    private var mRefreshing = false

    /**
     * Accumulates the records of every loaded page, and the whole list is handed to mAdapter each
     * time.
     */
    private var mList: MutableList<Record>? = ArrayList()

    /**
     * Reset to 1 on refresh and pre-incremented for load-more; pageSize is also given to the
     * wrapper and compared with each page's length to detect the last page.
     */
    private var pageNo = 1
    private var pageSize = 30

    private var mLanguageId: String? = null
    private var mBookCoverId: Int = 0
    /**
     * Stays -1 until a response names its current group, and is sent with every request.
     */
    private var currentGroupId: Int = -1

    override fun initContentView(): Int {
        return R.layout.activity_generate_cover_new
    }

    override fun initVariableId(): Int {
        return 36
    }

    override fun initViewModel(): NewGenerateCoverViewModel {
        return getActivityViewModel(NewGenerateCoverViewModel::class.java)
    }

    override fun initViewObservable() {
        mViewModel.originalCoverData.observe(this) {
            if (mRefreshing){
                mBinding.statusView.showSuccess()
                // Clearing before adding makes a refresh, such as switching groups, replace the
                // old covers instead of appending to them.
                mList?.clear()
                it?.let { stories ->
                    if (!ListUtils.isEmpty(stories.groups)){
                        // Finds the index of the group whose id matches the response's
                        // currentGroupId to mark that tab; if none matches, the tab adapter and
                        // currentGroupId stay unchanged.
                        for (i in 0 until stories.groups.size) {
                            if (stories.currentGroupId == stories.groups[i].id){
                                mCategoryTabAdapter?.setData(i,stories.groups)
                                currentGroupId = stories.currentGroupId
                            }
                        }
                    }
                }

                if (it?.bookCovers != null && !ListUtils.isEmpty(it.bookCovers.records)) {
                    val records = it.bookCovers.records

                    // The button is enabled only when a refresh returns covers, and it is disabled
                    // in the empty branch below.
                    mBinding.btnGenerateCover.isEnabled = true
                    mBinding.btnGenerateCover.setTextColor(resources.getColor(R.color.white))
                    mBinding.btnGenerateCover.setBackgroundResource(R.drawable.shape_generate_cover_bg)


                    mList?.addAll(records)
                    mAdapter?.setData(mList!!, true)
                    mBinding.listOriginalCover.scrollToPosition(0)
                    mBinding.rootContent.visibility = View.VISIBLE
                    // The preview defaults to the first cover, and the selection is reset so the
                    // button uses that cover unless another is tapped.
                    mBinding.rootCoverPreview.setBookCover(mList?.get(0)?.bookCover)
                    coverUrl = null
                    coverId = 0
                    // Gesture hint is shown only once
                    if (!SpData.isSpTagGesture()) {
                        // The flag is saved before the animation plays, so leaving the screen
                        // early still counts as shown.
                        SpData.setSpTagGesture(true)
                        mBinding.lottieOriginalView.visibility = View.VISIBLE
                        mBinding.maskView.visibility = View.VISIBLE
                        // The empty listener makes the mask consume taps, so the grid beneath
                        // cannot be touched while the hint plays.
                        mBinding.maskView.setOnClickListener { }
                        val toLottieAnimationView = mBinding.lottieOriginalView
                        toLottieAnimationView.setAnimation("gn_gesture.json")
                        toLottieAnimationView.repeatMode = LottieDrawable.RESTART
                        // One play plus two restarts gives three runs before onAnimationEnd hides
                        // the hint and the mask.
                        toLottieAnimationView.repeatCount = 2
                        toLottieAnimationView.scale = 0.4f
                        toLottieAnimationView.playAnimation()
                        toLottieAnimationView.addAnimatorListener(object : Animator.AnimatorListener {
                            override fun onAnimationStart(animation: Animator) {

                            }

                            override fun onAnimationEnd(animation: Animator) {
                                toLottieAnimationView.cancelAnimation()
                                toLottieAnimationView.visibility = View.GONE
                                mBinding.maskView.visibility = View.GONE
                            }

                            override fun onAnimationCancel(animation: Animator) {

                            }

                            override fun onAnimationRepeat(animation: Animator) {

                            }

                        })
                    }

                    // A short page is treated as the last one: 12 records against a pageSize of 30
                    // calls noMoreData, while exactly 30 calls insertData, so load-more can fire
                    // again.
                    if (records.size < pageSize) {
                        mCourseSearchAdapterWrapper?.noMoreData(mList!!.size, false)
                    } else {
                        mCourseSearchAdapterWrapper?.insertData(mList!!.size)
                    }
                }else{

                    // mList was already cleared above, so an empty refresh empties the grid and
                    // greys out the button.
                    mAdapter?.setData(mList!!, true)
                    mCourseSearchAdapterWrapper?.notifyDataSetChanged()
                    mBinding.btnGenerateCover.isEnabled = false
                    mBinding.btnGenerateCover.setTextColor(resources.getColor(R.color.color_060_FFF5FA))
                    mBinding.btnGenerateCover.setBackgroundResource(R.drawable.shape_generate_cover_grey_bg)

                }
            }else{
                // The load-more path appends to mList and passes false to setData, whereas the
                // refresh path passes true.
                if (it?.bookCovers != null && !ListUtils.isEmpty(it.bookCovers.records)) {
                    val records = it.bookCovers.records

                    mList?.addAll(records)
                    mAdapter?.setData(mList!!, false)

                    if (records.size < pageSize) {
                        mCourseSearchAdapterWrapper?.noMoreData(mList!!.size, false)
                    } else {
                        mCourseSearchAdapterWrapper?.insertData(mList!!.size)
                    }
                }else{
                    // A load-more that returns nothing calls noMoreData with true, unlike the
                    // short-page case.
                    mCourseSearchAdapterWrapper?.noMoreData(mList!!.size, true)
                }

            }

        }

        // Despite the name, true shows the loading dialog and false dismisses it.
        mViewModel.dissmissDialog.observe(this){
            if (it){
                showLoadingDialog()
            }else{
                dismissLoadingDialog()
            }
        }

        mViewModel.isNoData.observe(this){
            if (it){
                mBinding.statusView.showEmpty(
                    resources.getString(R.string.str_store_empty),
                    resources.getString(R.string.str_retry)
                )
            }else{
                mBinding.statusView.showSuccess()
            }
        }


    }

    override fun initData() {
        // An empty book name leaves the preview's name as it was, and missing extras give a null
        // language and cover id 0.
        intent?.let {
            val novelTitle = intent.getStringExtra("bookName")
            if (!StringUtil.isEmpty(novelTitle)) {
                mBinding.rootCoverPreview.setBookName(novelTitle)
            }
            mLanguageId = intent.getStringExtra("keyLanguage")
            mBookCoverId = intent.getIntExtra("bookCoverId", 0)
        }


        mCategoryTabAdapter = CategoryTabAdapter()
        mBinding.listCategoryTab.setLinearManager()
        mBinding.listCategoryTab.addItemDecoration(SpacesItemDecoration(DimensionPixelUtil.dip2px(this, 16), false))
        mBinding.listCategoryTab.adapter = mCategoryTabAdapter

        mAdapter = OriginalCoverAdapter()
        mBinding.listOriginalCover.setGridManager(2)
        mBinding.listOriginalCover.addItemDecoration(SpacesItemDecoration(DimensionPixelUtil.dip2px(this, 16), true))
        // The load-more callback asks for the next page, and the wrapper, not mAdapter, is set as
        // the grid's adapter.
        mCourseSearchAdapterWrapper = CourseSearchAdapterWrapper(
            this, mAdapter!!, pageSize, mBinding.listOriginalCover
        ).setOnLoadMoreListener(object : CourseSearchAdapterWrapper.OnLoadMoreListener {
            override fun onLoadMore() {
                netRequest(false)
            }
        })
        mBinding.listOriginalCover.adapter = mCourseSearchAdapterWrapper

        // The first request is a refresh with currentGroupId still -1.
        netRequest(true)

        TextViewUtils.setPopSemiBold(mBinding.btnGenerateCover)
        TextViewUtils.setPopSemiBold(mBinding.titleGenerateCover.centerTv)
        mBinding.titleGenerateCover.setCenterTextColor(R.color.color_100_121A37)
        mBinding.titleGenerateCover.centerTv.text =
            resources.getString(R.string.str_writer_novel_information)

        mBinding.titleGenerateCover.setLineVisibility(View.VISIBLE)
    }

    override fun initListener() {
        mBinding.titleGenerateCover.setOnLeftClickListener {
            finish()
        }

        mBinding.btnGenerateCover.setOnClickListener {

            // With no tap, the first record is used; if mList is empty, null and 0 are stored.
            if (coverUrl == null && !ListUtils.isEmpty(mList)) {
                coverUrl = mList?.get(0)?.bookCover
                coverId = mList?.get(0)?.id ?: 0
            }

            WriterBookInfoData.getInstance().setBookCoverSourcePath(coverUrl)
            WriterBookInfoData.getInstance().setBookCoverId(coverId)
            // The preview view is rendered through GenerateCoverUtils before the screen closes,
            // and its return value is not used here.
            GenerateCoverUtils.getBitmapUriFromView(mBinding.rootCoverPreview)
            finish()
        }

        mCategoryTabAdapter?.setOnItemClickListener(object : CategoryTabAdapter.OnItemClickListener {
            override fun onClick(id: Int, pos: Int, view: View) {
                // Tapping the tab that is already selected does nothing, which avoids a reload.
                if (currentGroupId == id) {
                    return
                }
                currentGroupId = id
                scrollToMiddleW(view, pos, mBinding.listCategoryTab)
                mCategoryTabAdapter?.notifyDataSetChanged()
                netRequest(true)
            }
        })

        mAdapter?.setOnItemClickListener(object : OriginalCoverAdapter.OnItemClickListener {
            override fun onClick(url: String, id: Int, pos: Int, view: View) {
                coverUrl = url
                coverId = id
                mBinding.rootCoverPreview.setBookCover(url)
                // The wrapper is notified because it is the adapter attached to the grid.
                mCourseSearchAdapterWrapper?.notifyDataSetChanged()
                scrollToMiddleW(view, pos, mBinding.listOriginalCover)
            }
        })

        mBinding.statusView.setNetErrorClickListener {
            netRequest(true)
        }

        mBinding.statusView.setClickSetListener{
            netRequest(true)
        }
    }


    /**
     * When offline, only the net-error state is shown and no paging state changes. A refresh
     * resets pageNo to 1, while load-more pre-increments it, so after the first page the call is
     * made with 2. A null language is sent as an empty string.
     */
    private fun netRequest(isRefresh: Boolean) {

        if (NetworkUtils.getInstance().checkNet()) {
            if (isRefresh) {
                mRefreshing = true
                mViewModel.setDissmissDialog(true)
                pageNo = 1
                mViewModel.getOriginalCover(true,
                    mLanguageId?: "",
                    mBookCoverId,
                    currentGroupId,
                    pageNo,
                    pageSize)
            } else {
                mRefreshing = false
                mViewModel.getOriginalCover(
                    false,
                    mLanguageId?: "",
                    mBookCoverId,
                    currentGroupId,
                    ++pageNo,
                    pageSize
                )
            }
        } else {
            mBinding.statusView.showNetError()
        }

    }

    /**
     * Scrolls a tapped item to the middle of the list's visible width. For example, with a width
     * of 1080 and an item of 300, dis is 780; an item whose left edge is at 600 is scrolled by 600
     * − 390 = 210, so it spans 390 to 690. The child index subtracts the first visible position
     * because getChildAt counts only attached children.
     */
    fun scrollToMiddleW(view: View, pos: Int, listView: GnHorizontalRecyclerView){
        val itemWidth = view.width
        val globalVisibleRect = Rect()
        listView.getGlobalVisibleRect(globalVisibleRect)
        val recyclerViewWidth: Int = globalVisibleRect.right - globalVisibleRect.left
        val dis: Int = recyclerViewWidth - itemWidth
        val layoutManager = listView.layoutManager as LinearLayoutManager?
        listView.smoothScrollBy(listView.getChildAt(pos - layoutManager!!.findFirstVisibleItemPosition()).left - dis / 2, 0)
    }

    override fun dealWithAction(event: BusEvent) {

    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the gesture animation if it is still running when the activity is destroyed.
        if (mBinding != null && mBinding.lottieOriginalView != null) {
            if (mBinding.lottieOriginalView.isAnimating){
                mBinding.lottieOriginalView.cancelAnimation()
            }
        }
    }
}
