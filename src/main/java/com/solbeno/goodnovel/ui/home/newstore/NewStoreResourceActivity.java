/*
 * Shows the store resource screen as a tabbed pager of pages built from a navigation model held in
 * the view model. initView reads the id, nav flag and title from the launching intent. getData
 * then loads the navigation list, either from the "resNavList" cache or through netRequest, which
 * asks the view model for it using that id. The model observer in initViewObservable turns each
 * model into pager pages, or a null model into one untabbed page for the id. A channel id stored
 * by setSelectFragmentByChannelId picks the selected tab now and whenever the pages are rebuilt.
 */
package com.solbeno.goodnovel.ui.home.newstore;

import android.annotation.TargetApi;
import android.content.Intent;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.os.Build;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.app.SharedElementCallback;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import com.lib.player.PlayerManager;
import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.adapter.newstore.NewStorePageAdapter;
import com.solbeno.goodnovel.base.BaseActivity;
import com.solbeno.goodnovel.cache.MMCache;
import com.solbeno.goodnovel.databinding.ActivityNewStoreResourceBinding;
import com.solbeno.goodnovel.listener.StoreStatusChangedListener;
import com.solbeno.goodnovel.model.NavItemInfo;
import com.solbeno.goodnovel.model.StoreNavModel;
import com.solbeno.goodnovel.utils.BusEvent;
import com.solbeno.goodnovel.utils.CheckUtils;
import com.solbeno.goodnovel.utils.IntentUtils;
import com.solbeno.goodnovel.utils.LanguageUtils;
import com.solbeno.goodnovel.utils.NetworkUtils;
import com.solbeno.goodnovel.utils.StringUtil;
import com.solbeno.goodnovel.view.StatusView;
import com.solbeno.goodnovel.view.toast.ToastAlone;
import com.solbeno.goodnovel.viewmodels.ResourceLibViewModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

/**
 * Resource
 */
public class NewStoreResourceActivity extends BaseActivity<ActivityNewStoreResourceBinding, ResourceLibViewModel> implements StoreStatusChangedListener {
    private String title;
    private String id;
    private String channelId;
    /**
     * When false, netRequest skips the navigation request and sets a null model, which the
     * observer turns into one page with no tab strip; the intent default is true.
     */
    private boolean isNeedNav;
    private NewStorePageAdapter pageAdapter;
    /**
     * Last show type applied by changeSearchBarBg; it starts at 0, so the first call with type 1
     * or 3 always gets past the repeat check.
     */
    private int currentColorType;
    private boolean hasBanner;
    /**
     * Language passed to LanguageUtils.changeLanguage when lagStatus reports success.
     */
    private String selectLan = "";

    @Override
    public int initContentView() {
        return R.layout.activity_new_store_resource;
    }

    @Override
    public int initVariableId() {
        return 6;
    }

    @Override
    public ResourceLibViewModel initViewModel() {
        return getActivityViewModel(ResourceLibViewModel.class);
    }

    @Override
    public void initData() {
        getData();
        // The shared-element exit callback keeps shared views opaque while their snapshot is taken
        // for the transition.
        setExitSharedElementCallback(new NewStoreResourceActivity.TransitionCallBack());
    }

    @Override
    public void initView() {
        Intent inte = getIntent();
        // With no intent, id, title and the nav flag keep their defaults and the collapsing
        // toolbar gets no title at all.
        if (inte == null) {
            return;
        }
        id = inte.getStringExtra("id");
        isNeedNav = inte.getBooleanExtra("isNeedNav", true);
        title = inte.getStringExtra("title");
        // A null or empty title falls back to the default store resource title string.
        if (!StringUtil.isEmpty(title)) {
            mBinding.ctlCollapsingLayout.setTitle(title);
        } else {
            mBinding.ctlCollapsingLayout.setTitle(getString(R.string.str_store_resource_title));
        }
    }

    @Override
    public void initViewObservable() {
        mViewModel.getModel().observe(this, new Observer<StoreNavModel>() {
            @Override
            public void onChanged(StoreNavModel pageInfoModel) {
                List<NavItemInfo> pages = null;
                if (pageInfoModel != null) {
                    pages = pageInfoModel.getNavList();
                    // The first model creates the adapter and attaches it to the pager; later
                    // models add their pages to the existing adapter rather than replacing it.
                    if (pageAdapter == null) {
                        pageAdapter = new NewStorePageAdapter(getSupportFragmentManager(), 1, pages, getTagName(), NewStoreResourceActivity.this);
                        mBinding.viewpager.setAdapter(pageAdapter);
                    } else {
                        pageAdapter.addPages(pages);
                    }
                    // Defaults to the first tab; a channel id stored earlier by
                    // setSelectFragmentByChannelId is mapped to its tab index by the adapter.
                    int pos = 0;
                    if (!StringUtil.isEmpty(channelId)) {
                        pos = pageAdapter.idToPos(channelId);
                    }

                    mBinding.tabLayout.setupWithViewPager(pos,
                            mBinding.viewpager, pageAdapter.getTitleStringList(), 1);
                    mBinding.viewpager.setCurrentItem(pos, false);
                    // Keeps every page alive offscreen so switching tabs does not rebuild
                    // fragments; with 5 nav items the limit is 5.
                    mBinding.viewpager.setOffscreenPageLimit(pages.size());
                } else {
                    // A null model means no navigation: the tab strip is hidden, the pager and
                    // divider top margins shrink to the 4dp dimension, and a single-page adapter
                    // is built from the id.
                    mBinding.statusView.showSuccess();
                    mBinding.tabLayout.setVisibility(View.GONE);
                    ((FrameLayout.LayoutParams) mBinding.viewpager.getLayoutParams()).topMargin = getResources().getDimensionPixelSize(R.dimen.gn_dp_4);
                    ((ViewGroup.MarginLayoutParams) mBinding.viewLine.getLayoutParams()).topMargin = getResources().getDimensionPixelSize(R.dimen.gn_dp_4);
                    pageAdapter = new NewStorePageAdapter(getSupportFragmentManager(), 1, id, getTagName());
                    mBinding.viewpager.setAdapter(pageAdapter);
                    mBinding.viewpager.setCurrentItem(0, false);
                }

            }
        });

        mViewModel.getIsNoData().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // True shows the empty view with a retry label; false shows the loaded content.
                if (aBoolean) {
                    showEmptyView();
                } else {
                    mBinding.statusView.showSuccess();
                }
            }
        });
        mViewModel.lagStatus.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean success) {
                // Skips the update if the activity is already being destroyed, since dismissing
                // the dialog and restarting the main screen need a live activity.
                if (CheckUtils.activityIsDestroy(getActivity())) {
                    return;
                }
                ((BaseActivity) getActivity()).dismissLoadingDialog();
                if (success) {
                    // On success the player is told the language changed, the chosen language is
                    // applied, and the main activity is reset so the new language takes effect.
                    PlayerManager.getInstance().setChangeLanguage(true);
                    LanguageUtils.changeLanguage(getActivity(), selectLan);
                    IntentUtils.resetMainActivity((BaseActivity) getActivity());
                } else {
                    ToastAlone.showFailure(R.string.hw_network_connection_no);

                }
            }
        });
    }

    private void getData() {
        Object stateNav = MMCache.getCache("resNavList");
        // A cached model is reused without a network call; a cached value of any other type does
        // nothing, leaving the status view as it was.
        if (stateNav == null) {
            netRequest(false);
        } else if (stateNav instanceof StoreNavModel) {
            StoreNavModel storeNavModel = (StoreNavModel) stateNav;
            mViewModel.setModel(storeNavModel);
        }
    }

    private void netRequest(boolean isClear) {
        // Without a network the error view is shown and no request is made; its retry listeners
        // call back into this method.
        if (!NetworkUtils.getInstance().checkNet()) {
            mBinding.statusView.showNetError();
            return;
        }
        mBinding.statusView.showLoading();
        // Clearing old tabs only happens when isClear is true; every call in this class passes
        // false.
        if (isClear && pageAdapter != null) {
            pageAdapter.removeAllTab();
        }
        if (isNeedNav) {
            mViewModel.getNavList(id);
        } else {
            mViewModel.setModel(null);
        }
    }

    @Override
    public void initListener() {
        mBinding.statusView.setNetErrorClickListener(new StatusView.NetErrorClickListener() {
            @Override
            public void onNetErrorEvent(View v) {
                // The network-error retry and the settings retry below both show loading and rerun
                // the request without clearing tabs.
                mBinding.statusView.showLoading();
                netRequest(false);
            }
        });

        mBinding.statusView.setClickSetListener(new StatusView.SetClickListener() {
            @Override
            public void onSetEvent(View v) {
                mBinding.statusView.showLoading();
                netRequest(false);
            }
        });
        mBinding.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        mBinding.back.setOnClickListener(v -> {
            // Finishing first runs the overridden finish and its slide-out animation; the click is
            // then reported to the analytics helper.
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    private void showEmptyView() {
        mBinding.statusView.showEmpty(getString(R.string.str_store_empty), getResources().getString(R.string.str_retry));
    }

    @Override
    protected void dealWithAction(BusEvent event) {

    }

    @TargetApi(value = Build.VERSION_CODES.LOLLIPOP)
    public static class TransitionCallBack extends SharedElementCallback {
        @Override
        public Parcelable onCaptureSharedElementSnapshot(View sharedElement, Matrix viewToGlobalMatrix, RectF screenBounds) {
            // Keep the shared element opaque when its snapshot is captured
            sharedElement.setAlpha(1);
            return super.onCaptureSharedElementSnapshot(sharedElement, viewToGlobalMatrix, screenBounds);
        }
    }

    @Override
    public void finish() {
        super.finish();
        // 0 gives the screen being shown no enter animation, while this one leaves with the
        // push-up-out animation.
        overridePendingTransition(0, R.anim.push_up_out);
    }
    @Override
    public void statusChanged(int type, boolean isDarkFont, boolean isHasBanner) {

    }

    public void changeSearchBarBg(int showType, String textColor, boolean hasBanner, boolean isRefresh) {
        // Without a banner the type is forced to 3, so the divider line is shown.
        if (!hasBanner) {
            showType = 3;
        }
        // A repeat of the current type is ignored unless isRefresh is set; for example, two calls
        // with type 1 and isRefresh false change the line only once.
        if (!isRefresh && this.currentColorType == showType) {
            return;
        }
        this.hasBanner = hasBanner;
        this.currentColorType = showType;
        // Type 1 hides the divider line and type 3 shows it; any other type only updates the
        // stored state.
        if (showType == 1) {
            mBinding.viewLine.setAlpha(0);
        } else if (showType == 3) {
            mBinding.viewLine.setAlpha(1);
        }
    }

    public void setSelectFragmentByChannelId(String channelId) {
        // Returns if the binding does not exist yet; otherwise the id is stored so the model
        // observer also uses it when it next builds the tabs.
        if (mBinding == null) {
            return;
        }
        this.channelId = channelId;
        // With no adapter yet, only the stored id takes effect, once the first model arrives.
        if (pageAdapter != null) {
            int pos = 0;
            if (!StringUtil.isEmpty(channelId)) {
                pos = pageAdapter.idToPos(channelId);
            }
            mBinding.viewpager.setCurrentItem(pos, false);
        }

    }

    @Override
    public void scrollStateChanged(int newState) {

    }

}
