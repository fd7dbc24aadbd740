/*
 * Runs the bookshelf screen: a RecyclerView of shelf books inside a pull-to-refresh layout,
 * filtered by one of three shelf types, "0", "1" and "2", which pair with the checkable buttons
 * btnAll, btnNovel and btnShort. initData builds the adapter and picks the starting shelf type
 * from a JSON config in shared preferences. It copies that type into
 * ReadingPosition.defaultShelfType and queues the first load on ApiEventRegistry.executor.
 * initListener and initObserver route button, scroll, touch and refresh callbacks and three
 * view-model LiveData streams back to this fragment through small listener objects. Event-bus
 * messages and onResume trigger further loads and syncs, and showOperation places an operation
 * banner into relOperation or clears it.
 */
package com.solbeno.goodnovel.ui.home.newshelf.fragment;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.login.c_2;
import com.google.android.material.appbar.AppBarLayout;
import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.base.BaseActivity;
import com.solbeno.goodnovel.base.BaseFragment;
import com.solbeno.goodnovel.databinding.FragmentNewShelfBinding;
import com.solbeno.goodnovel.model.ShortUserShelfConfVo;
import com.solbeno.goodnovel.model.newshelf.NewShelfOperation;
import com.solbeno.goodnovel.net.ApiEventRegistry;
import com.solbeno.goodnovel.ui.home.newshelf.widget.NewShelfOperationView;
import com.solbeno.goodnovel.view.MyFooterView;
import com.solbeno.goodnovel.view.RefreshHeaderView;

import com.solbeno.goodnovel.viewmodels.newshelf.NewShelfViewModel;
import viewmodel.ShelfLoadTask;

import java.util.ArrayList;
import java.util.HashMap;

import utils.DensityUtils;
import utils.EventMessage;
import utils.JsonUtils;
import utils.ViewUtils;

import listeners.ShelfItemListener;

import app.AppHolder;

import clicks.IndexedClickListener;

import com.solbeno.goodnovel.adapter.ShelfAdapter;

import tracker.EventTracker;
import tracker.ShelfEventTracker;

import com.solbeno.goodnovel.base.BaseViewModel;

import appbar.AppBarOffsetListener;
import decoration.SpacingDecoration;
import divider.DividerDecoration;
import globals.ReadingPosition;
import shelf.ShelfActionListener;
import shelf.ShelfCheckedListener;
import shelf.ShelfDataObserver;
import shelf.ShelfScrollListener;
import shelf.ShelfTouchListener;
import tasks.ShelfScrollTask;

public class NewShelfFragment extends BaseFragment<FragmentNewShelfBinding, NewShelfViewModel> {
    /**
     * Created in initData and null before that, which onBackPressed checks for; mode 1 is the
     * normal state and any other mode counts as edit mode.
     */
    public ShelfAdapter adapter;
    public boolean firstLoad = true;

    /**
     * Holds 3 dp converted to pixels, set in initData.
     */
    public int defaultColumns;
    /**
     * saveScrollPosition copies this value into allPosition, novelPosition or shortPosition,
     * whichever matches the current shelfType.
     */
    public int currentPosition;
    public int allPosition;
    public int novelPosition;
    public int shortPosition;
    /**
     * Set to 1 for the grid and 2 for the list by updateLayoutManager, then sent as
     * "bookSelfStyle" in the page-tracking extras.
     */
    public int bookSelfStyle;
    public boolean loading;
    public NewShelfOperationView operationView;
    public NewShelfOperation operation;
    /**
     * When this is 2, onResume leaves operation scrolling disabled and setOperationScrollFlags
     * makes one extra app-bar call.
     */
    public int layoutType = 0;
    /**
     * Records the layout mode last applied, so onResume rebuilds the layout only when
     * ViewUtils.isListMode() has changed since then.
     */
    public boolean isListLayout;
    public String shelfType = "0";

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_new_shelf;
    }

    @Override
    public final int getBindingVariable() {
        return 47;
    }

    @Override
    public final boolean needsEventBus() {
        return true;
    }


    @Override
    public final void initData() {
        // Converts 3 dp to pixels through the application context.
        defaultColumns = DensityUtils.dpToPx(AppHolder.context, 3);

        BaseActivity activity = (BaseActivity) getActivity();
        // Mode 1 marks normal, non-edit mode, and -1 means no item is selected; items is replaced
        // by an empty list, so the adapter starts with no books.
        adapter = new ShelfAdapter();
        adapter.mode = 1;
        adapter.selectedPosition = -1;
        adapter.items = null;
        adapter.layoutMode = 1;
        adapter.activity = activity;
        adapter.items = new ArrayList<>();
        binding.recyclerView.setAdapter(adapter);
        // Load-more is turned off, so only pull-to-refresh drives this layout.
        binding.smartRefreshLayout.setEnableLoadMore(false);
        binding.smartRefreshLayout.setRefreshHeader(new RefreshHeaderView(getContext(), null));
        binding.smartRefreshLayout.setRefreshFooter(new MyFooterView(getContext()));
        // Runs before the tracking map below is built, so the map reads the bookSelfStyle this
        // call sets.
        updateLayoutManager();
        isInitialized = false;
        // A missing or unparsable config (vo null) and any defaultSelect other than 1 or 2 both
        // fall back to shelf "0" with btnAll checked. For example, defaultSelect 2 gives shelf
        // "2", checks btnShort and tracks (3, 3).
        ShortUserShelfConfVo vo = JsonUtils.fromJson(ViewUtils.getSpString("sp.config.short.user.shelf", ""), ShortUserShelfConfVo.class);
        if (vo != null) {
            if (vo.getDefaultSelect() == 1) {
                shelfType = "1";
                ReadingPosition.defaultShelfType = "1";
                binding.btnNovel.setChecked(true);
                ShelfEventTracker.trackShelfType(3, 2);
            } else if (vo.getDefaultSelect() == 2) {
                shelfType = "2";
                ReadingPosition.defaultShelfType = "2";
                binding.btnShort.setChecked(true);
                ShelfEventTracker.trackShelfType(3, 3);
            } else {
                shelfType = "0";
                ReadingPosition.defaultShelfType = "0";
                binding.btnAll.setChecked(true);
                ShelfEventTracker.trackShelfType(3, 1);
            }
        } else {
            shelfType = "0";
            ReadingPosition.defaultShelfType = "0";
            binding.btnAll.setChecked(true);
            ShelfEventTracker.trackShelfType(3, 1);
        }
        // The first load runs on the shared executor, off the main thread; its results come back
        // through viewModel.shelfBooks.
        ShelfLoadTask loadTask = new ShelfLoadTask(1, viewModel, shelfType, true);
        ApiEventRegistry.executor.execute(loadTask);
        HashMap<String, Object> extraMap = new HashMap<>();
        extraMap.put("bookSelfStyle", bookSelfStyle);

        EventTracker.getInstance().trackPage(getTagName(), extraMap, null);

        ViewUtils.setRippleEffect(binding.btnAll);
        ViewUtils.setRippleEffect(binding.btnNovel);
        ViewUtils.setRippleEffect(binding.btnShort);

        ViewUtils.setBoldText(binding.tvSearchHint);
    }

    @Override
    public final void initListener() {
        // The index passed to each listener, 0, 1 or 2, follows the same order as the shelf types
        // "0", "1" and "2".
        binding.btnAll.setOnCheckedChangeListener(new ShelfCheckedListener(this, 0));
        binding.btnNovel.setOnCheckedChangeListener(new ShelfCheckedListener(this, 1));
        binding.btnShort.setOnCheckedChangeListener(new ShelfCheckedListener(this, 2));
        binding.shelfSearchBar.setOnClickListener(new IndexedClickListener(this, 18));

        adapter.itemClickListener = new ShelfItemListener(this);
        adapter.actionListener = new ShelfActionListener(this);

        // The status view and the refresh layout both report to the same ShelfActionListener type.
        binding.statusView.setClickSetListener(new ShelfActionListener(this));
        binding.smartRefreshLayout.setOnRefreshListener(new ShelfActionListener(this));
        binding.recyclerView.addOnScrollListener(new ShelfScrollListener(this));

        binding.appBarLayout.a(new AppBarOffsetListener(this, 4));

        binding.recyclerView.addOnItemTouchListener(new ShelfTouchListener(this, 0));
    }

    @Override
    public final BaseViewModel createViewModel() {
        return obtainViewModel(NewShelfViewModel.class);
    }

    @Override
    public final void initObserver() {
        viewModel.shelfBooks.observe(this, new ShelfDataObserver(this, 0));
        // Only loadMoreState is created lazily here; shelfBooks and syncState are observed as they
        // are.
        if (viewModel.loadMoreState == null) {
            viewModel.loadMoreState = new MutableLiveData<>();
        }
        viewModel.loadMoreState.observe(this, new ShelfDataObserver(this, 1));
        viewModel.syncState.observe(this, new ShelfDataObserver(this, 2));
    }

    @Override
    public final void handleEvent(EventMessage message) {
        if (message == null) {
            return;
        }
        // Code 10003 only syncs, 10008 reloads and then syncs, 10075 posts a delayed task, and
        // 300000 carries an operation banner; all other codes are ignored.
        switch (message.code) {
            case 10003:
                if (DensityUtils.DEBUG) {
                    DensityUtils.log("CODE_BIND_DEVICE: 书架");
                }
                viewModel.syncShelf(shelfType, false);
                break;
            case 10008:
                viewModel.loadShelf(shelfType, false);
                viewModel.syncShelf(shelfType, false);
                break;
            case 10075:
                // A task built with the view model is posted through ApiEventRegistry.postDelayed
                // with a delay of 22000.
                ApiEventRegistry.postDelayed(new c_2(viewModel, 3), 22000);
                break;
            case 300000:
                showOperation((NewShelfOperation) message.data);
                break;
        }
    }

    /**
     * Nothing is loaded here because initData already queues the first load.
     */
    @Override
    public final void onLazyLoad() {

    }

    @Override
    public final boolean onBackPressed() {
        // Any mode other than 1 is edit mode, so back press is consumed to leave it; in normal
        // mode it returns false and the host handles back.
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
            // Banner scrolling stays off while paused; onResume turns it back on unless layoutType
            // is 2.
            operationView.setEnabledScroll(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (operationView != null && layoutType != 2) {
            operationView.setEnabledScroll(true);
        }
        // Every resume reloads the current shelf type without a sync.
        viewModel.loadShelf(shelfType, false);
        if (isListLayout != ViewUtils.isListMode()) {
            updateLayoutManager();
        }
        // The pending banner is shown once and its payload is then cleared, but the
        // hasPendingOperation flag is left set here, so later resumes only log in debug builds.
        if (ReadingPosition.hasPendingOperation) {
            NewShelfOperation operationBean = ReadingPosition.pendingOperation;
            if (operationBean != null) {
                showOperation(operationBean);
                ReadingPosition.pendingOperation = null;
            }
            if (DensityUtils.DEBUG) {
                DensityUtils.logDebug("运营位预加载测试 Shelf onResume");
            }
        }
    }

    /**
     * Switches relOperation between SCROLL_FLAG_SCROLL, which lets it scroll away with the
     * content, and 0, which keeps it fixed. The layout params are set again only when the flag
     * actually changes, so an unchanged call causes no layout request.
     */
    public final void setOperationScrollFlags(boolean scrolling) {
        AppBarLayout.LayoutParams layoutParams = (AppBarLayout.LayoutParams) binding.relOperation.getLayoutParams();
        if (scrolling) {
            if (layoutParams.getScrollFlags() != AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL) {
                layoutParams.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL);
                binding.relOperation.setLayoutParams(layoutParams);
            }
        } else {
            if (layoutParams.getScrollFlags() != 0) {
                layoutParams.setScrollFlags(0);
                binding.relOperation.setLayoutParams(layoutParams);
            }
        }
        if (layoutType == 2) {
            binding.appBarLayout.e(false, false, true);
        }
    }

    /**
     * Grid mode uses 3 spans when the screen is narrower than 560 dp and 6 otherwise: 411 dp gives
     * 3 and 600 dp gives 6, and a null context keeps 3. The adapter is attached again after
     * layoutMode changes so its rows are built for the new mode.
     */
    public final void updateLayoutManager() {
        if (binding == null) {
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
            binding.recyclerView.addItemDecoration(new SpacingDecoration(this, 10));
            adapter.layoutMode = 1;
            binding.recyclerView.setAdapter(adapter);
            bookSelfStyle = 1;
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
            binding.recyclerView.addItemDecoration(new DividerDecoration(1));
            adapter.layoutMode = 2;
            binding.recyclerView.setAdapter(adapter);
            bookSelfStyle = 2;
            isListLayout = true;
        }

        // Runs after the adapter is attached again, because scrollRecyclerIfVisible posts its
        // scroll to a later main-thread pass.
        scrollRecyclerIfVisible();
    }

    public final void scrollRecyclerIfVisible() {
        if (binding.recyclerView.getVisibility() == View.VISIBLE) {
            // Posting to rootLayout defers the scroll until after the current layout change has
            // been handled.
            binding.rootLayout.post(new ShelfScrollTask(this, 11));
        }
    }

    public final void showOperation(NewShelfOperation operationBean) {
        if (operationBean == null) {
            return;
        }

        if (getActivity() == null) {
            return;
        }
        // Ignores a banner whose isShort() does not match whether the shelf is "2"; for example, a
        // short banner that arrives while shelf "0" is shown is dropped.
        if (operationBean.isShort() != TextUtils.equals(shelfType, "2")) {
            return;
        }
        if (!DensityUtils.isListEmpty(operationBean.getList())) {
            if (operationView == null) {
                // The banner view is created once and reused, and it is added to relOperation only
                // while the container is empty, so it is never added twice.
                operationView = new NewShelfOperationView(getActivity());
            }
            operation = operationBean;
            ReadingPosition.shelfScrollPosition = 0;
            if (binding.relOperation.getChildCount() == 0) {
                binding.relOperation.addView(operationView);
            }
            operationView.bind("reading", operationBean);
            scrollRecyclerIfVisible();
        } else if (operationView != null && operation != null) {
            // keep the operation already shown
        } else {
            // An empty banner clears the container only when no banner is shown yet; otherwise the
            // banner already shown stays.
            operation = null;
            binding.relOperation.removeAllViews();
            setOperationScrollFlags(false);
        }
    }

    public final void saveScrollPosition() {
        // Only a pending save is stored, and only into the slot for shelf "0", "1" or "2"; any
        // other shelfType drops the value, and pendingSave is reset in every case.
        if (pendingSave) {
            if (TextUtils.equals(shelfType, "0")) {
                allPosition = currentPosition;
            } else if (TextUtils.equals(shelfType, "1")) {
                novelPosition = currentPosition;
            } else if (TextUtils.equals(shelfType, "2")) {
                shortPosition = currentPosition;
            }
        }
        pendingSave = false;
    }

    /**
     * Gates saveScrollPosition; it is false after every call to that method.
     */
    public boolean pendingSave = false;
    public boolean isInitialized = false;
    public boolean pendingRestore = false;
}
