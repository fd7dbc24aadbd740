/*
 * Screen for buying several chapters of one book in a single order. The launch intent carries the
 * book id, an optional prefetched BulkOrderInfo and an optional chapter id. initData renders that
 * info at once and asks the view model to load only when the info is missing or its list is empty.
 * Intent info and info from mUpdateInfoLiveData both pass through upData, which refreshes the
 * list, the balance and the button label. A buy tap stores the selected item and orders it; after
 * a recharge-success event the data is reloaded, and the next upData orders that stored item
 * automatically.
 */
package com.solbeno.goodnovel.ui.order;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.adapter.BulkOrderAdapter;
import com.solbeno.goodnovel.base.BaseActivity;
import com.solbeno.goodnovel.config.Constants;
import com.solbeno.goodnovel.databinding.ActivityBulkOrderBinding;
import com.solbeno.goodnovel.db.DBUtils;
import com.solbeno.goodnovel.db.entity.Book;
import com.solbeno.goodnovel.log.GHUtils;
import com.solbeno.goodnovel.log.GnLog;
import com.solbeno.goodnovel.log.ThirdLog;
import com.solbeno.goodnovel.model.BulkOrderInfo;
import com.solbeno.goodnovel.model.BulkOrderItemModel;
import com.solbeno.goodnovel.utils.BusEvent;
import com.solbeno.goodnovel.utils.DimensionPixelUtil;
import com.solbeno.goodnovel.utils.LanguageUtils;
import com.solbeno.goodnovel.utils.ListUtils;
import com.solbeno.goodnovel.utils.SpData;
import com.solbeno.goodnovel.utils.TextViewUtils;
import com.solbeno.goodnovel.view.common.TitleCommonView;
import com.solbeno.goodnovel.view.itemdecoration.SpaceItemDecoration;
import com.solbeno.goodnovel.viewmodels.BulkOrderViewModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.HashMap;

/**
 * @Decribe 批量订阅
 **/
public class BulkOrderActivity extends BaseActivity<ActivityBulkOrderBinding, BulkOrderViewModel> {
    /**
     * Item captured at the last buy tap; upData reuses it to place the order on its own after a
     * recharge.
     */
    private BulkOrderItemModel selectItem;
    private String bookId;
    private BulkOrderAdapter mBulkOrderAdapter;
    private BulkOrderInfo mBulkOrderInfo;
    /**
     * Balance text taken from the last info that had a balance; it stays null until then and feeds
     * setFormatData and the analytics calls.
     */
    private String bonus;
    private String coins;
    /**
     * Set by a recharge-success event; nothing in this class sets it back to false, so each later
     * upData with a stored item calls toOrder.
     */
    boolean isNeedAutoOrder;
    /**
     * Holds -1 when the screen was opened through the launch overload without this id; it is
     * passed unchanged to loadData and toOrder.
     */
    long nextNoDownloadId;
    public static void launch(Activity activity, String bookId, BulkOrderInfo bulkOrderInfo) {
        Intent intent = new Intent(activity, BulkOrderActivity.class);
        intent.putExtra("book_id", bookId);
        intent.putExtra("BulkOrderInfo", bulkOrderInfo);
        activity.startActivity(intent);
    }

    public static void launch(Activity activity, String bookId, BulkOrderInfo bulkOrderInfo,long nextNoDownloadId) {
        Intent intent = new Intent(activity, BulkOrderActivity.class);
        intent.putExtra("book_id", bookId);
        intent.putExtra("BulkOrderInfo", bulkOrderInfo);
        intent.putExtra("nextNoDownloadId", nextNoDownloadId);
        activity.startActivity(intent);
    }


    @Override
    public int initContentView() {
        return R.layout.activity_bulk_order;
    }

    @Override
    public int initVariableId() {
        return 9;
    }

    @Override
    public void initViewObservable() {
        // Data from the view model takes the same upData path as the info from the intent.
        mViewModel.mUpdateInfoLiveData.observe(this, new Observer<BulkOrderInfo>() {
            @Override
            public void onChanged(BulkOrderInfo info) {
                upData(info);
            }
        });

        mViewModel.getIsNoData().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean result) {
                // true shows the blocking loading dialog and false dismisses it.
                if (result) {
                    showLoadingDialog();
                } else {
                    dismissLoadingDialog();
                }
            }
        });
    }

    @Override
    public BulkOrderViewModel initViewModel() {
        return getActivityViewModel(BulkOrderViewModel.class);
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        bookId = intent.getStringExtra("book_id");

        mBulkOrderInfo = (BulkOrderInfo) intent.getSerializableExtra("BulkOrderInfo");
        // -1 is the default used when the extra is absent.
        nextNoDownloadId = intent.getLongExtra("nextNoDownloadId", -1);
        mBulkOrderAdapter = new BulkOrderAdapter();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.recyclerView.setLayoutManager(linearLayoutManager);
        mBinding.recyclerView.addItemDecoration(new SpaceItemDecoration(DimensionPixelUtil.dip2px(this, 12)));
        mBinding.recyclerView.setAdapter(mBulkOrderAdapter);
        mBinding.titleCommonView.setCenterText(getResources().getString(R.string.str_download));
        mBinding.titleCommonView.setLeftIcon(R.drawable.ic_back);
        // Only the Russian locale shows the top coin line; setFormatData also switches this locale
        // to the combined "label:value" tip texts.
        if ("ru".equals(LanguageUtils.getCurrentLanguage())){
            mBinding.tvTopCoins.setVisibility(View.VISIBLE);
        }
        // Renders the cached info before any load; with null info this only reaches setFormatData,
        // with coins and bonus still null.
        upData(mBulkOrderInfo);
        // A network load happens only when no usable list came with the intent.
        if (mBulkOrderInfo == null || ListUtils.isEmpty(mBulkOrderInfo.list)) {
            mViewModel.loadData(bookId, nextNoDownloadId,this);
        }
        logPv();
    }

    @Override
    public void initListener() {
        mBinding.tvBuyMore.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // A manual tap passes true, while the automatic order after a recharge in upData
                // passes false.
                mViewModel.bindIsGoRecharge(true);
                selectItem = mBulkOrderAdapter.getSelectItem();
                // The stored selectItem is also read for its coin price in the click log below.
                mViewModel.toOrder(mBulkOrderAdapter.getSelectItem(), bookId, BulkOrderActivity.this,nextNoDownloadId);
                ThirdLog.bulkOrderClick(bookId,mViewModel.getChapterId()+"",bonus,coins,selectItem.coins+"",
                        mBinding.tvBuyMore.getText().toString(),mViewModel.getCidNumb());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        mBulkOrderAdapter.setOnTogglePriceListener(new BulkOrderAdapter.OnTogglePriceListener() {
            @Override
            public void onTogglePrice(BulkOrderItemModel bulkOrderItemModel) {
                onTogglePriceHint(bulkOrderItemModel);
            }
        });

        mBinding.titleCommonView.setOnLeftClickListener(new TitleCommonView.ClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    @Override
    protected void dealWithAction(BusEvent event) {
        // Balances are shown from SpData right away; setFormatData here uses the coins and bonus
        // fields as they are when this runs, and the reload later reaches upData, which may
        // auto-order.
        if (event.action == Constants.CODE_RECHARGE_SUCCESS) {
            TextViewUtils.setText(mBinding.tvCoins, SpData.getUserCoins());
            TextViewUtils.setText(mBinding.tvBonus, SpData.getUserBonus());
            isNeedAutoOrder = true;
            mViewModel.loadData(bookId, nextNoDownloadId,this);
            setFormatData(coins,bonus);
        }
    }

    public void showBottom(int stringId) {
        mBinding.tvBuyMore.setText(stringId);
    }

    public void upData(BulkOrderInfo info) {
        // For null info, only setFormatData runs, using the previous coins and bonus.
        if (info != null) {
            mViewModel.bindBulkOrderInfo(info);
            mBulkOrderInfo = info;

            // An empty list hands control to noChapter and returns early, so setFormatData at the
            // end is skipped on this path.
            if (ListUtils.isEmpty(info.list)) {
                mViewModel.noChapter(this);
                return;
            } else {
                mBulkOrderAdapter.setData(info.list);
                BulkOrderItemModel itemModel = info.list.get(0);
                // The first item sets the initial button label through the same affordability
                // check that a price toggle uses.
                onTogglePriceHint(itemModel);
                // Without a balance, the previous coins and bonus values stay in place and no show
                // event is logged.
                if (info.balance != null) {
                    coins = info.balance.coins+"";
                    bonus = info.balance.bonus+"";
                    TextViewUtils.setText(mBinding.tvCoins, coins);
                    TextViewUtils.setText(mBinding.tvBonus, bonus);
                    if(itemModel!=null){
                        ThirdLog.bulkOrderShow(bookId,mViewModel.getChapterId()+"",info.balance.bonus+""
                                ,info.balance.coins+"",itemModel.coins+"",
                                mBinding.tvBuyMore.getText().toString(),mViewModel.getCidNumb());
                    }
                }
                // This runs only after a recharge and a buy tap. The stored item is ordered
                // against the freshly loaded info.
                if (isNeedAutoOrder && selectItem != null) {
                    mViewModel.bindIsGoRecharge(false);
                    mViewModel.toOrder(selectItem,bookId,BulkOrderActivity.this,nextNoDownloadId);
                }
            }
        }
        setFormatData(coins,bonus);
    }
    private void logPv() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("bid", bookId);
        // "from" is always READER; when the book is in the local database, its readerFrom is added
        // through GHUtils.
        params.put("from", "READER");
        Book book = DBUtils.getBookInstance().findBookInfo(bookId);
        HashMap<String, Object> logParams = book != null ? GHUtils.addReaderFrom(params, book.readerFrom) : params;
        GnLog.getInstance().logPv(this, logParams);
    }

    /**
     * Page view is logged manually in logPv
     */
    @Override
    protected boolean isCustomPv() {
        return true;
    }

    public void onTogglePriceHint(BulkOrderItemModel itemModel) {
        // The hint compares against the balance of the info last passed to upData.
        // The order is affordable when sumAll is at least the item price:
        // sumAll 100 and price 100 shows the buy label.
        if (mBulkOrderInfo != null&&mBulkOrderInfo.balance!=null&&itemModel != null&&mBulkOrderInfo.balance.sumAll >= itemModel.coins) {
            showBottom(R.string.str_buy_more_now);

        } else {
            showBottom(R.string.str_no_watch_point);
        }
    }

    @SuppressLint("SetTextI18n")
    public void setFormatData(String coins,String bonus) {
        // Outside the Russian locale this does nothing. For example, coins "120" gives the
        // str_coins text followed by ":120", and null coins gives ":null" because Java string
        // concatenation turns null into "null".
        if ("ru".equals(LanguageUtils.getCurrentLanguage())){
            mBinding.tvCoins.setVisibility(View.GONE);
            mBinding.tvBonus.setVisibility(View.GONE);
            mBinding.tvCoinsTip.setText(getResources().getString(R.string.str_coins)+":"+coins);
            mBinding.tvBonusTip.setText(getResources().getString(R.string.str_bonus)+":"+bonus);
        }
    }

}
