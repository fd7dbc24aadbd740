/*
 * Runs the checkout page of an embedded payment flow. It reads the merchant's parameters from the
 * launching intent and asks a country presenter for supported countries. It asks a trade presenter
 * for trade-init data, notices and a combined-payment order, then shows the price and a list of
 * payment methods. The field payAction, set when a method is selected or a region dialog opens,
 * decides what the submit button does, while payInitInfo and paymentItem carry the order and the
 * chosen channel into each request. Recharge, price-point and pay-result screens are started with
 * request codes 3, 4 and 5 (network settings with 2), and onActivityResult routes their answers
 * back into the flow. Login records loginSource before it starts so that handleLoginResult can
 * pick the follow-up step once the login callback succeeds.
 */
package com.vivo.unionpay.embedded.pay.main.ui.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkRequest;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.vivo.unionpay.embedded.pay.R;
import com.vivo.unionpay.embedded.pay.account.sdk.SdkAccountManager;
import com.vivo.unionpay.embedded.pay.callback.LoginCallback;
import com.vivo.unionpay.embedded.pay.ui.adapter.PayMethodAdapter;
import com.vivo.unionpay.embedded.pay.ui.event.PricePointSelectEvent;
import com.vivo.unionpay.embedded.pay.track.PayUtils;
import com.vivo.unionpay.embedded.pay.track.ReportTracker;
import com.vivo.unionpay.embedded.pay.callback2.ItemListener;
import com.vivo.unionpay.embedded.pay.config.PayConfig;
import com.vivo.unionpay.embedded.pay.config.PayMethodList;
import com.vivo.unionpay.embedded.pay.presenter.CheckoutTradePresenter;
import com.vivo.unionpay.embedded.pay.presenter.SupportCountryPresenter;
import com.vivo.unionpay.embedded.pay.ui.contract.CheckoutView;
import com.vivo.unionpay.embedded.pay.ui.contract.CountryView;
import com.vivo.unionpay.embedded.pay.support.ActivityRegistry;
import com.vivo.unionpay.embedded.pay.common.EventReporter;
import com.vivo.unionpay.embedded.pay.support.PageManager;
import com.vivo.unionpay.embedded.pay.net.error.ApiException2;
import com.vivo.unionpay.embedded.pay.base.checkout.CheckoutParams;
import com.vivo.unionpay.embedded.pay.base.checkout.PermissionUtils2;
import com.vivo.unionpay.embedded.pay.core.base.BaseActivity;
import com.vivo.unionpay.embedded.pay.core.customview.CenterCommonDialog2;
import com.vivo.unionpay.embedded.pay.core.customview.CommonTitleView;
import com.vivo.unionpay.embedded.pay.core.customview.LoadingView;
import com.vivo.unionpay.embedded.pay.core.customview.MaxHeightRecyclerView;
import com.vivo.unionpay.embedded.pay.launch.PaymentLauncher;
import com.vivo.unionpay.embedded.pay.main.mvp.bean.CountryInfo;
import com.vivo.unionpay.embedded.pay.main.mvp.bean.CountryInfoResponse;
import com.vivo.unionpay.embedded.pay.main.mvp.bean.NoticeInfo;
import com.vivo.unionpay.embedded.pay.main.mvp.bean.NoticeInfoResponse;
import com.vivo.unionpay.embedded.pay.main.mvp.bean.PayInitInfo;
import com.vivo.unionpay.embedded.pay.main.mvp.bean.PayInitInfoResponse;
import com.vivo.unionpay.embedded.pay.main.mvp.bean.PayMethod;
import com.vivo.unionpay.embedded.pay.main.mvp.bean.PayMethodDetail;
import com.vivo.unionpay.embedded.pay.main.mvp.bean.PaymentItem;
import com.vivo.unionpay.embedded.pay.main.ui.widget.CarrierListDialog;
import com.vivo.unionpay.embedded.pay.main.ui.widget.CountryListDialog;
import com.vivo.unionpay.embedded.pay.payment.data.ChnsInfo;
import com.vivo.unionpay.embedded.pay.payment.data.CombPaymentInfo;
import com.vivo.unionpay.embedded.pay.payment.data.CombPaymentInfoResponse;
import com.vivo.unionpay.embedded.pay.payment.data.PayResult;
import com.vivo.unionpay.sdk.UnionManager;
import com.vivo.unionpay.sdk.apkinstall.ApkInstallCheck;
import com.vivo.unionpay.sdk.util.AmountUtils;
import com.vivo.unionpay.sdk.util.AppContextProvider;
import com.vivo.unionpay.sdk.util.CodecUtils;
import com.vivo.unionpay.sdk.util.DeviceInfo;
import com.solbeno.goodnovel.utils.ListUtils;
import com.vivo.unionpay.sdk.util.Logger;
import com.vivo.unionpay.sdk.util.NetworkUtils2;
import com.vivo.unionpay.sdk.util.PreferenceStore;
import com.vivo.unionpay.sdk.util.StatusBarHelper;
import com.vivo.unionpay.sdk.util.ToastUtils;
import com.vivo.unionpay.sdk.util.UrlHelper;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CheckoutActivity extends BaseActivity implements View.OnClickListener, CountryView, CheckoutView,
        ActivityCompat.OnRequestPermissionsResultCallback {

    /**
     * Static, so it is shared by every instance; onPreCreate sets it to "1" when the launch
     * parameters have no partnerOpenid and to "0" otherwise, and jumpToRecharge forwards it as the
     * "accountSDKLogin" extra.
     */
    public static String accountSdkLoginFlag;

    /**
     * Replaced with a new vertical manager each time initPaymentMethods rebuilds the list.
     */
    private LinearLayoutManager methodListLayoutManager;

    /**
     * Used here only for querySupportCountries; its answer comes back through showCountries or
     * showCountryError. It is created in initData and detached in onDestroy.
     */
    private SupportCountryPresenter noticeHelper;
    /**
     * Sends trade-init, notice and combined-payment requests; results return through the
     * CheckoutView callbacks such as showPayInitInfo, showNotice, showCombPaymentInfo and their
     * error counterparts.
     */
    private CheckoutTradePresenter checkoutPresenter;
    /**
     * 提交按钮的动作
     * 1 = 退出收银台
     * 2 = 选择运营商
     * 3 = 使用选中的支付方式支付
     * 4 = vcoin支付
     */
    private int payAction;
    // 登录来源，决定登录成功后的处理
    private int loginSource;
    /**
     * Holds the selected method's after-tax amount, not a name; updateSelectedMethod copies it
     * into payInitInfo as the pay order amount.
     */
    private String selectedMethodName;
    private LinearLayout normalDisplayLayout;// 常规结算页面布局
    private CommonTitleView titleView;
    private RelativeLayout noticeBoardLayout;//公告背景板
    private TextView noticeContentView;//公告内容
    private TextView commodityNameView;//商品名称
    private TextView monetaryUnitView;//货币单位
    private TextView commodityPriceView;//商品价格
    /**
     * Shown only while the selected method reports that its price contains tax.
     */
    private TextView taxMarkView;
    private TextView commodityDollarPriceView;//商品美元价格
    private LinearLayout paymentMethodLayout; //支付方式选项布局
    private MaxHeightRecyclerView paymentMethodList;//支付方式列表
    private View bottomLineView;//分割线
    private TextView submitButton;//提交按钮
    private RelativeLayout paymentNotSupportLayout;//不支持支付布局
    private LoadingView loadingView;//loading加载布局
    private List<NoticeInfo> noticeList;// 公告信息列表
    private List<PayMethodDetail> selectedMethodDetails; // 选中支付方式的子支付方式
    private List<CountryInfo> countryList; // 国家列表信息
    private PayMethodList payMethods; // 支付方式及其选中状态
    private PayInitInfo payInitInfo = new PayInitInfo(); // 支付信息
    /**
     * Filled in the same loop as payMethods, so index i in both lists refers to the same method;
     * showPaymentMethodDialog depends on this when it looks up the selected index here.
     */
    private List<PayMethodDetail> methodDetailList = new ArrayList<>(); // 支持的支付方式详细信息
    /**
     * Written by updateSelectedMethod, the carrier dialog and the price-point result, and blanked
     * by resetPayState; startPayment sends it with payInitInfo.
     */
    private PaymentItem paymentItem = new PaymentItem(); //（支付下单时去请求服务器的支付方式）
    private PayMethodAdapter payMethodAdapter = new PayMethodAdapter(this); //支付方式布局适配器
    /**
     * Set only in onPreCreate from the launch intent; resetState rebuilds payInitInfo from this
     * map when the user changes country.
     */
    protected Map<String, String> params; // 传入的支付参数

    /**
     * True from onLoginStart until the login callback reports success or an error; onResume reads
     * it to restore the title after returning from the account screen.
     */
    private boolean isJumpingToAccount = false;
    /**
     * True when the vcoin balance covers the vcoin method's after-tax amount; it decides whether
     * vcoin can be selected.
     */
    private boolean isVcoinEnough = false;
    /**
     * Set to true after a recharge result returns RESULT_OK. It goes to the presenter through
     * setNoAccountLogin and lets vcoin be selected even when the balance or login checks fail.
     */
    private boolean isVcoinRecharge = false; // VCOIN充值标记
    /**
     * Despite the existing comment wording, setupCountry sets it to true when a product id is
     * present and false when it is empty; showTitle and the retry button re-show the country area
     * only while it is true.
     */
    private boolean isPriceEmpty = false; // 是否显示标题栏右侧国家

    /**
     * Set in showPayInitInfo when the account manager's login check passes and vcoinBalance is
     * neither the default nor the zero marker; it is passed along with most tracking reports.
     */
    private boolean isVivoAccountPay = false;
    /**
     * Read from the pay-result screen; together with status 7 it closes the whole checkout.
     */
    private boolean isTradeInitException = false;
    /**
     * When true, a 20004 trade-init error does not open the pay-result screen again after the
     * activity is recreated.
     */
    private boolean isActivityRestored = false; // activity是否被回收后重建

    /**
     * Replaced by the "vcoinBalance" entry of the vcoin method's ext info. While it equals
     * PayConfig.DEFAULT_AMOUNT or DEFAULT_ZERO, the exit dialog shows no balance and the
     * account-pay flag stays false.
     */
    private String vcoinBalance = PayConfig.DEFAULT_AMOUNT; // vcoin余额
    private SdkAccountManager accountManager = SdkAccountManager.getInstance();
    /**
     * Starts at 1; the pay-result screen can set it (0 closes everything), and checkPayParams sets
     * 4 on bad parameters. onDestroy sends it to UnionManager.
     */
    private int payResultStatus = 1; // 返回给商户端的支付结果状态

    /**
     * Registered in onPostCreate and unregistered in onDestroy. ConnectivityManager delivers
     * callbacks off the main thread, so onLost posts the dialog to the UI thread.
     */
    private ConnectivityManager.NetworkCallback networkCallback = new ConnectivityManager.NetworkCallback() {
        @Override
        public void onLost(@NonNull Network network) {
            super.onLost(network);
            Logger.i("CheckoutActivity", "networkConnected");
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // showNetworkDialog does nothing unless the loading view is in its loading
                    // state, so losing a network after the page has loaded shows no dialog.
                    showNetworkDialog();
                }
            });
        }
    };

    /**
     * Handed to accountManager.login by requestLogin; onSuccess continues the flow according to
     * loginSource.
     */
    private LoginCallback loginCallback = new LoginCallback() {
        @Override
        public void onSuccess(String openId, String loginToken) {
            Logger.d("CheckoutActivity", "loginSuccess,mLoginSource= " + loginSource);
            isJumpingToAccount = false;

            // runOnUiThread runs the block at once on the main thread and posts it otherwise, so
            // the views are touched safely from either thread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    showTitle(titleView, loadingView);
                    handleLoginResult();
                }
            });
        }

        @Override
        public void onError(int reason) {
            Logger.i("CheckoutActivity", "loginFailure:reason=" + reason);
            // Clearing the flag stops onResume from restoring the title for this attempt.
            isJumpingToAccount = false;
        }

        @Override
        public void onNeedUpgrade(boolean b) {
            Logger.i("CheckoutActivity", "onTokenInvalid");
            // Shows a toast when asked to, then sends the user to the account page.
            handleTokenInvalid(b);
        }

        @Override
        public void onLoginStart() {
            Logger.i("CheckoutActivity", "onJumpAccount");
            // Set before the account screen opens so that onResume, on return, knows a login was
            // in progress.
            isJumpingToAccount = true;
        }
    };


    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_checkout;
    }

    @Override
    protected void onPreCreate() {
        try {
            // If the intent has no extras bundle or the "params" value has a different type, the
            // exception is caught and params stays null.
            CheckoutParams checkoutParams = (CheckoutParams) getIntent().getExtras().get("params");
            if (checkoutParams != null) {
                this.params = checkoutParams.getParams();
                // pageParams belongs to BaseActivity; initPayParams and applyParams read it later.
                pageParams = this.params;
            }
        } catch (Exception e) {
            Logger.i("CheckoutActivity", e.getMessage());
        }

        if (pageParams != null) {
            pageName = pageParams.get("clientPkg");
            // When the launch map has no payProductCode, "SDK_PAY" is used.
            UrlHelper.setPayProductCode((TextUtils.isEmpty(pageParams.get("payProductCode"))) ?
                    "SDK_PAY" : pageParams.get("payProductCode")
            );
            // BaseActivity.defaultValue is static; onDestroy compares it with pageName to decide
            // which result to report.
            BaseActivity.defaultValue = pageName;
            // An empty partnerOpenid gives "1", for example a map without that key; any non-empty
            // value gives "0".
            accountSdkLoginFlag = (TextUtils.isEmpty(pageParams.get("partnerOpenid"))) ? "1" : "0";
        }

        // finishAll closes the registered activities, but the rest of the create sequence still
        // runs in this call.
        if (TextUtils.isEmpty(pageName)) { // 没有商户包名时关闭收银台
            Logger.d("CheckoutActivity", "mClientPkgName is empty");
            ActivityRegistry.finishAll();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A non-null bundle means the system recreated this activity; showPayInfoError uses the
        // flag.
        if (savedInstanceState != null) {
            isActivityRestored = true;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isJumpingToAccount) {
            // A login started from the error dialog (source 4) leaves the loading view in place;
            // other sources bring the title back as soon as the activity resumes.
            if (loginSource != 4) {
                showTitle(titleView, loadingView);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request codes: 2 network settings, 3 vcoin recharge, 4 price-point selection, 5 pay
        // result.
        switch (requestCode) {
            case 2: // 网络设置
                // Returning from settings retries trade init if a network is available; otherwise
                // the dialog is shown again, but only while the loading view is still loading.
                if (NetworkUtils2.isNetworkAvailable(this)) {
                    initViews();
                } else {
                    showNetworkDialog();
                }
                break;
            case 3: // vcoin充值
                if (resultCode == RESULT_OK) {
                    handleRechargeResult(data);
                }
                // Result code 100 from the recharge screen means the product cannot be bought; a
                // toast is shown and nothing else changes.
                if (resultCode == 100) {
                    ToastUtils.showToast(this, getString(R.string.vivo_pay_not_support_this_product));
                }
                break;
            case 4: // 选择价格点
                if (resultCode != RESULT_OK) {
                    break;
                }
                // A null data intent throws inside the try; the error is logged and startPayment
                // still runs with the amounts already stored.
                try {
                    String amount = data.getStringExtra("payOrderAmount");
                    payInitInfo.setPayOrderAmount(amount);
                    paymentItem.setPayAmount(amount);
                } catch (Exception e) {
                    Logger.e("CheckoutActivity", e.getMessage());
                }
                // Queries the combined payment with the amount chosen on the price-point screen,
                // for example "6.00" written into both payInitInfo and paymentItem just above.
                startPayment();
                break;
            case 5: // 支付结果
                // The title is restored whatever the result code, so the page leaves its loading
                // state after the result screen closes.
                showTitle(titleView, loadingView);
                if (resultCode == RESULT_OK) {
                    handlePayResult(data);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Status 0 closes everything; status 7 together with a trade-init exception also closes
     * everything. In other cases, if the selected method needs a carrier choice (payAction 2), the
     * carrier dialog reopens.
     */
    private void handlePayResult(Intent data) {
        if (data == null) {
            return;
        }
        try {
            // A missing extra keeps the default 1, which is neither close condition.
            payResultStatus = data.getIntExtra("payResultStatus", 1);
            isTradeInitException = data.getBooleanExtra("isTradeInitException", false);
        } catch (Exception e) {
            Logger.e("CheckoutActivity", e.getMessage());
        }
        if (payResultStatus == 0) {
            ActivityRegistry.finishAll();
            return;
        } else if (payResultStatus == 7 && isTradeInitException) {
            Logger.e("CheckoutActivity", "handleJumpFromPayResult with tradeException");
            ActivityRegistry.finishAll();
            return;
        }
        if (payAction == 2) {
            showPaymentMethodDialog();
        }
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // PageManager.clear runs first; pageType 3 then opens the pay-result screen with status
        // "1" and no trade-init exception flag.
        PageManager.clear();
        try {
            int pageType = intent.getIntExtra("pageType", -1);
            if (pageType == 3) {
                startPayResultActivity(String.valueOf(1), false);
            }
        } catch (Exception e) {
            Logger.e("CheckoutActivity", e.getMessage());
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters from the event bus and network callback before detaching both presenters, so
        // late callbacks do not reach a destroyed view.
        EventBus.getDefault().unregister(this);
        unregisterNetworkCallback(this);
        // Resets static presenter state so the next checkout starts fresh.
        CheckoutTradePresenter.resetFirstRequest();
        checkoutPresenter.detachView();
        noticeHelper.detachView();
        // If another checkout has since written a different pageName into the static defaultValue,
        // this instance reports 1 and clears the app context instead of sending its own status.
        if (defaultValue == null || defaultValue.equals(pageName)) {
            UnionManager.getInstance().notifyPayResult(payResultStatus);
            handleSdkState(payResultStatus);
        } else {
            UnionManager.getInstance().notifyPayResult(1);
            AppContextProvider.clear();
        }
    }

    @Override
    protected void showTitle(CommonTitleView titleView, LoadingView loadingView) {
        // After the base class shows the title, the country area on the right is restored only
        // when a product id was present in setupCountry.
        super.showTitle(titleView, loadingView);
        if (isPriceEmpty) {
            this.titleView.showRightLayout();
        }

    }

    @Override
    public void onBackPressed() {
        // Back does not finish the activity; the exit dialog decides.
        showExitDialog();
    }

    @Override
    protected void initData() {
        //初始化布局
        normalDisplayLayout = findViewById(R.id.checkout_normal_display_layout);
        // The presenters and retry listener set up below are needed by onPostCreate, the loading
        // view and onDestroy.
        titleView = findViewById(R.id.header_title_view);
        noticeBoardLayout = findViewById(R.id.notice_bulletin_board_layout);
        noticeContentView = findViewById(R.id.tv_notice_content);
        commodityNameView = findViewById(R.id.tv_name_of_commodity);
        monetaryUnitView = findViewById(R.id.tv_monetary_unit);
        commodityPriceView = findViewById(R.id.tv_commodity_price);
        taxMarkView = findViewById(R.id.tv_tax_mark);
        commodityDollarPriceView = findViewById(R.id.tv_commodity_dollar_price);
        paymentMethodLayout = findViewById(R.id.presentation_of_payment_method_layout);
        paymentMethodList = findViewById(R.id.payment_method_list);
        bottomLineView = findViewById(R.id.bottom_line_view);
        submitButton = findViewById(R.id.btn_submission_of_payments);
        paymentNotSupportLayout = findViewById(R.id.payment_not_support);
        loadingView = findViewById(R.id.loading_view);

        submitButton.setOnClickListener(this);

        //初始化标题
        titleView.setLeftIcon(R.drawable.vivo_pay_checkout_back);
        // The title string depends on the brand reported by DeviceInfo.getBrand();
        // initPaymentMethods repeats this choice.
        titleView.setTitle(getString("IQOO".equals(DeviceInfo.getBrand()) ? R.string.iqoo_pay_checkout_title : R.string.vivo_pay_checkout_title));
        titleView.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showExitDialog();
            }
        });
        //设置右侧国家选择监听器: 有多个国家才可以被点击
        titleView.setRightButtonListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null list or a single country makes the button do nothing, matching the hidden
                // expand icon in setupCountry.
                if (countryList != null && countryList.size() >= 2) {
                    showCountryDialog();
                }

            }
        });
        noticeHelper = new SupportCountryPresenter(this);
        checkoutPresenter = new CheckoutTradePresenter(this);
        // Needs loadingView, so it must come after the findViewById calls above.
        setRetryListener();

    }

    @Override
    protected void onPostCreate() {
        super.onPostCreate();
        // Registration lets handlePricePointSelect receive events from the price-point screen;
        // onDestroy unregisters.
        EventBus.getDefault().register(this);
        // payInitInfo must be filled from the launch map before checkPayParams validates it.
        initPayParams();
        checkPayParams();
        registerNetworkCallback(this);
        StatusBarHelper.adjustViewTopMargin(findViewById(R.id.header_title_view));
        //获取支持国家
        noticeHelper.querySupportCountries(pageName, payInitInfo.getAppId());
    }


    @Override
    public void showCountries(CountryInfoResponse countryInfoResponse) {
        // A missing body or country list is treated as error "-3".
        if (countryInfoResponse == null || countryInfoResponse.getCountryInfos() == null) {
            showCountryError(new ApiException2("-3"));
            return;
        }
        countryList = countryInfoResponse.getCountryInfos();
        setupCountry();
        // Restores the title only if the loading view is still in state 0.
        showLoadingIfNeeded();
    }

    @Override
    public void showNotice(NoticeInfoResponse noticeInfoResponse) {
        // A missing body or notice list is handled as error "-3", which hides the notice board.
        if (noticeInfoResponse == null || noticeInfoResponse.getNoticeInfos() == null) {
            showNoticeError(new ApiException2("-3"));
            return;
        }
        noticeList = noticeInfoResponse.getNoticeInfos();
        showNotice(noticeList);
        showTitle(titleView, loadingView);
    }


    @Override
    public void showPayInitInfo(PayInitInfoResponse payInitInfoResponse) {
        // A missing body or init info is routed to showPayInfoError with code "-3", which falls to
        // the default message dialog that closes the checkout.
        if (payInitInfoResponse == null || payInitInfoResponse.getPayInitInfo() == null) {
            showPayInfoError(new ApiException2("-3"));
            return;
        }
        // The server's object replaces the locally built one, so the fields filled from the launch
        // map are now those returned by the server.
        payInitInfo = payInitInfoResponse.getPayInitInfo();
        updatePriceInfo();
        // Rebuilds the method list and makes the first selection, which sets payAction and the
        // submit button text.
        initPaymentMethods();
        // Notices are requested only after a successful trade init.
        checkoutPresenter.queryNotice(pageName);

        // Runs after the list is filled so the scroll check sees the new items.
        updateButtonMargin(); // 修改提交按钮外边距

        // Uses the balance that initPaymentMethods just read from the vcoin method.
        if (accountManager.isVivoLogin() && !PayConfig.DEFAULT_AMOUNT.equals(vcoinBalance) && !PayConfig.DEFAULT_ZERO.equals(vcoinBalance)) {
            isVivoAccountPay = true;
        }
        ReportTracker.reportPaymentStart(isVivoAccountPay, payInitInfo.getOrderNum(), pageName);
    }

    @Override
    public void showCombPaymentInfo(CombPaymentInfoResponse combPayRespons) {
        // A null body or null payment info is reported as error "-3" through showPayError.
        if (combPayRespons == null || combPayRespons.getCombPaymentInfo() == null) {
            showPayError(new ApiException2("-3"));
            return;
        }
        CombPaymentInfo paymentInfo = combPayRespons.getCombPaymentInfo();
        // An empty payment number from the server keeps the one already stored.
        if (!TextUtils.isEmpty(paymentInfo.getPaymentNo())) {
            payInitInfo.setPaymentNo(paymentInfo.getPaymentNo());
        }
        // checkChannels returns null when the channel list is missing, after reporting an error;
        // startCombPay then does nothing.
        paymentInfo = checkChannels(paymentInfo);
        startCombPay(paymentInfo);
    }

    @Override
    public void showCountryError(ApiException2 exception) {
        if (exception != null) {
            Logger.e("CheckoutActivity", "get support country info failed, code =" + exception.getCode() + ", message =" + exception.getMessage());
        }
        // A failed country query still restores the title when the loading view is in state 0, so
        // the page is not blocked by the error.
        showLoadingIfNeeded();
    }

    @Override
    public void showNoticeError(ApiException2 exception) {
        if (exception != null) {
            Logger.d("CheckoutActivity", "get notice info failed, code =" + exception.getCode() + ",msg =" + exception.getMessage());
        }
        // A failed notice query hides the board and restores the title.
        noticeBoardLayout.setVisibility(View.GONE);
        showTitle(titleView, loadingView);
    }

    @Override
    public void showPayInfoError(ApiException2 exception) {
        // A null exception is ignored without a report. The codes handled are: "-1" network,
        // "20004" open pay result, "20007" login required, "20010" region not supported; any other
        // code shows a message that closes the checkout.
        if (exception == null) {
            return;
        }
        Logger.d("CheckoutActivity", "pay Trade init failed, code =" + exception.getCode() + ", msg=" + exception.getMessage());
        EventReporter.reportError(this, exception.getCode(), pageName, "00005|036");
        switch (exception.getCode()) {
            case "-1":
                // Code "-1" with a network present shows the load-failed page with its retry
                // button; with no network the settings dialog is offered.
                if (NetworkUtils2.isNetworkAvailable(this)) {
                    showLoadFailed();
                    return;
                }
                showNetworkDialog();
                break;
            case "20004":
                if (!isActivityRestored) {
                    startPayResultActivity(String.valueOf(1), true);
                } else {
                    Logger.i("CheckoutActivity", "activityRestore 20004");
                }
                break;
            case "20007":
                // Message id 1 means cancelling this login dialog closes the checkout.
                showErrorDialog(1, exception.getMessage());
                break;
            case "20010":
                // payAction 1 makes the submit button close the checkout while this region error
                // stands.
                payAction = 1;
                // With no product id the region is declared unsupported; otherwise the user is
                // asked to switch country.
                if (isAmountEmpty(payInitInfo)) {
                    showUnsupportedDialog();
                } else {
                    showCountryChangeDialog();
                }
                break;
            default:
                showMessageDialog(exception.getMessage());
        }
    }

    @Override
    public void showPayError(ApiException2 exception) {
        // A null exception skips both the dialog and the error report.
        if (exception != null) {
            Logger.d("CheckoutActivity", "query combine payment error, code =" + exception.getCode() + ",msg =" + exception.getMessage());
            showTitle(titleView, loadingView);
            if ("20007".equals(exception.getCode())) {
                // Message id 2 keeps the loading view, and cancelling only dismisses the dialog.
                showErrorDialog(2, exception.getMessage());
            } else if ("20004".equals(exception.getCode())) {
                startPayResultActivity(String.valueOf(1), false);
            } else {
                ToastUtils.showToast(this, exception.getMessage());
                // For carrier-based methods the carrier dialog reopens so the user can try another
                // carrier.
                if (payAction == 2) {
                    showPaymentMethodDialog();
                }
            }
            EventReporter.reportError(this, exception.getCode(), pageName, "00006|036");
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_submission_of_payments) {
            onPayButtonClick();
        }
    }

    private void onPayButtonClick() {
        // payAction 1 closes the checkout, 2 opens the carrier dialog, 3 pays with the selected
        // method and 4 queries the combined payment directly; 0 or any other value does nothing.
        switch (payAction) {
            case 1:
                ActivityRegistry.finishAll();
                break;
            case 2:
                showPaymentMethodDialog();
                break;
            case 3:
                payWithSelected();
                break;
            case 4:
                startPayment();
                ReportTracker.reportPayInit(isVivoAccountPay, "vcoin", "vcoin", payInitInfo);
                break;
            default:
                break;
        }
    }

    /**
     * 处理选价格点页面发来的事件
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handlePricePointSelect(PricePointSelectEvent event) {
        // Runs on the main thread. Type 1 logs in with source 3 (after which handleLoginResult
        // opens recharge), type 2 opens recharge directly and type 3 logs in with source 2; other
        // types are ignored.
        if (event == null) {
            return;
        }
        switch (event.getSelectType()) {
            case 1:
                loginSource = 3;
                requestLogin();
                break;
            case 2:
                jumpToRecharge();
                break;
            case 3:
                loginSource = 2;
                requestLogin();
                break;
            default:
                break;
        }
    }

    /**
     * 登录前需要的权限
     */
    protected String[] getPermissions() {
        // requestLogin checks these before calling login and asks for them when they are missing.
        return new String[]{Manifest.permission.READ_CONTACTS};
    }

    /**
     * 请求交易初始化
     */
    @Override
    protected void initViews() {
        // showLoading hides the country area. The recharge flag is stored in the presenter before
        // the request so that trade init knows a recharge happened.
        showLoading(titleView, loadingView);
        CheckoutTradePresenter.setNoAccountLogin(isVcoinRecharge);
        // The answer arrives in showPayInitInfo or showPayInfoError.
        checkoutPresenter.requestTradeInit(payInitInfo);
    }

    /**
     * 恢复初始状态，并根据传入参数重建支付信息
     */
    private void resetState() {
        // Clears vcoin and account-pay state so a new country starts from scratch.
        vcoinBalance = PayConfig.DEFAULT_AMOUNT;
        isVcoinEnough = false;
        isVcoinRecharge = false;
        isVivoAccountPay = false;
        PayInitInfo payInitInfo = new PayInitInfo();
        // Built from the launch map alone; unlike initPayParams, setPackageName is not called
        // here.
        payInitInfo.fillFromMap(params);
        this.payInitInfo = payInitInfo;

    }

    /**
     * 网络异常后重连提示框
     */
    private void showNetworkDialog() {

        // 只在加载中时弹出
        if (loadingView.getLoadingState() != 1) {
            return;
        }

        CenterCommonDialog2 dialog = new CenterCommonDialog2(this);
        dialog.setTitle(getString(R.string.vivo_pay_unconnect_network_title))
                .setContentText(getString(R.string.vivo_pay_network_connect_tip))
                .setPositiveButton(R.string.vivo_pay_checkout_set_network, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(Settings.ACTION_WIRELESS_SETTINGS);
                        // Request code 2 makes onActivityResult check the network again when the
                        // user comes back.
                        startActivityForResult(intent, 2);
                        dialog.cancel();
                    }
                })
                .setNegativeButton(R.string.vivo_permission_deny_cancel, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.cancel();
                        ActivityRegistry.finishAll();
                    }
                })
                .setCancelable(false);
        dialog.show();
    }

    /**
     * 显示商品名称、货币单位、价格和美元价格
     */
    private void updatePriceInfo() {
        commodityNameView.setText(payInitInfo.getProductName());
        monetaryUnitView.setText(payInitInfo.getCurrency());
        commodityPriceView.setText(payInitInfo.getOrderAmount());
        // The pay order amount starts as the full order amount; updateSelectedMethod later
        // overwrites it with the selected method's after-tax amount.
        payInitInfo.setPayOrderAmount(payInitInfo.getOrderAmount());
        // The dollar line needs both a USD amount and a product id; either missing hides it.
        if (payInitInfo.getOrderAmountUSD() != null && !isAmountEmpty(payInitInfo)) {
            commodityDollarPriceView.setText(getString(R.string.vivo_pay_product_dollar_price,
                    payInitInfo.getOrderAmountUSD())
            );
            commodityDollarPriceView.setVisibility(View.VISIBLE);
        } else {
            commodityDollarPriceView.setVisibility(View.GONE);
        }
    }

    /**
     * 根据选中的国家设置标题栏右侧
     */
    private void setupCountry() {
        // The stored choice wins; without one the device's default country code is looked up in
        // the country list.
        String selectedCountryCode = PreferenceStore.getInstance(this)
                .getString("countrySelected", DeviceInfo.getDefaultCountry());
        String country = PayUtils.getCountryName(selectedCountryCode, countryList);

        // A null list falls to the else branch, so the expand icon shows; only a list of exactly
        // one hides it.
        if (countryList != null && countryList.size() == 1) { // 只有一个国家，不提示可以下拉选择
            titleView.hideExpandIcon();
        } else {
            titleView.showExpandIcon();
        }

        if (TextUtils.isEmpty(country)) { // 没有国家名称，不展示国家选项
            titleView.hideRightLayout();
        } else {
            titleView.setRightText(country);
        }
        isPriceEmpty = true;
        // With no product id the country area is hidden even when a name was found above.
        if (isAmountEmpty(payInitInfo)) { // 没有商品信息，不展示国家
            titleView.hideRightLayout();
            isPriceEmpty = false;
        }
    }

    /**
     * 设置重试按钮监听器
     */
    private void setRetryListener() {
        loadingView.setRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shows loading first and then re-shows the country area when a product id is
                // present, so a retry after a failed load keeps the country label.
                showLoading(titleView, loadingView);
                if (isPriceEmpty) {
                    titleView.showRightLayout();
                }
                initViews();
            }
        });
    }

    /**
     * 展示vcoin汇率说明
     */
    private void showExchangeDescription() {
        // Opened from the adapter's callback code 1; the only button dismisses it.
        CenterCommonDialog2 dialog = new CenterCommonDialog2(this);
        dialog.setContentText(getString(R.string.vivo_vcoin_rate_exchange_description))
                .setOneButton(R.string.vivo_pay_confirm, v -> dialog.cancel())
                .setCancelable(false);
        dialog.show();
    }

    /**
     * 设置支付方式数据
     */
    private void initPaymentMethods() {

        titleView.setTitle(getString("IQOO".equals(DeviceInfo.getBrand()) ? R.string.iqoo_pay_checkout_title : R.string.vivo_pay_checkout_title));

        // Every method from the server is walked, including unsupported ones, so the vcoin balance
        // is read even if vcoin is not displayed.
        List<PayMethodDetail> payMethodDetailList = payInitInfo.getAllPayMethods();
        payMethods = new PayMethodList();
        // Both lists restart empty on each trade init so indexes stay aligned.
        methodDetailList.clear();

        for (PayMethodDetail detail : payMethodDetailList) {
            if (detail == null) {
                // The loop stops at the first null entry, so methods after it are left out.
                break;
            }
            // Ext info arrives as a string and is parsed into a map before the vcoin lookup below.
            detail.setExtInfo(CodecUtils.parseMap(detail.getExtInfoStr()));
            detail.setCurrency(payInitInfo.getCurrency());
            detail.setCurrencyCode(payInitInfo.getCurrencyCode());

            String type = detail.getPayChannel();
            if ("vcoin".equals(type) && detail.getExtInfo() != null) {
                vcoinBalance = detail.getExtInfo().get("vcoinBalance");
                // True when balance minus amount is at least zero, for example a balance of
                // "10.00" against "6.00" gives 4.00, which is true; a parse failure gives false.
                isVcoinEnough = isAmountGreater(detail.getAfterTaxAmount(), vcoinBalance);
            }

            // 不支持的支付方式，不展示给用户
            if (!PayUtils.isSupportedChannel(type)) {
                continue;
            }

            // Only supported channels reach both lists, added together so index i matches in
            // payMethods and methodDetailList.
            PayMethod MethodTemp = new PayMethod(detail);
            payMethods.add(MethodTemp);

            methodDetailList.add(detail);

        }


        paymentMethodLayout.setVisibility(View.VISIBLE);
        // With no displayable method the checkout closes and the list is not bound.
        if (payMethods.size() == 0 || payMethods.get(0) == null) { // 没有可用的支付方式，关闭收银台
            ActivityRegistry.finishAll();
            return;
        }
        // 第一个是vcoin且不可用时，默认选中第二个
        if ("vcoin".equals(payMethods.get(0).getPayChannel()) &&
                !isVcoinRecharge &&
                (!accountManager.isVivoLogin() || !isVcoinEnough)) {
            if (payMethods.size() > 1 && payMethods.get(1) != null) {
                selectMethodAt(1);
            }
        } else {
            selectMethodAt(0);
        }
        payMethodAdapter.setDataSource(payMethods);
        methodListLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        paymentMethodList.setLayoutManager(methodListLayoutManager);
        paymentMethodList.setAdapter(payMethodAdapter);
        payMethodAdapter.setListener(new ItemListener() {
            @Override
            public void onItemClick(View v, int position) {
                // Rejects positions that ListUtils marks as invalid before they are used as list
                // indexes.
                if (ListUtils.isInvalidIndex(position)) {
                    return;
                }

                // vcoin不可用时不能选中
                if ("vcoin".equals(payMethods.get(position).getPayChannel()) &&
                        !isVcoinRecharge &&
                        (!accountManager.isLogin() || !isVcoinEnough)
                ) {
                    return;
                }

                // Re-clicking the selected row does nothing and sends no click report.
                if (payMethods.getSelectedIndex() != position) {
                    payMethods.setSelectedIndex(position);
                    updateSelectedMethod(payMethods.get(position));
                    EventReporter.reportItemClick(CheckoutActivity.this, position, isVivoAccountPay, payInitInfo.getOrderNum(),
                            payMethods.getSelectedMethod().getPayChannel(),
                            payMethods.getSelectedMethod().getMethodName(),
                            pageName,
                            "011|004|01|036");
                }
            }

            @Override
            public void onItemSelected(int position) {
                // These values are action codes from the adapter, not row positions: 2 starts a
                // login with source 1, 3 opens recharge and 1 shows the vcoin exchange-rate note.
                switch (position) {
                    case 2:
                        loginSource = 1;
                        requestLogin();
                        ReportTracker.reportButtonClick("011|003|01|036",
                                payInitInfo.getOrderNum(),
                                getString(R.string.vivo_pay_account_login),
                                pageName
                        );
                        break;
                    case 3:
                        jumpToRecharge();
                        ReportTracker.reportButtonClick("011|003|01|036",
                                payInitInfo.getOrderNum(),
                                getString(R.string.vivo_pay_vcoin_account_recharge),
                                pageName
                        );
                        break;
                    case 1:
                        showExchangeDescription();
                        break;
                    default:
                        break;
                }
            }
        });

    }

    /**
     * vcoin充值
     */
    private void jumpToRecharge() {
        // Request code 3; a RESULT_OK answer goes to handleRechargeResult.
        Intent intent = new Intent();
        intent.putExtra("clientPkgName", pageName);
        intent.putExtra("accountSDKLogin", accountSdkLoginFlag);
        startActivityWithResult(VCoinRechargeActivity.class, intent, 3);
    }

    /**
     * 查询组合支付信息并开始支付
     */
    private void startPayment() {
        // Shows loading, then sends the current order and selected method; the answer arrives in
        // showCombPaymentInfo or showPayError.
        showLoading(titleView, loadingView);
        checkoutPresenter.queryCombinePayment(payInitInfo, paymentItem);
    }

    /**
     * 显示选择国家列表界面
     */
    private void showCountryDialog() {

        CountryListDialog dialog = new CountryListDialog(CheckoutActivity.this);
        dialog.setTitleText(getString(R.string.vivo_pay_select_country))
                .setCountries(countryList)
                .setOnCountrySelectListener(new CountryListDialog.CountrySelectListener() {
                    @Override
                    public void onCountrySelected(CountryInfo country) {
                        // The chosen code is stored first so that setupCountry and later trade
                        // inits read it.
                        dialog.cancel();
                        PreferenceStore.getInstance(CheckoutActivity.this)
                                .putString("countrySelected", country.getCountryCode());
                        // Rebuilds payInitInfo from the launch map before the new trade init,
                        // discarding the previous server data.
                        resetState();
                        setupCountry();
                        initViews(); // 重新请求交易初始化
                    }
                })
                .setDialogCallback(new CountryListDialog.DialogCallback() {
                    @Override
                    public void onShown() {
                    }

                    @Override
                    public void onDismissed() {
                        // On dismissal the stored country is resolved again against the list.
                        String selectedCountry = PayUtils.getCountryName(
                                PreferenceStore.getInstance(CheckoutActivity.this).getString(
                                        "countrySelected",
                                        DeviceInfo.getDefaultCountry()
                                ),
                                countryList);
                        // While a region error is active (payAction 1) and the stored country has
                        // no name in the list, the switch-country prompt appears again.
                        if (payAction == 1 &&
                                TextUtils.isEmpty(selectedCountry)) {
                            showCountryChangeDialog();
                        }
                    }


                })
                .setUp();
        dialog.show();
    }

    /**
     * 展示加载失败页面
     */
    private void showLoadFailed() {
        // State 2 marks a failed load; the guard keeps the title change and the exposure report
        // from repeating.
        if (loadingView.getLoadingState() != 2) {
            titleView.setVisibility(View.VISIBLE);
            titleView.setTitle(getString(R.string.vivo_pay_checkout_loading_failed));
            titleView.hideRightLayout();
            loadingView.setLoadingState(2);
            HashMap<String, String> params = new HashMap<>();
            params.put("package", pageName);
            EventReporter.reportEvent(
                    this,
                    params,
                    pageName,
                    "049|001|02|036",
                    1
            );
        }
    }

    private void showLoadingIfNeeded() {
        // Restores the title only while the loading view reports state 0.
        if (loadingView.getLoadingState() == 0) {
            showTitle(titleView, loadingView);
        }
    }


    /**
     * 登录请求
     */
    private void requestLogin() {
        if (accountManager == null) {
            return;
        }
        // With permissions already granted, loading is shown and login starts at once; otherwise
        // login starts from the permission callback.
        if (PermissionUtils2.hasPermissions(this, getPermissions())) {
            Logger.d("CheckoutActivity", "Permission has granted");
            showLoading(titleView, loadingView);
            accountManager.login(this, loginCallback);
        } else {
            PermissionUtils2.requestPermissions(this, defaultValue,
                    new PermissionUtils2.PermissionCallback() {
                        @Override
                        public void onGranted(List<String> granted) {
                            Logger.d("CheckoutActivity", "Permission granted");
                            // This path starts login without calling showLoading first.
                            accountManager.login(CheckoutActivity.this, loginCallback);
                        }

                        @Override
                        public void onDenied(List<String> granted, List<String> denied) {
                            Logger.d("CheckoutActivity", "Permission denied");
                            // Denial closes the whole checkout only for logins started from the
                            // error dialog (source 4); other sources leave the page as it is.
                            if (loginSource == 4
                                    && denied.size() > 0) {
                                PageManager.clear();
                                ActivityRegistry.finishAll();
                            }
                        }
                    }, getPermissions());

        }
    }

    /**
     * Called with the parameters returned by the recharge screen; a null argument keeps the old
     * pageParams.
     */
    private void applyParams(CheckoutParams checkoutParams) {
        if (checkoutParams != null) {
            pageParams = checkoutParams.getParams();
        }

        if (pageParams != null) {
            // Reads the "pkgName" key here, while onPreCreate reads "clientPkg"; a map without
            // this key sets pageName to null.
            pageName = pageParams.get("pkgName");
        }
        // Refills the existing payInitInfo from the new map and sets the package name.
        initPayParams();
    }

    private void checkPayParams() {
        // When getAfterUnified holds the default marker, validation is skipped.
        if (UrlHelper.isDefaultMarker(payInitInfo.getAfterUnified())) {
            return;
        }
        if (!payInitInfo.isValid()) {
            // Status 4 is what onDestroy reports to UnionManager after the checkout closes here.
            payResultStatus = 4;
            EventReporter.reportError(
                    this,
                    payInitInfo.getFirstMissingField(),
                    pageName,
                    "00004|036"
            );//参数异常后关闭收银台
            ActivityRegistry.finishAll();
            Logger.e("CheckoutActivity", "pay params error");
        }
    }

    /**
     * 清空支付方式信息和vcoin余额
     */
    private void resetPayState() {
        // Blanks the chosen method so nothing from before the recharge is sent, and resets vcoin
        // state for the next trade init.
        paymentItem.setPayAmount("");
        paymentItem.setPayMethod("");
        paymentItem.setPayChannel("");
        vcoinBalance = PayConfig.DEFAULT_AMOUNT;
        isVcoinEnough = false;
    }

    private void initPayParams() {
        // Fills the current object in place rather than replacing it, then sets the package name.
        payInitInfo.fillFromMap(pageParams);
        payInitInfo.setPackageName(pageName);
    }

    /**
     * 展示选择运营商对话框
     */
    private void showPaymentMethodDialog() {
        CarrierListDialog dialog = new CarrierListDialog(this);

        // Uses the shared index of the parallel lists, so the detail at this index belongs to the
        // selected method.
        final int position = payMethods.getSelectedIndex();
        PayMethodDetail methodDetailTemp = methodDetailList.get(position);
        // If the detail is null, selectedMethodDetails keeps whatever a previous dialog set.
        if (methodDetailTemp != null) {
            selectedMethodDetails = methodDetailTemp.getSubMethods();
            Logger.i("CheckoutActivity", "selected pos = " + position + "methodDetail = " + methodDetailTemp.getPayMethod());
        }

        dialog.setTitleText(getString(R.string.vivo_pay_carrier_select_dialog_title))
                .setPayMethods(selectedMethodDetails)
                .setOnCarrierSelectListener(new CarrierListDialog.CarrierSelectListener() {
                    @Override
                    public void onCarrierSelected(int index, PayMethodDetail payMethodDetail) {
                        dialog.cancel();
                        // The chosen carrier's method, channel and after-tax amount go into both
                        // payInitInfo and paymentItem before payment starts.
                        payInitInfo.setPayMethod(payMethodDetail.getPayMethod());
                        payInitInfo.setPayChannel(payMethodDetail.getPayChannel());
                        payInitInfo.setPayOrderAmount(payMethodDetail.getAfterTaxAmount());
                        paymentItem.setPayChannel(payMethodDetail.getPayChannel());
                        paymentItem.setPayMethod(payMethodDetail.getPayMethod());
                        paymentItem.setPayAmount(payMethodDetail.getAfterTaxAmount());
                        // An available carrier is paid at once; otherwise the price-point screen
                        // opens with that carrier.
                        if (payMethodDetail.isAvailable()) {
                            startPayment();
                        } else {
                            startPayMethodActivity(new PayMethod(payMethodDetail));
                        }
                        ReportTracker.reportCarrierSelect(isVivoAccountPay, index, payMethodDetail.getPayMethod(),
                                payInitInfo.getOrderNum(), pageName);
                        ReportTracker.reportPayInit(isVivoAccountPay, "SMS",
                                payMethodDetail.getPayMethod(), payInitInfo);
                    }
                })
                .setUp();
        dialog.show();
        ReportTracker.reportPageStay("page A", pageName);
    }

    private void unregisterNetworkCallback(Context context) {
        // Pairs with registerNetworkCallback; the same callback object must be passed for the
        // unregister to match.
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            connectivityManager.unregisterNetworkCallback(networkCallback);
        }
    }

    /**
     * 显示加载时隐藏标题栏右侧
     */
    @Override
    protected void showLoading(CommonTitleView titleView, LoadingView loadingView) {
        super.showLoading(titleView, loadingView);
        // Uses the field rather than the parameter, so the country area on the right is hidden on
        // every loading screen.
        this.titleView.hideRightLayout();
    }

    /**
     * 使用选中的支付方式支付
     */
    private void payWithSelected() {
        // With nothing selected, for example when only an unusable vcoin is listed, the click does
        // nothing.
        PayMethod methodTemp = payMethods.getSelectedMethod();
        if (methodTemp == null) {
            return;
        }
        // An available method goes straight to the combined payment; otherwise the price-point
        // screen opens first.
        if (methodTemp.isAvailable()) {
            startPayment();
        } else {
            startPayMethodActivity(methodTemp);
        }
        ReportTracker.reportPayInit(isVivoAccountPay, methodTemp.getPayChannel(), methodTemp.getMethodName(), payInitInfo);
    }

    /**
     * 跳转至选价格点界面
     */
    private void startPayMethodActivity(PayMethod methodTemp) {
        if (methodTemp == null) {
            return;
        }

        Intent intent = new Intent();
        intent.putExtra("payChannel", methodTemp.getPayChannel());
        intent.putExtra("payMethod", methodTemp.getMethodName());
        intent.putExtra("orderAmount", methodTemp.getAfterTaxAmount());
        intent.putExtra("clientPkgName", pageName);
        intent.putExtra("isVcoinRecharge", isVcoinRecharge);
        // Request code 4; the amount comes back through onActivityResult, and login or recharge
        // requests come back as PricePointSelectEvent.
        startActivityWithResult(PricePointSelectedActivity.class, intent, 4);
    }

    private void startCombPay(CombPaymentInfo paymentInfo) {
        if (paymentInfo == null) {
            return;
        }
        PaymentLauncher.getInstance().startPay(this, paymentInfo, new PaymentLauncher.PayResultCallback() {
            @Override
            public void onResult(PayResult payResult) {
                showTitle(titleView, loadingView);
                // Result code 2 returns without opening the result screen; codes 3 and 1 open it
                // with status "2", and anything else, including a null result, with status "1".
                if (payResult != null && payResult.getCode() == 2) {
                    return;
                }
                if (payResult != null && (payResult.getCode() == 3 || payResult.getCode() == 1)) {
                    startPayResultActivity(String.valueOf(2), false);
                } else {
                    startPayResultActivity(String.valueOf(1), false);
                }

            }
        });
    }

    /**
     * 解析各支付渠道的初始化参数
     */
    private CombPaymentInfo checkChannels(CombPaymentInfo payInfo) {
        // A missing info or channel list reports error "-3" and returns null, which startCombPay
        // ignores.
        if (payInfo == null || payInfo.getChnsInfoList() == null) {
            showPayError(new ApiException2("-3"));
            return null;
        }

        for (int i = 0; i < payInfo.getChnsInfoList().size(); i++) {
            ChnsInfo chnsInfo = payInfo.getChnsInfoList().get(i);
            // Each channel's init parameters arrive as a string and are parsed into a map before
            // the launcher uses them.
            chnsInfo.setInitParams(CodecUtils.parseMap(chnsInfo.getInitParamStr()));
            payInfo.getChnsInfoList().set(i, chnsInfo);
        }
        return payInfo;
    }

    /**
     * 展示第一条公告
     */
    private void showNotice(List<NoticeInfo> noticeInfos) {
        // An empty or null list hides the board; otherwise only the first notice is shown.
        if (noticeInfos == null || noticeInfos.size() <= 0) {
            noticeBoardLayout.setVisibility(View.GONE);
            return;
        }

        noticeBoardLayout.setVisibility(View.VISIBLE);

        noticeContentView.setText(noticeInfos.get(0).getContent());
        // A TextView only runs a marquee ellipsize while it is selected, so this starts the
        // scrolling text.
        noticeContentView.setSelected(true);
    }


    private void selectMethodAt(int index) {
        PayMethod payMethod = payMethods.get(index);
        // Methods that need a carrier choice set payAction 2 (carrier dialog); others set 3
        // (direct pay).
        if (payMethod.isTypeTwo()) {
            payAction = 2;
        } else {
            payAction = 3;
        }
        payMethods.setSelectedIndex(index);
        updateSelectedMethod(payMethods.get(index));
    }

    /**
     * 更新价格、税标记、美元价格和提交按钮，并同步支付信息
     */
    private void updateSelectedMethod(PayMethod payMethod) {
        if (payMethod == null) {
            return;
        }
        // Repeats the choice made in selectMethodAt because list clicks call this method without
        // going through it.
        payAction = payMethod.isTypeTwo() ? 2 : 3;
        taxMarkView.setVisibility(payMethod.isContainTax() ? View.VISIBLE : View.GONE);
        selectedMethodName = payMethod.getAfterTaxAmount();
        commodityPriceView.setText(payMethod.getAfterTaxAmount());

        // 美元展示
        if (!TextUtils.isEmpty(payInitInfo.getOrderAmountUSD()) && !isAmountEmpty(payInitInfo)) {
            commodityDollarPriceView.setVisibility(View.VISIBLE);
            commodityDollarPriceView.setText(getString(R.string.vivo_pay_product_dollar_price, payInitInfo.getOrderAmountUSD()));
        } else {
            commodityDollarPriceView.setVisibility(View.GONE);
        }

        //显示支付按钮（vcoin支付和非vcoin）。
        if ("vcoin".equals(payMethod.getPayChannel())) {
            // The format arguments differ by channel: vcoin passes the amount and then the vcoin
            // label, while other channels pass the currency and then the amount.
            submitButton.setText(getString(R.string.vivo_pay_price_point_pay_btn, payMethod.getAfterTaxAmount(), getString(R.string.vivo_pay_vcoin)));
        } else {
            submitButton.setText(getString(R.string.vivo_pay_price_point_pay_btn, payInitInfo.getCurrency(), payMethod.getAfterTaxAmount()));
        }
        paymentItem.setPayChannel(payMethod.getPayChannel());
        paymentItem.setPayMethod(payMethod.getMethodName());
        paymentItem.setPayAmount(payMethod.getAfterTaxAmount());
        // For example, choosing a method priced "6.00" makes the next combined-payment request use
        // "6.00" as the pay order amount.
        payInitInfo.setPayOrderAmount(String.valueOf(selectedMethodName));
    }

    private void updateButtonMargin() {
        // Posted so that the check runs after the list has been laid out and can tell whether it
        // scrolls.
        paymentMethodList.post(new Runnable() {
            @Override
            public void run() {
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) submitButton.getLayoutParams();
                // If the list can scroll in either direction, the divider shows and the button
                // margin is 16dp; otherwise the divider hides and the margin is 36dp.
                if (paymentMethodList.canScrollVertically(1) || paymentMethodList.canScrollVertically(-1)) {
                    bottomLineView.setVisibility(View.VISIBLE);
                    layoutParams.bottomMargin = DeviceInfo.dpToPx(CheckoutActivity.this, 16);
                } else {
                    bottomLineView.setVisibility(View.INVISIBLE);
                    layoutParams.bottomMargin = DeviceInfo.dpToPx(CheckoutActivity.this, 36);
                }
                submitButton.setLayoutParams(layoutParams);
            }
        });
    }

    /**
     * 提示需要登录账号的对话框
     * @param messageId 为1时取消即关闭收银台，否则显示加载
     * @param message
     */
    private void showErrorDialog(int messageId, String message) {
        // Id 1 comes from trade init and keeps the current view; id 2 comes from the combined
        // payment and shows loading first.
        if (messageId != 1) {
            showLoading(titleView, loadingView);
        }
        CenterCommonDialog2 dialog = new CenterCommonDialog2(CheckoutActivity.this);
        // PageManager.clear is called after a source-4 login succeeds or its permissions are
        // denied.
        PageManager.registerDialog(dialog);
        dialog.setTitle(getString(R.string.vivo_pay_dialog_payment_tip_title))
                .setContentText(message)
                .setPositiveButton(R.string.vivo_pay_account_login, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Source 4 makes a successful login clear PageManager and redo trade init;
                        // the dialog itself is not dismissed here.
                        loginSource = 4;
                        requestLogin();
                    }
                })
                .setNegativeButton(R.string.vivo_permission_deny_cancel, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.cancel();
                        // Cancel closes the checkout only for id 1; for id 2 it just dismisses the
                        // dialog.
                        if (messageId == 1) {
                            ActivityRegistry.finishAll();
                        }
                    }
                })
                .setCancelable(false);
        dialog.show();
    }

    /**
     * 展示提示信息，确认后关闭收银台
     * @param message
     */
    private void showMessageDialog(String message) {
        CenterCommonDialog2 dialog = new CenterCommonDialog2(this);
        dialog.setContentText(message)
                .setOneButton(R.string.vivo_pay_confirm, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.cancel();
                        // Confirming the message always closes the checkout; the dialog cannot be
                        // cancelled.
                        ActivityRegistry.finishAll();
                    }
                })
                .setCancelable(false);
        dialog.show();
    }



    /**
     * 提示切换国家的弹窗
     */
    private void showCountryChangeDialog() {
        // payAction 1 makes the submit button close the checkout until a new trade init selects a
        // method.
        payAction = 1;
        CenterCommonDialog2 dialog = new CenterCommonDialog2(this);
        dialog.setTitle(getString(R.string.vivo_pay_dialog_payment_tip_title))
                .setContentText(getString(R.string.vivo_pay_payment_country_change_tip))
                .setPositiveButton(R.string.vivo_pay_checkout_switch_region, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.cancel();
                        // Choosing a country in this dialog resets state and redoes trade init.
                        showCountryDialog();

                        ReportTracker.reportButtonClick("047|002|01|036",
                                "",
                                getString(R.string.vivo_pay_checkout_switch_region),
                                pageName);
                    }
                })
                .setNegativeButton(R.string.vivo_permission_deny_cancel, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.cancel();

                        ReportTracker.reportButtonClick("047|002|01|036",
                                            "",
                                            getString(R.string.vivo_permission_deny_cancel),
                                            pageName);

                        ActivityRegistry.finishAll();
                    }
                })
                .setCancelable(false);
        dialog.show();

        // Sent when the dialog is shown, separate from the click reports of its two buttons.
        ReportTracker.reportPackageOpen("047|001|02|036",
                            pageName);
    }

    /**
     * 展示不支持当前地区的对话框
     */
    private void showUnsupportedDialog() {
        // payAction 1 also makes the submit button, relabelled below, close the checkout.
        payAction = 1;
        CenterCommonDialog2 dialog = new CenterCommonDialog2(CheckoutActivity.this);
        dialog.setTitle(getString(R.string.vivo_pay_dialog_payment_tip_title))
                .setContentText(getString(R.string.vivo_pay_unsupport_tips))
                .setPositiveButton(R.string.vivo_pay_continue, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.cancel();
                        // Setting the loading state to 0 lets the not-supported layout show
                        // instead of the loader or error page.
                        loadingView.setLoadingState(0);
                        titleView.setVisibility(View.VISIBLE);
                        normalDisplayLayout.setVisibility(View.GONE);
                        paymentNotSupportLayout.setVisibility(View.VISIBLE);
                        bottomLineView.setVisibility(View.INVISIBLE);
                        submitButton.setText(getString(R.string.vivo_pay_confirm));

                        ReportTracker.reportButtonClick("047|002|01|036",
                                "",
                                getString(R.string.vivo_pay_continue),
                                pageName);
                    }
                })
                .setNegativeButton(R.string.vivo_permission_deny_cancel, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.cancel();

                        ReportTracker.reportButtonClick("047|002|01|036",
                                "",
                                getString(R.string.vivo_permission_deny_cancel),
                                pageName);

                        ActivityRegistry.finishAll();
                    }
                })
                .setCancelable(false);
        dialog.show();

        ReportTracker.reportPackageOpen("047|001|02|036",
                            pageName);
    }


    /**
     * 退出确认弹窗
     */
    private void showExitDialog() {
        CenterCommonDialog2 dialog = new CenterCommonDialog2(this);
        // The balance message needs a login and a balance that is neither the default nor the zero
        // marker; otherwise the plain confirmation is shown.
        if (accountManager.isLogin() // 已登录且有vcoin余额时提示余额
                && !PayConfig.DEFAULT_AMOUNT.equals(vcoinBalance)
                && !PayConfig.DEFAULT_ZERO.equals(vcoinBalance)) {
            String tipMessage = getString(R.string.vivo_pay_cancel_payment_confirmation_and_account_login, vcoinBalance);
            // The one-argument Html.fromHtml is deprecated from API 24, so newer devices pass a
            // mode flag.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                dialog.setContentText(Html.fromHtml(tipMessage, Html.FROM_HTML_MODE_COMPACT));
            } else {
                dialog.setContentText(Html.fromHtml(tipMessage));
            }
        } else {
            dialog.setContentText(getString(R.string.vivo_pay_cancel_payment_confirmation));
        }
        // The positive button keeps the user on the page and reports "2"; the negative button
        // reports "1" and closes the checkout.
        dialog.setPositiveButton(R.string.vivo_pay_exit_continue, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
                ReportTracker.reportPaymentDuration("2",
                        isVivoAccountPay,
                        payInitInfo.getOrderNum(),
                        pageName);
            }
        }).setNegativeButton(R.string.vivo_pay_exit_confirm, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
                ReportTracker.reportPaymentDuration("1",
                        isVivoAccountPay,
                        payInitInfo.getOrderNum(),
                        pageName);
                ActivityRegistry.finishAll();
            }
        }).setCancelable(false);
        dialog.show();

        HashMap<String, String> exposureParams = new HashMap<>();
        // is_vcoin is "0" when the account-pay flag is true and "1" when it is false.
        exposureParams.put("is_vcoin", isVivoAccountPay ? "0" : "1");
        exposureParams.put("order_no", payInitInfo.getOrderNum());
        EventReporter.reportEvent(
                this,
                exposureParams,
                pageName,
                "050|001|02|036",
                1
        );
    }

    /**
     * 跳转至支付结果界面
     */
    private void startPayResultActivity(final String payStatus, final boolean isTradeInitException) {
        // The current order is converted to a map and wrapped in CheckoutParams so the result
        // screen receives it as a serializable extra.
        HashMap<String, String> map = payInitInfo.toMap();
        CheckoutParams payParams = new CheckoutParams();
        payParams.setParams(map);

        Bundle bundle = new Bundle();
        bundle.putSerializable("params", payParams);
        bundle.putString("tradeStatus", payStatus);
        bundle.putString("vCoinBalance", vcoinBalance);
        bundle.putBoolean("isVcoinRecharge", isVcoinRecharge);
        bundle.putBoolean("isTradeInitException", isTradeInitException);

        Intent intent = new Intent();
        intent.putExtras(bundle);
        // Request code 5; onActivityResult restores the title and passes a RESULT_OK answer to
        // handlePayResult.
        startActivityWithResult(PayResultActivity.class, intent, 5);

    }

    private void startActivityWithResult(Class<?> clz, Intent intent, int requestCode) {
        intent.setClass(this, clz);
        startActivityForResult(intent, requestCode);

    }

    private void handleRechargeResult(Intent data) {
        // A result without extras is ignored, and the recharge flag stays unchanged.
        if (data == null || data.getExtras() == null) {
            return;
        }
        try {
            CheckoutParams params = (CheckoutParams) data.getExtras().get("params");
            applyParams(params);
        } catch (Exception e) {
            Logger.e("CheckoutActivity", e.getMessage());
        }
        // Marked even when the params could not be read, so the next trade init counts as a
        // recharge.
        isVcoinRecharge = true;
        resetPayState();
        // Clears the old method and balance before the new trade init reads fresh values.
        showLoading(titleView, loadingView);
        initViews();
    }

    private void registerNetworkCallback(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            // An empty NetworkRequest.Builder request is used, so losing any matching network
            // triggers onLost.
            connectivityManager.registerNetworkCallback(new NetworkRequest.Builder().build(), networkCallback);
        }
    }

    private void handleTokenInvalid(boolean tipShow) {
        if (tipShow) {
            ToastUtils.showToast(this, getResources().getString(R.string.vivo_pay_token_invalid_tips));
        }
        // Runs whether or not the toast was shown.
        accountManager.toVivoAccount(this);

    }

    /**
     * 根据登录来源处理登录成功后的逻辑
     */
    private void handleLoginResult() {
        // Source 1 came from the method list, 2 and 3 from the price-point screen and 4 from the
        // error dialog; every handled source repeats trade init, and source 3 also opens recharge.
        switch (loginSource) {
            case 1:
                ReportTracker.reportLoginSource("\u6536\u94f6\u53f0-v\u94bb", pageName);
                loginSource = -1;
                initViews();
                break;
            case 2:
                ReportTracker.reportLoginSource("\u91d1\u989d\u9009\u62e9\u9875-\u767b\u5f55", pageName);
                // Unlike the other sources, loginSource stays at 2 here after the login.
                initViews();
                break;
            case 3:
                ReportTracker.reportLoginSource("\u91d1\u989d\u9009\u62e9\u9875-\u8d85\u989d\u767b\u5f55", pageName);
                loginSource = -1;
                initViews();
                jumpToRecharge();
                break;
            case 4:
                loginSource = -1;
                // Clears the pages registered with PageManager, which include the error dialog,
                // before the trade init runs again.
                PageManager.clear();
                initViews();
                break;
            default:
                break;
        }
    }

    /**
     * Despite its name, this tests only whether the product id is empty; a null info counts as
     * empty.
     */
    public boolean isAmountEmpty(PayInitInfo payInfo) {
        if (payInfo == null) {
            return true;
        }
        return TextUtils.isEmpty(payInfo.getProductId());
    }

    /**
     * Returns true when vcoinAmount minus amount is zero or more, for example "5.00" and "5.00"
     * give 0, which is true; any exception from the subtraction gives false.
     */
    private boolean isAmountGreater(String amount, String vcoinAmount) {
        try {
            BigDecimal result = AmountUtils.subtract(vcoinAmount, amount);
            return result.compareTo(BigDecimal.ZERO) >= 0;
        } catch (Exception e) {
            Logger.e("CheckoutActivity", e.getMessage());
            return false;
        }
    }


    private void handleSdkState(int payState) {
        // After status 0, when the package's version code is below zero, an install dialog is
        // shown over this activity, and the app context is kept in that case. In every other case the context
        // is cleared.
        if (payState == 0
                && DeviceInfo.getAppVersionCode(this, "com.vivo.unionpay") < 0) {
            // 未安装vivo支付应用时提示安装
            if (AppContextProvider.getContext() == null) {
                // Without a stored app context no install dialog is shown and nothing is cleared.
                return;
            }
            ApkInstallCheck check = new ApkInstallCheck(this);
            check.showInstallDialog();
        } else {
            AppContextProvider.clear();
        }
    }
}
