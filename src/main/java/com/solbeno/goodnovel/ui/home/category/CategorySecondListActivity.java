/*
 * Shows a second-level category book list whose header offers word-count and popularity filters,
 * paging results through a pull-to-refresh list. initView reads the LogInfo extra and builds the
 * adapter and header, initData starts the first refresh, and initListener wires the title, status
 * view, paging and header taps into netRequest. netRequest sends the column from LogInfo plus the
 * bookWords and popular ids to CategoryViewModel. That view model's LiveData, observed in
 * initViewObservable, fills the header, replaces or appends records, and switches the status view
 * between empty and success.
 */
package com.solbeno.goodnovel.ui.home.category;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.adapter.CategorySecondListAdapter;
import com.solbeno.goodnovel.base.BaseActivity;
import com.solbeno.goodnovel.databinding.ActivityCategorySecondListBinding;
import com.solbeno.goodnovel.listener.GNClickListener;
import com.solbeno.goodnovel.model.CategorySecondListModel;
import com.solbeno.goodnovel.model.LogInfo;
import com.solbeno.goodnovel.utils.BusEvent;
import com.solbeno.goodnovel.utils.ListUtils;
import com.solbeno.goodnovel.utils.NetworkUtils;
import com.solbeno.goodnovel.view.category.secondary.CategoryTagComponent;
import com.solbeno.goodnovel.view.pulllRecyclerview.HeaderAdapter;
import com.solbeno.goodnovel.view.pulllRecyclerview.PullLoadMoreRecyclerView;
import com.solbeno.goodnovel.viewmodels.CategoryViewModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class CategorySecondListActivity extends BaseActivity<ActivityCategorySecondListBinding, CategoryViewModel> {

    /**
     * Filter header shown above the list. It is created in initView and is null until then, which
     * is why the observer and initListener check it.
     */
    private CategoryTagComponent headerView;
    private CategorySecondListAdapter categorySecondListAdapter;
    private LogInfo logInfo;
    /**
     * Selected word-count option id sent with every request. It stays empty until the first
     * response or a header tap fills it.
     */
    private String bookWords = "";
    private String popular = "";
    /**
     * Set when a refresh returns no records, so showEmpty makes room above the status view.
     * Nothing in this class sets it back to false.
     */
    private boolean isTopSpace = false;

    @Override
    public int initContentView() {
        return R.layout.activity_category_second_list;
    }

    @Override
    public int initVariableId() {
        return 24;
    }

    @Override
    public CategoryViewModel initViewModel() {
        return getActivityViewModel(CategoryViewModel.class);
    }

    @Override
    public void initViewObservable() {
        // Fires when a request ends. It closes the pull or load-more state and any loading dialog
        // opened by a header tap before choosing the empty or success view.
        mViewModel.getIsNoData().observe(this, aBoolean -> {
            mBinding.recycleView.setPullLoadMoreCompleted();
            dismissLoadingDialog();

            if (aBoolean) {
                showEmpty();
            } else {
                showSuccess();
            }
        });

        mViewModel.getHasMore().observe(this, aBoolean -> mBinding.recycleView.setHasMore(aBoolean));

        // When a response carries attribute data and no filter is chosen yet, the first word-count
        // and first popularity option ids become the filters for later requests. An empty option
        // list keeps the previous id.
        mViewModel.categorySecondList.observe(this, categorySecondListModel -> {
            CategorySecondListModel.AttributeBean attribute = categorySecondListModel.getAttribute();
            if (attribute != null && headerView != null) {
                List<CategorySecondListModel.AttributeBean.BookWordsOptionsBean> bookWordsOptions = attribute.getBookWordsOptions();
                List<CategorySecondListModel.AttributeBean.PopularsBean> populars = attribute.getPopulars();
                if (TextUtils.isEmpty(bookWords) && !ListUtils.isEmpty(bookWordsOptions) && bookWordsOptions.size() > 0) {
                    bookWords = bookWordsOptions.get(0).getId();
                }
                if (TextUtils.isEmpty(popular) && !ListUtils.isEmpty(populars) && populars.size() > 0) {
                    popular = populars.get(0).getId();
                }
                headerView.bindData(attribute);
            }
            // Records replace the list on a refresh and are appended on load-more. A refresh that
            // returns no records switches to the empty layout instead.
            if (categorySecondListModel.getContent() != null && !ListUtils.isEmpty(categorySecondListModel.getContent().getRecords())) {
                List<CategorySecondListModel.ContentBean.RecordsBean> records = categorySecondListModel.getContent().getRecords();
                categorySecondListAdapter.addItems(records, mViewModel.isRefresh);
            } else if (mViewModel.isRefresh) {
                isTopSpace = true;
                showEmpty();
            }
        });
    }

    @Override
    public void initView() {
        super.initView();
        mBinding.titleCommonView.setLineVisibility(0);

        Intent intent = getIntent();
        // Without an intent the method returns here, so the adapter and header are never created.
        if (intent == null) return;
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            logInfo = (LogInfo) bundle.getSerializable("logInfo");
        }
        categorySecondListAdapter = new CategorySecondListAdapter(this, logInfo);
        mBinding.recycleView.setLayoutManager(new LinearLayoutManager(this));
        if (logInfo != null) {
            mBinding.titleCommonView.setCenterText(logInfo.getColumn_name());
        }
        //设置头部布局
        HeaderAdapter serviceAdapter = new HeaderAdapter(categorySecondListAdapter);
        // The HeaderAdapter wraps the list adapter so the tag component sits as the first row and
        // scrolls with the books.
        mBinding.recycleView.setAdapter(serviceAdapter);
        headerView = new CategoryTagComponent(this);
        serviceAdapter.addHeaderView(headerView);
    }

    @Override
    public void initData() {
        showLoading();
        // Passing true loads from the first page. The full-screen loading view stays until the
        // isNoData observer replaces it.
        netRequest(true);
    }

    @Override
    public void initListener() {
        mBinding.titleCommonView.setOnLeftClickListener(view -> {
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        mBinding.statusView.setNetErrorClickListener(view -> {
            netRequest(true);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        // Pulling down reloads from the first page with the current filters. Reaching the end asks
        // the view model for the next page.
        mBinding.recycleView.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onRefresh() {
                netRequest(true);
            }

            @Override
            public void onLoadMore() {
                netRequest(false);
            }
        });
        mBinding.statusView.setNetErrorClickListener(view -> {
            showLoading();
            netRequest(true);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        mBinding.statusView.setClickSetListener(view -> {
            showLoading();
            netRequest(true);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        // The header listener is attached only if initView has already created headerView.
        if (headerView != null) {
            headerView.setSelectItemListener(new GNClickListener() {
                @Override
                public void click(View view, int pos, int type) {
                    if (type == 0) {//选择文档长度
                        headerView.setWordOptionsSelectPos(pos);
                        CategorySecondListModel.AttributeBean.BookWordsOptionsBean wordsOptionsBean = headerView.getSelectWordsOptionsBean(pos);
                        if (wordsOptionsBean != null) {
                            bookWords = wordsOptionsBean.getId();
                        }
                    } else { //选择人气
                        headerView.setPopularSelectPos(pos);
                        CategorySecondListModel.AttributeBean.PopularsBean popularsBean = headerView.getSelectPopularsBean(pos);
                        if (popularsBean != null) {
                            popular = popularsBean.getId();
                        }
                    }
                    // Any filter change restarts from the first page. The dialog is dismissed by
                    // the isNoData observer, or by netRequest when there is no network.
                    showLoadingDialog();
                    netRequest(true);
                }
            });
        }

    }

    /**
     * Only refreshes check connectivity; without a connection the error view is shown and no
     * request is made. Load-more calls go straight to the view model. Without LogInfo, empty
     * source and column ids are sent.
     */
    private void netRequest(boolean refresh) {
        if (refresh) {
            if (!NetworkUtils.getInstance().checkNet()) {
                dismissLoadingDialog();
                showNetErrorView();
                return;
            }
        }
        String content_source = "";
        String column_id = "";
        if (logInfo != null) {
            content_source = logInfo.getContent_source();
            column_id = logInfo.getColumn_id();
        }
        mViewModel.getGenresSecondList(refresh, content_source, column_id, bookWords, popular);
    }

    @Override
    protected void dealWithAction(BusEvent busEvent) {

    }

    /**
     * When isTopSpace is set, the status view is pushed down by the gn_dp_112 dimension and the
     * adapter receives a null list, which removes the old records on a refresh. Otherwise the
     * empty view sits with no top margin.
     */
    private void showEmpty() {
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) mBinding.statusView.getLayoutParams();
        if (isTopSpace) {
            marginLayoutParams.topMargin = getResources().getDimensionPixelSize(R.dimen.gn_dp_112);
            categorySecondListAdapter.addItems(null, mViewModel.isRefresh);
        } else {
            marginLayoutParams.topMargin = 0;
        }
        mBinding.statusView.showEmpty();
    }


    private void showNetErrorView() {
        mBinding.statusView.showNetError();
    }

    private void showLoading() {
        mBinding.statusView.showLoading();
    }

    private void showSuccess() {
        mBinding.statusView.showSuccess();
    }

}
