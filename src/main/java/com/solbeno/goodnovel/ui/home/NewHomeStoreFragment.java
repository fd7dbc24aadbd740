/*
 * Shows the store home screen: a collapsing header with search, sign-in and language controls
 * above a ViewPager whose tabs come from a StoreNavModel. The navigation list is read from MMCache
 * or fetched through HomeStoreViewModel. The model observer then builds or refills
 * NewStorePageAdapter and selects the tab for the stored channelId. Bus events, language switches
 * and the activity-scoped pendant info all update the same views. While the fragment is hidden,
 * flags such as needRefreshStore, needShowPendant and needAnimation defer that work to onResume or
 * lazyLoad. The fragment is handed to the page adapter as its StoreStatusChangedListener, and
 * scrollStateChanged slides the floating pendant aside and back.
 */
package com.solbeno.goodnovel.ui.home;

import android.annotation.TargetApi;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.GradientDrawable;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;

import androidx.core.app.SharedElementCallback;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.lib.player.PlayerManager;
import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.adapter.newstore.NewStorePageAdapter;
import com.solbeno.goodnovel.base.BaseActivity;
import com.solbeno.goodnovel.base.BaseFragment;
import com.solbeno.goodnovel.cache.MMCache;
import com.solbeno.goodnovel.config.Constants;
import com.solbeno.goodnovel.databinding.FragmentNewHomeStoreBinding;
import com.solbeno.goodnovel.listener.StoreStatusChangedListener;
import com.solbeno.goodnovel.log.GnLog;
import com.solbeno.goodnovel.log.SensorLog;
import com.solbeno.goodnovel.model.DialogActivityModel;
import com.solbeno.goodnovel.model.NavItemInfo;
import com.solbeno.goodnovel.model.StoreNavModel;
import com.solbeno.goodnovel.net.GnSchedulers;
import com.solbeno.goodnovel.ui.dialog.LanguageDialog;
import com.solbeno.goodnovel.ui.home.newstore.NewStoreNativeFragment;
import com.solbeno.goodnovel.ui.home.newstore.NewStoreResourceActivity;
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

public class NewHomeStoreFragment extends BaseFragment<FragmentNewHomeStoreBinding, HomeStoreViewModel>
        implements StoreStatusChangedListener {

    /**
     * Set when a reload event arrives while the fragment is hidden; onResume clears it and reloads
     * with the tabs removed.
     */
    private boolean needRefreshStore = false;
    /**
     * Set by handleSignTag when a non-zero sign count arrives, so lazyLoad can play the shake
     * later; startAnimator clears it.
     */
    private boolean needAnimation = false;
    private NewStorePageAdapter pageAdapter;
    /**
     * Activity-scoped model shared with the host; its storePendantInfo feeds the pendant here and
     * in onResume.
     */
    private CommonViewModel mainViewModel;
    /**
     * Pending 600 ms timer that brings the pendant back once scrolling stops; it is disposed on a
     * new drag and in onDestroyView.
     */
    private Disposable pendantDisposable;
    /**
     * True when pendant info arrived while hidden; onResume then shows the model's latest value.
     */
    private boolean needShowPendant;
    /**
     * Language picked in the dialog, kept until lagStatus reports the result so the success path
     * can apply it.
     */
    private String selectLan = "";
    /**
     * Module tag used by the logs, the sign page and the language dialog; initData overwrites it
     * based on the host activity's type.
     */
    private String moduleTag = "nsc";
    /**
     * True while the pendant is at rest. Once it has slid right on a drag, this is false, so
     * repeated drag events don't replay the slide and an idle event knows a restore is due.
     */
    private boolean isShowFloatImage = true;

    @Override
    public int initContentView() {
        return R.layout.fragment_new_home_store;
    }

    @Override
    public int initVariableId() {
        return 28;
    }

    @Override
    public HomeStoreViewModel initViewModel() {
        mainViewModel = getActivityViewModel(CommonViewModel.class);
        return getFragmentViewModel(HomeStoreViewModel.class);
    }

    @Override
    protected void initView() {
        super.initView();
        GnImageStyleUtils.setSignStyleIcon(mBinding.sign);
    }

    @Override
    public void initData() {
        // Pads the app bar by the status bar height so the header sits below the status bar.
        int statusBarHeight = ImmersionBar.getStatusBarHeight(this);
        mBinding.appBarLayout.setPadding(0, statusBarHeight, 0, 0);
        if (getActivity() instanceof NewStoreResourceActivity) {
            moduleTag = "zyk";
        } else {
            moduleTag = "nsc";
        }
        getData();
        setExitSharedElementCallback(new TransitionCallBack());
        // Only the first letter is shown, upper-cased: "en" gives "E". An empty language falls
        // back to "e" so that substring(0, 1) has a character to take.
        String lan = LanguageUtils.getCurrentLanguage();
        if (TextUtils.isEmpty(lan)) {
            lan = "e";
        }
        mBinding.tvCurrentLanguage.setText(lan.substring(0, 1).toUpperCase());
        mBinding.tvLanguage.setText(LanguageUtils.getLanguageName());
    }

    @Override
    public void initViewObservable() {
        // The first delivery creates the adapter with this fragment as its listener; later
        // deliveries append pages with addPages, which netRequest(true) expects after clearing the
        // tabs.
        mViewModel.getModel().observe(this, new Observer<StoreNavModel>() {
            @Override
            public void onChanged(StoreNavModel storeNavModel) {
                List<NavItemInfo> navItemInfoList = storeNavModel.getNavList();
                if (pageAdapter == null) {
                    pageAdapter = new NewStorePageAdapter(getChildFragmentManager(), 1, navItemInfoList, getTagName(), NewHomeStoreFragment.this);
                    mBinding.viewpager.setAdapter(pageAdapter);
                } else {
                    pageAdapter.addPages(navItemInfoList);
                }
                // Stays on tab 0 unless setSelectFragmentByChannelId stored a channel id, which
                // the adapter maps to a page position.
                int position = 0;
                if (!StringUtil.isEmpty(channelId)) {
                    position = pageAdapter.idToPos(channelId);
                }
                mBinding.tabLayout.setupWithViewPager(position, mBinding.viewpager,
                        pageAdapter.getTitleStringList(),
                        1);
                mBinding.viewpager.setCurrentItem(position, false);
                // The offscreen limit equals the page count, so each page is kept alive once
                // created rather than rebuilt on tab switches.
                mBinding.viewpager.setOffscreenPageLimit(navItemInfoList.size());

            }
        });
        mViewModel.getIsNoData().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isNoData) {
                if (isNoData) {
                    showEmptyView();
                } else {
                    mBinding.statusView.showSuccess();
                }
            }
        });
        // Reports the outcome of changeLanguage. The loading dialog opened by the language
        // listener is dismissed either way. On success the stored selectLan is applied and the
        // main activity is reset, and a destroyed activity stops the work before the cast.
        mViewModel.lagStatus.observe(this, success -> {
            if (CheckUtils.activityIsDestroy(getActivity())) return;
            ((BaseActivity) getActivity()).dismissLoadingDialog();
            if (success) {
                PlayerManager.getInstance().setChangeLanguage(true);
                LanguageUtils.changeLanguage(getActivity(), selectLan);
                IntentUtils.resetMainActivity((BaseActivity) getActivity());
            } else {
                ToastAlone.showFailure(R.string.hw_network_connection_no);
            }
        });
        // Null info is ignored. While hidden, only a flag is set, and onResume later reads the
        // LiveData's current value rather than this one.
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
        // A cached value of another type does nothing, leaving the status view as it was.
        Object objNavInfoModel = MMCache.getCache("navList");
        if (objNavInfoModel == null) {
            netRequest(false);
        } else if (objNavInfoModel instanceof StoreNavModel) {
            mViewModel.setModel((StoreNavModel) objNavInfoModel);
        }
    }

    /**
     * With isClearTablayout true, the existing tabs are removed before fetching so the observer's
     * addPages refills them. With no network, only the net-error view is shown and the tabs stay
     * untouched.
     */
    private void netRequest(boolean isClearTablayout) {
        if (!NetworkUtils.getInstance().checkNet()) {
            mBinding.statusView.showNetError();
        } else {
            mBinding.statusView.showLoading();
            if (isClearTablayout && pageAdapter != null) {
                pageAdapter.removeAllTab();
            }
            mViewModel.getNavList();
        }
    }

    @Override
    protected void dealWithAction(BusEvent busEvent) {
        if (busEvent == null) {
            return;
        }
        if (busEvent.action == Constants.CODE_DIALOG_STORE) {
            DialogActivityModel.Info info = (DialogActivityModel.Info) busEvent.getObject();
            if (info != null) {
                createActivityDialog(info);
            }
        } else if (busEvent.action == Constants.CODE_SHOW_SIGN_TAG) {
            // The event object is unboxed as an Integer sign count; a null object here would
            // throw.
            int tag = (Integer) busEvent.getObject();
            handleSignTag(tag);
        } else if (busEvent.action == Constants.CODE_DIALOG_STORE_SHOW) {
            if (isVisible) {
                showActivityDialog();
            } else {
                // The inherited isShowDialog flag holds the request until the fragment is visible.
                isShowDialog = true;
            }
        } else if (busEvent.action == Constants.CODE_BIND_DEVICE) {
            LogUtils.d("CODE_BIND_DEVICE: 书城");
            // Reloads at once even when hidden, unlike CODE_RELOAD_STORE below, which defers to
            // onResume.
            netRequest(true);
        }else if(busEvent.action == Constants.CODE_RELOAD_STORE){
            if(isVisible){
                netRequest(true);
            }else {
                needRefreshStore = true;
            }
        }
    }

    @Override
    public void initListener() {
        // Both status-view buttons retry the same way, without clearing tabs.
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
                SensorLog.getInstance().buttonAction(moduleTag, 2, "search");
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        mBinding.signLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                JumpPageUtils.launchSignPage((BaseActivity) getActivity(), moduleTag);
                GnLog.getInstance().logExposure(moduleTag, "2", moduleTag,
                        "书城", "0", "qd",
                        "签到", "0", "qd",
                        "签到", "0",
                        "SIGN_TASK", TimeUtils.getFormatDate(),
                        "", "", "");
                SensorLog.getInstance().buttonAction(moduleTag, 2, "sign");
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        mBinding.layoutLanguage.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                LanguageDialog dialog = new LanguageDialog(getActivity(), moduleTag, new LanguageDialog.SwitchLanguageListener() {
                    @Override
                    public void onClick(String language) {
                        // Fast repeated taps are dropped. The loading dialog shown next is
                        // dismissed by the lagStatus observer once the view model answers.
                        if (CheckDoubleClick.isFastDoubleClick()) {
                            return;
                        }
                        if (CheckUtils.activityIsDestroy(getActivity())) {
                            return;
                        }
                        ((BaseActivity) getActivity()).showLoadingDialog();
                        selectLan = language;
                        mViewModel.changeLanguage(language);
                    }
                });
                dialog.show();
                GnLog.getInstance().logClick(moduleTag, "qhyyan", null, null);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        mBinding.appBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state, int offset) {
                // Snaps the title bar fully opaque when expanded and hidden when collapsed;
                // onOffsetChanged fades it between those states.
                if (state == State.EXPANDED) {
                    mBinding.titleBar.setAlpha(1.0f);
                } else if (state == State.COLLAPSED) {
                    mBinding.titleBar.setAlpha(0.0f);
                }
            }

            @Override
            public void onOffsetChanged(int offset, int totalScrollRange) {
                float alphaPercent;
                // Alpha falls linearly with the scroll: offset -60 of a 120 range gives 1 - 60/120
                // = 0.5, and offset -120 gives 0.
                alphaPercent = 1.0f - Math.abs(offset * 1.0f) / totalScrollRange;
                mBinding.titleBar.setAlpha(alphaPercent);
            }
        });

        mBinding.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int i) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
    }

    @Override
    public void lazyLoad() {
        // Plays a sign shake that was requested while the fragment was not visible.
        if (needAnimation) {
            startAnimator();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels a pending pendant restore so it doesn't post to this view after the view is torn
        // down.
        if (pendantDisposable != null && !pendantDisposable.isDisposed()) {
            pendantDisposable.dispose();
        }
    }

    @Override
    public void scrollStateChanged(int state) {
        // A drag with the pendant visible cancels any pending restore and slides the pendant
        // right, but only once per drag cycle.
        if (state == RecyclerView.SCROLL_STATE_DRAGGING && mBinding.viewPendant.getVisibility() == View.VISIBLE) {
            if (pendantDisposable != null && !pendantDisposable.isDisposed()) {
                pendantDisposable.dispose();
            }
            if (isShowFloatImage) {
                isShowFloatImage = false;
                mBinding.viewPendant.startToRight();
            }
        } else if (state == RecyclerView.SCROLL_STATE_IDLE && mBinding.viewPendant.getVisibility() == View.VISIBLE) {
            // The pendant is already at rest, so no restore is scheduled.
            if (isShowFloatImage) return;
            // After 600 ms the restore is posted to the pendant view so it runs on the main
            // thread, marking the pendant as at rest again.
            pendantDisposable = GnSchedulers.childDelay(() -> mBinding.viewPendant.post(() -> {
                isShowFloatImage = true;
                mBinding.viewPendant.resetPosition();
            }), 600L);
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        if (needRefreshStore) {
            needRefreshStore = false;
            netRequest(true);
        }
        // The null check covers the case where the activity model was never set; the pendant shows
        // the latest stored info.
        if (needShowPendant && mainViewModel != null) {
            needShowPendant = false;
            showPendant(mainViewModel.storePendantInfo.getValue());
        }
    }

    @Override
    public void statusChanged(int scrollState, boolean isFromUser, boolean isReleaseActionUp) {
        
    }

    @Override
    public void onStop() {
        super.onStop();
        LogUtils.d("onStop_");
    }

    private void showEmptyView() {
        // The title bar may have been faded by the app bar offset, so it is forced opaque for the
        // empty state.
        mBinding.titleBar.setAlpha(1.0f);
        mBinding.statusView.showEmpty(getString(R.string.str_store_empty), getResources().getString(R.string.str_retry));
    }

    /**
     * Runs through the tag view's post queue. A count of 0 hides the tag; a count of 3 shows "+3"
     * and shakes now if visible, otherwise leaves needAnimation set for lazyLoad.
     */
    private void handleSignTag(int count) {
        mBinding.signTag.post(() -> {
            if (count == 0) {
                mBinding.signTag.setVisibility(View.GONE);
            } else {
                needAnimation = true;
                mBinding.signTag.setVisibility(View.VISIBLE);
                mBinding.signTag.setText("+" + count);
                if (isVisible) {
                    startAnimator();
                }
            }
        });

    }

    public void startAnimator() {
        // Clears the flag first so lazyLoad won't replay a shake that already ran.
        needAnimation = false;
        AnimatorUtils.setShakeAnimator(mBinding.sign, 1f, 1f, 10f, 2000L);
    }

    @TargetApi(21)
    public static class TransitionCallBack extends SharedElementCallback {
        @Override
        public Parcelable onCaptureSharedElementSnapshot(View sharedElement, Matrix viewToGlobalMatrix, RectF screenBounds) {
            sharedElement.setAlpha(1.0f);
            return super.onCaptureSharedElementSnapshot(sharedElement, viewToGlobalMatrix, screenBounds);
        }
    }

    /**
     * 返回列表顶部
     */
    public void setStoreScrollTop() {
        // Returns early before the view exists or before the first navigation model has built the
        // adapter.
        if (mBinding == null || pageAdapter == null) {
            return;
        }
        int currentItem = mBinding.tabLayout.getSelectedTabPosition();
        // The selected tab position is checked against the adapter's count before the page is
        // fetched; only native store pages can scroll back to the top.
        if (currentItem < pageAdapter.getCount() && pageAdapter.getItem(currentItem) instanceof NewStoreNativeFragment) {
            ((NewStoreNativeFragment) pageAdapter.getItem(currentItem)).returnTopPosition();
        }
    }

    private String channelId;

    public void setSelectFragmentByChannelId(String channelId) {
        // Without a binding the id isn't stored. With a binding but no adapter yet, the id is kept
        // so the first model delivery selects its tab.
        if (mBinding == null) return;
        this.channelId = channelId;
        if (pageAdapter != null) {
            int position = 0;
            if (!StringUtil.isEmpty(channelId)) {
                position = pageAdapter.idToPos(channelId);
            }
            mBinding.viewpager.setCurrentItem(position, false);
        }

    }

    /**
     * Last applied banner state; currentColorType lets changeSearchBarBg skip restyling when the
     * type hasn't changed.
     */
    private boolean hasBanner;
    private String bannerColor;
    private int currentColorType;

    /**
     * With no banner or a white banner the type is forced to 3: (1, "#FFFFFF", true, false) styles
     * as 3. Views change only when the type differs or focChange is true. Types 1 and 3 restyle;
     * any other value records the type but changes no views.
     */
    public void changeSearchBarBg(int bgType, String color, boolean Banner, boolean focChange) {
        if (!Banner || "#FFFFFF".equals(color)) {
            bgType = 3;
        }
        if (focChange || currentColorType != bgType) {
            hasBanner = Banner;
            bannerColor = color;
            LogUtils.d(">>>>>>>>>>>>>>>>>>bgType=" + bgType + ",color=" + color + ",hasBanner=" + hasBanner + ",focChange=" + focChange);
            currentColorType = bgType;
            switch (bgType) {
                case 1:
                    if (getContext() == null) return;
                    mBinding.storeSearchBar.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.shape_new_search_bg));
                    mBinding.storeSearchHint.setTextColor(ContextCompat.getColor(getContext(), R.color.color_100_A7AFB6));
                    mBinding.signHint.setTextColor(ContextCompat.getColor(getContext(), R.color.color_80_ffffff));
                    mBinding.tvLanguage.setTextColor(ContextCompat.getColor(getContext(), R.color.color_80_ffffff));
                    mBinding.viewLine.setAlpha(0.0f);
                    // Color.parseColor throws IllegalArgumentException on a malformed string. The
                    // catch skips the background and gradient steps but still applies the white
                    // tab style.
                    try {
                        mBinding.coordinator.setBackgroundColor(Color.parseColor(bannerColor));
                        //设置渐变GradientDrawable的Colors
                        int[] colors = {Color.parseColor(bannerColor), changeAlpha(Color.parseColor(bannerColor), 0f)};
                        // The mask fades from the banner color at the top to the same color with
                        // zero alpha at the bottom.
                        GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors);
                        mBinding.bannerMask.setBackground(drawable);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    mBinding.tabLayout.setUpdataTabStyle(R.color.white, R.color.white, true);
                    return;
                case 3:
                    if (getContext() == null) return;
                    mBinding.viewLine.setAlpha(1.0f);
                    mBinding.coordinator.setBackgroundColor(Color.WHITE);
                    mBinding.bannerMask.setBackground(null);
                    mBinding.storeSearchBar.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.shape_search_bg));
                    mBinding.storeSearchHint.setTextColor(ContextCompat.getColor(getContext(), R.color.color_100_A7AFB6));
                    mBinding.signHint.setTextColor(ContextCompat.getColor(getContext(), R.color.color_100_3a4a5a));
                    mBinding.tvLanguage.setTextColor(ContextCompat.getColor(getContext(), R.color.color_100_3a4a5a));
                    mBinding.tabLayout.setUpdataTabStyle(R.color.color_100_18050F, R.color.color_100_18050F, false);
                    return;
            }
        }
    }

    /**
     * 改变颜色的透明度
     *
     * @param color 颜色
     * @param alpha 　改变的透明度
     */
    public int changeAlpha(int color, float alpha) {
        // Keeps RGB and scales only the alpha: 0xFF336699 with 0.5 gives alpha (int) 127.5 = 127,
        // and with 0f gives 0x00336699.
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        int newAlpha = (int) (Color.alpha(color) * alpha);
        return Color.argb(newAlpha, red, green, blue);
    }

    private void showPendant(DialogActivityModel.Info data) {
        if (data == null) return;
        // The pendant is always bound with the "nsc" tag, whatever moduleTag holds.
        mBinding.viewPendant.bindData(data, "nsc");
        mBinding.viewPendant.setVisibility(View.VISIBLE);
        // The shown pendant's id is stored in SpData.
        SpData.setLastStorePendantId(data.getId());
    }
}
