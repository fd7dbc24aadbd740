/*
 * Shows a paged list of books for one book id and opens SplitChapterListActivity for a tapped
 * book, passing its id and name. initData reads the id, builds the adapter and asks for page 1.
 * Pull-to-refresh and load-more both go through loadData, which sets the view model's isRefresh
 * and pageNo before sending the request. Replies come back through the view model's LiveData,
 * where observeData clears or extends the list and picks the empty or success view. Errors roll
 * pageNo back, so the failed page is asked for again.
 */
package com.solbeno.goodnovel.ui.writer

import adapter.SplitBookListAdapter

import android.content.Intent
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager

import app.AppHolder

import com.solbeno.goodnovel.R
import com.solbeno.goodnovel.base.BaseActivity
import com.solbeno.goodnovel.databinding.ActivitySplitBookListBinding
import com.solbeno.goodnovel.net.RequestService

import com.solbeno.goodnovel.base.BaseViewModel

import com.solbeno.goodnovel.net.RequestApiLib

import provider.ClientProvider

import com.solbeno.goodnovel.utils.AppUtils
import utils.BusEvent
import utils.NetworkUtils

import viewmodel.SplitBookListObserver
import com.solbeno.goodnovel.viewmodels.SplitBookListViewModel

class SplitBookListActivity : BaseActivity<ActivitySplitBookListBinding, SplitBookListViewModel>() {
    /**
     * Assigned only in initData, so initListeners installs the item click handler only if initData
     * has already run.
     */
    var adapter: SplitBookListAdapter? = null
    var bookId: String = ""

    override fun getLayoutId(): Int {
        return R.layout.activity_split_book_list
    }

    override fun initListeners() {
        if (AppUtils.isRtl()) {
            binding?.back?.rotationY = 180f
        }
        binding?.back?.setOnClickListener { finish() }
        // A load-more callback asks for the next page; any other pull refreshes from page 1.
        binding.list.setOnPullLoadMoreListener { velocityY, downY, absDy, isLoadMore ->
            loadData(!isLoadMore)
        }
        binding.statusView.setNetErrorClickListener { loadData(true) }
        if (adapter != null) {
            // The handler is set through the adapter's class name, so it is shared by every
            // SplitBookListAdapter instance; each tap passes the book_id and book_name extras that
            // SplitChapterListActivity reads.
            SplitBookListAdapter.onItemClickListener = { position, vo, it ->
                val intent =
                    Intent(this@SplitBookListActivity, SplitChapterListActivity::class.java).apply {
                        putExtra("book_id", vo?.bookId)
                        putExtra("book_name", vo?.bookName)
                    }
                startActivity(intent)
            }
        }
    }


    override fun getVariableId(): Int {
        return 80
    }

    override fun createViewModel(): BaseViewModel {
        return getActivityViewModel(SplitBookListViewModel::class.java)
    }

    override fun observeData() {
        viewModel.bookListData.observe(this) {
            binding?.list?.refreshComplete()
            // isRefresh was set by loadData for this request, so only a refresh clears the old
            // rows before refreshList gets the new ones.
            if (viewModel.isRefresh) {
                adapter?.clearList()
            }
            if (it.data != null) {
                adapter?.refreshList(it.data.list)
            }
            // The view is chosen from the adapter's whole list, so an empty later page keeps the
            // rows already shown.
            if (adapter?.getList().isNullOrEmpty()) {
                binding?.statusView?.showEmpty(this.getString(R.string.no_available_books))
            } else {
                binding?.statusView?.showSuccess()
            }
        }
        viewModel.errorData.observe(this) {
            // An error ends the pull-to-load state and steps a load-more back to the failed page.
            // The net error view is shown only when the network is down.
            binding?.list?.refreshComplete()
            // For example, a load-more that raised pageNo from 2 to 3 and then failed sets it back
            // to 2, so the next load-more asks for page 3 again; pageNo never drops below 1 here.
            if (!viewModel.isRefresh && viewModel.pageNo > 1) {
                viewModel.pageNo--
            }
            if (!NetworkUtils.getInstance().isNetworkAvailable()) {
                if (adapter?.getList().isNullOrEmpty()) {
                    binding?.statusView?.showNetError()
                }
            }
        }
        viewModel.addResult.observe(this){
            if (it){
                Toast.makeText(this, R.string.str_added_successfully, Toast.LENGTH_SHORT).show()
            }else{
                Toast.makeText(this, R.string.unloaded_failed, Toast.LENGTH_SHORT).show()
            }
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
        // With no network no request is made and pageNo is untouched; unlike the error observer,
        // this shows the net error view even when rows are listed.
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
                RequestApiLib.getInstance()
                val pageNo = model.pageNo
                val observer = SplitBookListObserver(model, 9)
                // Each request asks for one page of 12 items for bookId, and SplitBookListObserver
                // is given the view model to receive the reply.
                val params = HashMap<String, Any>()
                params["pageNo"] = pageNo
                params["pageSize"] = 12
                params["bookId"] = id
                val appContext = AppHolder.context
                val client = ClientProvider.getClient()
                client.schedule(
                    client.retrofit.create(RequestService::class.java).getSplitBookListData(params)
                ).subscribe(observer)
            }
        }
    }

    override fun initData() {
        intent?.run {
            bookId = getStringExtra("book_id") ?: ""
        }
        adapter = SplitBookListAdapter()
        val mLayoutManager =
            LinearLayoutManager(this)
        mLayoutManager.orientation = LinearLayoutManager.VERTICAL
        binding.list.setLayoutManager(mLayoutManager)
        binding.list.setAdapter(adapter)
        binding?.statusView?.showLoading()
        loadData(true)
    }

    override fun onEvent(event: BusEvent) {
    }

    companion object {

        const val initialPosition = 0
    }
}
