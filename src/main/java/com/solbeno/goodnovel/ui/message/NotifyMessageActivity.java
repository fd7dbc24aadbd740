/*
 * Shows a paged list of social notifications. initData builds the list and issues the first
 * refresh. Pull-to-refresh and the retry actions call netRequest(true), and load-more calls
 * netRequest(false). netRequest either shows the network-error state or asks MessageViewModel for
 * a page. The view model's LiveData then drives the screen: a no-data flag switches between the
 * empty and content states, a has-more flag feeds paging, and each delivered page goes to the
 * adapter. The title bar's right view is dimmed to 0.3 alpha whenever nothing is shown and
 * restored to 1 when data arrives.
 */
package com.solbeno.goodnovel.ui.message;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.adapter.NotifyMessageAdapter;
import com.solbeno.goodnovel.base.BaseActivity;
import com.solbeno.goodnovel.databinding.ActivityNotifyMessageBinding;
import com.solbeno.goodnovel.model.NotifyMessageModel;
import com.solbeno.goodnovel.utils.BusEvent;
import com.solbeno.goodnovel.utils.CheckDoubleClick;
import com.solbeno.goodnovel.utils.DimensionPixelUtil;
import com.solbeno.goodnovel.utils.NetworkUtils;
import com.solbeno.goodnovel.view.common.TitleCommonView;
import com.solbeno.goodnovel.view.pulllRecyclerview.PullLoadMoreRecyclerView;
import com.solbeno.goodnovel.viewmodels.MessageViewModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class NotifyMessageActivity extends BaseActivity<ActivityNotifyMessageBinding, MessageViewModel> {


    /**
     * Created in initData before its first netRequest call, so it exists by the time any page is
     * delivered to the observers.
     */
    private NotifyMessageAdapter adapter;

    @Override
    public int initContentView() {
        return R.layout.activity_notify_message;
    }

    @Override
    public int initVariableId() {
        return 31;
    }

    @Override
    public void initViewObservable() {

        mViewModel.getIsNoData().observe(this, isNoData -> {
            // The pull or load-more spinner is stopped whatever the outcome, before the empty or
            // content state is chosen.
            mBinding.recycleView.setPullLoadMoreCompleted();
            if (isNoData) {
                setEmpty();
            } else {
                mBinding.statusView.showSuccess();
                mBinding.titleBar.getRightView().setAlpha(1f);
            }
        });

        mViewModel.getHasMore().observe(this, hasMore -> setHasMore(hasMore));

        mViewModel.notifyMessageLiveData.observe(this, notifyMessageModel -> {
            List<NotifyMessageModel.NotificationsBean.RecordsBean> list = notifyMessageModel.getNotifications().getRecords();
            // The view model's isRefresh flag, read when the page arrives, is passed with the
            // records so the adapter can tell a first page from a following one.
            adapter.addItems(list, mViewModel.isRefresh);
        });

        mViewModel.clearNotifyMessageLiveData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // When the view model signals a clear, the refresh path is reused with a null
                // list.
                adapter.addItems(null,true);
            }
        });
    }

    @Override
    public MessageViewModel initViewModel() {
        return getActivityViewModel(MessageViewModel.class);
    }

    @Override
    public void initData() {
        // A help icon is placed to the right of the centre title. Tapping the title shows the tip
        // set up in initListener.
        mBinding.titleBar.getCenterTv().setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ic_social_help), null);
        mBinding.titleBar.setCenterText(getString(R.string.str_social_notify));
        mBinding.recycleView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new NotifyMessageAdapter(this);
        mBinding.recycleView.setAdapter(adapter);
        mBinding.recycleView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Only the last item gets 12dp of bottom space. For example, with 5 items,
                // position 4 receives the offset and positions 0 to 3 get none.
                if (parent.getChildAdapterPosition(view) == parent.getLayoutManager().getItemCount() - 1) {
                    outRect.set(0, 0, 0, DimensionPixelUtil.dip2px(NotifyMessageActivity.this, 12));
                }
            }
        });
        // The loading state is shown before the first request, which is made as a refresh so the
        // list starts from page one.
        shewLoading();
        netRequest(true);
    }

    @Override
    protected void dealWithAction(BusEvent event) {

    }

    @Override
    public void initListener() {
        mBinding.statusView.setNetErrorClickListener(view -> {
            netRequest(true);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        //分页刷新
        mBinding.recycleView.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onRefresh() {
                netRequest(true);
            }

            @Override
            public void onLoadMore() {
                // Load-more passes false so the view model continues from the current page instead
                // of restarting.
                netRequest(false);
            }
        });
        // Retrying from the error state first switches back to the loading view, then refreshes
        // from the first page.
        mBinding.statusView.setNetErrorClickListener(view -> {
            mBinding.statusView.showLoading();

            netRequest(true);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        mBinding.statusView.setClickSetListener(view -> {
            mBinding.statusView.showLoading();

            netRequest(true);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        mBinding.titleBar.setLeftIv(new TitleCommonView.ClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                NotifyMessageActivity.this.finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        mBinding.titleBar.setCenterTv(new TitleCommonView.ClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // A tap that counts as a fast double click is still recorded for analytics but
                // does not show the tip again.
                if (CheckDoubleClick.isFastDoubleClick()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                mBinding.titleTip.setVisibility(View.VISIBLE);
                // The tip is hidden after 3 × 1000 = 3000 ms, using a runnable posted on the title
                // bar.
                mBinding.titleBar.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mBinding.titleTip.setVisibility(View.GONE);
                    }
                }, 3 * 1000);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    private void netRequest(boolean isRefresh) {
        // When offline, no request is sent. The spinner is stopped, the error state is shown and
        // the right view is dimmed.
        if (!NetworkUtils.getInstance().checkNet()) {
            mBinding.recycleView.setPullLoadMoreCompleted();
            mBinding.statusView.showNetError();
            mBinding.titleBar.getRightView().setAlpha(0.3f);
        } else {
            mViewModel.getSocialNoticeList(isRefresh);
        }
    }

    /**
     * 设置空
     */
    private void setEmpty() {
        // The empty state takes a message, an icon and a background drawable built from a colour
        // resource.
        mBinding.statusView.showEmpty(getResources().getString(R.string.str_no_notice),
                ContextCompat.getDrawable(this, R.drawable.ic_notity_empty),
                ContextCompat.getDrawable(this,
                        R.color.color_f5f4f5));
        mBinding.titleBar.getRightView().setAlpha(0.3f);
    }

    /**
     * 清除数据
     */
    private void clear() {
        // The adapter is emptied first and then the empty state is shown, so the list never
        // appears behind that state.
        adapter.clear();
        setEmpty();
    }

    /**
     * 显示加载中
     */
    private void shewLoading() {
        mBinding.statusView.showLoading();
    }

    private void setHasMore(boolean hasMore) {
        // The has-more flag is forwarded to the list so that load-more can stop once the view
        // model reports no further pages.
        mBinding.recycleView.setHasMore(hasMore);
    }
}
