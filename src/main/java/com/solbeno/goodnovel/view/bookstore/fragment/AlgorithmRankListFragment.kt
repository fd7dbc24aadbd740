/*
 * Shows one rank tab as a four-column grid, filled from a list that newInstance hands in rather
 * than from a load done here. newInstance puts the items in the list field and the tab's labels in
 * the arguments bundle. initParams later reads both, sets up the grid and builds the adapter,
 * while initData only adds spacing and turns off both pull-to-refresh and load-more. onEvent
 * scrolls back to the top when a different tab is announced, so a tab that was left starts at its
 * first item when shown again.
 */
package com.solbeno.goodnovel.view.bookstore.fragment

import viewmodel.RankViewModel2
import com.solbeno.goodnovel.R
import com.solbeno.goodnovel.base.BaseFragment
import com.solbeno.goodnovel.databinding.FragmentAlgorithmRankListBinding
import com.solbeno.goodnovel.model.RankItemsInfo
import rankadapter.AlgorithmRankAdapter
import util.DensityUtils
import util.EventMessage
import util.GridSnapHelper
import com.solbeno.goodnovel.base.BaseViewModel
import rankhelper.GridSpaceDecoration

class AlgorithmRankListFragment
    : BaseFragment<FragmentAlgorithmRankListBinding, RankViewModel2>() {

    // Only newInstance fills this, never the arguments; if it is null or empty, initParams stops
    // early and no adapter is attached.
    var list: ArrayList<RankItemsInfo>? = null
    private lateinit var mMayLikeAdapter: AlgorithmRankAdapter
    private var channelId: String? = null
    private var tabPos: Int? = 0
    private var maxPosition = 0


    override fun onEvent(messageEvent: EventMessage?) {
        messageEvent?.let {
            if (it.code == 410049) {
                // The cast throws a ClassCastException if the event data is not an Int; a null
                // position differs from any set tabPos, so it also resets the scroll.
                val pos = it.data as Int?
                if (tabPos != null && tabPos != pos) {
                    binding.rvRankList.scrollToPosition(0)
                }
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_algorithm_rank_list
    }

    override fun initVariableId(): Int {
        return 76
    }

    override fun initData() {
        val horizontalSpace = DensityUtils.dip2px(
            mActivity,
            12
        )
        val verticalSpace = DensityUtils.dip2px(
            mActivity,
            8
        )
        binding.rvRankList.addItemDecoration(GridSpaceDecoration(this, horizontalSpace))
        binding.refreshLayout.setEnableRefresh(false)
        binding.refreshLayout.setEnableLoadMore(false)
    }


    override fun initViewModel(): BaseViewModel {
        return getFragmentViewModel(RankViewModel2::class.java)
    }

    override fun initObserver() {

    }

    override fun initListener() {}

    override fun initParams() {
        if (this.arguments == null || list.isNullOrEmpty()) {
            return
        }
        channelId = arguments!!.getString("channelId")
        val channelName = arguments!!.getString("channelName")
        val channelPos = arguments!!.getString("channelPos")
        val columnName = arguments!!.getString("columnName")
        val layerId = arguments!!.getString("layerId")
        // getInt returns 0 when the key is absent, so tabPos is never null after this line.
        tabPos = arguments!!.getInt("tabPos")
        val tabId = arguments!!.getLong("tabId")
        val gridSnapHelper2 = GridSnapHelper(4)
        gridSnapHelper2.attachToRecyclerView(binding.rvRankList)
        binding.rvRankList.setGridManager(4)
        mMayLikeAdapter = AlgorithmRankAdapter(
            mActivity,
            channelId, channelName, channelPos, tabId.toString(), columnName,
            (tabPos ?: 0).toString(), layerId
        )
        // maxPosition ends as the index just before the last group of four. With 10 items, 10/4 =
        // 2, times 4 is 8, minus 1 is 7. With 8 items, 8/4 - 1 = 1, times 4 is 4, minus 1 is 3.
        // Four or fewer items give -1.
        maxPosition = if (list!!.size % 4 == 0) {
            list!!.size / 4 - 1
        } else {
            list!!.size / 4
        }
        maxPosition *= 4
        maxPosition -= 1

        mMayLikeAdapter.list = list!!
        mMayLikeAdapter.maxPosition = maxPosition

        binding.rvRankList.adapter = mMayLikeAdapter
        binding.rvRankList.scrollToPosition(0)
    }

    companion object {
        /**
         * A page for one rank tab: the rank items go into list, the rest into the arguments that
         * initParams reads. tabNameList is not kept.
         */
        @JvmStatic
        fun newInstance(
            rankItems: List<RankItemsInfo>?, tabId: Long, channelId: String?, channelName: String?,
            channelPos: String?, tabPos: Int, columnName: String?, tabNameList: List<String>?, layerId: String?
        ): AlgorithmRankListFragment = AlgorithmRankListFragment().apply {
            list = rankItems?.let { ArrayList(it) }
            arguments = android.os.Bundle().apply {
                putLong("tabId", tabId)
                putString("channelId", channelId)
                putString("channelName", channelName)
                putString("channelPos", channelPos)
                putInt("tabPos", tabPos)
                putString("columnName", columnName)
                putString("layerId", layerId)
            }
        }
    }
}
