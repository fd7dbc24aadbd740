/*
 * Shows one suggested book at a time for the reader. initView reads the book id from the intent,
 * bumps two visit counters in preferences and logs an entry event; initData then calls
 * loadRecentBook. That method either reuses a book held by AppSettingsManager or requests one from
 * ApiClient, which ends in the view model's bookLiveData. The observer passes it to bindBookInfo,
 * which fills the page and logs an exposure. The view model's loadCount is shared state: loading
 * raises it, and the exposure position is computed from it.
 */
package com.solbeno.goodnovel.ui.reader

import callback.BookLoadCallback
import api.ApiClient
import listener.SharedElementCallbackFactory
import com.solbeno.goodnovel.viewmodels.PushBookViewModel
import com.solbeno.goodnovel.R
import com.solbeno.goodnovel.base.BaseActivity
import com.solbeno.goodnovel.databinding.ActivityPushBookBinding
import com.solbeno.goodnovel.model.WebReaderQuitRetainBookVo
import manager.AppSettingsManager
import handler.AppBarOffsetListener
import handler.PushBookClickListener
import utils.DensityUtils
import utils.EventMessage
import utils.HtmlTextHelper
import utils.ImageLoader
import utils.ViewUtils
import com.solbeno.goodnovel.base.BaseViewModel
import tracking.EventTracker
import settings.ReaderSettings
import java.util.HashMap

class PushBookActivity : BaseActivity<ActivityPushBookBinding, PushBookViewModel>() {
    var isLoading = false
    var bookArrays: Array<String>? = null
    var pageOffset: Int = 0
    var recentBooks: MutableList<Any> = arrayListOf()
    var bookId: String? = ""

    override fun getLayoutId(): Int {
        return R.layout.activity_push_book
    }

    override fun initListener() {
        binding.switchBook.setOnClickListener(PushBookClickListener(this, 0))
        binding.continueReading.setOnClickListener(PushBookClickListener(this, 1))
        // Each load-more gesture asks for the next book through the same path as the first load.
        binding.refreshLayout.setOnLoadMoreListener {
            loadRecentBook()
        }
        val windowHeight = DensityUtils.dip2px(this@PushBookActivity, 100)
        val paddingHeight = DensityUtils.dip2px(this@PushBookActivity, 44)
        val paddingHeight3 = DensityUtils.dip2px(this, 16).toFloat()
        // Pixel values for 100, 44 and 16 dp are converted once and handed to the listener
        // together with this activity.
        val paddingHeight2 = AppBarOffsetListener(this, paddingHeight3, paddingHeight, windowHeight)
        binding.mAppBarLayout.a(paddingHeight2)
    }

    override fun getBindingVariable(): Int {
        return 54
    }

    override fun initViewModel(): BaseViewModel {
        return getActivityViewModel(PushBookViewModel::class.java)
    }

    override fun observeData() {
        viewModel.bookLiveData.observe(this) { bindBookInfo(it) }
    }

    override fun applyWindowInsets(leftInset: Int, bottomInset: Int) {

        if (binding == null) {
            return
        }
        binding.rootLayout.setPadding(0, leftInset, 0, bottomInset)


    }

    fun loadRecentBook() {
        // Without a book id, nothing is requested and loadCount stays unchanged.
        if (ViewUtils.isEmpty(bookId)) {
            return
        }
        val model = viewModel
        val id = bookId!!
        val recentBookIds = ReaderSettings.getRecentBookIds()
        // The first load takes the book already cached by the reader, if there is one
        if (model.loadCount == 0 && AppSettingsManager.getInstance().cachedRetainBook != null) {
            model.bookLiveData.value = AppSettingsManager.getInstance().cachedRetainBook
            AppSettingsManager.getInstance().cachedRetainBook = null
            model.loadCount++
            return
        }
        // loadCount is raised before the request, so pages are 1-based. With no cached book, the
        // first request sends 1. With one, the cached load takes 1 and the first request sends 2.
        model.loadCount++
        ApiClient.getInstance().fetchPushBooks(id, recentBookIds, model.loadCount, BookLoadCallback(model, 23))
    }


    /**
     * Null data or a released binding is ignored.
     */
    fun bindBookInfo(bookData: WebReaderQuitRetainBookVo?) {
        if (bookData == null) return
        if (binding == null) return
        binding.bookName.text = bookData.bookName

        // If the HTML helper throws, the raw chapter text is shown instead, without the dimension
        // padding.
        try {
            val paddingTop = resources.getDimensionPixelOffset(R.dimen.dp_20)
            val paddingBottom = resources.getDimensionPixelOffset(R.dimen.dp_8)
            HtmlTextHelper.setHtmlText(this@PushBookActivity, binding.bookContent, bookData.firstChapterContent, paddingTop, paddingBottom)
        } catch (e: Exception) {
            binding.bookContent.text = bookData.firstChapterContent
        }


        ImageLoader.getInstance(this@PushBookActivity)
            .loadImage(bookData.cover, binding.ivDetailBg, null, R.drawable.ic_default_cover)

        // Every bound book is reported with action type "1".
        reportBookShown("1", bookData)

    }


    /**
     * Worked position: after the second load with pageOffset 3, the reported position is (2 - 1) *
     * 5 + 3 = 8. With pageOffset left at 0, the first load reports 0. The activity's own bookId is
     * sent alongside the shown book's id.
     */
    fun reportBookShown(tActionType: String?, bookData: WebReaderQuitRetainBookVo?) {
        if (bookData == null) return
        if (binding == null || viewModel == null) return
        // Position of the book across the loaded batches of five
        EventTracker
            .getInstance()
            .logExposure(
                "wltcy",
                tActionType,
                "wltcy",
                "wltcy",
                "0", "wltcy", "wltcy", "0",
                bookData.bookId,
                bookData.bookName,
                ((viewModel.loadCount - 1) * 5 + pageOffset).toString(),
                "READER",
                bookId,
                ViewUtils.getTrackTag(),
                null,
                bookData.bookId,
                null, null, null, null, "", ""
            )

    }

    override fun finish() {
        super.finish()
        // Runs after super.finish() so this exit animation replaces the default transition.
        overridePendingTransition(0, R.anim.push_up_out02)
    }

    override fun initData() {
        loadRecentBook()
        setExitSharedElementCallback(SharedElementCallbackFactory(1))
    }

    override fun initView() {
        intent?.let {
            bookId = it.getStringExtra("bookId")
        }
        bookArrays = resources?.getStringArray(R.array.push_book_arrays)

        // Each counter defaults to 0 when unset, so the first entry stores 1, and every later
        // entry adds one.
        val pushBookCount = ViewUtils.getSpInt(0, "sp.activity_push_book_count") + 1
        ViewUtils.putSpInt(pushBookCount, "sp.activity_push_book_count")
        val pushBookDayCount = ViewUtils.getSpInt(0, "sp.activity_push_book_day_count") + 1
        ViewUtils.putSpInt(pushBookDayCount, "sp.activity_push_book_day_count")

        val referParams = HashMap<String, String>()
        // The "bid" key is added only for a non-null id. An empty string is still sent, and a null
        // id logs the event with an empty map.
        if (bookId != null) {
            referParams["bid"] = bookId!!
        }
        EventTracker.getInstance().logEvent("wltclq", referParams)

        ViewUtils.applyTitleFont(binding.bookName)
        ViewUtils.applyLabelFont(binding.tvSwitch)
        ViewUtils.applyButtonFont(binding.continueReading)

    }


    override fun onDestroy() {
        super.onDestroy()
        binding?.lottieView?.let {
            it.c()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        binding?.lottieView?.let {
            it.c()
        }
    }


    /**
     * Only code 200000 closes the screen; all other events and null are ignored.
     */
    override fun onEvent(event: EventMessage<Any>?) {
        if (event != null && event.code == 200000) {
            finish()
        }
    }
}
