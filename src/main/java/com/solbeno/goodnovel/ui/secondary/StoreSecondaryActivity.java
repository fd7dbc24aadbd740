/*
 * Shows a secondary store list of book records, opened by one of three launchers. One launcher
 * passes channel, column and item ids, one passes a book id, and one passes label ids; each also
 * puts a LogInfo in the extras. initData reads these extras, picks the page type and source tag,
 * builds the adapter inside a HeaderAdapter and asks the view model for the first page. After
 * that, the view model's LiveData drives the screen: each info response goes through
 * handleSecondaryInfo, which fills the list, switches load-more on or off and adds the end-of-list
 * footer. The shared flag isNewFresh tells that handler whether the latest response answers a
 * refresh or a next-page request.
 */
package com.solbeno.goodnovel.ui.secondary;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.adapter.StoreSecondaryAdapter;
import com.solbeno.goodnovel.base.BaseActivity;
import com.solbeno.goodnovel.databinding.ActivityStoreSecondaryListBinding;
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

public class StoreSecondaryActivity extends BaseActivity<ActivityStoreSecondaryListBinding, StoreSecondaryViewModel> {
    private StoreSecondaryAdapter mAdapter;
    /**
     * "BOOK3X1" when a book id was passed and "CLASSIFY_LIST" when label ids were passed.
     * Otherwise it stays null until a response's column style sets it through
     * setSecondaryTitleStyle.
     */
    private String mPageType;
    private  Pw1View pw1View;
    /**
     * True for the first load and for pull-to-refresh, false for load-more. It is passed to the
     * adapter as isToTop and decides how an empty response is shown.
     */
    private boolean isNewFresh;
    private String mChannelId,mColumnId,mBookId,mItemId,labelIds;
    /**
     * Guards pw1View so the footer is added at most once and is removed only when present.
     */
    private boolean isShowTips;
    private LogInfo logInfo;
    private HeaderAdapter headerAdapter;

    /**
     * LogInfo goes into a separate Bundle as a Serializable; initData reads it back from
     * getExtras().
     */
    public static void lunch(Context context, String channelId, String columnId, String itemId, LogInfo logInfo) {
        Intent intent = new Intent();
        intent.setClass(context, StoreSecondaryActivity.class);
        intent.putExtra("channelId", channelId);
        intent.putExtra("columnId", columnId);
        intent.putExtra("itemId", itemId);
        Bundle bundle = new Bundle();
        bundle.putSerializable("logInfo", logInfo);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * initData checks the book id before the label ids, so this launcher always gives the
     * "BOOK3X1" page type.
     */
    public static void lunch(Context context, String bookId, LogInfo logInfo) {
        Intent intent = new Intent();
        intent.setClass(context, StoreSecondaryActivity.class);
        intent.putExtra("bookId", bookId);
        Bundle bundle = new Bundle();
        bundle.putSerializable("logInfo", logInfo);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    public static void lunchLabelIds(Context context, String labelIds, LogInfo logInfo) {
        Intent intent = new Intent();
        intent.setClass(context, StoreSecondaryActivity.class);
        intent.putExtra("labelIds", labelIds);
        Bundle bundle = new Bundle();
        bundle.putSerializable("logInfo", logInfo);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public int initContentView() {
        return R.layout.activity_store_secondary_list;
    }

    @Override
    public int initVariableId() {
        return 25;
    }

    @Override
    public StoreSecondaryViewModel initViewModel() {
        return getActivityViewModel(StoreSecondaryViewModel.class);
    }

    @Override
    public void initData() {
        Intent intent =getIntent();
        mChannelId = intent.getStringExtra("channelId");
        mColumnId = intent.getStringExtra("columnId");
        mBookId = intent.getStringExtra("bookId");
        mItemId = intent.getStringExtra("itemId");
        labelIds = intent.getStringExtra("labelIds");
        // getExtras() can return null, and then logInfo stays null.
        Bundle bundle=intent.getExtras();
        if(bundle!=null){
            logInfo=(LogInfo) bundle.getSerializable("logInfo");
        }

        //处理复用
        RecyclerView.RecycledViewPool pool = new RecyclerView.RecycledViewPool();
        // Keeps at most 10 recycled views of view type 0 in a pool that belongs only to this list.
        pool.setMaxRecycledViews(0,10);
        mBinding.recyclerView.getRecyclerView().setRecycledViewPool(pool);

        mBinding.recyclerView.setLinearLayout();
        String from = "scej";
        // The book id wins over the label ids. If neither is present, the default tag "scej" is
        // kept and mPageType stays null.
        if (!TextUtils.isEmpty(mBookId)){
            mPageType = "BOOK3X1";
            from = "Second";
        }else if (!TextUtils.isEmpty(labelIds)){
            mPageType = "CLASSIFY_LIST";
            // For label lists the title comes from the LogInfo passed by lunchLabelIds, so this
            // branch relies on that LogInfo being non-null.
            setSecondaryTitleStyle(logInfo.getToolbarTitle(),mPageType);
            from = "xflejlby";
        }
        // The adapter gets the page type known at this point; later changes reach it through the
        // addItems call in setSecondaryList.
        mAdapter = new StoreSecondaryAdapter(this, mPageType, from, "", logInfo);
        // The wrapper is what lets pw1View be added and removed as a footer without touching the
        // inner adapter.
        headerAdapter = new HeaderAdapter(mAdapter);
        mBinding.recyclerView.setAdapter(headerAdapter);
        pw1View = new Pw1View(this);

        // Without a network the error view is shown and no request is made, so isNewFresh keeps
        // its default of false.
        if (!NetworkUtils.getInstance().checkNet()) {
            showNoNetView();
        } else {
            showLoading();
            // Set before the request so the first response replaces the list instead of appending
            // to it.
            isNewFresh = true;
            mViewModel.getSecondaryData(mChannelId, mColumnId, mBookId, mItemId,labelIds);
        }
    }

    @Override
    public void initListener() {
        mBinding.recyclerView.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onRefresh() {
                if (NetworkUtils.getInstance().checkNet()) {
                    // setIndex and isNewFresh are set together, so the view model's request and
                    // this activity's handling of the response agree on refresh versus next page.
                    mViewModel.setIndex(true);
                    isNewFresh = true;
                    mViewModel.requestBooks();
                    // A refresh may bring more pages, so the end-of-list footer is taken down.
                    if (isShowTips){
                        isShowTips = false;
                        headerAdapter.removeFooterView(pw1View);
                    }
                } else {
                    // With no network the pull state is ended at once, so the refresh indicator
                    // does not keep spinning.
                    mBinding.recyclerView.setPullLoadMoreCompleted();
                }
            }

            @Override
            public void onLoadMore() {
                if (NetworkUtils.getInstance().checkNet()) {
                    mViewModel.setIndex(false);
                    // The next response is appended, and an empty one counts as the end of the
                    // list when items are already shown.
                    isNewFresh = false;
                    mViewModel.requestBooks();
                } else {
                    mBinding.recyclerView.setPullLoadMoreCompleted();
                }
            }
        });



        mAdapter.setOnItemClickListener(new StoreSecondaryAdapter.OnItemClickListener() {
            @Override
            public void onClick(RecordsBean item) {
                // The record's action type and book id are handed to the shared store click
                // routing; the last three arguments are null.
                JumpPageUtils.storeCommonClick(StoreSecondaryActivity.this,item.getActionType(), item.getActionType(),
                        item.getBookId(),null,null,null);
            }
        });
        mBinding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public void initViewObservable() {
        mViewModel.infoLiveData.observe(this, new Observer<StoreSecondaryInfo>() {
            @Override
            public void onChanged(@Nullable StoreSecondaryInfo info) {
                // The pull state is ended before the data is handled, so the indicator also stops
                // when info is null.
                completePullLoadMore();
               handleSecondaryInfo(info);
            }
        });

        mViewModel.getIsNetworkAvailable().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                // Only false is acted on. A load-more failure also ends the pull state before the
                // error view replaces the list.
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

        mViewModel.getIsNoData().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                // true shows the loading placeholder and false switches the status view to
                // success.
                if (aBoolean) {
                    showLoading();
                } else {
                    hideLoading();
                }
            }
        });
    }

    public void showNoNetView() {
        mBinding.recyclerView.setVisibility(View.GONE);
        mBinding.statusView.showNetError();
    }

    /**
     * 展示占位图
     */
    public void showLoading() {
        // Skips status view changes while the activity is finishing.
        if (!isFinishing()) {
            mBinding.statusView.showLoading();
        }
    }

    /**
     * 隐藏占位图
     */
    public void hideLoading() {
        if (!isFinishing()) {
            mBinding.statusView.showSuccess();
        }
    }

    public void showEmptyView(){
        mBinding.recyclerView.setVisibility(View.GONE);
        mBinding.statusView.showEmpty();
    }

    public void showAllTips(){
        // Repeated calls after the first do nothing until a refresh clears isShowTips.
        if (!isShowTips){
            isShowTips = true;
            headerAdapter.addFooterView(pw1View);
        }
    }

    /**
     * isToTop carries isNewFresh. The list is made visible again if an error or empty view hid it
     * earlier.
     */
    public void setSecondaryList(List<RecordsBean> recordsBeans, boolean isToTop) {
        mAdapter.addItems(recordsBeans, isToTop,mPageType);
        mBinding.statusView.showSuccess();
        if(mBinding.recyclerView.getVisibility() == View.GONE) {
            mBinding.recyclerView.setVisibility(View.VISIBLE);
        }
    }

    public void setSecondaryTitleStyle(String title, String style) {
        TextViewUtils.setTextWithSTIX(mBinding.title, title);
        // The title is always set, but the style from the response cannot replace "BOOK3X1" on a
        // book list.
        if (TextUtils.isEmpty(mBookId)) {
            mPageType = style;
        }
    }

    public void setLoadMore(boolean isLoad) {
        mBinding.recyclerView.setHasMore(isLoad);
    }

    public void completePullLoadMore() {
        mBinding.recyclerView.setPullLoadMoreCompleted();
    }

    /**
     * Counts the inner adapter's items only, not the header or footer.
     */
    public int getCount() {
        return mAdapter.getItemCount();
    }

    @Override
    protected void dealWithAction(BusEvent busEvent) {

    }

    /**
     * Null info does nothing. With records, pages=5 and current=2 turn load-more on, while pages=3
     * and current=3 turn it off and show the footer. An empty page during load-more with items
     * already shown counts as the end; on a refresh or on an empty list it shows the empty view.
     */
    private void handleSecondaryInfo(StoreSecondaryInfo info){
        if (info != null) {
            //data
            if (info.getColumnVo() != null) {
                StoreSecondaryInfo.ColumnVoBean columnVo = info.getColumnVo();
                setSecondaryTitleStyle(columnVo.getColumnName(), columnVo.getStyle());
            }
            //pages
            StoreSecondaryInfo.ItemPageBean itemPage = info.getItemPage();
            if (itemPage != null && !ListUtils.isEmpty(itemPage.getRecords())) {
                ALog.e("size=" + itemPage.getRecords().size());
                ALog.e("pages:" + itemPage.getPages());
                ALog.e("getCurrent:" + itemPage.getCurrent());
                setSecondaryList(itemPage.getRecords(), isNewFresh);
                if (itemPage.getPages() > itemPage.getCurrent()) {
                    setLoadMore(true);
                } else {
                    setLoadMore(false);
                    showAllTips();
                }
            }else {
                if (!isNewFresh&&getCount()!=0){
                    setLoadMore(false);
                    showAllTips();
                }else {
                    showEmptyView();
                }
            }
        }
    }

}
