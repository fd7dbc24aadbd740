/*
 * Shows one store channel as a pull-to-refresh list of sections and keeps the host's search bar,
 * bottom bar and login tip in step with the scroll. initData reads the channel arguments, wraps a
 * NewStoreAdapter in a HeaderAdapter and asks the view model to preload. The LiveData observers
 * then feed pages into the adapter, switch between the loading, empty and success views and attach
 * or detach the end footer. Scroll callbacks turn the first visible position and dy into bottom
 * style, color type and tip status. Each of these is pushed to the host only when it changes, and
 * color is shared by model updates, banner page changes and statusChanged.
 */
package com.solbeno.goodnovel.ui.home.newstore;

import android.annotation.TargetApi;
import android.graphics.Matrix;
import android.graphics.Rect;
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

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.adapter.newstore.NewStoreAdapter;
import com.solbeno.goodnovel.base.BaseFragment;
import com.solbeno.goodnovel.config.Global;
import com.solbeno.goodnovel.databinding.FragmentStoreNativeBinding;
import com.solbeno.goodnovel.listener.BannerChangedListener;
import com.solbeno.goodnovel.listener.StoreStatusChangedListener;
import com.solbeno.goodnovel.model.BookStoreModel;
import com.solbeno.goodnovel.model.SectionInfo;
import com.solbeno.goodnovel.model.StoreItemInfo;
import com.solbeno.goodnovel.ui.home.MainActivity;
import com.solbeno.goodnovel.ui.home.NewHomeStoreFragment;
import com.solbeno.goodnovel.utils.BusEvent;
import com.solbeno.goodnovel.utils.CheckUtils;
import com.solbeno.goodnovel.utils.DimensionPixelUtil;
import com.solbeno.goodnovel.utils.LogUtils;
import com.solbeno.goodnovel.utils.NetworkUtils;
import com.solbeno.goodnovel.utils.StringUtil;
import com.solbeno.goodnovel.view.StatusView;
import com.solbeno.goodnovel.view.bookstore.component.StoreFooterView;
import com.solbeno.goodnovel.view.pulllRecyclerview.HeaderAdapter;
import com.solbeno.goodnovel.view.pulllRecyclerview.PullLoadMoreRecyclerView;
import com.solbeno.goodnovel.viewmodels.StoreNativeViewModel;

import java.util.List;

public class NewStoreNativeFragment extends BaseFragment<FragmentStoreNativeBinding, StoreNativeViewModel> implements BannerChangedListener {
    private HeaderAdapter headerAdapter;
    private NewStoreAdapter mAdapter;
    /**
     * Set by netRequest and by the view model's isRefresh LiveData, then passed to addItems with
     * each page of records.
     */
    private boolean isRefresh;
    private String channelId;
    private String channelName;
    private int channelPos;
    private String layerId;
    private String logExt;
    /**
     * Starts at 0 and becomes 1 while the first visible item is position 0, or 3 once it is past
     * it; changeBannerStyle forwards it only on a transition.
     */
    private int currentColorType;
    /**
     * Taken from the first page only (current == 1) and gates banner autoplay.
     */
    private boolean hasSlideBanner;
    /**
     * Search bar background sent by statusChanged; replaced by the first page's or the current
     * banner item's background color when one is given.
     */
    private String color = "#141C26";
    private String moduleType;
    /**
     * 0 while the first visible position is at most 6, otherwise 1.
     */
    private int currentBottomType = 0;
    /**
     * 0 until the first scroll past difHeight, then 1 after scrolling with dy < 0 and 2 after
     * scrolling with dy > 0.
     */
    private int loginTipStatus = 0;
    private StoreStatusChangedListener listener;
    /**
     * True while footerView is attached, so add and remove each run once per change.
     */
    private boolean isShowTips;
    private StoreFooterView footerView;
    /**
     * Per-event scroll threshold of 3dp in pixels, e.g. about 9 px at density 3; smaller scroll
     * steps leave the tip status unchanged.
     */
    private int difHeight;

    @Override
    public StoreNativeViewModel initViewModel() {
        return getFragmentViewModel(StoreNativeViewModel.class);
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public int initContentView() {
        return R.layout.fragment_store_native;
    }

    @Override
    public void initData() {
        Bundle bundle = getArguments();
        if (null != bundle) {
            channelId = bundle.getString("channelId");
            channelName = bundle.getString("channelName");
            channelPos = bundle.getInt("channelPos");
            layerId = bundle.getString("layerId", "");
            logExt = bundle.getString("logExt", "");
            moduleType = bundle.getString("moduleType");
            // The suffix goes into the layerId used for preload and every request, e.g. layerId
            // "a" with logExt "b" gives "a_cscfbj_b". Without a bundle, layerId stays null.
            if (!TextUtils.isEmpty(logExt)) {
                layerId += "_cscfbj_" + logExt;
            }
        }
        // One footer instance is created here and reused by every add and remove.
        footerView = new StoreFooterView(getContext());
        footerView.setModuleType(moduleType);
        difHeight = DimensionPixelUtil.dip2px(Global.getApplication(), 3);
        mBinding.recyclerView.setLinearLayout();
        mAdapter = new NewStoreAdapter(getContext(), channelId, channelName, "" + channelPos);
        mAdapter.setModuleType(moduleType);
        mAdapter.setBannerChangedListener(this);
        // The wrapper lets the end footer be attached without touching NewStoreAdapter's items.
        headerAdapter = new HeaderAdapter(mAdapter);
        mBinding.recyclerView.setAdapter(headerAdapter);
        // Loading stays visible until the isNoData observer shows the empty or success view.
        mBinding.statusView.showLoading();
        mBinding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                LinearLayoutManager lm = (LinearLayoutManager) parent.getLayoutManager();
                // The first item gets no offsets and the last gets a 12dp bottom gap; other items
                // keep the offsets set by super.
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.set(0, 0, 0, 0);
                } else if (lm != null && parent.getChildAdapterPosition(view) == (lm.getItemCount() - 1)) {
                    outRect.set(0, 0, 0, DimensionPixelUtil.dip2px(Global.getApplication(), 12));
                }
            }
        });
        // Forces shared elements opaque before their exit snapshot is taken.
        setExitSharedElementCallback(new TransitionCallBack());
        mViewModel.preLoad(channelId, layerId, channelPos, moduleType);
    }

    @Override
    public void initViewObservable() {
        mViewModel.getModel().observe(this, new Observer<BookStoreModel>() {
            @Override
            public void onChanged(BookStoreModel bookStoreModel) {
                List<SectionInfo> records = bookStoreModel.getRecords();
                if (records.size() > 0) {
                    mAdapter.addItems(records, isRefresh);
                }
                // Only page 1 updates the banner flag and color, then pushes color type 1. Later
                // pages only append records.
                if (bookStoreModel.getCurrent() == 1) {
                    hasSlideBanner = bookStoreModel.isEnableBanner();
                    // When the banner is disabled or has no color, the previous color is kept.
                    if (hasSlideBanner && !StringUtil.isEmpty(bookStoreModel.getBannerBackgroundColor())) {
                        color = bookStoreModel.getBannerBackgroundColor();
                    }
                    statusChanged(1, bookStoreModel.isEnableBanner(), false);
                }
            }
        });
        mViewModel.isRefresh.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean bool) {
                isRefresh = bool;
            }
        });
        mViewModel.getIsNoData().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean bool) {
                // The pull or load-more indicator is closed first, whichever view follows.
                setRefreshCompelet();
                if (bool) {
                    showEmptyView();
                } else {
                    // The list may have been hidden by a retry handler or by showEmptyView, so it
                    // is shown again here.
                    if (mBinding.recyclerView.getVisibility() == View.GONE || mBinding.recyclerView.getVisibility() == View.INVISIBLE) {
                        mBinding.recyclerView.setVisibility(View.VISIBLE);
                    }
                    mBinding.statusView.showSuccess();
                }
            }
        });
        mViewModel.getHasMore().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean bool) {
                setHasMore(bool);
            }
        });
    }

    /**
     * Offline, the pull indicator is stopped and the network error view shown, with no request
     * made. Otherwise isRefresh selects a full reload or the next page.
     */
    private void netRequest(boolean isRefresh) {
        this.isRefresh = isRefresh;
        if (!NetworkUtils.getInstance().checkNet()) {
            mBinding.recyclerView.setPullLoadMoreCompleted();
            mBinding.statusView.showNetError();
        } else {
            mViewModel.getStoreInfo(isRefresh, channelId, layerId, false);
        }
    }

    @Override
    public void initListener() {
        mBinding.statusView.setNetErrorClickListener(new StatusView.NetErrorClickListener() {
            @Override
            public void onNetErrorEvent(View v) {
                // Both retry paths hide the list, show loading and request a full refresh.
                mBinding.recyclerView.setVisibility(View.GONE);
                mBinding.statusView.showLoading();
                netRequest(true);
            }
        });
        mBinding.statusView.setClickSetListener(new StatusView.SetClickListener() {
            @Override
            public void onSetEvent(View v) {
                mBinding.recyclerView.setVisibility(View.GONE);
                mBinding.statusView.showLoading();
                netRequest(true);
            }
        });
        mBinding.recyclerView.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onRefresh() {
                // The adapter's animation reset comes before the refresh request.
                mAdapter.setResetAnim();
                netRequest(true);
            }

            @Override
            public void onLoadMore() {
                netRequest(false);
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
                LinearLayoutManager llm = (LinearLayoutManager) recyclerView.getLayoutManager();
                // Position 7 or more switches the bottom style to 1, anything up to 6 returns it
                // to 0. The banner color type uses the same position.
                int itemPos = llm.findFirstVisibleItemPosition();
                if (itemPos <= 6) {
                    changeBottomStyle(0);
                } else {
                    changeBottomStyle(1);
                }
                changeBannerStyle(itemPos);
                LogUtils.d("dy: " + dy);
                // The early returns skip the threshold check once the tip already has the matching
                // status. With dy == 0 the else branch runs, but 0 never exceeds difHeight, so
                // nothing changes.
                if (dy < 0) {
                    if (loginTipStatus == 1) {
                        return;
                    }
                    int abs = Math.abs(dy);
                    if (abs > difHeight) {
                        setStoreLoginTipStatus(1);
                    }
                } else {
                    if (loginTipStatus == 2) {
                        return;
                    }
                    int abs = Math.abs(dy);
                    if (abs > difHeight) {
                        setStoreLoginTipStatus(2);
                    }
                }
            }
        });
    }

    @Override
    public void lazyLoad() {
        // Lazy loading reads cached store data for this channel and layer, not a network request.
        mViewModel.getCacheDate(channelId, layerId);
    }

    @Override
    public void bannerChanged(int pos, String rank_key, StoreItemInfo itemInfo) {
        // An empty banner color falls back to the default dark color. The host is only updated
        // while the fragment is visible, reusing the current color type.
        if (!StringUtil.isEmpty(itemInfo.getBannerBackgroundColor())) {
            color = itemInfo.getBannerBackgroundColor();
        } else {
            color = "#141C26";
        }
        if (isVisible) {
            statusChanged(currentColorType, hasSlideBanner, true);
        }
    }

    @Override
    protected void dealWithAction(BusEvent type) {
    }

    @Override
    public void onResume() {
        super.onResume();
        // The host views are shared, so this fragment's color and bottom style are pushed again
        // each time it resumes.
        if (isVisible) {
            statusChanged(currentColorType, hasSlideBanner, true);
        }
        setBannerAutoPlay(true);
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).setStoreBottomStyle(currentBottomType);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Banner autoplay is paused while the fragment is not resumed and restarted in onResume.
        setBannerAutoPlay(false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the adapter's countdowns when the view goes away.
        mAdapter.clearCountDownTime();
    }

    /**
     * The end footer is shown only when there are no more pages, and removed again when more
     * arrive.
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

    /**
     * Setting alpha to 1 before delegating means the snapshot is captured at full opacity.
     */
    @TargetApi(21)
    public static class TransitionCallBack extends SharedElementCallback {
        @Override
        public Parcelable onCaptureSharedElementSnapshot(View sharedElement, Matrix viewToGlobalMatrix, RectF screenBounds) {
            sharedElement.setAlpha(1.0f);
            return super.onCaptureSharedElementSnapshot(sharedElement, viewToGlobalMatrix, screenBounds);
        }
    }

    private void showFooterView() {
        // Inside NewStoreResourceActivity's module no end footer is ever added.
        if (!TextUtils.isEmpty(moduleType) && TextUtils.equals(NewStoreResourceActivity.class.getSimpleName(), moduleType)) {
            return;
        }
        if (isShowTips) {
            return;
        }
        isShowTips = true;
        headerAdapter.addFooterView(footerView);
    }

    private void removeFooterView() {
        if (!isShowTips) {
            return;
        }
        isShowTips = false;
        headerAdapter.removeFooterView(footerView);
    }

    /**
     * Without a slide banner the adapter is never told to play or pause.
     */
    public void setBannerAutoPlay(boolean isPlay) {
        if (hasSlideBanner) {
            mAdapter.setBannerAutoPlay(isPlay);
        }
    }

    /**
     * The parent NewHomeStoreFragment is preferred, then a NewStoreResourceActivity context. With
     * neither host, or no context, the call does nothing. The current color field is always passed
     * along.
     */
    public void statusChanged(int colorType, boolean hasBanner, boolean isBannerChanged) {
        if (getContext() != null && getParentFragment() != null && getParentFragment() instanceof NewHomeStoreFragment) {
            ((NewHomeStoreFragment) getParentFragment()).changeSearchBarBg(colorType, color, hasBanner, isBannerChanged);
        } else if (getContext() != null && getContext() instanceof NewStoreResourceActivity) {
            ((NewStoreResourceActivity) getContext()).changeSearchBarBg(colorType, color, hasBanner, isBannerChanged);
        }
    }

    /**
     * Skipped while the activity is destroyed. Otherwise the host is called only when the style
     * differs from the last one sent.
     */
    private void changeBottomStyle(int curBottom) {
        if (CheckUtils.activityIsDestroy(getActivity())) {
            return;
        }
        if (currentBottomType == curBottom) {
            return;
        } else {
            currentBottomType = curBottom;
        }
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).setStoreBottomStyle(currentBottomType);
        }
    }

    /**
     * Position 0 maps to color type 1, and any later position, e.g. 2, maps to 3. A repeat of the
     * current type returns before statusChanged.
     */
    private void changeBannerStyle(int position) {
        if (CheckUtils.activityIsDestroy(getActivity())) {
            return;
        }
        if (position < 1) {
            if (currentColorType == 1) {
                return;
            } else {
                currentColorType = 1;
            }
        } else {
            if (currentColorType == 3) {
                return;
            } else {
                currentColorType = 3;
            }
        }
        statusChanged(currentColorType, hasSlideBanner, false);
    }

    /**
     * Skipped while the activity is destroyed or when the status is unchanged, so MainActivity
     * sees only transitions.
     */
    private void setStoreLoginTipStatus(int status) {
        if (CheckUtils.activityIsDestroy(getActivity())) {
            return;
        }
        if (loginTipStatus == status) {
            return;
        }
        loginTipStatus = status;
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).setStoreLoginTipStatus(status);
        }
    }

    /**
     * A null binding means there is no view yet or any more. Jumping to position 6 first keeps the
     * smooth scroll to the top short however deep the list is.
     */
    public void returnTopPosition() {
        if (mBinding == null) {
            return;
        }
        mBinding.recyclerView.scrollToPosition(6);
        mBinding.recyclerView.smoothScrollToPosition(0);
    }

    /**
     * Receives every scroll state change from the list's scroll listener.
     */
    public void setListener(StoreStatusChangedListener listener) {
        this.listener = listener;
    }
}
