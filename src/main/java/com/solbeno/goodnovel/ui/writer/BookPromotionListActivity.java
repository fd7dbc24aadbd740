/*
 * Lists promotions for one book with pull-to-load paging. initData takes bookId from the intent
 * extras, sets up the pull-load list with an empty PromotionAdapter, shows loading and asks the
 * view model for page 1. observeViewModel routes the list, load state and error LiveData to
 * PromotionListObserver instances told apart by codes 0 to 2, with refresh state handled by its
 * own observer. initListener wires back, the statistics title and load-more.
 */
package com.solbeno.goodnovel.ui.writer;

import ar.BackClickListener;

import com.solbeno.goodnovel.viewmodels.BookPromotionListViewModel;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.base.BaseActivity;
import com.solbeno.goodnovel.databinding.ActivityBookPromotionListBinding;
import com.solbeno.goodnovel.model.BookPromotionListBean;
import com.solbeno.goodnovel.ui.writer.dialog.PromoteDialog;

import ev.PromotionListObserver;
import ev.PromotionRefreshStateObserver;

import fv.PromotionAdapter;

import ib.RecyclerViewLoadListener;
import ib.StatisticsTitleListener;

import java.util.ArrayList;

import kv.EventMessage;
import kv.ViewUtils;

import com.solbeno.goodnovel.base.BaseViewModel;

/**
 * book promotion list page
 */
public class BookPromotionListActivity extends BaseActivity<ActivityBookPromotionListBinding, BookPromotionListViewModel> {

    /**
     * default value
     */
    public static final int DEFAULT_CODE = 0;
    public PromotionAdapter promotionAdapter;
    public boolean isLoading;
    public String bookId = "";
    public PromoteDialog promoteDialog;
    public BookPromotionListBean promotionInfo;


    /**
     * Get the layout id
     */
    @Override
    public final int getLayoutId() {
        return R.layout.activity_book_promotion_list;
    }

    @Override
    public final void initListener() {
        // Each listener gets this activity plus an integer code (17, 11 and 9 here) passed into
        // the listener class.
        binding.back.setOnClickListener(new BackClickListener(this ,17));
        binding.statisticstitle.setStatisticsTitleListener(new StatisticsTitleListener(this ,11));
        binding.recyclerView.setOnPullLoadMoreListener(new RecyclerViewLoadListener(this ,9));
    }

    /**
     * get page id
     *
     * @return page id
     */
    @Override
    public final int getPageId() {
        return 11;
    }

    @Override
    public final BaseViewModel createViewModel() {
        return obtainViewModel(BookPromotionListViewModel.class);
    }

    /**
     * Monitor when data changes, and display data
     */
    @Override
    public final void observeViewModel() {
        // Three LiveData share one observer class; codes 0, 1 and 2 tell the list, load state and
        // error message apart.
        viewModel.promotionList.observe(this, new PromotionListObserver(this,DEFAULT_CODE));
        viewModel.loadState.observe(this, new PromotionListObserver(this,1));
        viewModel.errorMessage.observe(this, new PromotionListObserver(this,2));
        viewModel.refreshState.observe(this, new PromotionRefreshStateObserver(this));
    }

    @Override
    public final void applyWindowPadding(int topPadding, int bottomPadding) {
        // Padding is skipped while binding is null, so a call before the layout is bound does
        // nothing.
        if (binding != null){
            binding.rootLayout.setPadding(0, topPadding, 0, bottomPadding);
        }
    }

    /**
     * Initialize creation view data
     */
    @Override
    public final void initData() {
        // getExtras() is used directly, so the launching intent must carry extras; a missing
        // "bookId" leaves bookId null in place of the empty-string default.
        bookId = getIntent().getExtras().getString("bookId");
        promotionAdapter = new PromotionAdapter(0);
        promotionAdapter.dataList = new ArrayList<>();
        // initPullLoad is called before setAdapter, and the adapter's list is already an empty
        // ArrayList when it is attached.
        binding.recyclerView.initPullLoad();
        binding.recyclerView.setAdapter(promotionAdapter);
        showLoading();
        //默认第一次进来加载第一页数据
        viewModel.page = 1;
        viewModel.loadPromotions(1, bookId);
        ViewUtils.applyTitleStyle(binding.title);
    }

    /**
     * observe EventBus data
     */
    @Override
    public final void handleEvent(EventMessage eventMessage) {

    }




}
