/*
 * Home-tab fragment that shows either a single local genres page or server-loaded category pages
 * in a view pager, with a status view for loading, empty and error states. initData builds the
 * adapter, then onGenreSwitch picks the mode. Open-genre mode adds the genres page without a
 * request, while the other mode clears the pager and asks the activity-scoped
 * HomeCategoryViewModel to load data. Observers on that view model update the adapter and switch
 * between the status view and the pager. Retry paths (error clicks and onResume) first replay a
 * pending retry on the shared CommonViewModel, and fall back to requestData only when there is
 * none.
 */
package com.solbeno.goodnovel.ui.home;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.adapter.newrank.CategoryNewPageAdapter;
import com.solbeno.goodnovel.base.BaseFragment;
import com.solbeno.goodnovel.config.Constants;
import com.solbeno.goodnovel.databinding.FragmentNewHomeCategoryBinding;
import com.solbeno.goodnovel.utils.BusEvent;
import com.solbeno.goodnovel.utils.CheckUtils;
import com.solbeno.goodnovel.utils.DimensionPixelUtil;
import com.solbeno.goodnovel.utils.LogUtils;
import com.solbeno.goodnovel.utils.ScreenUtils;
import com.solbeno.goodnovel.utils.SpData;
import com.solbeno.goodnovel.utils.rxbus.RxBus;
import com.solbeno.goodnovel.viewmodels.CommonViewModel;
import com.solbeno.goodnovel.viewmodels.HomeCategoryViewModel;

public class NewHomeGenresFragment extends BaseFragment<FragmentNewHomeCategoryBinding, HomeCategoryViewModel> {


    public CategoryNewPageAdapter pageAdapter;
    public HomeCategoryViewModel homeViewModel;
    public CommonViewModel commonViewModel;
    /**
     * Stays empty until initPhSetting runs. Afterwards it holds "1" for setting 1, or "2" for
     * settings 0, 2 and 3.
     */
    public String phSetting = "";
    /**
     * True only in server-loaded mode, so refreshIfNeeded reloads in that mode and does nothing in
     * open-genre mode.
     */
    public boolean needsRefresh;


    private void initPhSetting() {
        int phType = SpData.getUserPhSetting();
        if (phType == 1) {
            phSetting = "1";
        } else if (phType == 0 || phType == 2 || phType == 3) {
            phSetting = "2";
        }
    }


    /**
     * Error-click and set-click handlers behave identically: reset the status view, then retry or
     * reload.
     */
    private void onNetErrorClick(View view) {
        binding.statusView.resetStatus();
        if (commonViewModel != null && commonViewModel.hasPendingRetry()) {
            commonViewModel.retry();
        } else {
            requestData();
        }
    }

    private void onClickSet(View view) {
        binding.statusView.resetStatus();
        if (commonViewModel != null && commonViewModel.hasPendingRetry()) {
            commonViewModel.retry();
        } else {
            requestData();
        }
    }

    /**
     * Hides the pager before loading. Only phSetting is sent, and every other filter is passed as
     * an empty string.
     */
    private void requestData() {
        resetStatus();
        homeViewModel.loadCategoryData("", "", "", phSetting, "");
    }


    private void showEmpty() {
        binding.statusView.showEmpty(getString(R.string.str_store_empty), getResources().getString(R.string.str_retry));
        binding.viewpager.setVisibility(View.GONE);
    }

    private void resetStatus() {
        binding.statusView.resetStatus();
        binding.viewpager.setVisibility(View.GONE);
    }

    private void showLoading() {
        binding.statusView.showLoading();
        binding.viewpager.setVisibility(View.GONE);
    }

    private void showContent() {
        binding.statusView.showSuccess();
        binding.viewpager.setVisibility(View.VISIBLE);
    }

    /**
     * commonViewModel and homeViewModel are activity-scoped, so other screens in the same activity
     * share them. The fragment-scoped instance returned here is separate, and the observers below
     * use homeViewModel.
     */
    @Override
    public HomeCategoryViewModel createViewModel() {
        commonViewModel = getActivityViewModel(CommonViewModel.class);
        homeViewModel = getActivityViewModel(HomeCategoryViewModel.class);
        return getFragmentViewModel(HomeCategoryViewModel.class);
    }


    @Override
    public void observeViewModel() {
        homeViewModel.isNewRank.observe(this, genre -> {
            SpData.setNewRank(genre);
            RxBus.getDefault().post(new BusEvent(Constants.CODE_DEAL_NEW_RANK));
            // The adapter is created lazily because initData may have returned early without
            // creating it.
            if (pageAdapter == null) {
                pageAdapter = new CategoryNewPageAdapter(getChildFragmentManager(), 1);
                binding.viewpager.setAdapter(pageAdapter);
            }
            pageAdapter.updateFragments(genre);
        });
        // Each loading or no-data change decides whether the status view or the pager is visible.
        homeViewModel.getIsNoData().observe(this, b -> {
            if (b) {
                showEmpty();
            } else {
                showContent();
            }
        });
        homeViewModel.getIsLoading().observe(this, b -> {
            if (b) {
                showLoading();
            } else {
                showContent();
            }
        });
    }

    @Override
    public void onBusEvent(BusEvent event) {
        // Both bus codes lead to refreshIfNeeded; code 10003 also writes a debug log when logging
        // is enabled.
        if (event.code == 10085) {
            refreshIfNeeded();
        } else if (event.code == 10003) {
            if (LogUtils.isDebuggable()) {
                LogUtils.d("CODE_BIND_DEVICE: RANK");
            }
            refreshIfNeeded();
        }
    }


    @Override
    public void initData() {
        // When the tab is unsupported, no adapter, mode or margin is set up.
        if (!CheckUtils.isSupportGenresOrRankTab()) {
            return;
        }
        initPhSetting();
        pageAdapter = new CategoryNewPageAdapter(getChildFragmentManager(), 1);
        binding.viewpager.setAdapter(pageAdapter);
        onGenreSwitch();
        ViewGroup.LayoutParams layoutParams = binding.statusView.getLayoutParams();
        if (layoutParams instanceof FrameLayout.LayoutParams) {
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) layoutParams;
            // Offsets the status view below the status bar plus a 45dp header. The change is
            // applied only when the view sits in a FrameLayout.
            params.topMargin = ScreenUtils.getStatusBarHeight(this) + DimensionPixelUtil.dip2px(getContext(), 45);
        }

    }

    /**
     * Both branches clear the existing pages first, so switching modes never leaves pages from the
     * previous mode.
     */
    public final void onGenreSwitch() {
        if (SpData.isOpenGenre()) {
            needsRefresh = false;
            if (pageAdapter != null) {
                pageAdapter.clearFragments();
                pageAdapter.addGenresPage();
            }
        } else {
            if (pageAdapter != null) {
                pageAdapter.clearFragments();
            }
            needsRefresh = true;
            requestData();
        }
    }

    public final void refreshIfNeeded() {
        if (needsRefresh) {
            if (pageAdapter != null) {
                pageAdapter.clearFragments();
            }
            requestData();
        }
    }

    @Override
    public void initListener() {
        binding.statusView.setNetErrorClickListener(this::onNetErrorClick);
        binding.statusView.setClickSetListener(this::onClickSet);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_new_home_category;
    }

    // data binding variable id
    @Override
    public int getVariableId() {
        return 15;
    }

    @Override
    public void onInvisible() {
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // On return to the screen, a pending shared retry takes priority. Otherwise a visible
        // error state triggers a fresh request.
        if (commonViewModel != null && commonViewModel.hasPendingRetry()) {
            binding.statusView.resetStatus();
            commonViewModel.retry();
        } else if (binding.statusView.getVisibility() == View.VISIBLE && binding.statusView.isShowingError()) {
            binding.statusView.resetStatus();
            requestData();
        }
        // The opened flag is set only once. The tip-close event is posted on that first opening,
        // and only when the app counter is exactly 5 or this is the first install.
        if (!SpData.getSpGenresOpened()) {
            SpData.setSpGenresOpened(true);
            int count = SpData.getAppCounter();
            if (count == 5 || SpData.isFirstInstall()) {
                RxBus.getDefault().post(new BusEvent(Constants.CODE_CLOSE_GENRES_TIP));
            }
        }
    }

    @Override
    public void onVisible() {
        super.onVisible();
    }
}
