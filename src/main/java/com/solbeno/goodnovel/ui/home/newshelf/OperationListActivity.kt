/*
 * Shows a set of recommended books one page at a time, with a star button that adds the current
 * book to the shelf and buttons that step between pages. initData builds the gallery RecyclerView
 * and adapter, shows any cached OperationBookInfo and then requests fresh data. The view model's
 * LiveData streams, observed in observeData, fill the adapter and recommendBooks and switch the
 * status view between no-network, error and content. currentIndex follows the selected pager page.
 * The star click, the star animation and tracking all read recommendBooks at that index, so they
 * expect a list to have arrived already.
 */
package com.solbeno.goodnovel.ui.home.newshelf

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import adapters.ComicPageAdapter
import animation.PlayStarUpdateListener
import animlistener.SwipeAnimationListener
import cache.CacheUtils
import com.solbeno.goodnovel.R
import com.solbeno.goodnovel.base.BaseActivity
import com.solbeno.goodnovel.databinding.ActivityOperationListBinding
import com.solbeno.goodnovel.model.newshelf.OperationBookInfo
import com.solbeno.goodnovel.model.newshelf.RecommendBookVo
import com.solbeno.goodnovel.net.ApiEventRegistry
import com.solbeno.goodnovel.ui.home.newshelf.manager.GalleryLayoutManager
import gallery.GalleryOffsetProvider
import listener.OperationItemClickListener
import request.BookOperationRequest
import scroll.GalleryScrollListener
import snap.GallerySnapHelper
import tracker.EventTracker
import utils.DensityUtils
import utils.EventMessage
import utils.NetworkUtils
import com.solbeno.goodnovel.utils.ScreenUtils
import utils.ViewUtils
import com.solbeno.goodnovel.viewmodels.newshelf.OperationListViewModel
import java.util.ArrayList

class OperationListActivity : BaseActivity<ActivityOperationListBinding, OperationListViewModel>() {

    /**
     * Stays null until initData creates it.
     */
    private var adapter: ComicPageAdapter? = null
    /**
     * While true, the star button stays hidden even when the scroll view is at its bottom.
     */
    private var isLoading = false
    /**
     * Index into recommendBooks of the page on screen. onPageSelected sets it, and the continue
     * and up buttons step it by one.
     */
    var currentIndex = DEFAULT_INDEX
    private val cachedItems = ArrayList<Any>()
    /**
     * Holds only the RecommendBookVo entries of the last recommendList. It is empty until that
     * first delivery, and every read through currentIndex expects an entry at that index.
     */
    private var recommendBooks:List<RecommendBookVo> = ArrayList()
    /**
     * Last value from operationTurning. The star click joins the shelf only when this is set.
     */
    private var bookInfo:OperationBookInfo? = null
    private val fragmentManager: FragmentManager = supportFragmentManager
    /**
     * Read from the intent in initData and sent with every operation request.
     */
    var showBookId = ""

    override fun getLayoutId(): Int {
        return R.layout.activity_operation_list
    }

    override fun initListener() {
        binding.flBack.setOnClickListener {
            finish()
        }
        binding.operationStatus.setNetErrorClickListener {
            loadOperationData()
        }
        binding.operationStatus.setClickSetListener {
            loadOperationData()
        }
        // An already-shelved book returns early. Otherwise the local entry is marked as shelved
        // and its count is raised, so a second click on the same page does nothing, and the star
        // animation then runs with the shelved target width.
        binding.rootOperationStar.setOnClickListener {
            if (recommendBooks[currentIndex].isInShelf) return@setOnClickListener
            bookInfo?.let {
                viewModel.joinShelf(it)
                recommendBooks[currentIndex].isInShelf = true
                recommendBooks[currentIndex].inshelfCount += 1
                playStarAnimation()
                viewModel.insertHistoryId(recommendBooks[currentIndex])
            }
        }
        binding.rvOperationList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
            }
        })
        adapter?.onItemClickListener = OperationItemClickListener(this, 7)
        binding.nspOperationPage.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            // currentIndex is updated first, so the animation and the tracking event read the
            // newly shown book. The event id is "B" plus the 1-based position, so position 2 sends
            // "B3". Only the first page shows the continue button, and every other page shows the
            // up button instead.
            override fun onPageSelected(position: Int) {
                currentIndex = position
                playStarAnimation()
                reportBannerClick("B" + (position + 1))
                if(position==0){
                    binding.rootOperationUp.visibility = View.GONE
                    binding.rootOperationContinue.visibility = View.VISIBLE
                }else{
                    binding.rootOperationUp.visibility = View.VISIBLE
                    binding.rootOperationContinue.visibility = View.GONE
                }
            }
        })
        // The star shows only once the scroll view cannot scroll further down, and only when
        // nothing is loading.
        binding.nsv.setOnScrollChangeListener(object : NestedScrollView.OnScrollChangeListener{
            override fun onScrollChange(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
                if (v.canScrollVertically(1)){
                    binding.rootOperationStar.visibility = View.GONE
                }else{
                    binding.rootOperationStar.visibility = if (isLoading) View.GONE else View.VISIBLE
                }
            }
        })

        // Setting currentItem fires onPageSelected, which sets currentIndex again from the real
        // position.
        binding.rootOperationContinue.setOnClickListener {
            currentIndex++
            binding.nspOperationPage.currentItem = currentIndex
        }

        // The up button is shown only past the first page, so the index here is at least 1 and the
        // decrement stays at or above 0.
        binding.rootOperationUp.setOnClickListener {
            currentIndex--
            binding.nspOperationPage.currentItem = currentIndex
        }
    }

    override fun getVariableId(): Int {
        return 51
    }

    override fun createViewModel(): OperationListViewModel? {
        return getActivityViewModel(OperationListViewModel::class.java) as OperationListViewModel
    }

    override fun observeData() {
        // Stores the info and shows its description. The recommend fragment is then replaced with
        // the title "SHOW" when the comic promotion list has entries, and "NONE" when it is null
        // or empty. commitAllowingStateLoss lets this run after state is saved, at the cost of
        // losing the change on restore.
        viewModel.operationTurning.observe(this) {
            bookInfo = it.also {
                binding.tvOperationIntroduction.text = it.description

            }

            val recommendTitle =if(it!!.comicMainPromotionBookList==null||it!!.comicMainPromotionBookList.isNullOrEmpty()) "NONE" else "SHOW"
            fragmentManager.beginTransaction().apply {

                replace(
                    R.id.fl_operation_recommend,
                    BookRecommendFragment.getInstance(recommendTitle),
                    BookRecommendFragment.getInstance(recommendTitle).javaClass.simpleName
                ).commitAllowingStateLoss()
            }
        }
        // Replaces the adapter's items entirely and rebuilds recommendBooks from them. The
        // offscreen page limit is set to the item count so every page stays alive, for example 5
        // items give a limit of 5.
        viewModel.recommendList.observe(this) {
            binding.rootBodyOperation.visibility = View.VISIBLE
            binding.operationStatus.removeOperationView()
            adapter?.items?.clear()
            adapter?.items?.addAll(it)
            recommendBooks = it.filterIsInstance<RecommendBookVo>()
            adapter?.notifyDataSetChanged()
            binding.nspOperationPage.offscreenPageLimit = adapter?.items?.size ?: 0
            binding.rootOperationStar.visibility = if (isLoading) View.GONE else View.VISIBLE
        }
        // Saved under the same per-user key that initData reads, so the next launch can show this
        // before the network answers.
        viewModel.cacheInfo.observe(this) {
            CacheUtils.saveObject("operation_book_" + DensityUtils.getUserId(), it)
        }

        // The emitted value is ignored, and the current network availability decides which view
        // shows.
        viewModel.networkState.observe(this) {
            if (NetworkUtils.getInstance().isNetworkAvailable()) {
                binding.operationStatus.removeOperationView()
            } else {
                binding.operationStatus.showNoNet()
            }
        }

        viewModel.netError.observe(this) {
            binding.operationStatus.showNetError()
        }

        viewModel.loadComplete.observe(this) {
            binding.operationStatus.removeOperationView()
        }
    }

    /**
     * When offline, it only shows the error view and sends no request. Otherwise it shows loading
     * and passes the view model and showBookId to a BookOperationRequest.
     */
    private fun loadOperationData() {
        if (!NetworkUtils.getInstance().isNetworkAvailable()) {
            binding.operationStatus.showNetError()
            return
        }
        viewModel.showLoading(true)
        val operationViewModel = viewModel
        val bookId = showBookId
        ApiEventRegistry.instance.execute(BookOperationRequest(15, operationViewModel, bookId))
    }

    /**
     * Sends a tracking event for the book at currentIndex with its ids, module, source, session,
     * experiment, promotion type and ext. The position is sent as the 0-based index in text.
     */
    fun reportBannerClick(eventId:String) {
        EventTracker.instance().track(
            "xsj",
            eventId,
            "xsj",
            "ShelfBannerToSR",
            "0",
            "sjlbtj",
            "ShelfBannerToSR",
            "0",
            recommendBooks[currentIndex].bookId,
            recommendBooks[currentIndex].bookName,
            "$currentIndex",
            "READER",
            "",
            ViewUtils.getPageSource(),
            "",
            recommendBooks[currentIndex].bookId,
            recommendBooks[currentIndex].moduleId,
            recommendBooks[currentIndex].recommendSource,
            recommendBooks[currentIndex].sessionId,
            recommendBooks[currentIndex].experimentId,
            "${recommendBooks[currentIndex].promotionInfo.promotionType}",
            recommendBooks[currentIndex].ext
        )
    }

    /**
     * The three-point ofInt runs from the star's current width to the target and back to that same
     * width over 2000 ms. For example, a width of 300 on a shelved book runs 300, then 554, then
     * 300.
     */
    private fun playStarAnimation(){
        val startValue = binding.rootOperationStar.width
        val endValue = if(recommendBooks[currentIndex].isInShelf) 554 else 504
        val revertEndValue = binding.rootOperationStar.width
        var animator: ValueAnimator? = null
        var set: AnimatorSet? = null
        animator = ValueAnimator.ofInt(startValue, endValue,revertEndValue)
        set = AnimatorSet()
        set.play(animator)
        set.duration = 2000
        animator.addUpdateListener(PlayStarUpdateListener(this, 8))
        set.addListener(SwipeAnimationListener(this, 7))
        set.start()
    }

    /**
     * The snap helper and scroll listener are given to the layout manager before the RecyclerView
     * is attached and set up. That way both are in place once scrolling starts.
     */
    override fun initData() {
        // A missing extra becomes the text "null", because toString on a null String? returns
        // that.
        showBookId = intent.getStringExtra("showBookId").toString()
        ViewUtils.setBoldTypeface(binding.tvHintFirst)
        ViewUtils.setMediumTypeface(binding.tvHintSecond)
        val layoutManager = GalleryLayoutManager()
        layoutManager.pagePadding = 0
        layoutManager.itemMargin = 0
        layoutManager.zoom = -1
        val snapHelper = GallerySnapHelper() //设置滑动辅助工具
        layoutManager.snapHelper = snapHelper
        val scrollListener =
            GalleryScrollListener(layoutManager)
        layoutManager.scrollListener = scrollListener //设置滑动时的监听
        val recyclerView: RecyclerView = binding.rvOperationList
        if (recyclerView == null) {
            throw IllegalArgumentException("The attach RecycleView must not null!!")
        }
        layoutManager.attachedRecyclerView = recyclerView
        val offset: Int = 0
        // With offset 0, max(0, 0) leaves the margin at 0.
        layoutManager.itemMargin = Math.max(0, offset)
        recyclerView.layoutManager = layoutManager
        snapHelper.attachToRecyclerView(recyclerView)

        //设置滑动的监听
        recyclerView.addOnScrollListener(scrollListener)
        layoutManager.offsetProvider = GalleryOffsetProvider(29)
        adapter = ComicPageAdapter(9)
        // Starts as an empty mutable list, so the clear and addAll calls in the recommendList
        // observer have a list to work on.
        adapter?.items = mutableListOf<Any>()
        binding.rvOperationList.adapter = adapter

        // A cached OperationBookInfo is posted straight to operationTurning and the data is then
        // loaded as well. With no cached value, the data is loaded. Any other cached type leads to
        // neither.
        val tempObject =CacheUtils.getObject("operation_book_" + DensityUtils.getUserId())
        if (tempObject == null){
            loadOperationData()
        }else{
            if (tempObject is OperationBookInfo){
                viewModel.operationTurning.value = tempObject
                loadOperationData()
            }
        }

    }
    companion object {
        private const val DEFAULT_INDEX = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The header is padded at the top by the status bar height so its content sits below the
        // status bar.
        binding.rlHeaderView.setPadding(0, ScreenUtils.getStatusBarHeight(), 0,0)
    }

    override fun onEventMessage(data: EventMessage) {
    }
}
