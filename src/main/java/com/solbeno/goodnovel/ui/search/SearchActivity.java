/*
 * Runs the search screen: it reads an optional keyword from the launching Intent, sets up three
 * lists (history, suggestions while typing, and paged results with a header and footer), and turns
 * taps, the IME search action and typing into SearchViewModel requests. Replies arrive through
 * LiveData observers, and each observer picks which area is visible: the history/trending block,
 * the suggestion list, the result list, the no-result layout or the status view. Fields carry
 * state between callbacks. searchKey holds the current trimmed query, isNewSearch tells the result
 * handler whether a page starts a new query, and checkAssociative lets one text change pass
 * without a suggestion lookup.
 */
package com.solbeno.goodnovel.ui.search;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.adapter.SearchAssociativeAdapter;
import com.solbeno.goodnovel.adapter.SearchHistoryAdapter;
import com.solbeno.goodnovel.adapter.SearchResultAdapter;
import com.solbeno.goodnovel.base.BaseActivity;
import com.solbeno.goodnovel.config.Constants;
import com.solbeno.goodnovel.databinding.ActivitySearchBinding;
import com.solbeno.goodnovel.db.DBUtils;
import com.solbeno.goodnovel.db.entity.Search;
import com.solbeno.goodnovel.log.AdjustLog;
import com.solbeno.goodnovel.log.GnLog;
import com.solbeno.goodnovel.model.AssociativeInfo;
import com.solbeno.goodnovel.model.HotWord;
import com.solbeno.goodnovel.model.CategorySecondListModel.ContentBean.RecordsBean;
import com.solbeno.goodnovel.model.SearchRecommends;
import com.solbeno.goodnovel.model.SearchResultModel;
import com.solbeno.goodnovel.ui.dialog.DevDialog;
import com.solbeno.goodnovel.ui.dialog.DialogCommonTwo;
import com.solbeno.goodnovel.utils.BusEvent;
import com.solbeno.goodnovel.utils.JumpPageUtils;
import com.solbeno.goodnovel.utils.ListUtils;
import com.solbeno.goodnovel.utils.NetworkUtils;
import com.solbeno.goodnovel.utils.SpData;
import com.solbeno.goodnovel.utils.TextViewUtils;
import com.solbeno.goodnovel.view.Pw1View;
import com.solbeno.goodnovel.view.pulllRecyclerview.HeaderAdapter;
import com.solbeno.goodnovel.view.pulllRecyclerview.PullLoadMoreRecyclerView;
import com.solbeno.goodnovel.view.search.SearchResultHeadView;
import com.solbeno.goodnovel.view.search.SearchTrendingView;
import com.solbeno.goodnovel.view.toast.ToastAlone;
import com.solbeno.goodnovel.viewmodels.SearchViewModel;

import java.util.HashMap;
import java.util.List;

/**
 * Overrides BaseActivity's init hooks; mBinding and mViewModel, used throughout, come from the
 * base class rather than from this class.
 */
public class SearchActivity extends BaseActivity<ActivitySearchBinding, SearchViewModel> {
    private SearchResultHeadView titleView;
    private Pw1View pw1View;
    /**
     * Track whether titleView is attached as the header and pw1View as the footer of
     * headerAdapter, so each add or remove reaches the adapter at most once in each direction.
     */
    private boolean isAddHeadView, isAddFooterView;
    private SearchHistoryAdapter mHistoryAdapter;
    private SearchAssociativeAdapter mAssociativeAdapter;
    private SearchResultAdapter mResultAdapter;
    /**
     * Current query, trimmed; rewritten by afterTextChanged and checkForSearch, and read when
     * results, suggestions and no-result logs are handled.
     */
    private String searchKey;
    private HeaderAdapter headerAdapter;
    /**
     * Starts false, so the first afterTextChanged while it is false only sets it to true and
     * requests no suggestions; the hot-word click handlers clear it just before filling the field.
     */
    private boolean checkAssociative;
    /**
     * True when the next result page belongs to a new query, which makes the list scroll to top;
     * onLoadMore sets it false for follow-up pages.
     */
    private boolean isNewSearch = true;

    private final int searchWhat = 1;

    /**
     * Starts the screen with no keyword, so initData runs no search and only history and hot words
     * load.
     */
    public static void lunch(Context context) {
        context.startActivity(new Intent(context, SearchActivity.class));
    }

    /**
     * Passes the keyword under the "searchKey" extra; initData reads it back and searches at once
     * without the typed-search logging.
     */
    public static void lunch(Context context, String keyword) {
        Intent intent = new Intent(context, SearchActivity.class);
        intent.putExtra("searchKey", keyword);
        context.startActivity(intent);
    }

    /**
     * Same as the keyword variant but with a shared-element transition named "searchView"; context
     * is cast to Activity, so it must be one.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public static void lunch(Context context, String keyword, View transationView) {
        Intent intent = new Intent(context, SearchActivity.class);
        intent.putExtra("searchKey", keyword);
        ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation((Activity) context, transationView, "searchView");
        context.startActivity(intent, options.toBundle());
    }

    @Override
    public int initContentView() {
        return R.layout.activity_search;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public SearchViewModel initViewModel() {
        return getActivityViewModel(SearchViewModel.class);
    }

    @Override
    public void initData() {
        // Null when started by the keyword-less lunch; the isEmpty check below covers that case.
        searchKey = getIntent().getStringExtra("searchKey");

        LinearLayoutManager historyManager = new LinearLayoutManager(this);
        historyManager.setOrientation(RecyclerView.VERTICAL);
        mBinding.historyRecycler.setLayoutManager(historyManager);

        LinearLayoutManager associativeManager = new LinearLayoutManager(this);
        associativeManager.setOrientation(RecyclerView.VERTICAL);
        mBinding.associativeRecycler.setLayoutManager(associativeManager);

        // A dedicated pool keeps up to 10 recycled views of view type 0 for the result list.
        RecyclerView.RecycledViewPool searchPool = new RecyclerView.RecycledViewPool();
        searchPool.setMaxRecycledViews(0, 10);
        mBinding.searchedRecycler.getRecyclerView().setRecycledViewPool(searchPool);
        mBinding.searchedRecycler.setLinearLayout();
        // Only load-more paging is used; pull-to-refresh is off, matching the empty onRefresh
        // below.
        mBinding.searchedRecycler.setPullRefreshEnable(false);

        mHistoryAdapter = new SearchHistoryAdapter();
        mBinding.historyRecycler.setAdapter(mHistoryAdapter);

        mAssociativeAdapter = new SearchAssociativeAdapter();
        mBinding.associativeRecycler.setAdapter(mAssociativeAdapter);

        mResultAdapter = new SearchResultAdapter(this);
        // Wrapping the result adapter lets the title header and the end-of-results footer be added
        // without changing the adapter's own items.
        headerAdapter = new HeaderAdapter(mResultAdapter);
        mBinding.searchedRecycler.setAdapter(headerAdapter);

        pw1View = new Pw1View(this);
        titleView = new SearchResultHeadView(this);

        TextViewUtils.setTextWithSTIX(mBinding.historyTitle, getString(R.string.str_search_history));

        // A passed-in keyword is shown and searched immediately with normal=false, so the keyword
        // click log and search event are skipped.
        if (!TextUtils.isEmpty(searchKey)) {
            mBinding.searchEdit.setText(searchKey);
            checkForSearch(false);
        }

        // Called before the history and hot-word loads, whose replies reach the observers set up
        // in initViewObservable.
        mViewModel.initPublishSubject();
        mViewModel.getSearchHistorys();
        mViewModel.getHotWords();
    }

    @Override
    public void initListener() {
        mBinding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty field closes the screen; otherwise the field is cleared and history
                // reloads, the same rule as onBackPressed.
                Editable editable = mBinding.searchEdit.getText();
                if (editable == null || TextUtils.isEmpty(editable.toString())) {
                    finish();
                } else {
                    mViewModel.getSearchHistorys();
                    mBinding.searchEdit.setText("");
                    showHisTrending();
                }
            }
        });
        mBinding.searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                switch (actionId) {
                    // Only the IME search action is consumed; other actions return false so their
                    // default handling runs.
                    case EditorInfo.IME_ACTION_SEARCH:
                        checkForSearch(true);
                        return true;
                }
                return false;
            }
        });
        mBinding.search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkForSearch(true);
            }
        });
        mBinding.search.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Long press opens DevDialog only when the field holds exactly this text, and
                // showDevDialog also requires the stored dev-mode flag; the press is consumed
                // either way.
                if (TextUtils.equals("g_test_ip", mBinding.searchEdit.getText().toString())) {
                    showDevDialog();
                }
                return true;
            }
        });

        mBinding.searchedRecycler.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onRefresh() {

            }

            @Override
            public void onLoadMore() {
                // When offline, the load-more indicator is stopped at once so the list does not
                // stay in its loading state.
                if (NetworkUtils.getInstance().checkNet()) {
                    // Marks the coming page as a continuation, so getDataResult passes false to
                    // the adapter and does not scroll to top.
                    isNewSearch = false;
                    mViewModel.loadMoreData();
                } else {
                    ToastAlone.showShort(R.string.str_net_error);
                    mBinding.searchedRecycler.setPullLoadMoreCompleted();
                }
            }
        });
        mBinding.clearHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearHistory();
            }
        });

        mBinding.searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit updates searchKey before the flag is checked, including programmatic
                // setText calls.
                searchKey = s.toString().trim();
                if (checkAssociative) {
                    if (searchKey.isEmpty()) {
                        showHisTrending();
                    } else {
                        // The suggestion request gets the untrimmed text, while searchKey keeps
                        // the trimmed form that is later passed to the suggestion adapter.
                        mViewModel.getAssociativeBook(s.toString());
                    }

                } else {
                    // Swallows this one change. After a hot-word tap sets the flag false, its
                    // setText lands here, the flag becomes true again, and no suggestion request
                    // is sent alongside the search that checkForSearch starts.
                    checkAssociative = true;
                }
            }
        });
    }

    @Override
    public void initViewObservable() {
        mViewModel.historysLiveData.observe(this, new Observer<List<Search>>() {
            @Override
            public void onChanged(List<Search> searches) {
                // Empty or null history hides the whole history block and empties the adapter.
                if (ListUtils.isEmpty(searches)) {
                    mBinding.historyLayout.setVisibility(View.GONE);
                    mHistoryAdapter.clear();
                } else {
                    mBinding.historyLayout.setVisibility(View.VISIBLE);
                    mHistoryAdapter.addHistorys(searches);
                }
            }
        });
        mViewModel.resultLiveData.observe(this, new Observer<SearchResultModel>() {
            @Override
            public void onChanged(SearchResultModel searchResultInfo) {
                getDataResult(searchResultInfo);
                // Stops the load-more indicator after every result delivery, including null or
                // empty ones.
                mBinding.searchedRecycler.setPullLoadMoreCompleted();
            }
        });
        mViewModel.associativeData.observe(this, new Observer<List<AssociativeInfo>>() {
            @Override
            public void onChanged(List<AssociativeInfo> associativeInfos) {
                // The list only becomes visible if searchKey is still non-empty;
                // showAssociativeView returns early otherwise, for example when the field was
                // cleared before the reply arrived.
                mAssociativeAdapter.addData(associativeInfos, searchKey);
                showAssociativeView();
            }
        });

        mViewModel.recommendLiveData.observe(this, new Observer<SearchRecommends>() {
            @Override
            public void onChanged(SearchRecommends searchRecommends) {
                if (null == searchRecommends) {
                    return;
                }

                if (searchRecommends.hotWordsInfo != null && !ListUtils.isEmpty(searchRecommends.hotWordsInfo.getSearchWordsVos())) {
                    mBinding.trendingView.setVisibility(View.VISIBLE);
                    mBinding.trendingView.setFlowTrendingData(searchRecommends.hotWordsInfo.getSearchWordsVos(), searchRecommends.hotWordsInfo.getLayerId(), "ssym", new SearchTrendingView.TrendingListener() {
                        @Override
                        public void itemClick(HotWord hotWord) {
                            String item = hotWord.getTags();
                            String itemType = hotWord.getActionType();
                            String id = hotWord.getAction();
                            // BOOK hot words open the book detail page by id; any other type fills
                            // the field and runs a search without the typed-search logging.
                            if ("BOOK".equals(itemType)) {
                                JumpPageUtils.openBookDetail(SearchActivity.this, id);
                            } else {
                                // Suppresses the suggestion lookup that the following setText
                                // would otherwise trigger.
                                checkAssociative = false;
                                mBinding.searchEdit.setText(item);
                                checkForSearch(false);
                                mBinding.searchEdit.setSelection(item.length());
                                logClick("ssrc", item);
                            }
                        }
                    });
                } else {
                    mBinding.trendingView.setVisibility(View.GONE);
                }


                // The recommendation block is shown only when it has items, and its title is
                // replaced with the local string.
                if (searchRecommends.recommendInfo != null && !ListUtils.isEmpty(searchRecommends.recommendInfo.items)) {
                    mBinding.bookRecommend.setVisibility(View.VISIBLE);
                    searchRecommends.recommendInfo.setName(getString(R.string.str_search_recommend_title));
                    mBinding.bookRecommend.bindData(searchRecommends.recommendInfo, "ssym", "Search", "0", 0, "ssym", true, "", false);
                } else {
                    mBinding.bookRecommend.setVisibility(View.GONE);
                }
            }
        });

        mViewModel.getIsNoData().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                // True shows the status view's loading state; false returns it to the success
                // state.
                if (aBoolean) {
                    showLoading();
                } else {
                    hideLoading();
                }


            }
        });
        mViewModel.getIsNetworkAvailable().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                // Only a false value reacts; regaining the network changes nothing here.
                if (!aBoolean) {
                    onNetError();
                }
            }
        });

    }

    private void setHasMore(boolean hasMore) {
        mBinding.searchedRecycler.setHasMore(hasMore);
    }

    /**
     * normal is true for user-started searches (IME action, search button) and only affects
     * logging; hot-word taps and launch keywords pass false.
     */
    private void checkForSearch(boolean normal) {
        // When offline, nothing changes except a toast; the visible area and footer stay as they
        // were.
        if (!NetworkUtils.getInstance().checkNet()) {
            ToastAlone.showShort(R.string.str_net_error);
            return;
        }

        // The field is read again, so the search uses the trimmed text that is actually visible.
        searchKey = mBinding.searchEdit.getText().toString().trim();

        // A blank query clears old results and brings back the history/trending area instead of
        // sending a request.
        if (TextUtils.isEmpty(searchKey) || searchKey.length() == 0) {
            mResultAdapter.clearData();
            showHisTrending();
            hideInput(mBinding.searchEdit);
        } else {
            // isNewSearch and the view model's paging are set before the request, so the reply is
            // handled as a first page.
            isNewSearch = true;
            mViewModel.setPageNo(true);
            mViewModel.searchKeyData(searchKey);
            if (normal) {
                logClick("ssgjc", mBinding.searchEdit.getText().toString());
                AdjustLog.logSearchEvent(searchKey);
            }
        }
        // The end-of-results footer from the previous query is removed in both branches.
        removeAllShowSearchedTips();
        hideInput(mBinding.searchEdit);

    }

    /**
     * Three outcomes. A null model gives the empty view. A model without resultInfo gives the
     * no-result layout with suggestions. A model with records fills the list and sets up paging.
     */
    private void getDataResult(SearchResultModel searchResultInfo) {
        if (null == searchResultInfo) {
            showEmptyView();
            logSearchNoResult();
            return;
        }

        if (null == searchResultInfo.getResultInfo()) {
            // Ends true only if hot words or a recommendation with data can be shown; with no hot
            // words but a recommendation, it goes false and then true, so the no-result layout is
            // used.
            boolean checkResult = true;
            if (searchResultInfo.getHotWords() != null && !searchResultInfo.getHotWords().isEmpty()) {
                mBinding.noResultTrendingView.setVisibility(View.VISIBLE);
                mBinding.noResultTrendingView.setFlowTrendingData(searchResultInfo.getHotWords(), "", "ssjg", new SearchTrendingView.TrendingListener() {
                    @Override
                    public void itemClick(HotWord hotWord) {
                        String item = hotWord.getTags();
                        String itemType = hotWord.getActionType();
                        String id = hotWord.getAction();
                        if ("BOOK".equals(itemType)) {
                            JumpPageUtils.openBookDetail(SearchActivity.this, id);
                        } else {
                            checkAssociative = false;
                            mBinding.searchEdit.setText(item);
                            checkForSearch(false);
                            mBinding.searchEdit.setSelection(item.length());
                            logClick("ssrc", item);
                        }
                    }
                });
            } else {
                mBinding.noResultTrendingView.setVisibility(View.GONE);
                checkResult = false;
            }

            if (searchResultInfo.getRecommendInfo() != null && searchResultInfo.getRecommendInfo().isContainsData()) {
                searchResultInfo.getRecommendInfo().setName(getString(R.string.str_search_recommend_title));
                mBinding.noResultRecommend.bindData(searchResultInfo.getRecommendInfo(), 1);
                checkResult = true;
            }

            if (checkResult) {
                showNoResultView();
            } else {
                showEmptyView();
            }
            // The no-result event is logged whichever of the two layouts was chosen.
            logSearchNoResult();
        } else {
            List<RecordsBean> list = searchResultInfo.getResultInfo().getRecords();
            if (!ListUtils.isEmpty(list)) {
                showSearchedView();
                mResultAdapter.addData(list, isNewSearch, searchKey);
                if (isNewSearch)
                    mBinding.searchedRecycler.scrollToTop();
                // More pages exist while pages > current. With pages 3 and current 2, loading
                // stays enabled; with pages 2 and current 2, it is disabled and the footer tip is
                // added.
                if (searchResultInfo.getResultInfo().getPages() > searchResultInfo.getResultInfo().getCurrent()) {
                    setHasMore(true);
                } else {
                    setHasMore(false);
                    addAllShowSearchedTips();
                }
            } else {
                // An empty page gives the empty view for a new search or an empty list; for a
                // later page with items already shown, it only adds the footer tip.
                if (isNewSearch || mResultAdapter.getItemCount() == 0) {
                    showEmptyView();
                    logSearchNoResult();
                } else {
                    addAllShowSearchedTips();
                }
            }
        }
    }

    /**
     * The status view shows the empty message and image while every content area is hidden.
     */
    private void showEmptyView() {
        mBinding.statusView.showEmpty(getString(R.string.str_search_empty), ContextCompat.getDrawable(this, R.drawable.icon_search_empty_bg));
        mBinding.searchedRecycler.setVisibility(View.GONE);
        mBinding.historyTrendingLayout.setVisibility(View.GONE);
        mBinding.associativeRecycler.setVisibility(View.GONE);
        mBinding.noResultLayout.setVisibility(View.GONE);
    }

    private void showSearchedView() {
        mBinding.historyTrendingLayout.setVisibility(View.GONE);
        mBinding.statusView.showSuccess();
        // The header is attached the first time results show and then stays, guarded by
        // isAddHeadView.
        addHeadTitleView();
        mBinding.searchedRecycler.setVisibility(View.VISIBLE);
        mBinding.associativeRecycler.setVisibility(View.GONE);
        mBinding.noResultLayout.setVisibility(View.GONE);
    }

    private void showAssociativeView() {
        if (TextUtils.isEmpty(searchKey)) {
            return;
        }
        mBinding.historyTrendingLayout.setVisibility(View.GONE);
        mBinding.statusView.showSuccess();
        mBinding.searchedRecycler.setVisibility(View.GONE);
        mBinding.associativeRecycler.setVisibility(View.VISIBLE);
        mBinding.noResultLayout.setVisibility(View.GONE);
    }

    private void showHisTrending() {
        mBinding.historyTrendingLayout.setVisibility(View.VISIBLE);
        mBinding.trendingView.setTrendingShowOrHide();
        mBinding.associativeRecycler.setVisibility(View.GONE);
        mBinding.statusView.showSuccess();
        mBinding.searchedRecycler.setVisibility(View.GONE);
        mBinding.noResultLayout.setVisibility(View.GONE);
    }

    private void showNoResultView() {
        mBinding.historyTrendingLayout.setVisibility(View.GONE);
        mBinding.statusView.showSuccess();
        mBinding.searchedRecycler.setVisibility(View.GONE);
        mBinding.associativeRecycler.setVisibility(View.GONE);
        mBinding.noResultLayout.setVisibility(View.VISIBLE);
    }

    private void addAllShowSearchedTips() {
        // Load-more is turned off before pw1View is attached as footer; isAddFooterView stops it
        // being added twice.
        mBinding.searchedRecycler.setHasMore(false);
        if (!isAddFooterView) {
            headerAdapter.addFooterView(pw1View);
            isAddFooterView = true;
        }
    }

    private void removeAllShowSearchedTips() {
        if (isAddFooterView) {
            headerAdapter.removeFooterView(pw1View);
            isAddFooterView = false;
        }
    }


    private void addHeadTitleView() {
        if (!isAddHeadView) {
            headerAdapter.addHeaderView(titleView);
            isAddHeadView = true;
        }
    }

    /**
     * Mirror of addHeadTitleView, guarded by the same flag.
     */
    private void removeHeadTitleView() {
        if (isAddHeadView) {
            headerAdapter.removeHeaderView(titleView);
            isAddHeadView = false;
        }
    }


    /**
     * The isFinishing checks here and below keep status changes away from an activity that is
     * closing.
     */
    public void showLoading() {
        if (!isFinishing()) {
            mBinding.statusView.showLoading();
        }
    }

    public void hideLoading() {
        if (!isFinishing()) {
            mBinding.statusView.showSuccess();
        }
    }

    public void onNetError() {
        if (!isFinishing()) {
            // The status view is reset first, then any load-more indicator is stopped and results
            // are hidden before the network-error state appears.
            mBinding.statusView.showSuccess();
            mBinding.searchedRecycler.setPullLoadMoreCompleted();
            mBinding.searchedRecycler.setVisibility(View.GONE);
            mBinding.statusView.showNetError();
        }
    }

    private void clearHistory() {
        // History is deleted only after the user confirms; the database clear, adapter clear and
        // hiding all happen together in onConfirm.
        final DialogCommonTwo dialogCommonTwo = new DialogCommonTwo(this, Gravity.CENTER);
        dialogCommonTwo.setOnSelectClickListener(new DialogCommonTwo.OnSelectClickListener() {
            @Override
            public void onConfirm() {
                DBUtils.getSearchInstance().clearHistory();
                mHistoryAdapter.clear();
                mBinding.historyLayout.setVisibility(View.GONE);
            }
        });
        dialogCommonTwo.show(getString(R.string.str_ask_sure),
                getString(R.string.str_delete_history),
                getString(R.string.str_delete),
                getString(R.string.str_cancel));
    }

    @Override
    public void onBackPressed() {
        // Back with text in the field does not leave: it clears the field, reloads history and
        // shows the history/trending area; only an empty field finishes.
        Editable editable = mBinding.searchEdit.getText();
        if (editable == null || TextUtils.isEmpty(editable.toString())) {
            finish();
        } else {
            mViewModel.getSearchHistorys();
            mBinding.searchEdit.setText("");
            showHisTrending();
        }
    }

    @Override
    protected void dealWithAction(BusEvent message) {
        // Only CODE_REFRESH_HISTORY is handled; other bus actions are ignored.
        if (null == message) {
            return;
        }

        if (message.action == Constants.CODE_REFRESH_HISTORY) {
            mViewModel.getSearchHistorys();
        }
    }

    /**
     * Every click log from this screen uses the page tag "ssym"; rbc and ugc are passed through
     * unchanged.
     */
    private void logClick(String rbc, String ugc) {
        GnLog.getInstance().logClick("ssym", rbc, ugc, null);
    }

    /**
     * 隐藏软键盘
     */
    public void hideInput(View view) {
        // Does nothing for a null view, and exceptions from the input manager are caught and
        // ignored.
        if (view != null) {
            try {
                InputMethodManager manager = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
                // Hides the keyboard only when the input method is active, using the view's window
                // token.
                if (manager != null && manager.isActive()) {
                    ((InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
            } catch (Exception e) {

            }

        }
    }

    private void showDevDialog() {
        // Requires the stored dev-mode flag in addition to the long-press text check.
        if (!SpData.getDevModStatus()) {
            return;
        }

        new DevDialog(this).show();
    }

    private void logSearchNoResult() {
        // Logs event "sswjg" with the current searchKey under the "searchKey" key.
        HashMap<String, Object> map = new HashMap<>();
        map.put("searchKey", searchKey);
        GnLog.getInstance().logEvent("sswjg", map);
    }
}
