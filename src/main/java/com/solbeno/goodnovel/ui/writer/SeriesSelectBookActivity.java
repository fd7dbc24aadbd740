/*
 * Lets the user pick books for a series. initData reads the series id and any already chosen ids
 * from the intent, attaches an empty SelectBookAdapter and requests the series info. The view
 * model's selectedState and bookListData both go to SelectBookListObserver, told apart by codes 0
 * and 1. Close, clear and tips share SelectBookClickListener with codes 0 to 2, while Apply has
 * its own ApplyClickListener. updateButtonStyle restyles the clear and apply buttons for a given
 * state code.
 */
package com.solbeno.goodnovel.ui.writer;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import at.ApiClient;

import bx.SectionLoadCallback;
import com.solbeno.goodnovel.viewmodels.SeriesSelectBookViewModel;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.base.BaseActivity;
import com.solbeno.goodnovel.databinding.LayoutSeriesSelectBookBinding;
import com.solbeno.goodnovel.model.SignedBookListInfo;

import ev.ApplyClickListener;
import ev.SelectBookClickListener;
import ev.SelectBookListObserver;

import fv.SelectBookAdapter;

import java.util.ArrayList;
import java.util.List;

import kv.DensityUtils;
import kv.EventMessage;

import com.solbeno.goodnovel.base.BaseViewModel;

/**
 * books of the Series
 */
public class SeriesSelectBookActivity extends BaseActivity<LayoutSeriesSelectBookBinding, SeriesSelectBookViewModel> {

    public SignedBookListInfo signedBookInfo;
    public SelectBookAdapter bookAdapter;
    /**
     * Holds the book ids passed in through the "list" extra; it is final, so it is cleared and
     * refilled rather than replaced.
     */
    public final ArrayList<String> selectedIds = new ArrayList<>();
    public List bookList;
    public String seriesBookId = "";
    public static final int DEFAULT_CODE = 0;

    /**
     * Get the layout id
     */
    @Override
    public final int getLayoutId() {
        return R.layout.layout_series_select_book;
    }

    @Override
    public final void initListener() {
        binding.imgClose.setOnClickListener(new SelectBookClickListener(this, DEFAULT_CODE));
        binding.tvClear.setOnClickListener(new SelectBookClickListener(this, 1));
        // Apply is the only button with its own listener class; the other three share
        // SelectBookClickListener with codes 0, 1 and 2.
        binding.tvApply.setOnClickListener(new ApplyClickListener(this));
        binding.tvTips.setOnClickListener(new SelectBookClickListener(this, 2));

    }

    /**
     * get page id
     *
     * @return page id
     */
    @Override
    public final int getPageId() {
        return 71;
    }

    @Override
    public final BaseViewModel createViewModel() {
        return obtainViewModel(SeriesSelectBookViewModel.class);
    }

    /**
     * Monitor when data changes, and display data
     */
    @Override
    public final void observeViewModel() {
        viewModel.selectedState.observe(this, new SelectBookListObserver(this,DEFAULT_CODE));

        viewModel.bookListData.observe(this, new SelectBookListObserver(this,1));
    }

    @Override
    public final void applyWindowPadding(int topPadding, int bottomPadding) {
        // Padding is skipped while binding is null.
        if (binding != null){
            binding.rootLayout.setPadding(0, topPadding, 0, bottomPadding);
        }
    }

    /**
     * observe EventBus data
     */
    @Override
    public final void handleEvent(EventMessage eventMessage) {

    }

    /**
     * State 0 gives both buttons color_32_232C36 text on the clear background. Any other value,
     * whether 1 or not, gives clear color_100_232C36 text and apply color_100_ffffff text on
     * shap_subscript_white_store, because the last two branches set identical values.
     */
    public final void updateButtonStyle(int isTextSize) {
        if (isTextSize == DEFAULT_CODE) {
            binding.tvClear.setTextColor(getResources().getColor(R.color.color_32_232C36));
            binding.tvApply.setTextColor(getResources().getColor(R.color.color_32_232C36));
            binding.tvClear.setBackground(getResources().getDrawable(R.drawable.shape_series_select_book_clear_bg1));
            binding.tvApply.setBackground(getResources().getDrawable(R.drawable.shape_series_select_book_clear_bg1));
        } else if (isTextSize == 1) {
            binding.tvClear.setTextColor(getResources().getColor(R.color.color_100_232C36));
            binding.tvApply.setTextColor(getResources().getColor(R.color.color_100_ffffff));
            binding.tvClear.setBackground(getResources().getDrawable(R.drawable.shape_series_select_book_clear_bg1));
            binding.tvApply.setBackground(getResources().getDrawable(R.drawable.shap_subscript_white_store));

        } else {
            binding.tvClear.setTextColor(getResources().getColor(R.color.color_100_232C36));
            binding.tvApply.setTextColor(getResources().getColor(R.color.color_100_ffffff));
            binding.tvClear.setBackground(getResources().getDrawable(R.drawable.shape_series_select_book_clear_bg1));
            binding.tvApply.setBackground(getResources().getDrawable(R.drawable.shap_subscript_white_store));

        }
    }


    /**
     * Initialize creation view data
     */
    @Override
    public final void initData() {
        // getStringExtra returns null when the extra is absent, and that value is passed to
        // getSeriesInfo unchanged.
        seriesBookId = getIntent().getStringExtra("seriesBookId");
        // Only a non-empty list replaces selectedIds; an absent or empty extra leaves the field as
        // it was.
        if (!DensityUtils.isListEmpty(getIntent().getStringArrayListExtra("list"))) {
            selectedIds.clear();
            selectedIds.addAll(getIntent().getStringArrayListExtra("list"));
        }
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        binding.recyclerView.setLayoutManager(manager);
        bookAdapter = new SelectBookAdapter();
        // The null assignments are overwritten at once, so the adapter ends up with two fresh
        // empty lists, dataList and selectedList.
        bookAdapter.dataList = null;
        bookAdapter.selectedList = null;
        bookAdapter.dataList = new ArrayList<>();
        bookAdapter.selectedList = new ArrayList<>();
        binding.recyclerView.setAdapter(bookAdapter);
        showLoading();
        // showLoading runs before the request; SectionLoadCallback with code 4 binds the response
        // to this page's view model.
        ApiClient.getInstance().getSeriesInfo(seriesBookId, new SectionLoadCallback(viewModel, 4));
    }


}
