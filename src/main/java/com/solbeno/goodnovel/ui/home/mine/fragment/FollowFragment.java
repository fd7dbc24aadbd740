/*
 * Shows a paged, pull-to-refresh list of follow relations of the kind given by the "type"
 * argument. loadFollows is the single entry point for every load: the first load, pull to refresh,
 * load more, status-view retries and event codes 10302 and 10303. It requests pages of 20 through
 * RequestService.getFollowersList, and FollowersObserver delivers the result into
 * FollowersViewModel. Four FollowObserver instances, tagged 0 to 3, watch dataList, statusCode,
 * loadCompleted and loadOverflow. initData must run before initListener, because the listener is
 * set on the adapter that initData creates.
 */
package com.solbeno.goodnovel.ui.home.mine.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import request.ApiClient;

import viewmodel.FollowersObserver;
import viewmodel.FollowersViewModel;

import com.solbeno.goodnovel.AppContext;
import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.base.BaseActivity;
import com.solbeno.goodnovel.base.BaseFragment;
import com.solbeno.goodnovel.databinding.FragmentFollowLayoutBinding;
import com.solbeno.goodnovel.net.RequestService;

import java.util.ArrayList;
import java.util.HashMap;

import utils.EventMessage;
import utils.NetworkUtils;
import utils.ViewUtils;


import com.solbeno.goodnovel.base.BaseViewModel;

import app.AppContextHolder;

import adapters.FollowAdapter;

import rx.ObservableRequest;

import follow.FollowActionListener;
import follow.FollowObserver;

import format.StringFormatUtils;

import log.LogUtils;

import logging.AppLogger;
import com.solbeno.goodnovel.view.pulllRecyclerview.PullLoadMoreRecyclerView;

public class FollowFragment extends BaseFragment<FragmentFollowLayoutBinding, FollowersViewModel> {
    /**
     * Defaults to 1 without arguments; a Bundle lacking "type" yields 0.
     */
    public int type = 1;

    public FollowAdapter adapter;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_follow_layout;
    }

    @Override
    public final int getVariableId() {
        return 29;
    }

    @Override
    public final void onEventMessage(EventMessage message) {
        // Both codes reload the list from the first page.
        if (message.code == 10303) {
            loadFollows(true);
        } else if (message.code == 10302) {
            loadFollows(true);

        }
    }

    @Override
    public final void onVisibleLazy() {
    }

    @Override
    public final void initData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            type = bundle.getInt("type");
        }

        BaseActivity activity = (BaseActivity) getActivity();
        adapter = new FollowAdapter();
        // The adapter starts with an empty, non-null item list.
        adapter.items = new ArrayList<>();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.pullLoadMoreRecyclerView.setLayoutManager(layoutManager);
        mBinding.pullLoadMoreRecyclerView.setAdapter(adapter);
        loadFollows(true);

    }

    @Override
    public final void initListener() {
        // Needs the adapter from initData; if initData had not run, this would throw a
        // NullPointerException.
        adapter.listener = new FollowActionListener(this);

        mBinding.pullLoadMoreRecyclerView.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onRefresh() {
                loadFollows(true);
            }

            @Override
            public void onLoadMore() {
                loadFollows(false);
            }
        });

        mViewModel.dataList.observe(this, new FollowObserver(this, 0));

        mViewModel.statusCode.observe(this, new FollowObserver(this, 1));
        mBinding.statusView.setNetErrorClickListener(view -> loadFollows(true));
        mBinding.statusView.setClickSetListener(view -> loadFollows(true));
    }

    @Override
    public final BaseViewModel createViewModel() {
        return getFragmentViewModel(FollowersViewModel.class);
    }

    public final void loadFollows(boolean isRefresh) {
        // Without a network only the error view is shown; pageNo is not changed, so a failed
        // load-more does not skip a page.
        if (!NetworkUtils.getInstance().isNetworkAvailable()) {
            mBinding.statusView.showNetError();
            return;
        }

        if (isRefresh) {
            mBinding.statusView.showLoading();
        }
        FollowersViewModel model = mViewModel;
        int followType = type;
        String userId = ViewUtils.getSpString("sp.user.id");
        // Stored on the view model before the request so the response handling can tell a refresh
        // from an appended page.
        model.isRefresh = isRefresh;
        // A refresh restarts from the first page, otherwise the next page is requested
        if (isRefresh) {
            model.pageNo = 1;
        } else {
            // Example: a refresh sets page 1, two load-mores then request pages 2 and 3, and the
            // next refresh goes back to 1.
            model.pageNo++;
        }
        ApiClient.getInstance();
        int pageNo = model.pageNo;
        FollowersObserver observer = new FollowersObserver(model);
        AppContext appContext = AppContextHolder.appContext;
        ObservableRequest request = LogUtils.newRequest();
        HashMap<String, Object> params = new HashMap<>();
        StringFormatUtils.putInts(followType, params, "type", pageNo, "pageNo");
        // Together with the line above, fills the request map with the type, page number, a page
        // size of 20 and the user id stored under "sp.user.id".
        AppLogger.putParams(20, "pageSize", "userId", userId, params);
        // The request is scheduled through the helper and its result goes to the observer bound to
        // this fragment's view model.
        request.schedule(request.serviceFactory.create(RequestService.class).getFollowersList(params)).subscribe(observer);
    }

    @Override
    public final void observeData() {
        mViewModel.loadCompleted.observe(this, new FollowObserver(this, 2));
        mViewModel.loadOverflow.observe(this, new FollowObserver(this, 3));
    }

    @Override
    public final boolean hasPaging() {
        return true;
    }
}
