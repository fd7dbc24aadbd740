/*
 * Shows a paged, pull-to-refresh list of store books for one secondary store page. Static
 * launchers pack channel, column, item, book or label ids and a serializable LogInfo into an
 * Intent. initData reads these back, chooses a page type and adapter style from moudleType, and
 * asks StoreSecondaryViewModel for the first page. Refresh and load-more gestures refetch, and
 * isNewFresh records which kind of request is in flight. The infoLiveData observer ends the pull
 * animation and passes each result to handleSecondaryInfo, which fills the adapter, toggles
 * load-more and adds the end-of-list footer at most once.
 */
package com.solbeno.goodnovel.ui.secondary;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.adapter.newstore.StoreResourceLibSecondaryAdapter;
import com.solbeno.goodnovel.base.BaseActivity;
import com.solbeno.goodnovel.databinding.ActivityResourcLibSecondaryListBinding;
import com.solbeno.goodnovel.model.LogInfo;
import com.solbeno.goodnovel.model.CategorySecondListModel.ContentBean.RecordsBean;
import com.solbeno.goodnovel.model.StoreSecondaryInfo;
import com.solbeno.goodnovel.utils.ALog;
import com.solbeno.goodnovel.utils.BusEvent;
import com.solbeno.goodnovel.utils.JumpPageUtils;
import com.solbeno.goodnovel.utils.ListUtils;
import com.solbeno.goodnovel.utils.NetworkUtils;
import com.solbeno.goodnovel.utils.TextViewUtils;
import com.solbeno.goodnovel.view.Pw1View;
import com.solbeno.goodnovel.view.pulllRecyclerview.HeaderAdapter;
import com.solbeno.goodnovel.view.pulllRecyclerview.PullLoadMoreRecyclerView;
import com.solbeno.goodnovel.viewmodels.StoreSecondaryViewModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class NewStoreResourceSecondaryActivity extends BaseActivity<ActivityResourcLibSecondaryListBinding, StoreSecondaryViewModel> {
    /**
     * Given to the adapter at creation and on every addItems call; a column style can overwrite it
     * later when no book id was passed.
     */
    private String mPageType;
    private String mChannelId;
    private String mColumnId;
    private String mBookId;
    private String mItemId;
    private StoreResourceLibSecondaryAdapter mAdapter;
    private HeaderAdapter headerAdapter;
    private Pw1View pw1View;
    /**
     * True while pw1View is attached as the footer; it stops a second add and tells refresh to
     * remove it.
     */
    private boolean isShowTips;
    private String labelIds;
    private String moudleType;
    private int type;
    private LogInfo logInfo;
    /**
     * True for the first load and for refresh, false for load-more; it is passed to addItems and
     * decides whether an empty page shows the empty view.
     */
    private boolean isNewFresh;

    /**
     * Opens this activity with moudleType "zykej", so initData picks the RESOUCRE_SECOND_LIST_BOOK
     * page type with the zykej style.
     */
    public static void lunch(Context context, String channelId, String columnId, String itemId, LogInfo logInfo, int type) {
        Intent intent = new Intent();
        intent.setClass(context, NewStoreResourceSecondaryActivity.class);
        intent.putExtra("channelId", channelId);
        intent.putExtra("columnId", columnId);
        intent.putExtra("moudleType", "zykej");
        intent.putExtra("itemId", itemId);
        intent.putExtra("type", type);
        Bundle bundle = new Bundle();
        bundle.putSerializable("logInfo", logInfo);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Starts StoreSecondaryActivity, not this class, with moudleType "Second" and only a book id.
     */
    public static void lunch(Context context, String bookId, LogInfo logInfo) {
        Intent intent = new Intent();
        intent.setClass(context, StoreSecondaryActivity.class);
        intent.putExtra("bookId", bookId);
        intent.putExtra("moudleType", "Second");
        Bundle bundle = new Bundle();
        bundle.putSerializable("logInfo", logInfo);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Also starts StoreSecondaryActivity, with moudleType "xflejlby" and a label id string.
     */
    public static void lunchLabelIds(Context context, String labelIds, LogInfo logInfo) {
        Intent intent = new Intent();
        intent.setClass(context, StoreSecondaryActivity.class);
        intent.putExtra("labelIds", labelIds);
        intent.putExtra("moudleType", "xflejlby");
        Bundle bundle = new Bundle();
        bundle.putSerializable("logInfo", logInfo);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public int initContentView() {
        return R.layout.activity_resourc_lib_secondary_list;
    }

    @Override
    public StoreSecondaryViewModel initViewModel() {
        return getActivityViewModel(StoreSecondaryViewModel.class);
    }

    @Override
    public int initVariableId() {
        return 25;
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        mChannelId = intent.getStringExtra("channelId");
        mColumnId = intent.getStringExtra("columnId");
        mBookId = intent.getStringExtra("bookId");
        mItemId = intent.getStringExtra("itemId");
        labelIds = intent.getStringExtra("labelIds");
        moudleType = intent.getStringExtra("moudleType");
        // Falls back to 2 when the launcher sets no type; only the first lunch overload puts one.
        type = intent.getIntExtra("type", 2);
        Bundle extras = intent.getExtras();
        // Without extras logInfo stays null, and that null reaches the adapter and the title
        // lookup below.
        if (extras != null) {
            logInfo = (LogInfo) extras.getSerializable("logInfo");
        }

        // A pool of its own keeps up to 10 recycled views of view type 0 for this list.
        RecyclerView.RecycledViewPool recycledViewPool = new RecyclerView.RecycledViewPool();
        recycledViewPool.setMaxRecycledViews(0, 10);
        mBinding.recyclerView.getRecyclerView().setRecycledViewPool(recycledViewPool);
        mBinding.recyclerView.setLinearLayout();

        // Page type and adapter style depend on the entry the page was opened from
        String style = "";
        // For example "Second" gives BOOK3X1 with an empty style, while "scej" and any unmatched
        // or null moudleType give BOOK3X1 with style scej.
        if (TextUtils.equals(moudleType, "Second")) {
            mPageType = "BOOK3X1";
        } else if (TextUtils.equals(moudleType, "xflejlby")) {
            mPageType = "CLASSIFY_LIST";
            // The classify page sets its title from the LogInfo toolbar title right away instead
            // of waiting for a column name from the response.
            setSecondaryTitleStyle(logInfo.getToolbarTitle(), mPageType);
        } else if (TextUtils.equals(moudleType, "scej")) {
            mPageType = "BOOK3X1";
            style = "scej";
        } else if (TextUtils.equals(moudleType, "zykej")) {
            mPageType = "RESOUCRE_SECOND_LIST_BOOK";
            style = "zykej";
        } else {
            mPageType = "BOOK3X1";
            style = "scej";
        }
        // The adapter gets the page type chosen here; a later change to mPageType reaches it only
        // through addItems.
        mAdapter = new StoreResourceLibSecondaryAdapter(this, mPageType, style, "", logInfo);
        // Wrapping in HeaderAdapter lets the end-of-list footer be added and removed without
        // touching the adapter's rows.
        headerAdapter = new HeaderAdapter(mAdapter);
        mBinding.recyclerView.setAdapter(headerAdapter);
        pw1View = new Pw1View(this);
        // Only this first request passes the intent values; refresh and load-more call the
        // no-argument overload. Offline, nothing is requested and the error view shows.
        if (NetworkUtils.getInstance().checkNet()) {
            showLoading();
            isNewFresh = true;
            mViewModel.getResourceSecondaryBooks(mChannelId, mColumnId, mBookId, mItemId, labelIds, type);
        } else {
            showNoNetView();
        }
    }

    @Override
    public void initListener() {
        mBinding.recyclerView.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onRefresh() {
                // setIndex is called before the network check, with true for refresh here and
                // false for load-more below.
                mViewModel.setIndex(true);
                if (NetworkUtils.getInstance().checkNet()) {
                    isNewFresh = true;
                    mViewModel.getResourceSecondaryBooks();
                    // Dropping the footer on refresh lets showAllTips attach it again once the
                    // last page is reached anew.
                    if (isShowTips) {
                        isShowTips = false;
                        headerAdapter.removeFooterView(pw1View);
                    }
                } else {
                    // Offline, the pull indicator is ended at once, as no response will arrive to
                    // end it.
                    mBinding.recyclerView.setPullLoadMoreCompleted();
                }

            }

            @Override
            public void onLoadMore() {
                mViewModel.setIndex(false);
                if (NetworkUtils.getInstance().checkNet()) {
                    isNewFresh = false;
                    mViewModel.getResourceSecondaryBooks();
                } else {
                    mBinding.recyclerView.setPullLoadMoreCompleted();
                }
            }
        });

        mAdapter.setOnItemClickListener(new StoreResourceLibSecondaryAdapter.OnItemClickListener() {
            @Override
            public void onClick(RecordsBean mInfo) {
                // The record's action type is passed twice, with its book id and three nulls.
                JumpPageUtils.storeCommonClick(NewStoreResourceSecondaryActivity.this, mInfo.getActionType(),
                        mInfo.getActionType(), mInfo.getBookId(), null, null, null);
            }

        });

        mBinding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                finish();
                // Click tracking runs after finish, so it still records a back press that closes
                // the page.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public void initViewObservable() {
        mViewModel.infoLiveData.observe(this, new Observer<StoreSecondaryInfo>() {
            @Override
            public void onChanged(StoreSecondaryInfo info) {
                // Every emission, null included, ends the pull indicator before the data is
                // handled.
                completePullLoadMore();
                handleSecondaryInfo(info);
            }
        });


        // On lost network, a load-more also ends the pull indicator before the error view; a first
        // load or refresh goes straight to the error view.
        mViewModel.getIsNetworkAvailable().observe(NewStoreResourceSecondaryActivity.this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (!aBoolean) {
                    if (isNewFresh) {
                        showNoNetView();
                    } else {
                        completePullLoadMore();
                        showNoNetView();

                    }
                }
            }
        });

        mViewModel.getIsNoData().observe(NewStoreResourceSecondaryActivity.this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // True shows the loading state, false shows the success state.
                if (aBoolean) {
                    showLoading();
                } else {
                    hideLoading();
                }
            }
        });

    }


    @Override
    protected void dealWithAction(BusEvent event) {

    }

    public void showNoNetView() {
        mBinding.recyclerView.setVisibility(View.GONE);
        mBinding.statusView.showNetError();
    }

    public void showLoading() {
        // The isFinishing check keeps the status view unchanged while the activity is closing.
        if (!isFinishing()) {
            mBinding.statusView.showLoading();
        }
    }

    public void hideLoading() {
        if (!isFinishing()) {
            mBinding.statusView.showSuccess();
        }
    }

    public void showEmptyView() {
        mBinding.recyclerView.setVisibility(View.GONE);
        mBinding.statusView.showEmpty();
    }

    public void showAllTips() {
        // Only the first call after a refresh attaches the footer; later calls do nothing.
        if (!isShowTips) {
            isShowTips = true;
            headerAdapter.addFooterView(pw1View);
        }
    }

    public void setSecondaryList(List<RecordsBean> booksBeans, boolean isFlag) {
        // isFlag is the isNewFresh value at the time the response arrives.
        mAdapter.addItems(booksBeans, isFlag, mPageType);
        mBinding.statusView.showSuccess();
        // The error and empty views hide the list, so it is made visible again once rows arrive.
        if (mBinding.recyclerView.getVisibility() == View.GONE) {
            mBinding.recyclerView.setVisibility(View.VISIBLE);
        }
    }

    public void setSecondaryTitleStyle(String copyWriting, String style) {
        TextViewUtils.setPopBoldStyle(mBinding.title, copyWriting);
        // A column style replaces the page type only when no book id was passed, and it takes
        // effect from the next addItems call.
        if (TextUtils.isEmpty(mBookId)) {
            mPageType = style;
        }
    }

    public void setLoadMore(boolean isMore) {
        mBinding.recyclerView.setHasMore(isMore);
    }

    public void completePullLoadMore() {
        mBinding.recyclerView.setPullLoadMoreCompleted();
    }

    public int getCount() {
        return mAdapter.getItemCount();
    }

    private void handleSecondaryInfo(StoreSecondaryInfo info) {
        // A null info changes nothing here beyond the pull indicator already ended by the
        // observer.
        if (info != null) {
            if (info.getColumnVo() != null) {
                StoreSecondaryInfo.ColumnVoBean vo = info.getColumnVo();
                setSecondaryTitleStyle(vo.getColumnName(), vo.getStyle());
            }
            StoreSecondaryInfo.ItemPageBean page = info.getItemPage();
            // With rows, pages 5 and current 2 keep load-more on; pages 3 and current 3 turn it
            // off and add the footer.
            if (null != page && !ListUtils.isEmpty(page.getRecords())) {
                ALog.e("size=" + page.getRecords().size());
                ALog.e("pages:" + page.getPages());
                ALog.e("getCurrent:" + page.getCurrent());
                setSecondaryList(page.getRecords(), isNewFresh);
                if (page.getPages() > page.getCurrent()) {
                    setLoadMore(true);
                } else {
                    setLoadMore(false);
                    showAllTips();
                }
            } else {
                // An empty page during load-more with rows already shown means the end was
                // reached, so the footer appears; on first load or refresh, or with no rows, the
                // empty view shows.
                if (!isNewFresh && getCount() != 0) {
                    setLoadMore(false);
                    showAllTips();
                } else {
                    showEmptyView();
                }
            }
        }
    }


}
