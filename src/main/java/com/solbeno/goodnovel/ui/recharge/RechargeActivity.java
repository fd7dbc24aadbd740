/*
 * Drives a recharge screen that loads purchase amounts and pay ways, lets the user pick one of
 * each, and starts payment. initData reads the intent extras, takes a currency code from the
 * app-wide SKU details, applies one of two page styles and calls netRequest. The RechargeViewModel
 * then publishes a money list that the observer in initViewObservable loads into both adapters.
 * The tap listeners keep currentMoney and currentPayTypeVo in step and hand them to
 * mViewModel.recharge. When the server offers only pay way "2", the pay-way section is hidden and
 * tapping an amount pays at once.
 */
package com.solbeno.goodnovel.ui.recharge;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.text.Html;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.RequestOptions;
import com.gyf.immersionbar.ImmersionBar;
import com.lib.recharge.MainPay;
import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.adapter.PayWayAdapter;
import com.solbeno.goodnovel.adapter.RechargeAdapter;
import com.solbeno.goodnovel.base.BaseActivity;
import com.solbeno.goodnovel.databinding.ActivityRechargeBinding;
import com.solbeno.goodnovel.log.AdjustLog;
import com.solbeno.goodnovel.log.GHUtils;
import com.solbeno.goodnovel.log.GnLog;
import com.solbeno.goodnovel.log.SensorLog;
import com.solbeno.goodnovel.model.PayTypeVo;
import com.solbeno.goodnovel.model.RechargeMoneyInfo;
import com.solbeno.goodnovel.utils.BusEvent;
import com.solbeno.goodnovel.utils.CheckDoubleClick;
import com.solbeno.goodnovel.utils.DeviceUtils;
import com.solbeno.goodnovel.utils.DimensionPixelUtil;
import com.solbeno.goodnovel.utils.ImageLoaderUtils;
import com.solbeno.goodnovel.utils.JumpPageUtils;
import com.solbeno.goodnovel.utils.ListUtils;
import com.solbeno.goodnovel.utils.NetworkUtils;
import com.solbeno.goodnovel.utils.SpData;
import com.solbeno.goodnovel.utils.StringUtil;
import com.solbeno.goodnovel.utils.TextViewUtils;
import com.solbeno.goodnovel.view.itemdecoration.StoreBigCoverItemDecoration;
import com.solbeno.goodnovel.view.toast.ToastAlone;
import com.solbeno.goodnovel.viewmodels.AppViewModel;
import com.solbeno.goodnovel.viewmodels.RechargeViewModel;

import java.util.HashMap;
import java.util.List;

public class RechargeActivity extends BaseActivity<ActivityRechargeBinding, RechargeViewModel> {

    /**
     * When the subscription offer countdown started, in ms; 0 while none has started, which the
     * subscription items read as no time left.
     */
    public static long countdownStartTime = 0;

    /**
     * Lists the purchasable amounts; it also holds the current pay type so each item can render
     * for it.
     */
    private RechargeAdapter adapter;
    /**
     * Lists the pay ways; its selection, read through getSelectPayWayObj, is the source for
     * currentPayTypeVo.
     */
    private PayWayAdapter payWayAdapter;
    private boolean isFromOrder;
    private String bookId = "";
    private String RechargeFrom;
    private int pageType;

    /**
     * The amount selected for the pay button and the bus event. The item-tap path in Google mode
     * pays and returns before this is set.
     */
    private RechargeMoneyInfo currentMoney;
    private PayTypeVo currentPayTypeVo;
    /**
     * "-1" means no local currency is known. Otherwise it holds the first SKU's price currency
     * code. It is sent with both the list request and each recharge.
     */
    private String mCurrencyCode = "-1";
    private String currentRateInfo = "";
    /**
     * Set by the list observer when the server returns exactly one pay way, with id "2".
     */
    private boolean isGoogleMode = false;

    public static void launch(){

    }

    /**
     * The extra keys must match the ones initData reads back.
     */
    public static void launchRecharge(Activity activity, String bookId, boolean isFromOrder, String RechargeFrom) {
        Intent intent = new Intent(activity, RechargeActivity.class);
        intent.putExtra("bookId", bookId);
        intent.putExtra("isFromOrder", isFromOrder);
        intent.putExtra("RechargeFrom", RechargeFrom);
        activity.startActivity(intent);
    }

    /**
     * Only action 10070 is handled, and only once both an amount and a pay type are chosen;
     * otherwise the event is dropped.
     */
    @Override
    protected void dealWithAction(BusEvent event) {
        if (event == null) {
            return;
        }
        int action = event.action;
        if (action == 10070) {
            if (currentMoney == null) {
                return;
            }
            if (currentPayTypeVo == null) {
                return;
            }
            mViewModel.recharge(this, currentMoney, isFromOrder, currentPayTypeVo.getId(), RechargeFrom, mCurrencyCode, currentRateInfo);
        }
    }


    @Override
    public boolean getFitWindows() {
        return false;
    }

    @Override
    public int getStatusColor() {
        return R.color.transparent;
    }

    @Override
    public int initContentView() {
        return R.layout.activity_recharge;
    }

    @Override
    public int initVariableId() {
        return 8;
    }

    @Override
    protected boolean isCustomPv() {
        return true;
    }

    @Override
    protected boolean needFloatingMenu() {
        return false;
    }

    @Override
    public RechargeViewModel initViewModel() {
        // Assigned before the activity model is built, because initData and the list observer read
        // its SKU details.
        appViewModel = getAppViewModel(AppViewModel.class);
        return getActivityViewModel(RechargeViewModel.class);
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            bookId = intent.getStringExtra("bookId");
            isFromOrder = intent.getBooleanExtra("isFromOrder", false);
            RechargeFrom = intent.getStringExtra("RechargeFrom");
        }

         // Style 4 selects the white layout in setPageStyle. Any other value uses the grey card
         // layout, and styles 2 and 3 may also show a banner once data arrives.
         pageType = SpData.getRechargeStyle();
        adapter = new RechargeAdapter(this,pageType);
        // Taking the currency from the first SKU lets the first list request ask for local prices.
        // With no SKUs the code stays "-1".
        if (appViewModel.getSkuDetails().getValue() != null && appViewModel.getSkuDetails().getValue().size() > 0) {
            mCurrencyCode = appViewModel.getSkuDetails().getValue().get(0).getPriceCurrencyCode();
        }
        // A one-span grid is effectively a vertical single-column list.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 1);
        gridLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mBinding.recyclerView.setLayoutManager(gridLayoutManager);
        mBinding.recyclerView.setAdapter(adapter);

        payWayAdapter = new PayWayAdapter(this);
        mBinding.typeRecyclerView.setLinearManager();
        mBinding.typeRecyclerView.setAdapter(payWayAdapter);
        mBinding.typeRecyclerView.addItemDecoration(new StoreBigCoverItemDecoration(DimensionPixelUtil.dip2px(this, 12)));
        // The style is applied before the request so the loading state already shows in the right
        // layout.
        setPageStyle(pageType);
        netRequest();
        logPv();
        SensorLog.getInstance().profileSet();
    }
    /**
     * Switches between the white style (4) and the grey card style by changing backgrounds,
     * visibility, fonts, colours and the status bar. The else branch does not undo every change
     * the style-4 branch or the banner code makes.
     */
    private void setPageStyle(int pageStyleType) {
        if(pageStyleType==4){
            mBinding.layoutStyle1.setVisibility(View.VISIBLE);
            mBinding.layoutContent.setBackground(null);
            mBinding.icCommonClose.setVisibility(View.GONE);
            mBinding.banner.setVisibility(View.GONE);
            mBinding.title.setVisibility(View.VISIBLE);
            mBinding.line.setVisibility(View.VISIBLE);
            mBinding.icBack.setImageResource(R.drawable.ic_back);
            // The banner is sized to half the screen width even while hidden, for example 540 px
            // on a 1080 px wide screen.
            mBinding.banner.getLayoutParams().height = (int) (0.5 * DeviceUtils.getWidthReturnInt());
            getWindow().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.color_100_ffffff)));
            mBinding.emailTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            mBinding.tvTips.setTextColor(getResources().getColor(R.color.color_100_616E7B));
            mBinding.tvQa.setTextColor(getResources().getColor(R.color.color_100_171E24));
            mBinding.emailTitle.setTextColor(getResources().getColor(R.color.color_100_171E24));
            TextViewUtils.setPopBoldStyle(mBinding.emailTitle);
            TextViewUtils.setSTIXStyle(mBinding.title);
            if (getImmersionBar() != null) {//标题状态栏亮色模式
                getImmersionBar().statusBarDarkFont(true).init();
            }
            ((FrameLayout.LayoutParams) mBinding.layoutStyle1.getLayoutParams()).topMargin = ImmersionBar.getStatusBarHeight(this);
            ((FrameLayout.LayoutParams) mBinding.statusView.getLayoutParams()).topMargin = ImmersionBar.getStatusBarHeight(this) + DimensionPixelUtil.dip2px(this, 54);
            ((FrameLayout.LayoutParams) mBinding.scrollLayout.getLayoutParams()).topMargin = ImmersionBar.getStatusBarHeight(this) + DimensionPixelUtil.dip2px(this, 54);
        }else{
            getWindow().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.color_100_F4F6F8)));
            TextViewUtils.setSTIXStyle(mBinding.emailTitle);
            TextViewUtils.setSTIXStyle(mBinding.tvQa);
            mBinding.layoutStyle1.setVisibility(View.GONE);
            mBinding.layoutContent.setBackgroundResource(R.drawable.shape_activity_bg);
            ((FrameLayout.LayoutParams) mBinding.layoutContent.getLayoutParams()).topMargin = getResources().getDimensionPixelSize(R.dimen.gn_dp_20);
            if (getImmersionBar() != null) {//标题状态栏亮色模式
                getImmersionBar().statusBarColor(R.color.color_100_F4F6F8).fitsSystemWindows(true).init();
            }
        }
    }

    @Override
    public void initListener() {
        mBinding.icCommonClose.setOnClickListener(v -> {
            finish();
        });
        mBinding.icBack.setOnClickListener(v -> {
            finish();
        });
        // The retry view calls netRequest again, behind the same fast double-click guard used for
        // restore and pay.
        mBinding.statusView.setNetErrorClickListener(v -> {
            if (CheckDoubleClick.isFastDoubleClick()) {
                return;
            }
            netRequest();
        });
        mBinding.restore.setOnClickListener(v -> {
            if (CheckDoubleClick.isFastDoubleClick()) {
                return;
            }
            restore();
        });
        adapter.setItemCellListListener(new RechargeAdapter.ItemCellListListener() {
            @Override
            public void setClick(View view, RechargeMoneyInfo bean) {
                // Taps without network are ignored. In Google mode the tapped amount is paid at
                // once if a pay type exists; otherwise the tap falls through to normal selection.
                if (bean == null) {
                    return;
                }
                if (!NetworkUtils.getInstance().checkNet()) {
                    return;
                }
                //谷歌模式直接支付
                if (isGoogleMode) {
                    if (currentPayTypeVo != null) {
                        mViewModel.recharge(RechargeActivity.this, bean, isFromOrder, currentPayTypeVo.getId(), RechargeFrom, mCurrencyCode, currentRateInfo);
                        return;
                    }
                }
                List<String> ids = bean.getSupportPayTypeIds();
                // Re-tapping the selected amount returns early, so the pay-way list is not rebuilt
                // and the user's pay-way choice is kept.
                if (currentMoney != null && TextUtils.equals(currentMoney.getId(), bean.getId())) {
                    return;
                }
                currentMoney = bean;
                // The pay ways are narrowed to those this amount supports, preferring the last
                // used type. The adapter's resulting choice is then read back and pushed to the
                // amount list before the total is redrawn.
                payWayAdapter.refreshPayWay(ids, SpData.getLastPayType());
                currentPayTypeVo = payWayAdapter.getSelectPayWayObj();
                adapter.resetPayType(currentPayTypeVo);
                setTotalTipsView(bean);

            }

            @Override
            public void finishCount() {
                // Raised by the amount adapter when its countdown ends. The page style is
                // reapplied and the list fetched again.
                setPageStyle(pageType);
                netRequest();
            }
        });

        payWayAdapter.setItemCellListListener((view, bean) -> {
            if (bean != null) {
                // A new pay type redraws the amount items and recomputes the total for the already
                // selected amount.
                currentPayTypeVo = bean;
                adapter.refreshList(bean);
                setTotalTipsView(currentMoney);
            } else {
                ToastAlone.showShort(R.string.str_unkone_error);
            }
        });
        mBinding.tvPay.setOnClickListener(v -> {
            if (CheckDoubleClick.isFastDoubleClick()) {
                return;
            }
            if (currentMoney == null) {
                return;
            }
            if (currentPayTypeVo == null) {
                return;
            }
            // Pay type "4" needs a logged-in user with an email on file. Without a login the login
            // page opens; without an email the password page opens in mode 1. Payment does not
            // start in either case.
            if (TextUtils.equals("4", currentPayTypeVo.getId())) {
                if (!SpData.getLoginStatus()) {
                    JumpPageUtils.lunchLogin(this, "recharge");
                    return;
                }
                if (TextUtils.isEmpty(SpData.getUserEmail())) {
                    JumpPageUtils.launchPassWord(this, 1);
                    return;
                }
            }
            mViewModel.recharge(this, currentMoney, isFromOrder, currentPayTypeVo.getId(), RechargeFrom, mCurrencyCode, currentRateInfo);
        });
    }

    @Override
    public void initViewObservable() {
        mViewModel.getMoneyList().observe(this, info -> {
            if (info == null) {
                return;
            }
            // A response missing either pay ways or amounts changes nothing on screen and keeps
            // the old selection.
            if (ListUtils.isEmpty(info.getPayWayList()) || ListUtils.isEmpty(info.getRechargeMoneyList())) {
                return;
            }
            currentRateInfo = info.getCurrentRateInfo();

            // A single pay way with id "2" switches to Google mode. The pay-way and description
            // sections are hidden, and that pay way becomes the fixed type.
            if (info.getPayWayList().size() == 1 && TextUtils.equals(info.getPayWayList().get(0).getId(), "2")) {
                isGoogleMode = true;
                mBinding.layoutPayWay.setVisibility(View.GONE);
                mBinding.layoutPayDes.setVisibility(View.GONE);
                currentPayTypeVo = info.getPayWayList().get(0);
                // Local prices are used only when showType is 1, a currency code is known and SKU
                // details exist. The amounts are converted against the SKUs and the code is
                // refreshed from the first SKU. Otherwise the code is reset to "-1" and passed to
                // the view model, and the server amounts are shown as they are.
                if (info.getShowType() == 1 && !TextUtils.equals("-1", mCurrencyCode) && appViewModel.getSkuDetails().getValue() != null && !ListUtils.isEmpty(appViewModel.getSkuDetails().getValue())) {
                    adapter.addItems(mViewModel.amountConversion(info.getRechargeMoneyList(), appViewModel.getSkuDetails().getValue()), currentPayTypeVo, true);
                    mCurrencyCode = appViewModel.getSkuDetails().getValue().get(0).getPriceCurrencyCode();
                } else {
                    mCurrencyCode = "-1";
                    mViewModel.setPriceCurrencyCode(mCurrencyCode);
                    adapter.addItems(info.getRechargeMoneyList(), currentPayTypeVo, true);
                }
            } else {
                isGoogleMode = false;
                // Outside Google mode the first amount is preselected. The pay-way list is filled
                // from that amount's supported ids and the last used type. currentPayTypeVo is
                // read back before setTotalTipsView, which returns early while it is null.
                RechargeMoneyInfo fist = info.getRechargeMoneyList().get(0);
                this.currentMoney = fist;
                payWayAdapter.addItems(info.getPayWayList(), fist.getSupportPayTypeIds(), true, SpData.getLastPayType(), pageType);
                currentPayTypeVo = payWayAdapter.getSelectPayWayObj();
                mBinding.layoutPayWay.setVisibility(View.VISIBLE);
                mBinding.layoutPayDes.setVisibility(View.VISIBLE);
                setTotalTipsView(fist);
                if (info.getShowType() == 1 && !TextUtils.equals("-1", mCurrencyCode) && appViewModel.getSkuDetails().getValue() != null && !ListUtils.isEmpty(appViewModel.getSkuDetails().getValue())) {
                    adapter.addItems(mViewModel.amountConversion(info.getRechargeMoneyList(), appViewModel.getSkuDetails().getValue()), payWayAdapter.getSelectPayWayObj(), true);
                    mCurrencyCode = appViewModel.getSkuDetails().getValue().get(0).getPriceCurrencyCode();
                } else {
                    mCurrencyCode = "-1";
                    mViewModel.setPriceCurrencyCode(mCurrencyCode);
                    adapter.addItems(info.getRechargeMoneyList(), payWayAdapter.getSelectPayWayObj(), true);
                }
            }
            mBinding.tvTips.setText(info.getQA());
            TextViewUtils.setText(mBinding.tvQa,getString(R.string.str_qa));
            mBinding.restore.setVisibility(View.VISIBLE);
            mBinding.tvTips.setVisibility(View.VISIBLE);
            mBinding.tvQa.setVisibility(View.VISIBLE);
            mBinding.restore.setText(Html.fromHtml("<u>" + getString(R.string.str_restore) + "</u>"));

            // Styles 2 and 3 with a banner URL show the banner in place of the title. They switch
            // to a white back icon, drop the scroll area's top margin so content starts under the
            // banner, and turn off dark status-bar icons.
            if((pageType==2||pageType==3)&&(!TextUtils.isEmpty(info.getBanner()))){
                mBinding.banner.setVisibility(View.VISIBLE);
                RequestOptions options = new RequestOptions()
                        .placeholder(R.drawable.default_banner)
                        .error(R.drawable.default_banner);
                ImageLoaderUtils.with(this).displayImage(info.getBanner(),mBinding.banner,options);
                mBinding.title.setVisibility(View.GONE);
                mBinding.icBack.setImageResource(R.drawable.icon_back_white);
                mBinding.line.setVisibility(View.GONE);
                ((FrameLayout.LayoutParams) mBinding.scrollLayout.getLayoutParams()).topMargin=0;
                if (getImmersionBar() != null) {//标题状态栏暗色模式
                    getImmersionBar().statusBarDarkFont(false).init();
                }
            }
            // Logged after the currency branch above, so the event carries the currency code
            // finally in use.
            logEventShowLocalCurrency(info.getShowType());
            logEventIPStatus(info.isIdentical());
        });

        mViewModel.getIsNoData().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isNoData) {
                // Toggles between the empty view and the list; the list stays hidden from
                // netRequest until this reports data.
                if (isNoData) {
                    mBinding.recyclerView.setVisibility(View.GONE);
                    mBinding.statusView.showEmpty();
                } else {
                    mBinding.recyclerView.setVisibility(View.VISIBLE);
                    mBinding.statusView.showSuccess();
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the payment singleton once the screen is gone.
        MainPay.getInstance().destory();
    }

    private void netRequest() {
        // Without network the net-error view is shown, and its retry click calls this method
        // again.
        if (!NetworkUtils.getInstance().checkNet()) {
            mBinding.statusView.showNetError();
            return;
        }
        mBinding.statusView.showLoading();
        mBinding.recyclerView.setVisibility(View.GONE);
        mViewModel.getRechargeModel(bookId, mCurrencyCode);
    }

    public void restore() {
        mViewModel.restore(this);
    }

    public void logPv() {
        HashMap<String, Object> params = new HashMap<>();
        // Reader-source fields are added only when a book id was passed; null and empty ids both
        // skip this.
        if (!TextUtils.isEmpty(bookId)) {
            params = GHUtils.getReaderFrom(this, params, bookId);
        }
        params.put("prepage", GnLog.getInstance().getPrev());
        params.put("from", RechargeFrom);
        GnLog.getInstance().logPv(this, params);
        AdjustLog.logRechargePage();
    }

    private void logEventShowLocalCurrency(int showType) {
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("currencyCode", mCurrencyCode);
        paramsMap.put("showType", showType);
        GnLog.getInstance().logEvent("jebdhgjcs", paramsMap);
    }

    private void logEventIPStatus(boolean identical) {
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("identical", identical);
        GnLog.getInstance().logEvent("jebdhsfxt", paramsMap);
    }

    /**
     * Builds the params from the book's reader source when a book id is set, and from the general
     * info otherwise.
     */
    public HashMap<String, Object> getGhParams(Context mContext) {
        HashMap<String, Object> map = new HashMap<>();
        if (!TextUtils.isEmpty(bookId)) {
            map = GHUtils.getReaderFrom(mContext, map, bookId);
        } else {
            map = GHUtils.getGhInfo(map);
        }
        return map;
    }

    private void setTotalTipsView(RechargeMoneyInfo bean) {
        if (bean == null) {
            return;
        }
        if (currentPayTypeVo == null) {
            return;
        }
        // The bonus percentage is the amount's base discount plus the pay type's addition. Pay way
        // "2" gets no addition.
        int discount = bean.getBaseDiscount();
        if (currentPayTypeVo != null && !TextUtils.equals(currentPayTypeVo.getId(), "2")) {
            discount += currentPayTypeVo.getAddition();
        }
        String scoin;
        String tips;
        // A zero discount shows the plain coin count with the no-bonus text.
        if (discount == 0) {
            scoin = String.valueOf(bean.getBuyCoins());
            tips = String.format(getString(R.string.str_total_without_bonus), scoin);
        } else {
            // Integer maths truncates the bonus. For example, 500 coins at 15% give 500*15/100 =
            // 75 bonus and 575 total, while 333 coins at 15% give 4995/100 = 49.
            int plusNum = bean.getBuyCoins() * discount / 100;
            scoin = String.valueOf(bean.getBuyCoins() + plusNum);
            tips = String.format(getString(R.string.str_total_coins), scoin, bean.getBuyCoins(), plusNum);
        }
        // Only the total figure is highlighted inside the formatted text.
        mBinding.tvTotalTips.setText(StringUtil.getHighlightTxt(tips, scoin));
    }
}
