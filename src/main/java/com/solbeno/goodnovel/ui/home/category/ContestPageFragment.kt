/*
 * Shows a pull-to-refresh list of contests under a fixed header, driven by LiveData from
 * ContestPageViewModel. initData sets up the recycler and adapters and then starts the first
 * refresh. initListener sends pull-refresh, load-more and network-error retry into requestData.
 * requestData records whether the request is a refresh before the view model fetches, and the
 * model observer reads that flag when results arrive. The other observers switch the status view
 * between loading, empty, no-network and success, and tell the recycler whether more pages remain.
 */
package com.solbeno.goodnovel.ui.home.category

import android.content.Context
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.solbeno.goodnovel.R
import com.solbeno.goodnovel.adapter.home.HomeContestListAdapter
import com.solbeno.goodnovel.base.BaseActivity
import com.solbeno.goodnovel.base.BaseFragment
import com.solbeno.goodnovel.databinding.FragmentPageContestBinding
import com.solbeno.goodnovel.ui.writer.view.ContestHeadView
import com.solbeno.goodnovel.utils.BusEvent
import com.solbeno.goodnovel.view.StatusView
import com.solbeno.goodnovel.view.pulllRecyclerview.HeaderAdapter
import com.solbeno.goodnovel.view.pulllRecyclerview.PullLoadMoreRecyclerView
import com.solbeno.goodnovel.viewmodels.ContestPageViewModel

class ContestPageFragment : BaseFragment<FragmentPageContestBinding, ContestPageViewModel>() {
    private lateinit var mAdapter:HomeContestListAdapter
    private var headerAdapter: HeaderAdapter?=null
    /**
     * Written by requestData and read by the model observer: true means the incoming records
     * replace the list, and false means they are appended.
     */
    private var isRefresh = true
    companion object{
        const val CHANNEL_CONTEST = "contest"
    }

    override fun initViewModel(): ContestPageViewModel? {
        return getFragmentViewModel(ContestPageViewModel::class.java)
    }

    override fun initData() {
        val pool = RecyclerView.RecycledViewPool()
        pool.setMaxRecycledViews(0, 20)
        mBinding.recyclerView.recyclerView.setRecycledViewPool(pool)
        mBinding.recyclerView.setLinearLayout()
        mAdapter = HomeContestListAdapter(activity as Context?)
        // Wraps mAdapter so that header views are placed above the contest rows.
        headerAdapter = HeaderAdapter(mAdapter)
        mBinding.recyclerView.setAdapter(headerAdapter)
        // getContext()!! requires the fragment to be attached here, or it throws.
        headerAdapter!!.addHeaderView(ContestHeadView(getContext()!!))
        requestData(true)
    }

    override fun initContentView(): Int {
        return R.layout.fragment_page_contest
    }

    override fun initVariableId(): Int {
        return 27
    }

    override fun initViewObservable() {
        mViewModel.model.observe(this) {
            // For example, onLoadMore calls requestData(false), so the second page's records are
            // appended after the first instead of replacing them.
            if(isRefresh){
                mAdapter.items.clear()
            }
            mAdapter.items.addAll(it.records)
        }
        mViewModel.hasMore.observe(this) {
           isHasMore(it)
        }
        mViewModel.isNetworkAvailable.observe(this) {
            isShowNoNetView(it)
        }
        mViewModel.isNoData.observe(this) {
            // An empty result hides the list and shows the empty message and image in the status
            // view.
            if (it) {
                activity?.apply {
                    mBinding.statusView.showEmpty(this@ContestPageFragment.getString(R.string.str_store_empty), ContextCompat.getDrawable(this, R.drawable.icon_search_empty_bg))
                }
                mBinding.recyclerView.visibility = View.GONE
            } else {
                mBinding.recyclerView.visibility = View.VISIBLE
                mBinding.statusView.visibility = View.GONE
            }
        }
        mViewModel.loadingLiveData.observe(this, {
            if (it) {
                mBinding.statusView.showLoading()
            } else {
                mBinding.statusView.showSuccess()
                mBinding.recyclerView.setPullLoadMoreCompleted()
            }
        })
    }

    override fun dealWithAction(event: BusEvent?) {

    }

    override fun initListener() {
        mBinding.recyclerView.setOnPullLoadMoreListener(object : PullLoadMoreRecyclerView.PullLoadMoreListener {
            override fun onRefresh() {
                requestData(true)
            }

            override fun onLoadMore() {
                requestData(false)
            }
        })
        mBinding.statusView.setNetErrorClickListener(object : StatusView.NetErrorClickListener {
            override fun onNetErrorEvent(view: View) {
                requestData(true)
            }
        })
    }

    override fun lazyLoad() {

    }

    private fun isHasMore(isHasMore: Boolean) {
        mBinding.recyclerView.setHasMore(isHasMore)
    }

    private fun requestData(isRefresh: Boolean) {
        // This must be set before the fetch starts, because the model observer checks it once the
        // response arrives.
        this.isRefresh = isRefresh
        mViewModel.setPageNo(isRefresh)
        mViewModel.getContestList()
    }

    private fun isShowNoNetView(isHasNet: Boolean) {
        // Any network result ends the pull animation, whether or not the network is available.
        mBinding.recyclerView.setPullLoadMoreCompleted()
        if (isHasNet) {
            mBinding.recyclerView.visibility = View.VISIBLE
            mBinding.statusView.visibility = View.GONE
        } else {
            // This assumes the host activity is a BaseActivity so that it can close that
            // activity's loading dialog.
            context?.apply {
                (this as BaseActivity<*, *>).dismissLoadingDialog()
            }
            mBinding.statusView.visibility = View.VISIBLE
            mBinding.statusView.showNetError()
            mBinding.recyclerView.visibility = View.GONE
        }
    }


}
