/*
 * One screen that serves three record lists, chosen by the pageType extra: 1 for transaction
 * history, 2 for bonus received and 3 for episodes. initData reads the type, builds RecordsAdapter
 * with it, sets the title and extras in setPageStyle and starts the first load. Pull-to-refresh
 * and load-more both go through netRequest, which stores the refresh flag the records observer
 * passes to the adapter. On each resume, a page view is logged under the title that setPageStyle
 * chose.
 */
package com.solbeno.goodnovel.ui.wallet;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.Observer;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.adapter.RecordsAdapter;
import com.solbeno.goodnovel.base.BaseActivity;
import com.solbeno.goodnovel.config.Global;
import com.solbeno.goodnovel.databinding.ActivityHistoryBinding;
import com.solbeno.goodnovel.log.GnLog;
import com.solbeno.goodnovel.log.SensorLog;
import com.solbeno.goodnovel.model.RecordInfo;
import com.solbeno.goodnovel.utils.BusEvent;
import com.solbeno.goodnovel.utils.DimensionPixelUtil;
import com.solbeno.goodnovel.utils.JumpPageUtils;
import com.solbeno.goodnovel.utils.NetworkUtils;
import com.solbeno.goodnovel.utils.TextViewUtils;
import com.solbeno.goodnovel.utils.TimeUtils;
import com.solbeno.goodnovel.view.itemdecoration.StorePageDecoration;
import com.solbeno.goodnovel.view.pulllRecyclerview.PullLoadMoreRecyclerView;
import com.solbeno.goodnovel.viewmodels.HistoryViewModel;

import java.util.List;

public class WalletHistoryActivity extends BaseActivity<ActivityHistoryBinding, HistoryViewModel> {

    private RecordsAdapter mAdapter;
    /**
     * Set in netRequest before each load and read by the records observer, so it matches the
     * latest request.
     */
    private boolean isRefresh;
    /**
     * Page type from the intent extra; RecordsAdapter, setPageStyle, setEmpty and loadData all
     * branch on or receive it.
     */
    private int pageType;

    /**
     * Set only by setPageStyle, for types 1 to 3, and read by logPv.
     */
    private String title;

    /**
     * For example, lunch(context, 2) opens the bonus-received list with its More Bonus button
     * shown.
     */
    public static void lunch(Context context, int pageType) {
        Intent intent = new Intent();
        intent.setClass(context, WalletHistoryActivity.class);
        intent.putExtra("pageType", pageType);
        context.startActivity(intent);
    }

    @Override
    public void initViewObservable() {
        mViewModel.getRecords().observe(this, new Observer<List<RecordInfo>>() {
            @Override
            public void onChanged(List<RecordInfo> recordBeans) {
                // isRefresh lets the adapter tell a refresh from a further page.
                mAdapter.addItems(recordBeans, isRefresh);
            }
        });

        mViewModel.getIsNoData().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isNo) {
                // The pull indicator stops for both outcomes.
                mBinding.recyclerView.setPullLoadMoreCompleted();
                if (isNo) {
                    setEmpty();
                } else {
                    mBinding.statusView.showSuccess();
                    mBinding.recyclerView.setVisibility(View.VISIBLE);
                }

            }
        });
        mViewModel.getHasMore().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isMore) {
                // Only toggles load-more here; this screen adds no end-of-list footer.
                mBinding.recyclerView.setHasMore(isMore);
            }
        });
    }

    @Override
    public int initContentView() {
        return R.layout.activity_history;
    }

    @Override
    public int initVariableId() {
        return 66;
    }

    @Override
    public HistoryViewModel initViewModel() {
        return getActivityViewModel(HistoryViewModel.class);
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            // A missing extra falls back to type 1, transaction history.
            pageType = intent.getIntExtra("pageType", 1);
        }
        mBinding.recyclerView.setLinearLayout();
        // The adapter gets the type at construction, so pageType must be read before this line.
        mAdapter = new RecordsAdapter(this,pageType);
        mBinding.recyclerView.setAdapter(mAdapter);
        mBinding.statusView.showLoading();
        // Runs after the adapter is set, so the type-2 item decoration attaches to a list that
        // already has its adapter.
        setPageStyle();
        // The first load passes false, the same flag that load-more uses.
        netRequest(false);
    }

    @Override
    public void initListener() {
        mBinding.recyclerView.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onRefresh() {
                // With no network no observer will fire, so the pull indicator is stopped here
                // instead.
                if (NetworkUtils.getInstance().checkNet()) {
                    netRequest(true);
                } else {
                    mBinding.recyclerView.setPullLoadMoreCompleted();
                }
            }

            @Override
            public void onLoadMore() {
                if (NetworkUtils.getInstance().checkNet()) {
                    netRequest(false);
                } else {
                    mBinding.recyclerView.setPullLoadMoreCompleted();
                }
            }
        });

        mBinding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WalletHistoryActivity.this.finish();
            }
        });

        mBinding.btnMoreBonus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same source string is passed to the sign page and used in the exposure log
                // that follows.
                JumpPageUtils.launchSignPage(WalletHistoryActivity.this,"lijlym");
                GnLog.getInstance().logExposure("lijlym", "2","lijlym","RecordPage","0",
                        "qd","Sign","0","qd","Sign","0",
                        "SIGN_TASK", TimeUtils.getFormatDate(),"","","");
                // Sends a separate button-action event with the arguments "wallet", 2 and "sign".
                SensorLog.getInstance().buttonAction("wallet", 2, "sign");
            }
        });
    }

    /**
     * 更新UI
     */
    private void setPageStyle() {
        // Each type sets its own title. Only type 2 also shows the More Bonus button and adds a
        // StorePageDecoration built from 50dp in pixels and 0.
        if (pageType == 1) {
            title = getString(R.string.str_transaction_history);
            TextViewUtils.setTextWithSTIX(mBinding.title,title);
        } else if (pageType == 2) {
            title = getString(R.string.str_bonus_received);
            TextViewUtils.setTextWithSTIX(mBinding.title,title);
            mBinding.btnMoreBonus.setVisibility(View.VISIBLE);
            mBinding.recyclerView.addItemDecoration(new StorePageDecoration(DimensionPixelUtil.dip2px(Global.getApplication(), 50), 0));
        } else if (pageType == 3) {
            title = getString(R.string.str_episodes_history);
            TextViewUtils.setTextWithSTIX(mBinding.title,title);
        }
    }

    /**
     * 网络请求
     */
    private void netRequest(boolean refresh) {
        isRefresh = refresh;
        // The type goes with every request, so refresh and load-more stay within the same list.
        mViewModel.loadData(pageType, refresh);
    }

    private void setEmpty() {
        mBinding.recyclerView.setVisibility(View.GONE);
        // The list is hidden first, then the status view switches to its empty state.
        mBinding.statusView.showEmpty();
        String empty_hint = getString(R.string.str_empty);
        if (pageType == 2) {
            empty_hint = getString(R.string.str_empty);
        } else if (pageType == 3) {
            empty_hint = getString(R.string.str_empty);
        }
        // The hint is applied after showEmpty, on the same status view.
        mBinding.statusView.setHintStr(empty_hint);
    }

    @Override
    protected void dealWithAction(BusEvent busEvent) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Logs a page view on every resume, including returns from the sign page.
        logPv();
    }

    private void logPv(){
        // The title is trimmed before use as the page name; the two remaining arguments are null.
        GnLog.getInstance().logPv(title.trim(),null,null);
    }
}
