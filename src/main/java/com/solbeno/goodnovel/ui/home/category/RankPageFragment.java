/*
 * Runs a two-pane ranking screen: the left list holds rank categories and the right pull-to-load
 * list holds the books of the selected category. netRequest is the single entry point for
 * fetching; it asks the view model for the category list while nothing is selected, or for one
 * rank's books using the selected rank id and filter. The view model answers through LiveData
 * observers, which fill the adapters and switch status views. Whether the left adapter has a
 * selection decides which status view is used: the whole-page one or the right-pane one. The
 * isRefresh flag is shared by every request path and tells the view model and the book adapter
 * whether to replace or append.
 */
package com.solbeno.goodnovel.ui.home.category;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.adapter.RankLeftAdapter;
import com.solbeno.goodnovel.adapter.RankTopAdapter;
import com.solbeno.goodnovel.base.BaseFragment;
import com.solbeno.goodnovel.config.Constants;
import com.solbeno.goodnovel.config.Global;
import com.solbeno.goodnovel.databinding.FragmentPageRankBinding;
import com.solbeno.goodnovel.log.GnLog;
import com.solbeno.goodnovel.model.LogInfo;
import com.solbeno.goodnovel.model.RankItemBean;
import com.solbeno.goodnovel.model.CategorySecondListModel.ContentBean.RecordsBean;
import com.solbeno.goodnovel.net.GnSchedulers;
import com.solbeno.goodnovel.ui.dialog.RankMenuDialog;
import com.solbeno.goodnovel.utils.BusEvent;
import com.solbeno.goodnovel.utils.CheckDoubleClick;
import com.solbeno.goodnovel.utils.CheckUtils;
import com.solbeno.goodnovel.utils.CompatUtils;
import com.solbeno.goodnovel.utils.DeviceUtils;
import com.solbeno.goodnovel.utils.DimensionPixelUtil;
import com.solbeno.goodnovel.utils.JumpPageUtils;
import com.solbeno.goodnovel.utils.ListUtils;
import com.solbeno.goodnovel.utils.LogUtils;
import com.solbeno.goodnovel.utils.NetworkUtils;
import com.solbeno.goodnovel.view.StatusView;
import com.solbeno.goodnovel.view.pulllRecyclerview.PullLoadMoreRecyclerView;
import com.solbeno.goodnovel.viewmodels.RankPageViewModel;

import java.util.HashMap;
import java.util.List;

/**
 * Wires the two adapters to the view model's results and keeps the filter header, tip text and
 * status views in step with the selected rank.
 */
public class RankPageFragment extends BaseFragment<FragmentPageRankBinding, RankPageViewModel> {

    private RankTopAdapter topAdapter;
    private RankLeftAdapter leftAdapter;
    /**
     * Created lazily on the first filter click and reused after that, so its click listener is
     * registered only once.
     */
    private RankMenuDialog menuDialog;
    private String jumpRankId;
    /**
     * Column position, name and id of the current rank, handed to the book adapter with each
     * batch; rewritten on every selected-rank request and on the first category load.
     */
    private LogInfo logInfo;

    @Override
    public int initContentView() {
        return R.layout.fragment_page_rank;
    }

    @Override
    public int initVariableId() {
        return 33;
    }

    @Override
    public RankPageViewModel initViewModel() {
        return getFragmentViewModel(RankPageViewModel.class);
    }

    @Override
    public void initData() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        mBinding.rankLeftRecycler.setLayoutManager(linearLayoutManager);

        leftAdapter = new RankLeftAdapter(getContext());
        mBinding.rankLeftRecycler.setAdapter(leftAdapter);
        mBinding.rankRightRecycler.setLinearLayout();
        mBinding.rankRightRecycler.setPullRefreshEnable(false);
        topAdapter = new RankTopAdapter(getContext());
        mBinding.rankRightRecycler.setAdapter(topAdapter);

        logInfo = new LogInfo();

        // Nothing is selected yet, so this request fetches the category list and the loading state
        // covers the whole page.
        showLoading();
        netRequest();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Retries only after a whole-page server error set needRefresh, and at most once per 10000
        // ms. Because restartTime starts at 0, the first resume after such an error always passes
        // the time check.
        if (needRefresh && (System.currentTimeMillis() - restartTime) > 10000) {
            restartTime = System.currentTimeMillis();
            showLoading();
            netRequest();
        }
    }

    /**
     * True for a new selection, a filter change or a retry, so results replace the list; false
     * only for load-more, so results are appended.
     */
    private boolean isRefresh = true;
    @Override
    public void initViewObservable() {
        //榜单数据
        mViewModel.rankCategoryList.observe(RankPageFragment.this, new Observer<List<RankItemBean>>() {
            @Override
            public void onChanged(List<RankItemBean> rankList) {
                needRefresh = false;
                // Fills the left list only while nothing is selected, so later emissions never
                // reset the user's choice. Entry 0 becomes the logged column and drives the
                // header.
                if(leftAdapter.getSelectItem() == null && leftAdapter.getSelectedPos() < rankList.size()){
                    logInfo.setColumn_pos("0");
                    logInfo.setColumn_name(rankList.get(0).getName());
                    logInfo.setColumn_id(rankList.get(0).getRankId());
                    leftAdapter.addItems(rankList,false,0);
                    setRankTopView(rankList.get(0));
                }

            }
        });

        //排行榜内书籍数据
        mViewModel.rankBookList.observe(RankPageFragment.this, new Observer<List<RecordsBean>>() {
            @Override
            public void onChanged(List<RecordsBean> bookList) {
                needRefresh = false;
                // Before the fragment has been visible, the batch is parked in bookList and
                // lazyLoad binds it later. isVisible and isFirstLoad are not declared here, so
                // they come from the base class.
                if(!isVisible && isFirstLoad) {
                    RankPageFragment.this.bookList = bookList;
                    LogUtils.d("首次加载，有数据");
                    return;
                }

                RankItemBean bean = leftAdapter.getSelectItem();
                // Books arriving with no selected rank are dropped, because the adapter needs the
                // rank's type and icon.
                if(bean != null)
                    topAdapter.addItems(bookList,isRefresh,bean.getType(),bean.getRankItemIcon(),logInfo);
                LogUtils.d("首次加载，绑定数据");
            }
        });

        mViewModel.getIsNoData().observe(RankPageFragment.this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // The empty state goes to the whole page when the category list itself is missing,
                // and to the right pane once a rank is selected.
                if(aBoolean){
                    if(leftAdapter.getSelectItem() == null)
                        showEmpty();
                    else
                        showRightEmpty();
                }
                else {
                    showSuccess();
                }
            }
        });

        mViewModel.getHasMore().observe(RankPageFragment.this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                mBinding.rankRightRecycler.setHasMore(aBoolean);
            }
        });

        mViewModel.isEmpty.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Runs on every emission so the load-more spinner always stops. Empty data during
                // load-more is not shown as empty: it falls through to showRightSuccess and keeps
                // the books already listed.
                mBinding.rankRightRecycler.setPullLoadMoreCompleted();
                RankItemBean bean = leftAdapter.getSelectItem();
                if(aBoolean && bean == null)
                    showEmpty();
                else if(aBoolean && isRefresh)
                    showRightEmpty();
                else
                    showRightSuccess();
            }
        });

        //数据不能为空，无服务icon
        mViewModel.getIsServeError().observe(RankPageFragment.this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // False values are ignored. needRefresh is set only for the whole-page error, so
                // onResume retries only a failed category load.
                if (aBoolean) {
                    if(leftAdapter.getSelectItem() == null) {
                        needRefresh = true;
                        showServeErrorView();
                    }
                    else
                        showRightServeErrorView();
                }
            }
        });
    }

    /**
     * Set when the category load hits a server error and cleared whenever either data list
     * arrives.
     */
    private boolean needRefresh;
    @Override
    protected void dealWithAction(BusEvent action) {
        if (action.action == Constants.CODE_BIND_DEVICE) {//绑定设备 更新数据
            LogUtils.d("CODE_BIND_DEVICE: 排行");
            netRequest();
        }else if(action.action == Constants.CODE_RANK_PAGE_ID){
            // The event object is cast to String, so this action must carry the target rank id; an
            // empty id is ignored.
            if (TextUtils.isEmpty((String) action.object)) {
                return;
            }
            jumpRankId = (String) action.object;
            int pos = leftAdapter.idToPos(jumpRankId);
            // An unknown id (-1 or lower) or the rank already shown causes no reload.
            if(pos <= -1 || pos == leftAdapter.getSelectedPos())
                return;
            leftAdapter.selectItem(pos);
            // The request runs before the header update. setRankTopView reads the selection just
            // made by selectItem.
            isRefresh = true;
            netRequest();
            setRankTopView(leftAdapter.getSelectItem());
        }
    }

    @Override
    public void initListener() {
        leftAdapter.setClickListener(new RankLeftAdapter.onItemClickListener() {
            @Override
            public void itemLick(int position) {
                isRefresh = true;
                selectLeftItem(position);
            }
        });

        mBinding.statusView.setNetErrorClickListener(new StatusView.NetErrorClickListener() {
            @Override
            public void onNetErrorEvent(View v) {
                isRefresh = true;
                showLoading();
                netRequest();
            }
        });

        mBinding.rightStatusView.setNetErrorClickListener(new StatusView.NetErrorClickListener() {
            @Override
            public void onNetErrorEvent(View v) {
                isRefresh = true;
                showRightLoading();
                netRequest();
            }
        });

        //监听书籍列表的上拉刷新和下拉加载
        mBinding.rankRightRecycler.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onRefresh() {

            }
            @Override
            public void onLoadMore() {
                isRefresh = false;
                netRequest();
            }
        });

        //index filter
        mBinding.sortFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(CheckUtils.activityIsDestroy(getActivity()))
                    return;

                if(leftAdapter == null)
                    return;

                RankItemBean bean = leftAdapter.getSelectItem();
                if(bean == null)
                    return;

                // Type 4 ranks open their history page instead of a filter menu.
                if(bean.getType() == 4){
                    JumpPageUtils.lunchRankHistory(getActivity(),bean.getRankId(),bean.getTitle(),bean.getRankItemIcon());
                    return;
                }

                if(ListUtils.isEmpty(bean.getRankFilterList()))
                    return;

                // The arrow points up while the menu is open; dismiss restores the default arrow.
                mBinding.sortFilter.setCompoundDrawablesWithIntrinsicBounds(null, null, CompatUtils.getDrawable(getActivity(),R.drawable.ic_rank_arrow_up), null);

                if(menuDialog == null){
                    menuDialog = new RankMenuDialog(getActivity());
                    menuDialog.setClickListener(new RankMenuDialog.onItemClickListener() {
                        @Override
                        public void itemLick(String id) {
                            if(leftAdapter == null){
                                return;
                            }
                            isRefresh = true;
                            // Stores the chosen filter on the adapter first, because netRequest
                            // reads it back through getSelecteFilterId.
                            leftAdapter.setSelectFilter(0,id);
                            showRightLoading();
                            netRequest();
                            mBinding.sortFilter.setText(id);

                            HashMap<String, Object> map = new HashMap<>();
                            if(leftAdapter.getSelectItem()!=null){
                                map.put("rankId",leftAdapter.getSelectItem().getRankId());
                                map.put("rankName",leftAdapter.getSelectItem().getName());
                            }
                            GnLog.getInstance().logClick("flph",
                                    "zqsxx",
                                    id,
                                    map);
                        }

                        @Override
                        public void dismiss() {
                            mBinding.sortFilter.setCompoundDrawablesWithIntrinsicBounds(null, null, CompatUtils.getDrawable(getActivity(),R.drawable.ic_rank_arrow_def), null);
                        }
                    });
                }
                // Rebound on every click, so the menu always shows the current rank's filters and
                // its selected one.
                menuDialog.bindData(bean.getRankFilterList(),bean.getSelecteFilterId());
                menuDialog.showAsDropDown(mBinding.sortFilter);

            GnLog.getInstance().logClick("flph", "zqsxan",null,null);
            }
        });

        //提示
        mBinding.ivTip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CheckDoubleClick.isFastDoubleClick()) {
                    return;
                }
                if (mBinding.tvTip.getVisibility() == View.VISIBLE) {
                    mBinding.tvTip.setVisibility(View.GONE);
                } else {
                    mBinding.tvTip.setVisibility(View.VISIBLE);
                    // Hides the tip 5000 ms after it is shown. The inner post moves the visibility
                    // change onto the view's UI thread. Tapping again during that time hides it at
                    // once, and the pending hide then has no visible effect.
                    GnSchedulers.childDelay(new Runnable() {
                    @Override
                        public void run() {
                            mBinding.tvTip.post(new Runnable() {
                                @Override
                                public void run() {
                                    mBinding.tvTip.setVisibility(View.GONE);
                                }
                            });
                        }
                    },5000);
                }
                GnLog.getInstance().logClick("flph", "phtip", null,null);
            }
        });
    }

    /**
     * Books received before the fragment became visible, held until lazyLoad binds them.
     */
    private List<RecordsBean> bookList;
    @Override
    public void lazyLoad() {
        if(!ListUtils.isEmpty(bookList)) {
            RankItemBean bean = leftAdapter.getSelectItem();
            if (bean != null)
                topAdapter.addItems(bookList, isRefresh, bean.getType(), bean.getRankItemIcon(),logInfo);
            // Cleared after binding, so a later lazyLoad does not add the same books again.
            bookList.clear();
            LogUtils.d("懒加载，首次加载，绑定数据");
        }
        LogUtils.d("懒加载");
        // Recomputed here because sortFilter may have had no measured width when the header was
        // first set.
        resetTitleWidth();
    }

    /**
     * request
     */
    private void netRequest() {
        RankItemBean bean = leftAdapter.getSelectItem();
        // When offline, the error goes to the pane that would have loaded: the whole page with no
        // selection, the right pane otherwise. isRefresh is left unchanged.
        if (!NetworkUtils.getInstance().checkNet()) {
            if (bean == null)
                showNetErrorView();
            else
                showRightNetErrorView();

            return;
        }

        // Must run before getRankList so the view model knows whether this request starts over or
        // fetches the next page.
        mViewModel.setIndex(isRefresh);
        if(bean == null)
            mViewModel.getRankList("","");
        else {
            logInfo.setColumn_pos(leftAdapter.getSelectedPos()+"");
            logInfo.setColumn_name(bean.getName());
            logInfo.setColumn_id(bean.getRankId());
            mViewModel.getRankList(bean.getRankId(), bean.getSelecteFilterId());
        }
    }

    private void selectLeftItem(int position) {
        // Guards against a stale position after the list changes. Callers set isRefresh first, so
        // the new rank's books replace the old ones.
        if (position >= leftAdapter.getListData().size())
            return;

        leftAdapter.selectItem(position);
        // A tip left open belongs to the previous rank, so it is hidden.
        mBinding.tvTip.setVisibility(View.GONE);
        RankItemBean bean = leftAdapter.getSelectItem();
        if(bean == null)
            return;

        showRightLoading();
        netRequest();
        // Without this, the new rank's books would show at the old scroll offset.
        mBinding.rankRightRecycler.scrollToTop();
        //打点
        GnLog.getInstance().logClick("flph", "phzcbd",bean.getRankId(),null);
        //更新标题
        setRankTopView(bean);
    }

    /**
     * 数据为空
     */
    private void showEmpty() {
        mBinding.statusView.showEmpty();
        mBinding.content.setVisibility(View.GONE);
    }

    /**
     * 网络未连接 无网络
     */
    private void showNetErrorView() {
        mBinding.statusView.showNetError();
        mBinding.content.setVisibility(View.GONE);
    }

    /**
     * 加载中数据
     */
    private void showLoading() {
        mBinding.statusView.showLoading();
        mBinding.content.setVisibility(View.GONE);
    }

    /**
     * 请求成功
     */
    private void showSuccess() {
        // Besides showing the content, it also stops any pending load-more, because a no-data
        // result can end a request.
        mBinding.dividerLine.setVisibility(View.VISIBLE);
        mBinding.statusView.showSuccess();
        mBinding.content.setVisibility(View.VISIBLE);
        // 更新为完成状态
        mBinding.rankRightRecycler.setPullLoadMoreCompleted();
    }

    private void showRightEmpty() {
        mBinding.rightStatusView.showEmpty();
        mBinding.rankRightRecycler.setVisibility(View.GONE);
        // Unlike the other right-pane states, this one also hides the filter button, since an
        // empty rank has nothing to filter.
        mBinding.sortFilter.setVisibility(View.GONE);
    }

    private void showRightSuccess() {
        mBinding.rightStatusView.showSuccess();
        mBinding.rankRightRecycler.setVisibility(View.VISIBLE);
    }

    private void showRightNetErrorView() {
        mBinding.rightStatusView.showNetError();
        mBinding.rankRightRecycler.setVisibility(View.GONE);
    }

    private void showRightLoading() {
        mBinding.rightStatusView.showLoading();
        mBinding.rankRightRecycler.setVisibility(View.GONE);
    }

    /**
     * The filter header appears only for types 1 and 4. Type 4 shows a history button when the
     * rank has history and nothing otherwise. Type 1 shows the current filter id, or hides the
     * button when no filter is set.
     */
    private void setRankTopView(RankItemBean itemBean){
        if(CheckUtils.activityIsDestroy(getActivity()))
            return;

        // Hidden first so a subtitle from the previous rank never stays visible when the new rank
        // has none.
        mBinding.tvSubtitle.setVisibility(View.GONE);
        if(itemBean == null || !(itemBean.getType() == 1 || itemBean.getType() == 4)) {
            mBinding.layoutFilter.setVisibility(View.GONE);
        }else {
            mBinding.layoutFilter.setVisibility(View.VISIBLE);
            mBinding.tvTip.setVisibility(View.GONE);
            // The info icon appears only when the rank has a rule description to show in the tip.
            if(TextUtils.isEmpty(itemBean.getRuleDescr()))
                mBinding.ivTip.setVisibility(View.GONE);
            else {
                mBinding.ivTip.setVisibility(View.VISIBLE);
                mBinding.tvTip.setText(itemBean.getRuleDescr());
            }
            // Called before the button text changes, so the width uses the sortFilter size from
            // the previous layout; lazyLoad recomputes it.
            resetTitleWidth();

            mBinding.tvCollect.setText(itemBean.getRemark());
            if(!TextUtils.isEmpty(itemBean.getSubTitle())){
                mBinding.tvSubtitle.setText(itemBean.getSubTitle());
                mBinding.tvSubtitle.setVisibility(View.VISIBLE);
            }
            if(itemBean.getType() == 4 && itemBean.isHasHistory()){
                mBinding.sortFilter.setVisibility(View.VISIBLE);
                mBinding.sortFilter.setText(getString(R.string.str_gems_history));
                mBinding.sortFilter.setTextColor(CompatUtils.getColor(R.color.color_100_2E3B48));
                mBinding.sortFilter.setCompoundDrawablesWithIntrinsicBounds(null, null, CompatUtils.getDrawable(getActivity(),R.drawable.ic_right_history), null);
            }else if(itemBean.getType() != 4){
                if(TextUtils.isEmpty(itemBean.getSelecteFilterId()))
                    mBinding.sortFilter.setVisibility(View.GONE);
                else {
                    mBinding.sortFilter.setVisibility(View.VISIBLE);
                    mBinding.sortFilter.setText(itemBean.getSelecteFilterId());
                }
                mBinding.sortFilter.setTextColor(CompatUtils.getColor(R.color.color_EE3799));
                mBinding.sortFilter.setCompoundDrawablesWithIntrinsicBounds(null, null, CompatUtils.getDrawable(getActivity(),R.drawable.ic_rank_arrow_def), null);

            }else
                mBinding.sortFilter.setVisibility(View.GONE);
        }
    }

    private void resetTitleWidth(){
        // Screen width minus 154 dp minus the filter button. For example, a 1080 px screen at 3x
        // density with a 200 px button gives 1080 - 462 - 200 = 418 px. The result can be small or
        // negative on narrow screens or before layout, when getWidth returns 0.
        int maxWith = DeviceUtils.getWidthReturnInt() - DimensionPixelUtil.dip2px(Global.getApplication(),154) - mBinding.sortFilter.getWidth();
        mBinding.tvCollect.setMaxWidth(maxWith);
    }

    /**
     * Time of the last onResume retry. It starts at 0, so the first retry is never throttled.
     */
    private long restartTime;
    /**
     * 显示服务端错误
     */
    private void showServeErrorView() {
        // Reuses the empty layout with the server tip and a retry label. The whole-page retry
        // listener then reloads the category list.
        mBinding.statusView.showEmpty(getString(R.string.server_empty_tip), getResources().getString(R.string.str_retry));
        mBinding.content.setVisibility(View.GONE);
    }

    /**
     * 显示服务端错误
     */
    private void showRightServeErrorView() {
        mBinding.rightStatusView.showEmpty(getString(R.string.server_empty_tip), getResources().getString(R.string.str_retry));
        mBinding.rankRightRecycler.setVisibility(View.GONE);
    }
}
