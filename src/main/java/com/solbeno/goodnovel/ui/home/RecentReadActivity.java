/*
 * Shows a paged list of recently read books with pull to refresh, load more and a delete mode for
 * removing entries. initData and the listeners set the shared isRefresh flag, then ask the view
 * model for a page, and the modelLiveData observer uses that flag to decide whether the result
 * replaces the list, appends to it, marks the end, or shows the empty screen. Deletions are sent
 * as one batch request and applied to the adapter only when deleteIdsLiveData reports the removed
 * ids. Network failures come back through netCodeLiveData and switch the status view or show a
 * toast, depending on whether rows are already shown.
 */
package com.solbeno.goodnovel.ui.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.adapter.RecentReadAdapter;
import com.solbeno.goodnovel.base.BaseActivity;
import com.solbeno.goodnovel.config.Constants;
import com.solbeno.goodnovel.databinding.ActivityRecentReadBinding;
import com.solbeno.goodnovel.model.IconModel;
import com.solbeno.goodnovel.model.ReadRecordsModel;
import com.solbeno.goodnovel.ui.dialog.ListDialog;
import com.solbeno.goodnovel.utils.BusEvent;
import com.solbeno.goodnovel.utils.DimensionPixelUtil;
import com.solbeno.goodnovel.utils.JumpPageUtils;
import com.solbeno.goodnovel.utils.ListUtils;
import com.solbeno.goodnovel.utils.NetworkUtils;
import com.solbeno.goodnovel.view.Pw1View;
import com.solbeno.goodnovel.view.ShelfManagerBottomView;
import com.solbeno.goodnovel.view.StatusView;
import com.solbeno.goodnovel.view.common.TitleCommonView;
import com.solbeno.goodnovel.view.pulllRecyclerview.PullLoadMoreRecyclerView;
import com.solbeno.goodnovel.view.toast.ToastAlone;
import com.solbeno.goodnovel.viewmodels.RecentReadViewModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

/**
 * 最近阅读
 */
public class RecentReadActivity extends BaseActivity<ActivityRecentReadBinding, RecentReadViewModel> {

    /**
     * Created in initData; holds the rows plus the delete-mode and selection state that the title
     * bar and bottom bar mirror.
     */
    private RecentReadAdapter mAdapter;
    /**
     * Set by showAllTips when a later page comes back empty while rows are shown; cleared on pull
     * refresh and after a deletion.
     */
    private boolean isShowTips;
    /**
     * Read by the data observer: true means the next result replaces the list, false means it is
     * appended. getRecentRead and onRefresh set it to true; onLoadMore and the reload after a
     * deletion set it to false.
     */
    private boolean isRefresh;
    private Pw1View pw1View;

    /**
     * Adds FLAG_ACTIVITY_NEW_TASK only for a non-Activity context, because Android refuses to
     * start an activity from such a context without it.
     */
    public static void launch(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, RecentReadActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void dealWithAction(BusEvent event) {
        int action = event.action;
        switch (action) {
            case Constants.CODE_REFRESH_USER_INFO:
                mViewModel.resetIndex(false);
                getRecentRead();
                break;
        }
    }

    @Override
    public int initContentView() {
        return R.layout.activity_recent_read;
    }

    @Override
    public int initVariableId() {
        return 67;
    }

    @Override
    public RecentReadViewModel initViewModel() {
        return getActivityViewModel(RecentReadViewModel.class);
    }

    @Override
    public void initData() {
        mAdapter = new RecentReadAdapter(this);

        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        // View type 0 keeps up to 8 recycled holders in this pool.
        viewPool.setMaxRecycledViews(0, 8);
        mBinding.pullLoadMoreRecyclerView.getRecyclerView().setRecycledViewPool(viewPool);

        mBinding.pullLoadMoreRecyclerView.setLinearLayout();
        mBinding.pullLoadMoreRecyclerView.setAdapter(mAdapter);
        pw1View = new Pw1View(this);
        mBinding.reViewed.setSITHText(getResources().getString(R.string.str_viewed));
        mBinding.reViewed.setLeftIcon(R.mipmap.ic_commen_close);
        mBinding.reViewed.setRightIcon(R.mipmap.ic_nav);
        // The menu icon stays hidden until setBookData receives a non-empty page, so selection
        // mode cannot be entered on an empty list.
        mBinding.reViewed.getRightView().setVisibility(View.GONE);

        // The index is reset before the first request so that the fetch starts from the beginning.
        mViewModel.resetIndex(false);

        mBinding.statusView.showLoading();
        getRecentRead();
    }

    @Override
    public int getStatusColor() {
        return R.color.color_100_F4F6F8;
    }

    @Override
    public void initViewObservable() {
        mViewModel.modelLiveData.observe(this, new Observer<ReadRecordsModel>() {
            @Override
            public void onChanged(ReadRecordsModel bookListModels) {
                // The pull or load-more indicator is stopped before branching so that it ends on
                // every path, the early return included.
                mBinding.pullLoadMoreRecyclerView.setPullLoadMoreCompleted();

                if (bookListModels == null || ListUtils.isEmpty(bookListModels.records)) {
                    // An empty page with rows already present and no refresh means the end was
                    // reached, for example a load-more after the last page. An empty refresh, or
                    // an empty adapter, shows the empty screen instead.
                    if (!isRefresh && getCount() != 0) {
                        //显示没有更多标签
                        setLoadMore(false);
                        showAllTips();
                    } else {
                        showEmptyView();
                    }
                    return;
                }
                setBookData(bookListModels.records, isRefresh);
                // Load more is switched on only while total exceeds current: total 3 with current
                // 1 enables it, while total 3 with current 3 leaves the flag as it was.
                if (bookListModels.total > bookListModels.current) {
                    setLoadMore(true);
                }
            }
        });

        mViewModel.getIsNoData().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isNoData) {
                // Views of an activity that is already closing are not touched.
                if (isFinishing()) {
                    return;
                }
                if (isNoData) {
                    mBinding.statusView.showLoading();
                } else {
                    mBinding.statusView.showSuccess();
                }
            }
        });
        mViewModel.netCodeLiveData.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer netCode) {
                // Both branches show the network error view, but only the non-refresh path also
                // stops the load-more indicator first. Net codes 6 and 11 additionally open the
                // login screen.
                if (isRefresh) {
                    showNoNetView();
                } else {
                    mBinding.pullLoadMoreRecyclerView.setPullLoadMoreCompleted();
                    showNoNetView();
                }
                if (netCode == 6 || netCode == 11) {
                    toLogin();
                }
            }
        });
        mViewModel.deleteIdsLiveData.observe(this, new Observer<List<String>>() {
            @Override
            public void onChanged(List<String> strings) {
                deleteDataFromAdapter(strings);
            }
        });
    }

    /**
     * 跳转登录
     */
    public void toLogin() {
        JumpPageUtils.lunchLogin(this);
    }

    /**
     * The adapter removes the given ids and returns a count. When that count is zero, page 1 is
     * fetched again as a non-refresh request, so an empty answer reaches showEmptyView because the
     * adapter count is 0. Delete mode is always left afterwards.
     */
    public void deleteDataFromAdapter(List<String> strings) {
        int count = mAdapter.deleteDataFromAdapter(strings);
        if (count == 0) {
            mViewModel.setPage(1);
            isRefresh = false;
            mViewModel.getRecentReadNet(false);
        }
        if (isShowTips) {
            isShowTips = false;
        }
        exitDeleteMode();
    }

    @Override
    public void initListener() {
        mBinding.statusView.setNetErrorClickListener(new StatusView.NetErrorClickListener() {
            @Override
            public void onNetErrorEvent(View view) {
                mViewModel.resetIndex(false);
                getRecentRead();
            }
        });
        mBinding.statusView.setClickSetListener(new StatusView.SetClickListener() {
            @Override
            public void onSetEvent(View view) {
                // The status view's button opens main tab 1 and closes this screen.
                JumpPageUtils.launchMainTab(RecentReadActivity.this, 1);
                finish();
            }
        });
        mBinding.pullLoadMoreRecyclerView.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onRefresh() {
                // Paging is reset before the network check, so even an offline refresh leaves the
                // index at the start. Offline, only the indicator is stopped.
                mViewModel.resetIndex(false);
                initNetErrorStatus();
                if (NetworkUtils.getInstance().checkNet()) {
                    isRefresh = true;
                    mViewModel.getRecentReadNet(false);
                    if (isShowTips) {
                        isShowTips = false;
                    }
                } else {
                    mBinding.pullLoadMoreRecyclerView.setPullLoadMoreCompleted();
                }
            }

            @Override
            public void onLoadMore() {
                initNetErrorStatus();
                if (NetworkUtils.getInstance().checkNet()) {
                    // resetIndex(true) is called before the next page is requested, and isRefresh
                    // is cleared so that the result is appended.
                    mViewModel.resetIndex(true);
                    isRefresh = false;
                    mViewModel.getRecentReadNet(false);
                } else {
                    mBinding.pullLoadMoreRecyclerView.setPullLoadMoreCompleted();
                }
            }
        });

        mBinding.reViewed.setOnLeftClickListener(new TitleCommonView.ClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // While rows are being selected, the close icon leaves delete mode instead of
                // closing the screen.
                if (mAdapter.isDeleteMode()) {
                    exitDeleteMode();
                } else {
                    finish();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        mBinding.reViewed.setOnRightClickListener(new TitleCommonView.ClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Taps are ignored while the menu icon is hidden, which is the case in delete mode
                // and before data arrives, but they are still reported to click tracking.
                if (mBinding.reViewed.getRightView().getVisibility() == View.GONE) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                ListDialog listDialog = new ListDialog(RecentReadActivity.this);
                List<IconModel> lists = new ArrayList<>();
                lists.add(new IconModel(R.mipmap.icon_select, getString(R.string.str_select)));
                listDialog.showDialog(lists, new ListDialog.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        // The dialog holds a single entry, so only position 0 enters delete mode.
                        if (position == 0) {
                            entryDeleteMode();
                        }
                        listDialog.dismiss();
                    }
                });
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        mAdapter.setOnCheckedAndDeleteChangeListener(new RecentReadAdapter.OnCheckedChangeAndDeleteListener() {
            @Override
            public void onCheckedChanged(boolean isChanged) {
                // The title and bottom bar show the selected count. With nothing selected, delete
                // mode shows 0 and normal mode restores the plain title.
                List<ReadRecordsModel.RecordsBean> listBooks = mAdapter.getAllSelectedBooks();
                if (!ListUtils.isEmpty(listBooks)) {
                    int num = listBooks.size();
                    mBinding.reViewed.setCenterText(String.format(getString(R.string.str_shelf_manager_title), num));
                    mBinding.shelfManagerBottomView.setSelectNumb(listBooks.size());
                } else {
                    if (mAdapter.isDeleteMode()) {
                        mBinding.reViewed.setCenterText(String.format(getString(R.string.str_shelf_manager_title), 0));
                        mBinding.shelfManagerBottomView.setSelectNumb(0);
                    } else {
                        mBinding.reViewed.setCenterText(getResources().getString(R.string.str_viewed));
                    }
                }
            }

            @Override
            public void onDeleteItem(String deleteId) {
                // A single id is wrapped in a list so that the batch request can be reused. The
                // row disappears only when deleteIdsLiveData fires.
                ArrayList<String> strings = new ArrayList<>();
                strings.add(deleteId);
                mViewModel.deleteBatchShelfRecentlyRequest(strings);
            }
        });

        mBinding.shelfManagerBottomView.setOnDeleteListener(new ShelfManagerBottomView.DeleteListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                List<ReadRecordsModel.RecordsBean> listBooks = mAdapter.getAllSelectedBooks();
                // No request is sent when nothing is selected.
                if (!ListUtils.isEmpty(listBooks)) {
                    ArrayList<String> strings = new ArrayList<>();
                    for (ReadRecordsModel.RecordsBean data : listBooks) {
                        strings.add(data.bookId);
                    }
                    mViewModel.deleteBatchShelfRecentlyRequest(strings);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }

    public void entryDeleteMode() {
        // The 48dp bottom padding keeps the last row clear of the manager bar. Pull refresh is
        // disabled so that the list cannot reload while rows are selected.
        mBinding.pullLoadMoreRecyclerView.setPadding(0,0,0, DimensionPixelUtil.dip2px(RecentReadActivity.this, 48));
        mBinding.pullLoadMoreRecyclerView.setPullRefreshEnable(false);
        mBinding.shelfManagerBottomView.entryManagerMode();
        mBinding.reViewed.getRightView().setVisibility(View.GONE);
        mAdapter.entryDeleteMode();
        mBinding.shelfManagerBottomView.setSelectNumb(0);
        mBinding.reViewed.setCenterText(String.format(getString(R.string.str_shelf_manager_title), 0));
    }

    /**
     * Reverses entryDeleteMode and shows the menu icon again.
     */
    public void exitDeleteMode() {
        mBinding.pullLoadMoreRecyclerView.setPadding(0,0,0,0);
        mBinding.shelfManagerBottomView.exitManagerMode();
        mBinding.reViewed.getRightView().setVisibility(View.VISIBLE);
        mAdapter.exitDeleteMode();
        mBinding.reViewed.setCenterText(getResources().getString(R.string.str_viewed));
        mBinding.pullLoadMoreRecyclerView.setPullRefreshEnable(true);
    }

    public void initNetErrorStatus() {
        // When offline and rows are already shown, a toast keeps the list visible. In every other
        // case the status overlay is dismissed, offline with an empty list included.
        if (!NetworkUtils.getInstance().checkNet() && mAdapter != null && mAdapter.getItemCount() > 0) {
            ToastAlone.showShort(R.string.hw_network_connection_no);
        } else {
            destoryNetView();
        }
    }

    public void showAllTips() {
        // Only raises the flag; nothing in this class displays a tip from it.
        if (!isShowTips) {
            isShowTips = true;
        }
    }

    public int getCount() {
        return mAdapter.getItemCount();
    }

    private void destoryNetView() {
        mBinding.statusView.showSuccess();
    }

    public void getRecentRead() {
        // Offline, the no-network view is shown and nothing is requested. Online, isRefresh is set
        // so that the response replaces the current rows.
        if (!NetworkUtils.getInstance().checkNet()) {
            showNoNetView();
        } else {
            mBinding.statusView.showLoading();
            isRefresh = true;
            mViewModel.getRecentReadNet(false);
        }
    }

    public void setBookData(List<ReadRecordsModel.RecordsBean> data, boolean isRefresh) {
        // The adapter receives isRefresh to choose between replacing and appending. After a
        // refresh the scroll to the top is posted so that it runs after the new rows are laid out.
        mAdapter.addItems(data, isRefresh);
        if (isRefresh) {//刷新情况列表复位
            mViewModel.resetIndex(false);
            mBinding.pullLoadMoreRecyclerView.post(new Runnable() {
                @Override
                public void run() {
                    mBinding.pullLoadMoreRecyclerView.scrollToTop();
                }
            });
        }
        if (!ListUtils.isEmpty(data)) {
            mBinding.reViewed.getRightView().setVisibility(View.VISIBLE);
        }
        mBinding.statusView.showSuccess();
        // Makes the list visible again if showEmptyView or showNoNetView hid it.
        if (mBinding.pullLoadMoreRecyclerView.getVisibility() == View.GONE) {
            mBinding.pullLoadMoreRecyclerView.setVisibility(View.VISIBLE);
        }
    }

    public void setLoadMore(boolean hasMore) {
        mBinding.pullLoadMoreRecyclerView.setHasMore(hasMore);
    }

    public void showEmptyView() {
        // The list is hidden so that the status view's empty message and its button are shown in
        // its place.
        mBinding.pullLoadMoreRecyclerView.setVisibility(View.GONE);
        mBinding.statusView.showEmpty(getResources().getString(R.string.str_cloud_shelf_empty), getResources().getString(R.string.string_gobookstore));
    }

    public void showNoNetView() {

        // The full-screen network error is shown only when there are no rows. Otherwise
        // initNetErrorStatus shows a toast if offline and keeps the list.
        if (mAdapter.getItemCount() <= 0) {
            mBinding.pullLoadMoreRecyclerView.setVisibility(View.GONE);
            mBinding.statusView.showNetError();
        } else {
            initNetErrorStatus();
        }
    }

    public void referenceAdapter() {
        // Rebinds every row, for example after selection state has changed outside the adapter.
        mAdapter.notifyDataSetChanged();
    }
}
