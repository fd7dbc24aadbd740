/*
 * Runs the home store screen. It loads a channel navigation model, from the "navList" cache or
 * through HomeStoreViewModel, into a StorePageAdapter on a ViewPager linked to a TabLayout, and
 * enlarges the title of the selected tab. LiveData observers and bus events drive reloads, the
 * sign badge, the activity dialog, the floating pendant and language changes. Work that arrives
 * while the fragment is not visible is kept in flags and replayed by onResume or lazyLoad. A
 * language pick stores selectLan, shows a loading dialog and calls changeLanguage, and the
 * lagStatus observer applies the result.
 */
package com.solbeno.goodnovel.ui.home;

import android.annotation.TargetApi;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.os.Parcelable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;

import androidx.core.app.SharedElementCallback;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.lib.player.PlayerManager;
import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.adapter.storeAdapter.StorePageAdapter;
import com.solbeno.goodnovel.base.BaseActivity;
import com.solbeno.goodnovel.base.BaseFragment;
import com.solbeno.goodnovel.cache.MMCache;
import com.solbeno.goodnovel.config.Constants;
import com.solbeno.goodnovel.databinding.FragmentHomeStoreBinding;
import com.solbeno.goodnovel.listener.BannerChangedListener;
import com.solbeno.goodnovel.listener.StoreStatusChangedListener;
import com.solbeno.goodnovel.log.GnLog;
import com.solbeno.goodnovel.log.SensorLog;
import com.solbeno.goodnovel.model.DialogActivityModel;
import com.solbeno.goodnovel.model.NavItemInfo;
import com.solbeno.goodnovel.model.StoreItemInfo;
import com.solbeno.goodnovel.model.StoreNavModel;
import com.solbeno.goodnovel.net.GnSchedulers;
import com.solbeno.goodnovel.ui.dialog.LanguageDialog;
import com.solbeno.goodnovel.ui.home.store.StoreNativeFragment;
import com.solbeno.goodnovel.utils.AnimatorUtils;
import com.solbeno.goodnovel.utils.BusEvent;
import com.solbeno.goodnovel.utils.CheckDoubleClick;
import com.solbeno.goodnovel.utils.CheckUtils;
import com.solbeno.goodnovel.utils.GnImageStyleUtils;
import com.solbeno.goodnovel.utils.IntentUtils;
import com.solbeno.goodnovel.utils.JumpPageUtils;
import com.solbeno.goodnovel.utils.LanguageUtils;
import com.solbeno.goodnovel.utils.LogUtils;
import com.solbeno.goodnovel.utils.NetworkUtils;
import com.solbeno.goodnovel.utils.SpData;
import com.solbeno.goodnovel.utils.StringUtil;
import com.solbeno.goodnovel.utils.TimeUtils;
import com.solbeno.goodnovel.view.AppBarStateChangeListener;
import com.solbeno.goodnovel.view.StatusView;
import com.solbeno.goodnovel.view.toast.ToastAlone;
import com.solbeno.goodnovel.viewmodels.CommonViewModel;
import com.solbeno.goodnovel.viewmodels.HomeStoreViewModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class HomeStoreFragment extends BaseFragment<FragmentHomeStoreBinding, HomeStoreViewModel> implements BannerChangedListener, StoreStatusChangedListener {
    private StorePageAdapter pageAdapter;
    private CommonViewModel mainViewModel;
    /**
     * Set when pendant info arrives while the fragment is hidden; onResume clears it and shows
     * whatever value the LiveData holds at that moment.
     */
    private boolean needShowPendant;
    /**
     * Pending delayed restore of the pendant after scrolling stops; disposed on a new drag and in
     * onDestroyView so the callback does not touch a destroyed view.
     */
    private Disposable pendantDisposable;
    /**
     * Last channel passed to setSelectFragmentByChannelId, applied again whenever a new nav model
     * arrives so the chosen page survives a rebuild of the tabs.
     */
    private String channelId;

    // 是否需要刷新书城
    private boolean needRefreshStore = false;
    // 记录动画状态
    private boolean needAnimation = false;
    // 记录更换语言
    private String selectLan = "";
    // 是否显示书城浮窗
    private boolean isShowFloatImage = true;

    @Override
    public HomeStoreViewModel initViewModel() {
        // Obtained at activity scope; its storePendantInfo is observed in initViewObservable, so
        // this must be assigned before that observer is registered.
        mainViewModel = getActivityViewModel(CommonViewModel.class);
        return getFragmentViewModel(HomeStoreViewModel.class);
    }

    @Override
    public int initContentView() {
        return R.layout.fragment_home_store;
    }

    @Override
    public int initVariableId() {
        return 28;
    }

    @Override
    protected void initView() {
        super.initView();
        GnImageStyleUtils.setSignStyleIcon(mBinding.sign);
    }

    @Override
    public void initData() {

        int statusbarHeight = ImmersionBar.getStatusBarHeight(this);
        // Pads the app bar by the status bar height so the header content sits below the status
        // bar area.
        mBinding.appBarLayout.setPadding(0, statusbarHeight, 0, 0);

        // init tabs
        mBinding.tabLayout.setupWithViewPager(mBinding.viewpager);
        // Restyles tab titles: the selected tab gets a 19 dip span and an unselected one goes back
        // to 16 dip; tabs with null or blank text are left as they are.
        mBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            @SensorsDataInstrumented
            public void onTabSelected(TabLayout.Tab tab) {
                // Each early return still reports the selection to the analytics helper, so every
                // tab selection is tracked.
                if (tab == null || tab.getText() == null) {
                    SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
                    return;
                }

                String text = tab.getText().toString().trim();
                if (TextUtils.isEmpty(text)) {
                    SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
                    return;
                }

                // setText replaces the whole text, so selecting the same tab again wraps fresh
                // trimmed text and does not stack size spans.
                tab.setText(getTextWithStyle(text, 19));
                SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab == null || tab.getText() == null) {
                    return;
                }

                String text = tab.getText().toString().trim();
                if (TextUtils.isEmpty(text)) {
                    return;
                }

                tab.setText(getTextWithStyle(text, 16));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Either sets the cached model at once or starts a request; the result arrives through the
        // getModel observer, which builds the pages.
        getData();

        setExitSharedElementCallback(new TransitionCallBack());

        String currentLag = LanguageUtils.getCurrentLanguage();
        // Falls back to "e" so the substring below always has at least one character, for example
        // "en" shows as "E".
        if (TextUtils.isEmpty(currentLag)) {
            currentLag = "e";
        }

        mBinding.tvCurrentLanguage.setText(currentLag.substring(0, 1).toUpperCase());
        mBinding.tvLanguage.setText(LanguageUtils.getLanguageName());
    }

    @Override
    public void initViewObservable() {
        // The first model creates the adapter and later ones append pages through addPages. The
        // stored channel's page is then selected without animation, or page 0 if none is stored.
        // The offscreen limit equals the channel count, so with 5 channels every page stays alive.
        mViewModel.getModel().observe(this, new Observer<StoreNavModel>() {
            @Override
            public void onChanged(StoreNavModel model) {
                List<NavItemInfo> navList = model.getNavList();
                if (pageAdapter == null) {
                    pageAdapter = new StorePageAdapter(getChildFragmentManager(), 1, navList, HomeStoreFragment.this);
                    mBinding.viewpager.setAdapter(pageAdapter);
                } else {
                    pageAdapter.addPages(navList);
                }
                int defaultIndex = 0;
                if (!StringUtil.isEmpty(channelId)) {
                    defaultIndex = pageAdapter.idToPos(channelId);
                }
                mBinding.viewpager.setCurrentItem(defaultIndex, false);
                mBinding.viewpager.setOffscreenPageLimit(navList.size());
            }
        });

        mViewModel.getIsNoData().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isNoData) {
                // Unboxes the Boolean: true shows the empty view with a retry label, and false
                // marks the status view as loaded.
                if (isNoData) {
                    showEmptyView();
                } else {
                    mBinding.statusView.showSuccess();
                }
            }
        });

        // Receives the result of changeLanguage. The loading dialog is dismissed either way. On
        // success the player is flagged, the language saved as selectLan in the click handler is
        // applied, and the main activity is reset; on failure a network toast is shown.
        mViewModel.lagStatus.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean success) {
                // Checked before the BaseActivity casts below, because the result may come back
                // after the activity has gone.
                if (CheckUtils.activityIsDestroy(getActivity())) {
                    return;
                }
                ((BaseActivity) getActivity()).dismissLoadingDialog();
                if (success) {
                    PlayerManager.getInstance().setChangeLanguage(true);
                    LanguageUtils.changeLanguage(getActivity(), selectLan);
                    IntentUtils.resetMainActivity(((BaseActivity) getActivity()));
                } else {
                    ToastAlone.showFailure(R.string.hw_network_connection_no);
                }
            }
        });

        // Null info is ignored. While the fragment is hidden, the display is deferred to onResume,
        // which shows only the latest value.
        mainViewModel.storePendantInfo.observe(this, info -> {
            if (info == null) return;
            if (!isVisible) {
                needShowPendant = true;
                return;
            }
            showPendant(info);
        });
    }

    private void getData() {
        // When no cache exists a normal request is made. A cached object of another type leaves
        // the model unset and makes no request.
        Object cacheObj = MMCache.getCache("navList");
        if (cacheObj == null) {
            netRequest(false);
            return;
        }

        if (cacheObj instanceof StoreNavModel) {
            mViewModel.setModel((StoreNavModel) cacheObj);
        }
    }

    /**
     * Offline, only the network error view is shown. A refresh clears the existing tabs and hides
     * the divider first, so the observer's addPages refills an empty adapter instead of adding to
     * old pages.
     */
    private void netRequest(boolean isRefresh) {
        if (!NetworkUtils.getInstance().checkNet()) {
            mBinding.statusView.showNetError();
            return;
        }
        mBinding.statusView.showLoading();
        if (isRefresh && pageAdapter != null) {
            pageAdapter.removeAllTab();
            mBinding.viewLine.setAlpha(0f);
        }
        mViewModel.getNavList();
    }

    /**
     * 处理事件总线消息
     */
    @Override
    protected void dealWithAction(BusEvent event) {
        if (event == null) {
            return;
        }
        if (event.action == Constants.CODE_DIALOG_STORE) {
            // For CODE_DIALOG_STORE the payload must be DialogActivityModel.Info; a null payload
            // creates no dialog.
            DialogActivityModel.Info info = (DialogActivityModel.Info) event.getObject();
            if (info != null) {
                createActivityDialog(info);
            }
        } else if (event.action == Constants.CODE_SHOW_SIGN_TAG) {
            // The cast unboxes the payload, so this event must carry an Integer.
            final int signTag = (int) event.getObject();
            handleSignTag(signTag);
        } else if (event.action == Constants.CODE_DIALOG_STORE_SHOW) {
            // When hidden, the dialog is deferred through the inherited isShowDialog flag.
            if (isVisible) {
                showActivityDialog();
            } else {
                isShowDialog = true;
            }
        } else if (event.action == Constants.CODE_BIND_DEVICE) {
            LogUtils.d("CODE_BIND_DEVICE: 书城");
            // A device bind always reloads at once, even while the fragment is hidden.
            netRequest(true);
        } else if (event.action == Constants.CODE_RELOAD_STORE) {
            if (isVisible) {
                // When hidden, the reload waits for onResume through needRefreshStore.
                netRequest(true);
            } else {
                needRefreshStore = true;
            }
        }
    }

    @Override
    public void initListener() {
        // Both retry paths show loading and issue a non-refresh request; netRequest then shows
        // loading again when the network is available.
        mBinding.statusView.setNetErrorClickListener(new StatusView.NetErrorClickListener() {
            @Override
            public void onNetErrorEvent(View view) {
                mBinding.statusView.showLoading();
                netRequest(false);
            }
        });

        mBinding.statusView.setClickSetListener(new StatusView.SetClickListener() {
            @Override
            public void onSetEvent(View view) {
                mBinding.statusView.showLoading();
                netRequest(false);
            }
        });

        mBinding.storeSearchBar.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                JumpPageUtils.openSearch(getContext(), "", mBinding.storeSearchBar);
                SensorLog.getInstance().buttonAction("sc", 2, "search");
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        mBinding.signLayout.setOnClickListener(view -> {
            JumpPageUtils.launchSignPage((BaseActivity) getActivity(), "sc");
            GnLog.getInstance().logExposure("sc","2","sc","Store","0","qd","Sign","0","qd","Sign",
                    "0","SIGN_TASK", TimeUtils.getFormatDate(),"","","");
            SensorLog.getInstance().buttonAction("sc",2,"sign");
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        mBinding.layoutLanguage.setOnClickListener(view -> {
            // The callback ignores fast double taps and destroyed activities. Otherwise it shows
            // loading, keeps the pick in the field (the lambda parameter hides it, hence this.)
            // and starts changeLanguage. The outcome is handled by the lagStatus observer.
            LanguageDialog dialog = new LanguageDialog(getActivity(), "sc", selectLan -> {

                if (CheckDoubleClick.isFastDoubleClick()) {
                    SensorsDataAutoTrackHelper.trackTabHost(selectLan);
                    return;
                }

                if (CheckUtils.activityIsDestroy(getActivity())) {
                    SensorsDataAutoTrackHelper.trackTabHost(selectLan);
                    return;
                }
                ((BaseActivity) getActivity()).showLoadingDialog();
                this.selectLan = selectLan;

                mViewModel.changeLanguage(selectLan);
                SensorsDataAutoTrackHelper.trackTabHost(selectLan);
            });
            dialog.show();

            GnLog.getInstance().logClick("sc", "qhyyan", null,null);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        // Expanded shows the title bar fully and hides the divider; collapsed hides the title bar.
        // Between the two, the title bar fades in a straight line with the offset.
        mBinding.appBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {

            @Override
            public void onStateChanged(AppBarLayout appBarLayout, AppBarStateChangeListener.State state, int verticalOffset) {
                if (state == State.EXPANDED) {//展开状态
                    mBinding.titleBar.setAlpha(1f);
                    mBinding.viewLine.setAlpha(0f);
                } else if (state == State.COLLAPSED) {//折叠状态
                    mBinding.titleBar.setAlpha(0f);
                }
            }

            @Override
            public void onOffsetChanged(int verticalOffset, int appBarLayoutHeight) {
                // For example, an offset of -60 on a 200 px bar gives 0.3 scrolled and title alpha
                // 0.7.
                float scrolledPercentage = Math.abs(verticalOffset * 1f) / appBarLayoutHeight;
                mBinding.titleBar.setAlpha(1f - scrolledPercentage);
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
    }

    @Override
    public void lazyLoad() {
        // Replays the sign icon shake that handleSignTag requested while the fragment was hidden.
        if (needAnimation) {
            startAnimator();
        }
    }

    @Override
    public void bannerChanged(int position, String desc, StoreItemInfo info) {
        LogUtils.d("pos=" + position + ",imgUrl=" + desc);
    }

    @Override
    public void scrollStateChanged(int state) {
        // A drag on a visible pendant cancels any pending restore and slides the pendant right
        // only once, guarded by isShowFloatImage. When scrolling goes idle and the pendant is slid
        // away, a delayed restore of 600 is scheduled, posted to the pendant's view so it runs on
        // the UI thread.
        if (state == ViewPager.SCROLL_STATE_DRAGGING && mBinding.viewPendant.getVisibility() == View.VISIBLE) {
            if (pendantDisposable != null && !pendantDisposable.isDisposed()) {
                pendantDisposable.dispose();
            }
            if (isShowFloatImage) {
                isShowFloatImage = false;
                mBinding.viewPendant.startToRight();
            }
        } else if (state == ViewPager.SCROLL_STATE_IDLE && mBinding.viewPendant.getVisibility() == View.VISIBLE) {
            if (!isShowFloatImage) {
                pendantDisposable = GnSchedulers.childDelay(() -> mBinding.viewPendant.post(() -> {
                    isShowFloatImage = true;
                    mBinding.viewPendant.resetPosition();
                }), 600);
            }
        }
    }

    @Override
    public void statusChanged(int position, boolean enable, boolean isFirst) {
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared before the request, so one deferred reload is replayed only once.
        if (needRefreshStore) {
            needRefreshStore = false;
            netRequest(true);
        }

        if (needShowPendant) {
            if (mainViewModel != null) {
                needShowPendant = false;
                showPendant(mainViewModel.storePendantInfo.getValue());
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        LogUtils.d("onStop_");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels a scheduled pendant restore so it cannot run against a destroyed view.
        if (pendantDisposable != null && !pendantDisposable.isDisposed()) {
            pendantDisposable.dispose();
        }
    }

    private void showEmptyView() {
        // Hides the header gradient and shows the title bar fully so the empty state is readable.
        mBinding.gradientMask.setAlpha(0f);
        mBinding.titleBar.setAlpha(1f);
        mBinding.statusView.showEmpty(getString(R.string.str_store_empty), getResources().getString(R.string.str_retry));
    }

    // 签到挂件显示
    private void handleSignTag(int tag) {
        // The update is posted on signTag's queue so it runs on the UI thread. A tag of 0 hides
        // the badge; any other value shows it, for example 3 as "+3", and marks the shake as
        // pending, run now if visible and otherwise by lazyLoad.
        mBinding.signTag.post(new Runnable() {
            @Override
            public void run() {
                if (tag == 0) {
                    mBinding.signTag.setVisibility(View.GONE);
                } else {
                    needAnimation = true;
                    mBinding.signTag.setVisibility(View.VISIBLE);
                    mBinding.signTag.setText("+" + tag);
                    if (isVisible) {
                        startAnimator();
                    }
                }
            }
        });
    }

    private SpannableString getTextWithStyle(String text, int fontSize) {
        SpannableString ss = new SpannableString(text);
        // The true flag makes the size dip, and the span covers the whole string.
        AbsoluteSizeSpan span = new AbsoluteSizeSpan(fontSize, true);
        ss.setSpan(span, 0, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return ss;
    }

    /**
     * 签到icon动画
     */
    public void startAnimator() {
        // Cleared first so lazyLoad does not shake the icon a second time.
        needAnimation = false;
        AnimatorUtils.setShakeAnimator(mBinding.sign, 1, 1, 10, 2000);
    }

    @TargetApi(21)
    public static class TransitionCallBack extends SharedElementCallback {
        @Override
        public Parcelable onCaptureSharedElementSnapshot(View sharedElement, Matrix viewToGlobalMatrix, RectF screenBounds) {
            sharedElement.setAlpha(1f);// 快照时保持完全不透明
            return super.onCaptureSharedElementSnapshot(sharedElement, viewToGlobalMatrix, screenBounds);
        }
    }

    /**
     * Only when isFirst is true does the gradient fade with scroll; in every other case the mask
     * is hidden and the divider shown. For scrollY 30 and alphaOffsetY 120 the mask alpha is 1 -
     * 30/120 = 0.75; at or past alphaOffsetY the mask is hidden and the divider appears.
     */
    public void setMaskColor(float scrollY, boolean isFirst, float alphaOffsetY) {
        if (!isFirst) {
            mBinding.gradientMask.setAlpha(0f);
            mBinding.viewLine.setAlpha(1f);
            return;
        }

        if (scrollY <= 0) {
            mBinding.gradientMask.setAlpha(1f);
            mBinding.viewLine.setAlpha(0f);
        } else if (scrollY < alphaOffsetY) {
            float offsetAlpha = (1 - scrollY * 1f / alphaOffsetY);
            mBinding.gradientMask.setAlpha(offsetAlpha);

            mBinding.viewLine.setAlpha(0f);
        } else {
            mBinding.gradientMask.setAlpha(0f);

            mBinding.viewLine.setAlpha(1f);
        }
    }

    /**
     * 滚动到顶部
     */
    public void setStoreScrollTop() {
        // Does nothing before the view or the pages exist.
        if (mBinding == null || pageAdapter == null) {
            return;
        }
        // The selected tab position doubles as the page index; a position past the page count is
        // ignored.
        int index = mBinding.tabLayout.getSelectedTabPosition();
        if (index >= pageAdapter.getCount()) {
            return;
        }
        // Only StoreNativeFragment pages can return to the top; other page types are left alone.
        if (pageAdapter.getItem(index) instanceof StoreNativeFragment) {
            ((StoreNativeFragment) pageAdapter.getItem(index)).returnTopPosition();
        }
    }

    /**
     * 选择某个频道
     */
    public void setSelectFragmentByChannelId(String channelId) {
        // Before the view exists the call is dropped and the channel is not remembered.
        if (mBinding == null) {
            return;
        }
        // Stored so the next model update selects this channel again; when the adapter exists, the
        // page is switched at once, or to page 0 for an empty id.
        this.channelId = channelId;
        if (pageAdapter != null) {
            int defaultIndex = 0;
            if (!StringUtil.isEmpty(channelId)) {
                defaultIndex = pageAdapter.idToPos(channelId);
            }
            mBinding.viewpager.setCurrentItem(defaultIndex, false);
        }
    }

    private void showPendant(DialogActivityModel.Info info) {
        if (info == null) return;
        // Binds with the store source code, shows the pendant and records its id as the last store
        // pendant shown.
        mBinding.viewPendant.bindData(info, "sc");
        mBinding.viewPendant.setVisibility(View.VISIBLE);
        SpData.setLastStorePendantId(info.getId());
    }

}
