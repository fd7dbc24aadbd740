/*
 * Shows an author's books in a pull-to-refresh list and reports page views for that author page.
 * initData reads the author id and source from the fragment arguments, builds the adapter and
 * shows the loading state. Refresh, load-more and status-view retries all go through netRequest,
 * which checks connectivity before asking UserPageViewModel for author data. Observers on the view
 * model set the author type, pass the header data to the hosting UserPageActivity, feed books to
 * the adapter and switch between the empty and success states. The first author model triggers a
 * page-view log, and each later resume logs again once author info is known.
 */
package com.solbeno.goodnovel.ui.detail;

import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.adapter.UserPageBookAdapter;
import com.solbeno.goodnovel.base.BaseFragment;
import com.solbeno.goodnovel.databinding.FragmentAuthorBookBinding;
import com.solbeno.goodnovel.log.GnLog;
import com.solbeno.goodnovel.model.AuthorInfo;
import com.solbeno.goodnovel.utils.BusEvent;
import com.solbeno.goodnovel.utils.ListUtils;
import com.solbeno.goodnovel.utils.NetworkUtils;
import com.solbeno.goodnovel.utils.SpData;
import com.solbeno.goodnovel.view.pulllRecyclerview.PullLoadMoreRecyclerView;
import com.solbeno.goodnovel.viewmodels.UserPageViewModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.HashMap;
import java.util.Map;

public class AuthorBookFragment extends BaseFragment<FragmentAuthorBookBinding, UserPageViewModel> {

    /**
     * Replaced from the arguments in initData; if the bundle has no such key, Bundle.getString
     * returns null and this becomes null.
     */
    private String authorId = "";
    private int source = 0;
    /**
     * Becomes "1" when the author's role is "rw" and "0" otherwise; it goes both to the adapter
     * and into every page-view log.
     */
    private String authorType = "0";
    private UserPageBookAdapter adapter;
    /**
     * Latest author info; while it is null, onResume skips logging because the observer sends the
     * first page view itself.
     */
    private AuthorInfo info;

    @Override
    public int initContentView() {
        return R.layout.fragment_author_book;
    }

    @Override
    public int initVariableId() {
        return 48;
    }

    @Override
    public UserPageViewModel initViewModel() {
        return getActivityViewModel(UserPageViewModel.class);
    }

    @Override
    public void lazyLoad() {

    }

    @Override
    public void initData() {
        Bundle arg = getArguments();
        if (arg != null) {
            // A missing "source" key makes Bundle.getInt return 0, the same as the field default.
            authorId = arg.getString("authorId");
            source = arg.getInt("source");
        }
        // The adapter is built after the arguments are read, so it receives the real author id and
        // source.
        adapter = new UserPageBookAdapter(getActivity(), authorId);
        adapter.setSource(source);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.recyclerView.setLayoutManager(linearLayoutManager);
        mBinding.recyclerView.setAdapter(adapter);

        // The status view stays on loading until the isNoData observer switches it to empty or
        // success.
        showLoading();

    }

    @Override
    public void onResume() {
        super.onResume();
        // This skips the first resume, before any data has arrived, so the first page view is sent
        // by the observer with authorType already set.
        if (info != null) {
            logPv();
        }
    }

    @Override
    protected boolean isCustomPv() {
        return true;
    }

    @Override
    public void initViewObservable() {
        mViewModel.authorModel.observe(this, model -> {
            if (model != null && model.getAuthorInfo() != null) {
                // For example, role "rw" gives authorType "1", and any other role gives "0".
                if (model.getAuthorInfo().getRole().equals("rw")) {
                    authorType = "1";
                } else {
                    authorType = "0";
                }
                // The check comes before info is assigned, so only the first delivered model logs
                // here; later refreshes and load-more pages do not log again.
                if (info == null) {
                    logPv();
                }

                info = model.getAuthorInfo();
                adapter.setAuthorType(authorType);
                // The host context is cast to UserPageActivity, so this fragment must be hosted
                // there or the cast throws ClassCastException.
                if (getContext() != null) {
                    ((UserPageActivity) getContext()).bindTopData(model.getAuthorInfo());
                }
                if (model != null && model.getBookList() != null && !ListUtils.isEmpty(model.getBookList().getRecords())) {
                    // The view model's isRefresh flag is passed along so the adapter can tell a
                    // first page from a load-more page.
                    adapter.addData(model.getBookList().getRecords(), mViewModel.isRefresh);
                }
            }
        });

        mViewModel.getIsNetworkAvailable().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isChanged) {
                // The delivered value is ignored; any change shows the network error view.
                showNetError();
            }
        });

        mViewModel.getIsNoData().observe(this, (isNoData) -> {
            // The pull or load-more indicator is stopped on every result, before the empty or
            // success state is chosen.
            mBinding.recyclerView.setPullLoadMoreCompleted();
            if (isNoData) {
                setEmpty();
            } else {
                mBinding.statusView.showSuccess();
            }
        });
    }

    @Override
    public void initListener() {
        mBinding.statusView.setNetErrorClickListener(view -> {
            netRequest(true);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        mBinding.recyclerView.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onRefresh() {
                netRequest(true);
            }

            @Override
            public void onLoadMore() {
                netRequest(false);
            }
        });
        mViewModel.getHasMore().observe(this, hasMore -> setHasMore(hasMore));

        // Retrying from the network error view shows loading first and then reloads from the first
        // page.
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
    }

    private void netRequest(boolean isRefresh) {

        // When offline, no request is made; the indicator is stopped so it does not keep spinning,
        // and the error view is shown.
        if (!NetworkUtils.getInstance().checkNet()) {
            mBinding.recyclerView.setPullLoadMoreCompleted();
            mBinding.statusView.showNetError();
            return;
        }
        mViewModel.getAuthorInfo(authorId, isRefresh);
    }

    private void setHasMore(boolean isMore) {
        mBinding.recyclerView.setHasMore(isMore);
    }

    private void setEmpty() {
        if (getContext() != null) {
            // getContext is null once the fragment is detached, and getResources would then throw,
            // so the empty view is only set while attached.
            mBinding.statusView.showEmpty(getResources().getString(R.string.str_author_book_empty),
                    ContextCompat.getDrawable(getContext(),R.drawable.ic_author_book_empty),
                    ContextCompat.getDrawable(getContext(),R.color.white));
        }
    }

    private void showSuccess() {
        mBinding.statusView.showSuccess();
    }

    private void showLoading() {
        mBinding.statusView.showLoading();
    }

    public void showNetError() {
        mBinding.statusView.showNetError();
    }

    private void logPv() {
        Map<String, Object> param = new HashMap<>();
        // uidType is "1" when the stored user id equals authorId, meaning the user is viewing
        // their own page, and "0" otherwise.
        if (SpData.getUserId().equals(authorId)) {
            param.put("uidType", "1");
        } else {
            param.put("uidType", "0");
        }
        param.put("authorType", authorType);
        GnLog.getInstance().logPv(this, param, null);
    }

    @Override
    protected void dealWithAction(BusEvent action) {

    }
}
