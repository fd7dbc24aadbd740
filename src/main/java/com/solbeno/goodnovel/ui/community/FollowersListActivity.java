/*
 * Shows a paged, pull-to-refresh list of users in one of two modes chosen by the "noticeType"
 * extra: 2 means the followers list and any other value the following list, which changes the
 * title, empty text and page-view tag. Every load goes through netRequest, which checks the
 * network and asks the view model for a page. The view model's LiveData then feeds records into
 * the adapter, reports empty or has-more states, and reports finished follow toggles by row
 * position. The adapter's list is the shared state: row taps and follow bus events both flip
 * follow flags in it in place and redraw only the affected row.
 */
package com.solbeno.goodnovel.ui.community;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.adapter.FollowersListAdapter;
import com.solbeno.goodnovel.base.BaseActivity;
import com.solbeno.goodnovel.config.Constants;
import com.solbeno.goodnovel.databinding.ActivityFollowersListBinding;
import com.solbeno.goodnovel.log.GnLog;
import com.solbeno.goodnovel.model.CommunityActionBean;
import com.solbeno.goodnovel.model.FollowingListModel;
import com.solbeno.goodnovel.ui.dialog.UnFollowDialog;
import com.solbeno.goodnovel.utils.BusEvent;
import com.solbeno.goodnovel.utils.DimensionPixelUtil;
import com.solbeno.goodnovel.utils.ListUtils;
import com.solbeno.goodnovel.utils.NetworkUtils;
import com.solbeno.goodnovel.utils.TextViewUtils;
import com.solbeno.goodnovel.view.pulllRecyclerview.PullLoadMoreRecyclerView;
import com.solbeno.goodnovel.viewmodels.FollowListViewModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.HashMap;
import java.util.List;

public class FollowersListActivity extends BaseActivity<ActivityFollowersListBinding, FollowListViewModel> {

    /**
     * Created in initView; the listeners and observers below dereference it, so they rely on
     * initView having run first.
     */
    private FollowersListAdapter adapter;
    /**
     * Read once from the intent, default 2, and passed with every list request; 2 selects
     * followers wording, any other value following wording.
     */
    private int noticeType;

    @Override
    public void initViewObservable() {
        // Records go to addItems together with mViewModel.isRefresh. An empty page is skipped
        // here, so empty and no-more states come only from getIsNoData and getHasMore, and the
        // loading dialog closes here only when records arrive.
        mViewModel.followingModelMutableLiveData.observe(this, model -> {
            if (model != null) {
                if (!ListUtils.isEmpty(model.getNotices().getRecords())) {
                    dismissLoadingDialog();
                    adapter.addItems(mViewModel.isRefresh, model.getNotices().getRecords());
                }
            }
        });

        mViewModel.followingStatusLiveData.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // The value is the row position that was passed to setFollowing, and negative
                // values are ignored. The flag is inverted locally instead of reloading, e.g.
                // position 3 with follow true becomes false and only row 3 is redrawn.
                if (integer >=0 && !ListUtils.isEmpty(adapter.getmList())) {
                    dismissLoadingDialog();
                    adapter.getmList().get(integer).setFollow(!adapter.getmList().get(integer).getFollow());
                    adapter.notifyItemChanged(integer);
                }
            }
        });

        mViewModel.getDissmissDialog().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean the) {
                // Only true closes the loading dialog; false leaves it as is.
                if (the) {
                    dismissLoadingDialog();
                }
            }
        });
    }

    @Override
    public FollowListViewModel initViewModel() {
        return getActivityViewModel(FollowListViewModel.class);
    }

    @Override
    public void initView() {
        super.initView();
        noticeType = getIntent().getIntExtra("noticeType", 2);
        if (noticeType == 2) {
            TextViewUtils.setTextWithSTIX(mBinding.title, getResources().getString(R.string.str_followers2));
        } else {
            TextViewUtils.setTextWithSTIX(mBinding.title, getResources().getString(R.string.str_community_following));
        }

        // Adds a 10dp gap above every row, converted to pixels on each call.
        mBinding.pullLoadMoreRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                outRect.set(0, DimensionPixelUtil.dip2px(FollowersListActivity.this, 10), 0, 0);
            }
        });
        mBinding.pullLoadMoreRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new FollowersListAdapter(this);
        mBinding.pullLoadMoreRecyclerView.setAdapter(adapter);
        // Runs after noticeType is read because the page tag depends on it.
        logPv();
    }

    @Override
    public void initData() {
        // The first load counts as a refresh, so the status view shows its loading state.
        netRequest(true);
    }

    @Override
    public void initListener() {
        adapter.setOnItemClickListener(new FollowersListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int pos) {
                if (ListUtils.isEmpty(adapter.getmList())) {
                    return;
                }

                // Ignores a tap whose position no longer exists after the list was replaced or
                // shrunk.
                if (adapter.getmList().size() <= pos) {
                    return;
                }
                // A followed user is unfollowed (action 0) only after the dialog is confirmed; an
                // unfollowed user is followed (action 1) at once. The position travels with the
                // request so followingStatusLiveData can flip that row.
                if (adapter.getmList().get(pos).getFollow()) {
                    UnFollowDialog unFollowDialog = new UnFollowDialog(FollowersListActivity.this);
                    unFollowDialog.setCancelable(true);
                    unFollowDialog.setClickListener(new UnFollowDialog.onItemClickListener() {
                        @Override
                        public void itemLick() {
                            showLoadingDialog();
                            // pos is resolved again at confirmation time, so the row at that
                            // position must still be the same user.
                            mViewModel.setFollowing(adapter.getmList().get(pos).getId(), 0, pos);
                        }
                    });
                    unFollowDialog.show();
                } else {
                    showLoadingDialog();
                    mViewModel.setFollowing(adapter.getmList().get(pos).getId(), 1, pos);
                }
            }
        });

        mBinding.back.setOnClickListener(view -> {
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        mBinding.pullLoadMoreRecyclerView.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onRefresh() {
                netRequest(true);
            }

            @Override
            public void onLoadMore() {
                netRequest(false);
            }
        });

        // Ends the pull or load-more spinner and chooses between the empty and success views.
        mViewModel.getIsNoData().observe(this, aBoolean -> {
            mBinding.pullLoadMoreRecyclerView.setPullLoadMoreCompleted();
            dismissLoadingDialog();
            if (aBoolean) {
                setEmpty();
            } else {
                showSuccess();
            }
        });

        mViewModel.getHasMore().observe(this, aBoolean -> {
            setHasMore(aBoolean);
        });

        // Both status-view buttons retry with a full refresh.
        mBinding.statusView.setNetErrorClickListener(v -> {
            netRequest(true);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        mBinding.statusView.setClickSetListener(v -> {
            netRequest(true);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * With no connection the spinner is stopped, the network error view is shown and no request is
     * sent. Only refreshes switch to the loading view, so load-more keeps the current list
     * visible.
     */
    private void netRequest(boolean isRefresh) {
        if (!NetworkUtils.getInstance().checkNet()) {
            mBinding.pullLoadMoreRecyclerView.setPullLoadMoreCompleted();
            mBinding.statusView.showNetError();
            return;
        }
        if (isRefresh) {
            showLoading();
        }
        mViewModel.getFollowingList(noticeType, isRefresh);
    }


    @Override
    protected boolean isCustomPv() {
        return true;
    }

    @Override
    protected void dealWithAction(BusEvent event) {
        // Mirrors follow changes made on other screens into this list.
        if (event.action == Constants.CODE_COMMUNITY_FOLLOW) {
            CommunityActionBean bean = (CommunityActionBean) event.getObject();
            if (bean != null) {
                updataLocalFragment(bean);
            }
        }
    }

    /**
     * Finds the first row whose id equals the event's notice user id, inverts its follow flag and
     * redraws only that row; an empty list or no match changes nothing.
     */
    private void updataLocalFragment(CommunityActionBean actionBean) {
        if (!ListUtils.isEmpty(adapter.getmList())) {
            String userId = actionBean.getNoticeUserId();
            List<FollowingListModel.NoticesBean.RecordsBean> mList = adapter.getmList();
            for (int i = 0; i < mList.size(); i++) {
                String destUserId = mList.get(i).getId();
                if (destUserId.equals(userId)) {
                    mList.get(i).setFollow(!mList.get(i).getFollow());
                    adapter.notifyItemChanged(i);
                    return;
                }
            }
        }
    }

    private void setHasMore(boolean hasMore) {
        mBinding.pullLoadMoreRecyclerView.setHasMore(hasMore);
    }

    /**
     * Both modes use the same image and white background; only the message differs.
     */
    private void setEmpty() {
        if (noticeType == 2) {
            mBinding.statusView.showEmpty(
                    getResources().getString(R.string.str_followers_empty),
                    ContextCompat.getDrawable(this, R.drawable.ic_followers_empty),
                    ContextCompat.getDrawable(this, R.color.white)
            );
        } else {
            mBinding.statusView.showEmpty(
                    getResources().getString(R.string.str_following_empty),
                    ContextCompat.getDrawable(this, R.drawable.ic_followers_empty),
                    ContextCompat.getDrawable(this, R.color.white)
            );
        }

    }

    private void showSuccess() {
        mBinding.statusView.showSuccess();
    }

    private void showLoading() {
        mBinding.statusView.showLoading();
    }

    private void logPv() {
        HashMap<String, Object> map = new HashMap<>();
        // Followers mode logs under the activity's tag name and following mode under a fixed name,
        // so the two lists are counted separately.
        String pageTag = noticeType == 2 ? getTagName() : "FollowingListActivity";
        GnLog.getInstance().logPv(pageTag, map, null);
    }

    @Override
    public int initContentView() {
        return R.layout.activity_followers_list;
    }

    @Override
    public int initVariableId() {
        return 51;
    }
}
