/*
 * Shows the viewed-books list, a paged RecyclerView with pull-to-refresh and load-more that
 * follows the shelf fragment's structure but has no shelf types. Loading starts in onLazyLoad and
 * runs again on event codes 10002 and 10022, on retry taps, and in onResume when the
 * "sp.viewed.dot" preference is set. loadData resets the view model's pageIndex to 1 and runs
 * ViewedLoadTask on ApiEventRegistry.executor, and ViewedObserver feeds the four LiveData streams
 * back into this fragment. When offline, showEmptyState and showNoNetworkState choose between a
 * toast, a no-network view and an empty view, depending on whether items are already listed.
 */
package com.solbeno.goodnovel.ui.home.newshelf.fragment;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import loader.ViewedLoadTask;

import decoration.SpacingDecoration;

import com.google.android.material.appbar.AppBarLayout;
import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.base.BaseActivity;
import com.solbeno.goodnovel.base.BaseFragment;
import com.solbeno.goodnovel.databinding.FragmentNewViewedBinding;
import com.solbeno.goodnovel.model.newshelf.NewShelfOperation;
import com.solbeno.goodnovel.net.ApiEventRegistry;
import com.solbeno.goodnovel.ui.home.NewHomeShelfFragment;
import com.solbeno.goodnovel.ui.home.newshelf.widget.NewShelfOperationView;
import com.solbeno.goodnovel.view.MyFooterView;
import com.solbeno.goodnovel.view.RefreshHeaderView;

import com.solbeno.goodnovel.viewmodels.newshelf.NewViewedViewModel;

import globals.ReadingPosition;

import java.util.ArrayList;

import utils.DensityUtils;
import utils.EventMessage;
import utils.NetworkUtils;
import utils.ViewUtils;

import appbar.AppBarOffsetListener;

import adapters.ViewedAdapter;

import shelf.ShelfTouchListener;
import shelf.ViewedActionListener;
import shelf.ViewedObserver;
import shelf.ViewedScrollListener;
import shelf.ViewedScrollTask;

import com.solbeno.goodnovel.base.BaseViewModel;

import app.AppHolder;
import divider.DividerDecoration;
import itemclick.ViewedItemListener;
import toast.ToastUtils;

public class NewViewedFragment extends BaseFragment<FragmentNewViewedBinding, NewViewedViewModel> {
    public int defaultColumns;
    public ViewedAdapter adapter;
    public boolean loading;

    public int layoutType = 0;
    public boolean isListLayout;
    public boolean firstLoad;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_new_viewed;
    }

    @Override
    public final int getBindingVariable() {
        return 49;
    }

    @Override
    public final void handleEvent(EventMessage message) {
        // Codes 10002 and 10022 both reload from page 1, and 300000 carries an operation banner.
        switch (message.code) {
            case 10002:
            case 10022:
                loadData();
                break;
            case 300000:
                showViewedOperation((NewShelfOperation) message.data);
                break;
            default:
                break;
        }

    }

    @Override
    public final void initData() {
        // Holds 3 dp converted to pixels.
        defaultColumns = DensityUtils.dpToPx(AppHolder.context, 3);

        BaseActivity activity = (BaseActivity) getActivity();
        adapter = new ViewedAdapter();
        // Mode 1 is normal, non-edit mode; the adapter starts with an empty list and no selection.
        adapter.mode = 1;
        adapter.selectedPosition = -1;
        adapter.items = null;
        adapter.layoutMode = 1;
        adapter.activity = activity;
        adapter.items = new ArrayList<>();
        // Must run after the adapter exists, because updateLayoutManager returns early on a null
        // adapter and is also what attaches the adapter to the RecyclerView here.
        updateLayoutManager();
        // The loading view stays up until onLazyLoad's first load reports back.
        binding.statusView.showLoading();
        binding.smartRefreshLayout.setRefreshHeader(new RefreshHeaderView(getContext(), null));
        binding.smartRefreshLayout.setRefreshFooter(new MyFooterView(getContext()));
    }


    @Override
    public final void initListener() {
        adapter.itemClickListener = new ViewedItemListener(this, 12);
        adapter.actionListener = new ViewedActionListener(this);

        binding.recyclerView.addOnScrollListener(new ViewedScrollListener(this));
        // Both status-view buttons retry through loadData, which checks the network again first.
        binding.statusView.setNetErrorClickListener(view -> loadData());
        binding.statusView.setClickSetListener(view -> loadData());
        // One ViewedActionListener type handles both refresh and load-more.
        binding.smartRefreshLayout.setOnRefreshListener(new ViewedActionListener(this));
        binding.smartRefreshLayout.setOnLoadMoreListener(new ViewedActionListener(this));

        binding.appBarLayout.a(new AppBarOffsetListener(this, 5));

        binding.recyclerView.addOnItemTouchListener(new ShelfTouchListener(this, 1));
    }


    @Override
    public final BaseViewModel createViewModel() {
        return obtainViewModel(NewViewedViewModel.class);
    }

    @Override
    public final void initObserver() {
        // Observer indexes 0 to 3 map to books, network state, load-more state and refresh state.
        viewModel.viewedBooks.observe(this, new ViewedObserver(this, 0));
        viewModel.netState.observe(this, new ViewedObserver(this, 1));
        viewModel.loadMoreState.observe(this, new ViewedObserver(this, 2));
        viewModel.refreshState.observe(this, new ViewedObserver(this, 3));
    }

    @Override
    public final void onLazyLoad() {
        // The first load is deferred to lazy loading instead of initData.
        loadData();
    }

    @Override
    public final boolean onBackPressed() {
        // A mode other than 1 is edit mode; back press leaves it and is consumed.
        if (adapter != null && adapter.mode != 1) {
            adapter.exitEditMode();
            return true;
        }
        return false;
    }

    @Override
    public final void onPause() {
        super.onPause();
        if (operationView != null) {
            operationView.setEnabledScroll(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        if (operationView != null && layoutType != 2) {
            operationView.setEnabledScroll(true);
        }
        // While the dot flag is set, resuming hides the dot on the parent's tab bar, clears the
        // flag so this happens once, and reloads. The parent must be a NewHomeShelfFragment, or
        // the cast throws.
        if (ViewUtils.getSpBoolean("sp.viewed.dot", false)) {
            if (getParentFragment() != null) {
                ((NewHomeShelfFragment) getParentFragment()).binding.tbNewHomeShelf.setDotVisibility(View.GONE);
            }

            if (ViewUtils.getSpBoolean("sp.viewed.dot", false)) {
                ViewUtils.putSpBoolean("sp.viewed.dot", false);
            }
            loadData();
        }
        // Rebuilds the layout only if the list or grid preference changed while the fragment was
        // away.
        if (isListLayout != ViewUtils.isListMode()) {
            updateLayoutManager();
        }

        // A pending banner is shown once and its payload cleared; the flag itself is not reset
        // here.
        if (ReadingPosition.hasPendingOperation) {
            NewShelfOperation operationBean = ReadingPosition.pendingOperation;
            if (operationBean != null) {
                showViewedOperation(operationBean);
                ReadingPosition.pendingOperation = null;
            }
            if (DensityUtils.DEBUG) {
                DensityUtils.logDebug("运营位预加载测试 Viewed onResume");
            }
        }
    }

    /**
     * Holds the last banner with a non-empty list; it is kept when a later empty banner arrives.
     */
    public NewShelfOperation operation;
    public NewShelfOperationView operationView;

    /**
     * Unlike the shelf version, this accepts any banner without a short-type check, binds it under
     * "viewed" and resets ReadingPosition.viewedScrollPosition. An empty banner is ignored while
     * one is shown; otherwise it clears relOperation.
     */
    public final void showViewedOperation(NewShelfOperation operationBean) {
        if (operationBean == null) {
            return;
        }
        if (getActivity() == null) {
            return;
        }
        if (!DensityUtils.isListEmpty(operationBean.getList())) {
            if (operationView == null) {
                operationView = new NewShelfOperationView(getActivity());
            }
            operation = operationBean;
            ReadingPosition.viewedScrollPosition = 0;
            if (binding.relOperation.getChildCount() == 0) {
                binding.relOperation.addView(operationView);
            }
            operationView.bind("viewed", operation);
            scrollRecyclerIfVisible();
        } else if (operationView != null && operation != null) {
            // keep the operation already shown
        } else {
            operation = null;
            binding.relOperation.removeAllViews();
            setOperationScrollFlags(false);
        }
    }

    /**
     * Sets the flag and layout params on every call, even when unchanged, and has no layoutType
     * case.
     */
    public final void setOperationScrollFlags(boolean scrolling) {
        if (scrolling) {
            AppBarLayout.LayoutParams layoutParams = (AppBarLayout.LayoutParams) binding.relOperation.getLayoutParams();
            layoutParams.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL);
            binding.relOperation.setLayoutParams(layoutParams);
        } else {
            AppBarLayout.LayoutParams layoutParams = (AppBarLayout.LayoutParams) binding.relOperation.getLayoutParams();
            layoutParams.setScrollFlags(0);
            binding.relOperation.setLayoutParams(layoutParams);
        }
    }

    /**
     * Uses the same 560 dp rule as the shelf fragment: narrower screens get 3 spans and others 6.
     * The adapter is attached once after either branch, and no style value is recorded here.
     */
    public final void updateLayoutManager() {
        if (binding == null || adapter == null) {
            return;
        }

        if (!ViewUtils.isListMode()) {
            int spanCount = 3;
            if (getContext() != null) {
                if (getContext().getResources().getConfiguration().screenWidthDp < 560) {
                    spanCount = 3;
                } else {
                    spanCount = 6;
                }
            }
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), spanCount);
            binding.recyclerView.setLayoutManager(gridLayoutManager);
            if (binding.recyclerView.getItemDecorationCount() > 0) {
                for (int i = 0; i < binding.recyclerView.getItemDecorationCount(); i++) {
                    binding.recyclerView.removeItemDecorationAt(i);
                }
            }
            binding.recyclerView.addItemDecoration(new SpacingDecoration(this, 11));
            adapter.layoutMode = 1;
            isListLayout = false;
        } else {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
            linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
            binding.recyclerView.setLayoutManager(linearLayoutManager);
            if (binding.recyclerView.getItemDecorationCount() > 0) {
                for (int i = 0; i < binding.recyclerView.getItemDecorationCount(); i++) {
                    binding.recyclerView.removeItemDecorationAt(i);
                }
            }
            binding.recyclerView.addItemDecoration(new DividerDecoration(2));
            adapter.layoutMode = 2;
            isListLayout = true;
        }
        binding.recyclerView.setAdapter(adapter);
        scrollRecyclerIfVisible();
    }

    public final void scrollRecyclerIfVisible() {
        if (binding.recyclerView.getVisibility() == View.VISIBLE) {
            // Posted so the scroll runs after the layout change already queued.
            binding.rootLayout.post(new ViewedScrollTask(this, 3));
        }
    }

    /**
     * When offline, no request is made and the empty or no-network state is shown instead. When
     * online, the list restarts from page 1 with the loading view shown.
     */
    public final void loadData() {
        if (!NetworkUtils.getInstance().isConnected()) {
            showEmptyState();
            return;
        }
        binding.statusView.showLoading();
        viewModel.pageIndex = 1;
        loading = true;
        ViewedLoadTask loadTask = new ViewedLoadTask(3, viewModel, true);
        ApiEventRegistry.executor.execute(loadTask);
    }

    public final void showEmptyState() {
        // With items already listed, the screen keeps them and defers to showNoNetworkState; with
        // none, the list is hidden and an empty view with a retry label appears.
        if (adapter.items.size() > 0) {
            showNoNetworkState();
        } else {
            binding.recyclerView.setVisibility(View.GONE);
            binding.statusView.showEmpty(getString(R.string.str_store_empty),
                    getResources().getString(R.string.str_retry));
        }
    }

    public final void showNoNetworkState() {
        // Still offline with, for example, 5 items listed, only a toast appears and the list
        // stays; if the device is connected or the list is empty, the status view switches to
        // no-network.
        if (!NetworkUtils.getInstance().isConnected() && adapter != null && adapter.items.size() > 0) {
            ToastUtils.show(R.string.hw_network_connection_no);
        } else {
            binding.statusView.showNoNetwork();
        }
    }

    /**
     * Ends both indicators, because either refresh or load-more may be the one running.
     */
    public final void finishRefreshLoad() {
        binding.smartRefreshLayout.finishRefresh();
        binding.smartRefreshLayout.finishLoadMore();
    }

    public static final ArrayList emptyList = new ArrayList<>();
    public boolean isScrolled;
    public boolean isInitialized = false;
}
