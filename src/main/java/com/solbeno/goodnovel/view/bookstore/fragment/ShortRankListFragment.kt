/*
 * Shows a short-drama rank as a featured first entry plus a two-column grid of the remaining
 * entries, using data that newInstance hands in. newInstance stores the items and the rank object
 * in fields and the labels in the arguments bundle. initParams binds the first item to
 * firstRankView, marks it as rank 1 and gives the rest to the adapter; it uses the rank's id (or
 * 0) as the tab id and the first item's layerId for every entry. initData sets up spacing and a
 * refresh layout whose active gesture depends on layout direction, and onEvent scrolls back to the
 * top when a different tab is announced.
 */
package com.solbeno.goodnovel.view.bookstore.fragment

import android.view.View
import viewmodel.RankViewModel2
import com.solbeno.goodnovel.R
import com.solbeno.goodnovel.base.BaseFragment
import com.solbeno.goodnovel.databinding.FragmentShortRankListBinding
import com.solbeno.goodnovel.model.RankItemsInfo
import com.solbeno.goodnovel.model.ShortRankItemInfo
import shortadapter.ShortRankAdapter
import util.DensityUtils
import util.EventMessage
import util.GridSnapHelper
import util.ViewUtils
import com.solbeno.goodnovel.base.BaseViewModel
import reader.xo.widget.panel.PanelFooter
import reader.xo.widget.panel.PanelHeader
import rankhelper.RefreshListener
import rankhelper.ShortRankItemDecoration

/*
* 兼容排行 list 列表
* */
class ShortRankListFragment : BaseFragment<FragmentShortRankListBinding, RankViewModel2>() {

    /**
     * Only newInstance fills this; when it is null or empty, initParams returns before anything is
     * bound.
     */
    var list: ArrayList<RankItemsInfo>? = null
    var rankInfo: ShortRankItemInfo? = null
    private var channelId: String? = null
    private var rankItems: ArrayList<RankItemsInfo>? = null
    private lateinit var mMayLikeAdapter: ShortRankAdapter
    var tabPos: Int? = 0

    override fun onEvent(messageEvent: EventMessage?) {
        messageEvent?.let {
            if (it.code == 10114) {
                // A non-Int event value makes this cast throw; a null value counts as a different
                // tab and resets the scroll.
                val pos = it.data as Int?
                if (tabPos != null && tabPos != pos) {
                    binding.rvRankList.scrollToPosition(0)
                }
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_short_rank_list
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
        binding.rvRankList.addItemDecoration(ShortRankItemDecoration(this, horizontalSpace, verticalSpace))
        binding.rvRankList.setViewPager2CanScroller(false)

        binding.refreshLayout.setRefreshFooter(
            PanelFooter(
                context,
                null,
                10
            )
        )
        binding.refreshLayout.setRefreshHeader(
            PanelHeader(
                context,
                null,
                10
            )
        )
        binding.refreshLayout.setDragRate(0.7f)
        binding.refreshLayout.setFooterMaxDragRate(2f)
        binding.refreshLayout.setHeaderMaxDragRate(2f)
        // Only one gesture can be enabled: refresh in right-to-left layouts and load-more
        // otherwise, and the same RefreshListener is registered only for that one. Auto load-more
        // is off, so the user must make the gesture.
        binding.refreshLayout.setEnableRefresh(resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL)
        binding.refreshLayout.setEnableLoadMore(resources.configuration.layoutDirection != View.LAYOUT_DIRECTION_RTL)
        binding.refreshLayout.setEnableAutoLoadMore(false)
        binding.refreshLayout.setEnableOverScrollBounce(false)
        if (resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL) {
            binding.refreshLayout.setOnRefreshListener(RefreshListener(this))
        } else {
            binding.refreshLayout.setOnLoadMoreListener(RefreshListener(this))
        }
        // A 180 degree rotation around the Y axis mirrors both background images horizontally, and
        // only in right-to-left layouts.
        if(resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL){
            binding.ivItemBgLeft.rotationY = 180f
            binding.ivItemBgRight.rotationY = 180f
        }
    }


    override fun initViewModel(): BaseViewModel {
        return getFragmentViewModel(RankViewModel2::class.java)
    }

    override fun initObserver() {

    }

    override fun initListener() {

    }

    override fun initParams() {
        if (this.arguments == null || list.isNullOrEmpty()) {
            return
        }
        channelId = arguments!!.getString("channelId")
        val channelName = arguments!!.getString("channelName")
        val channelPos = arguments!!.getString("channelPos")
        val columnName = arguments!!.getString("columnName")
        tabPos = arguments!!.getInt("tabPos")
        //先设置一行
        val dataInfo = list!![0]
        // The list is known to be non-empty here, so the first item always exists. It is shown in
        // its own view with the rank number forced to 1 and its own text colour, and the adapter
        // never receives it.
        binding.firstRankView.bindData(
            dataInfo,
            channelId, channelName, channelPos, (rankInfo?.id ?: 0).toString(), columnName,
            (tabPos ?: 0).toString(), dataInfo.layerId, 0
        )
        ViewUtils.setText(binding.firstRankView.mBinding.tvRankNo, "1")
        binding.firstRankView.mBinding.tvRankNo.setTextColor(binding.firstRankView.resources.getColor(R.color.color_100_ff3738))
        val gridSnapHelper2 = GridSnapHelper(2)
        gridSnapHelper2.attachToRecyclerView(binding.rvRankList)
        binding.rvRankList.setGridManager(2)
        mMayLikeAdapter = ShortRankAdapter(
            mActivity,
            channelId, channelName, channelPos, (rankInfo?.id ?: 0).toString(), columnName,
            (tabPos ?: 0).toString(), dataInfo.layerId
        )
        // Both branches give the adapter the items from index 1 to the end: 5 items yield indices
        // 1 to 4, and 7 items yield 1 to 6. With a single item neither branch runs and the
        // adapter's list is left unassigned. subList returns a view backed by list, not a copy.
        if (list!!.size == 5) {
            mMayLikeAdapter.list = list!!.subList(1, 5)
        } else if (list!!.size > 1) {
            mMayLikeAdapter.list = list!!.subList(1, list!!.size)
        }
        binding.rvRankList.adapter = mMayLikeAdapter
        binding.rvRankList.scrollToPosition(0)
    }

    companion object {
        /**
         * A page for one short-drama rank: the rank items go into list and the rank into rankInfo,
         * the rest into the arguments that initParams reads. tabNameList is not kept.
         */
        @JvmStatic
        fun newInstance(
            rankItems: List<RankItemsInfo>?, shortRankItemInfo: ShortRankItemInfo?, channelId: String?, channelName: String?,
            channelPos: String?, tabPos: Int, columnName: String?, tabNameList: List<ShortRankItemInfo>?
        ): ShortRankListFragment = ShortRankListFragment().apply {
            list = rankItems?.let { ArrayList(it) }
            // rankInfo is not put in the arguments; its id becomes the tab id string passed to
            // firstRankView and the adapter.
            rankInfo = shortRankItemInfo
            arguments = android.os.Bundle().apply {
                putString("channelId", channelId)
                putString("channelName", channelName)
                putString("channelPos", channelPos)
                putInt("tabPos", tabPos)
                putString("columnName", columnName)
            }
        }
    }
}
