/*
 * Shows one store channel as a pull-to-refresh list of sections. initData reads the channel
 * arguments, wraps a StoreAdapter in a HeaderAdapter, shows the loading state and asks the view
 * model to preload, while lazyLoad asks it for cached data. initViewObservable turns the view
 * model's LiveData into adapter appends, status-view changes and the no-more footer, and
 * netRequest drives refresh and load-more. Scroll events go to the optional listener, to the
 * parent HomeStoreFragment for the mask color and to MainActivity for the bottom style and login
 * tip. currentBottomType and loginTipStatus cache the last value sent, so repeated values are
 * skipped.
 */
package com.solbeno.goodnovel.ui.home.store;

import android.annotation.TargetApi;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.app.SharedElementCallback;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gyf.immersionbar.ImmersionBar;
import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.adapter.storeAdapter.StoreAdapter;
import com.solbeno.goodnovel.base.BaseFragment;
import com.solbeno.goodnovel.config.Global;
import com.solbeno.goodnovel.databinding.FragmentStoreNativeBinding;
import com.solbeno.goodnovel.listener.BannerChangedListener;
import com.solbeno.goodnovel.listener.StoreStatusChangedListener;
import com.solbeno.goodnovel.model.BookStoreModel;
import com.solbeno.goodnovel.model.SectionInfo;
import com.solbeno.goodnovel.model.StoreItemInfo;
import com.solbeno.goodnovel.ui.home.HomeStoreFragment;
import com.solbeno.goodnovel.ui.home.MainActivity;
import com.solbeno.goodnovel.utils.BusEvent;
import com.solbeno.goodnovel.utils.CheckUtils;
import com.solbeno.goodnovel.utils.DimensionPixelUtil;
import com.solbeno.goodnovel.utils.LogUtils;
import com.solbeno.goodnovel.utils.NetworkUtils;
import com.solbeno.goodnovel.view.StatusView;
import com.solbeno.goodnovel.view.bookstore.component.StoreFooterView;
import com.solbeno.goodnovel.view.itemdecoration.StorePageDecoration;
import com.solbeno.goodnovel.view.pulllRecyclerview.HeaderAdapter;
import com.solbeno.goodnovel.view.pulllRecyclerview.PullLoadMoreRecyclerView;
import com.solbeno.goodnovel.viewmodels.StoreNativeViewModel;

import java.util.List;

/**
 * 首页书城新排版
 */
public class StoreNativeFragment
        extends BaseFragment<FragmentStoreNativeBinding, StoreNativeViewModel>
        implements BannerChangedListener {

    /**
     * Section adapter; it is never set on the list directly, only through headerAdapter.
     */
    private StoreAdapter mAdapter;
    /**
     * Wraps mAdapter so the end-of-list footer can be added and removed apart from the section
     * items.
     */
    private HeaderAdapter headerAdapter;

    private String channelId;
    private String channelName;
    /**
     * Handed to StoreAdapter as a string, for example 3 becomes "3".
     */
    private int channelPos;
    private String logExt;

    /**
     * Sent with every view-model request; initData may extend it with logExt.
     */
    private String layerId;

    /**
     * True while footerView is attached, so the footer is added or removed only once however often
     * hasMore repeats.
     */
    private boolean isShowTips;
    /**
     * Passed to mAdapter.addItems with each batch. It is set both by netRequest and by the view
     * model's isRefresh LiveData.
     */
    private boolean isRefresh;

    private StoreFooterView footerView;
    //底部区域样式:默认为0，0为纯色不透明，1为半透明
    private int currentBottomType = 0;
    //官网登录状态提示显示状态
    private int loginTipStatus = 0;

    /**
     * 上下滑动的距离
     */
    private int difHeight;

    /**
     * Optional; scroll-state callbacks are skipped while it is null.
     */
    private StoreStatusChangedListener listener;

    @Override
    public int initContentView() {
        return R.layout.fragment_store_native;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public StoreNativeViewModel initViewModel() {
        return getFragmentViewModel(StoreNativeViewModel.class);
    }

    @Override
    public void initData() {
        footerView = new StoreFooterView(getContext());
        Bundle bundle = getArguments();
        if (bundle != null) {
            channelId = bundle.getString("channelId");
            channelName = bundle.getString("channelName");
            channelPos = bundle.getInt("channelPos");
            // Defaults to empty when the key is absent, so the concatenation below never adds
            // "null".
            layerId = bundle.getString("layerId", "");
            logExt = bundle.getString("logExt", "");
            // Example: layerId "L1" and logExt "x" give "L1_cscfbj_x"; an empty logExt leaves
            // layerId unchanged.
            if (!TextUtils.isEmpty(logExt)) {
                layerId = layerId + "_cscfbj_" + logExt;
            }

        }
        // 3 dp in pixels, the per-event scroll distance that must be exceeded before the login tip
        // is hidden or shown.
        difHeight = DimensionPixelUtil.dip2px(Global.getApplication(), 3);

        mBinding.recyclerView.setLinearLayout();
        mAdapter = new StoreAdapter(getContext(), channelId, channelName, channelPos + "");
        mAdapter.setBannerChangedListener(this);
        // The cast throws if the parent fragment is some other fragment type.
        mAdapter.setBannerChangedListener((HomeStoreFragment) getParentFragment());
        headerAdapter = new HeaderAdapter(mAdapter);
        mBinding.recyclerView.setAdapter(headerAdapter);
        // Loading stays visible until getIsNoData emits.
        mBinding.statusView.showLoading();
        mBinding.recyclerView.addItemDecoration(new StorePageDecoration(
                DimensionPixelUtil.dip2px(Global.getApplication(), 20),
                DimensionPixelUtil.dip2px(Global.getApplication(), 12)
        ));

        // Keeps shared elements fully opaque in the exit-transition snapshot.
        setExitSharedElementCallback(new StoreNativeFragment.TransitionCallBack());
        mViewModel.preLoad(channelId, layerId, channelPos, null);
    }

    @Override
    public void initViewObservable() {
        mViewModel.getModel().observe(this, new Observer<BookStoreModel>() {
            @Override
            public void onChanged(BookStoreModel storeModel) {
                List<SectionInfo> sectionInfos = storeModel.getRecords();
                // An empty batch leaves the adapter untouched.
                if (sectionInfos.size() > 0) {
                    mAdapter.addItems(sectionInfos, isRefresh);
                }
                LogUtils.d("bind store data");
            }
        });
        // Keeps the field in step with the view model, because the model observer reads it when
        // appending.
        mViewModel.isRefresh.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean refresh) {
                isRefresh = refresh;
            }
        });
        mViewModel.getIsNoData().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isNoData) {
                // Ends the pull or load-more indicator whatever the outcome.
                setRefreshCompelet();
                if (isNoData) {
                    showEmptyView();
                } else {
                    // Restores the list that showEmptyView or the retry handlers hid.
                    if (mBinding.recyclerView.getVisibility() == View.GONE || mBinding.recyclerView.getVisibility() == View.INVISIBLE) {
                        mBinding.recyclerView.setVisibility(View.VISIBLE);
                    }
                    mBinding.statusView.showSuccess();
                }
            }
        });
        mViewModel.getHasMore().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                setHasMore(aBoolean);
            }
        });
    }

    @Override
    protected void dealWithAction(BusEvent messageEvent) {

    }

    @Override
    public void bannerChanged(int position, String color, StoreItemInfo item) {

    }

    /**
     * Offline, the view model is not called: the indicator is stopped and the network-error state
     * is shown instead.
     */
    private void netRequest(boolean isRefresh) {
        this.isRefresh = isRefresh;
        if (NetworkUtils.getInstance().checkNet()) {
            mViewModel.getStoreInfo(isRefresh, channelId, layerId, false);
        } else {
            mBinding.recyclerView.setPullLoadMoreCompleted();
            mBinding.statusView.showNetError();
        }
    }

    @Override
    public void initListener() {
        // Retry hides the list and shows loading; the list comes back when getIsNoData emits
        // false.
        mBinding.statusView.setNetErrorClickListener(new StatusView.NetErrorClickListener() {
            @Override
            public void onNetErrorEvent(View view) {
                mBinding.recyclerView.setVisibility(View.GONE);
                mBinding.statusView.showLoading();
                netRequest(true);
            }
        });

        mBinding.statusView.setClickSetListener(new StatusView.SetClickListener() {
            @Override
            public void onSetEvent(View view) {
                mBinding.recyclerView.setVisibility(View.GONE);
                mBinding.statusView.showLoading();
                netRequest(true);
            }
        });

        mBinding.recyclerView.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onRefresh() {
                // Resets the adapter's animation state before a full refresh.
                mAdapter.setResetAnim();
                netRequest(true);
            }

            @Override
            public void onLoadMore() {
                netRequest(false);
            }

            @Override
            public void onScrolled(int dy) {
                setMaskColor(dy);
            }
        });

        mBinding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (listener != null) {
                    listener.scrollStateChanged(newState);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Cast relies on setLinearLayout in initData.
                LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int firstVisibleItemPosition = manager.findFirstVisibleItemPosition();
                // First visible positions 0 to 6 keep the opaque style 0; from 7 on the
                // translucent style 1 is used.
                if (firstVisibleItemPosition <= 6) {
                    changeBottomStyle(0);
                } else {
                    changeBottomStyle(1);
                }

                LogUtils.d("dy: " + dy);
                //正在滑动状态
                if (dy < 0) {
                    //上滑
                    if (loginTipStatus == 1) {
                        return;
                    }
                    //开始隐藏的距离
                    if (Math.abs(dy) > difHeight) {
                        // Example: with difHeight 9 px, dy -12 hides the tip (status 1), but dy -5
                        // changes nothing.
                        setStoreLoginTipStatus(1);
                    }
                } else {
                    // 下滑
                    if (loginTipStatus == 2) {
                        return;
                    }
                    //开始显示的距离
                    if (Math.abs(dy) > difHeight) {
                        // A dy of 0 lands here but never exceeds difHeight, so the status stays as
                        // it is.
                        setStoreLoginTipStatus(2);
                    }
                }

            }
        });
    }

    @Override
    public void lazyLoad() {
        // Loads cached data when the fragment first becomes visible.
        mViewModel.getCacheDate(channelId, layerId);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Also re-sends the cached bottom style, since changeBottomStyle only sends changes.
        setBannerAutoPlay(true);
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).setStoreBottomStyle(currentBottomType);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        setBannerAutoPlay(false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the adapter's countdowns once the view is gone.
        mAdapter.clearCountDownTime();
    }

    /**
     * false attaches the end footer and true removes it; both calls are idempotent through
     * isShowTips.
     */
    private void setHasMore(boolean hasMore) {
        mBinding.recyclerView.setHasMore(hasMore);
        if (!hasMore) {
            showFooterView();
        } else {
            removeFooterView();
        }
    }

    private void setRefreshCompelet() {
        mBinding.recyclerView.setPullLoadMoreCompleted();
    }

    private void showEmptyView() {
        mBinding.statusView.showEmpty(getString(R.string.str_store_empty), getResources().getString(R.string.str_retry));
        mBinding.recyclerView.setVisibility(View.GONE);
    }

    private void showFooterView() {
        if (!isShowTips) {
            isShowTips = true;
            headerAdapter.addFooterView(footerView);
        }
    }

    private void removeFooterView() {
        if (isShowTips) {
            isShowTips = false;
            headerAdapter.removeFooterView(footerView);
        }
    }

    public void setBannerAutoPlay(boolean autoPlay) {
        // Autoplay is toggled only when the view model reports the banner as enabled.
        boolean isEnableBanner = mViewModel.getIsEnableBanner();
        if (isEnableBanner) {
            mAdapter.setBannerAutoPlay(autoPlay);
        }
    }

    /**
     * A d of -1 means the list's current vertical offset. The parent gets that offset, the banner
     * flag and a height of 124 dp plus the status bar. A parent of another type is only logged.
     */
    public void setMaskColor(float d) {
        if (getParentFragment() != null) {
            if (d == -1) {
                d = mBinding.recyclerView.getOffsetY();
            }
            try {
                if (getContext()!=null) {
                    ((HomeStoreFragment) getParentFragment()).setMaskColor(d, mViewModel.getIsEnableBanner(),
                            DimensionPixelUtil.dip2px(getContext(), 124) + ImmersionBar.getStatusBarHeight(this));
                }
            } catch (Exception e) {
                LogUtils.e("getParentFragment cannot converted HomeStoreFragment");
            }
        }
    }

    /**
     * 改变底部区域样式
     * @param styleType 底部区域样式:默认0，0为纯色不透明，1为半透明
     */
    private void changeBottomStyle(int styleType) {
        // Skips calls when the activity is destroyed, and skips unchanged styles so MainActivity
        // is called only on a switch.
        if (CheckUtils.activityIsDestroy(getActivity())){
            return;
        }
        if (currentBottomType == styleType) {
            return;
        }
        currentBottomType = styleType;
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).setStoreBottomStyle(styleType);
        }
    }

    /**
     * 改变官网登录状态显示状态
     * @param loginTipStatus 0-默认 1-上滑隐藏 2-下滑显示
     */
    private void setStoreLoginTipStatus(int loginTipStatus) {
        // Same guards as changeBottomStyle: a destroyed activity or an unchanged status sends
        // nothing.
        if (CheckUtils.activityIsDestroy(getActivity())){
            return;
        }
        if (this.loginTipStatus == loginTipStatus) {
            return;
        }
        this.loginTipStatus = loginTipStatus;
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).setStoreLoginTipStatus(loginTipStatus);
        }
    }

    /**
     * No-op before the binding exists.
     */
    public void returnTopPosition() {
        if (null == mBinding) {
            return;
        }
        // Jumps to position 6 first, so the smooth scroll covers at most six items however deep
        // the list is.
        mBinding.recyclerView.scrollToPosition(6);
        mBinding.recyclerView.smoothScrollToPosition(0);
    }

    public void setListener(StoreStatusChangedListener listener) {
        this.listener = listener;
    }

    /**
     * Sets the shared element's alpha to 1 before the default snapshot is captured.
     */
    @TargetApi(21)
    public static class TransitionCallBack extends SharedElementCallback {

        @Override
        public Parcelable onCaptureSharedElementSnapshot(View sharedElement, Matrix viewToGlobalMatrix, RectF screenBounds) {
            sharedElement.setAlpha(1.0f);

            return super.onCaptureSharedElementSnapshot(sharedElement, viewToGlobalMatrix, screenBounds);
        }
    }
}
