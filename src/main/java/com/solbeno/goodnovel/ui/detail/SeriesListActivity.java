/*
 * Activity listing a book's series in a vertical list. initData reads bookId from the intent,
 * installs an empty SeriesAdapter and, when bookId is non-empty, shows loading and requests the
 * book detail with the shelf book ids through a SectionLoadCallback on the view model.
 * observeViewModel attaches SeriesObserver instances to the view model's seriesList and loadState.
 * The close button finishes the activity, and onPaddingChanged applies the top and bottom padding
 * to the root layout.
 */
package com.solbeno.goodnovel.ui.detail;

import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import api.ApiClient;

import com.solbeno.goodnovel.viewmodels.SeriesListViewModel;
import viewmodel.SectionLoadCallback;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.base.BaseActivity;
import com.solbeno.goodnovel.databinding.ActivitySeriesListBinding;
import com.solbeno.goodnovel.db.DBUtils;

import series.SeriesAdapter;

import observer.SeriesObserver;

import java.util.ArrayList;
import java.util.List;

import util.EventMessage;

import com.solbeno.goodnovel.base.BaseViewModel;

public class SeriesListActivity extends BaseActivity<ActivitySeriesListBinding, SeriesListViewModel> {

    public String bookId;
    public SeriesAdapter seriesAdapter;

    public static final int DEFAULT_PADDING;

    static {
        DEFAULT_PADDING = 0;
    }

    @Override
    public final int getContentViewId() {
        return R.layout.activity_series_list;
    }

    @Override
    public final int getVariableId() {
        return 72;
    }

    @Override
    public final void initData() {
        // Null when the extra is missing; TextUtils.isEmpty below treats null and empty alike, and
        // then no request is sent and the list stays empty.
        bookId = getIntent().getStringExtra("bookId");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        // The adapter starts with an empty list, so the page shows no rows until data arrives.
        SeriesAdapter adapter = new SeriesAdapter(2);
        adapter.seriesList = new ArrayList<>();
        seriesAdapter = adapter;
        binding.recyclerView.setAdapter(adapter);
        if (!TextUtils.isEmpty(bookId)) {
            // Loading is shown only when a request is actually sent.
            showLoading();
            // Requests the book detail together with the ids of the shelf books
            List<String> shelfIds = DBUtils.getBookInstance().findShelfBookIdLimit20();
            ApiClient.getInstance();
            ApiClient.requestBookDetail("", bookId, shelfIds, new SectionLoadCallback(viewModel, 3));
        }
    }

    @Override
    public final void initListener() {
        binding.imgClose.setOnClickListener(v -> {
            finish();
        });
    }

    @Override
    public final BaseViewModel createViewModel() {
        return loadViewModel(SeriesListViewModel.class);
    }

    @Override
    public final void onEvent(EventMessage message) {

    }

    @Override
    public final void onPaddingChanged(int top, int bottom) {
        // A null binding is skipped; left and right padding are always set to 0.
        if (binding != null) {
            binding.rootLayout.setPadding(0, top, 0, bottom);
        }
    }

    @Override
    public final void observeViewModel() {
        // Each SeriesObserver is built from this activity and a distinct index, 0 for the series
        // list and 1 for the load state.
        viewModel.seriesList.observe(this, new SeriesObserver(this, 0));
        viewModel.loadState.observe(this, new SeriesObserver(this, 1));
    }
}
