/*
 * Shows the paged chapter list of one book, titled with the book name from the intent. initData
 * only sets up the title and an empty adapter; onResume shows the loading view and requests page
 * 1. Pull-to-refresh and load-more both go through loadData, which sets the view model's isRefresh
 * and pageNo and hands a SplitChapterListObserver to RequestApiLib. The reply comes back through
 * chapterListData. Errors step pageNo back but leave the list and status view as they are.
 */
package com.solbeno.goodnovel.ui.writer

import adapter.SplitChapterListAdapter

import android.widget.Toast

import com.solbeno.goodnovel.R
import com.solbeno.goodnovel.base.BaseActivity
import com.solbeno.goodnovel.databinding.ActivitySplitChapterListBinding
import com.solbeno.goodnovel.db.entity.Book

import com.solbeno.goodnovel.base.BaseViewModel

import decoration.ListItemDecoration

import com.solbeno.goodnovel.net.RequestApiLib

import utils.BusEvent
import utils.NetworkUtils

import viewmodel.SplitChapterListObserver
import com.solbeno.goodnovel.viewmodels.SplitChapterListViewModel

class SplitChapterListActivity : BaseActivity<ActivitySplitChapterListBinding, SplitChapterListViewModel>() {
    var adapter: SplitChapterListAdapter? = null
    var bookId: String? = null
    var bookName: String? = null
    var book: Book? = null

    var keyword = ""

    override fun getLayoutId(): Int {
        return R.layout.activity_split_chapter_list
    }

    override fun initListeners() {
        binding.back.setOnClickListener { finish() }

        // A load-more callback asks for the next page; any other pull refreshes from page 1.
        binding.recyclerView.setOnPullLoadMoreListener { velocityY, downY, absDy, isLoadMore ->
            loadData(!isLoadMore)
        }
        binding.statusView.setNetErrorClickListener { loadData(true) }
        if (adapter != null) {
            SplitChapterListAdapter.onItemClickListener = { _, _, _ -> }
        }
    }

    override fun getVariableId(): Int {
        return 81
    }

    override fun createViewModel(): BaseViewModel {
        return getActivityViewModel(SplitChapterListViewModel::class.java)
    }

    override fun observeData() {
        viewModel.loadResult.observe(this) {

        }
        viewModel.errorData.observe(this) {
            // An error ends the pull state and steps a load-more back to the failed page; the
            // status view is left unchanged.
            binding?.recyclerView?.refreshComplete()
            // For example, if a load-more raised pageNo to 4 and failed, it goes back to 3, so the
            // next load-more asks for page 4 again.
            if (!viewModel.isRefresh && viewModel.pageNo > 1) {
                viewModel.pageNo--
            }
        }
        viewModel.chapterListData.observe(this) {
            // Only a refresh clears the list; a load-more page is added to the earlier chapters.
            if (viewModel.isRefresh) {
                adapter?.clearList()
            }
            if (it.data != null) {
                adapter?.setDataList(it.data.list)
            }
            // The view is chosen from the adapter's whole list, so an empty later page keeps
            // earlier chapters on screen.
            if (adapter?.getList().isNullOrEmpty()) {
                binding?.statusView?.showEmpty(this.getString(R.string.no_book))
            } else {
                binding?.statusView?.showSuccess()
            }
        }
        viewModel.bookData.observe(this) {
        }

        viewModel.operateFrequently.observe(this) {
            Toast.makeText(this, R.string.str_operate_frequently, Toast.LENGTH_SHORT).show()
        }
    }

    override fun applyPadding(top: Int, bottom: Int) {
        binding?.rootLayout?.setPadding(0, top, 0, bottom)
    }

    /**
     * 加载数据
     */
    fun loadData(refresh: Boolean) {
        // With no network pageNo is not changed and the net error view replaces whatever is shown;
        // its retry click calls loadData(true).
        if (!NetworkUtils.getInstance().isNetworkAvailable()) {
            binding?.statusView?.showNetError()
        } else {
            val model = viewModel
            if (model != null) {
                val id = bookId
                model.isRefresh = refresh
                if (refresh) {
                    model.pageNo = 1
                } else {
                    model.pageNo++
                }
                val requestApi = RequestApiLib.getInstance()
                val pageNo = model.pageNo
                val observer = SplitChapterListObserver(model)
                // The request carries the current page, and the observer is built with the view
                // model so that the reply reaches the LiveData observed above.
                requestApi.getSplitChapterList(id, 0, pageNo, observer)
            }
        }
    }

    override fun initData() {

        intent?.run {
            // Both extras fall back to an empty string when the intent carries no value, so
            // bookName is never null when it is set as the title.
            bookId = getStringExtra("book_id") ?: ""
            bookName = getStringExtra("book_name") ?: ""
        }
        binding?.title?.text = bookName
        val recyclerView = binding.recyclerView
        recyclerView.setLinearLayout()
        val chapterAdapter = SplitChapterListAdapter()
        chapterAdapter.dataList = ArrayList()
        chapterAdapter.currentReadBookId = ""
        chapterAdapter.currentKeyword = ""
        adapter = chapterAdapter
        recyclerView.addItemDecoration(ListItemDecoration(this, 3))
        recyclerView.setAdapter(adapter)
    }


    /**
     * Loading here rather than in initData means that every resume, the first included, shows the
     * loading view and reloads from page 1.
     */
    override fun onResume() {
        super.onResume()
        binding?.statusView?.showLoading()
        loadData(true)
    }

    override fun onEvent(event: BusEvent) {
    }


    companion object {
        const val defaultIndex = 0
    }
}
