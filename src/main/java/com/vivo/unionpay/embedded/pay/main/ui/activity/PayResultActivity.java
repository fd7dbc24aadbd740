/*
 * Shows the outcome of a payment and hands a state code back to the calling screen. Extras read in
 * onPreCreate give the initial trade status, the recharge flag and the order parameters. Unless
 * that status is 2, the presenter queries the server, and its callbacks showPayResult or
 * showPayResultError feed handlePayResult, which picks the success, processing, failed or requery
 * screen. The processing screen runs a main-thread countdown that fires the next query, and
 * queryRetryCount, decremented on every reply, chooses between a countdown, the requery screen and
 * the timeout screen. Each exit goes through finishWithStatus, which returns resultState as the
 * result.
 */
package com.vivo.unionpay.embedded.pay.main.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.vivo.unionpay.embedded.pay.R;
import com.vivo.unionpay.embedded.pay.account.sdk.SdkAccountManager;
import com.vivo.unionpay.embedded.pay.common.EventReporter;
import com.vivo.unionpay.embedded.pay.net.error.ApiException2;
import com.vivo.unionpay.embedded.pay.base.checkout.CheckoutParams;
import com.vivo.unionpay.embedded.pay.core.base.BaseActivity;
import com.vivo.unionpay.embedded.pay.core.customview.CommonTitleView;
import com.vivo.unionpay.embedded.pay.main.mvp.bean.PayResultInfo;
import com.vivo.unionpay.embedded.pay.main.mvp.bean.PayResultInfoResponse;
import com.vivo.unionpay.embedded.pay.presenter.PayResultPresenter;
import com.vivo.unionpay.embedded.pay.ui.contract.PayResultView;
import com.vivo.unionpay.embedded.pay.payment.data.OrderInfo;
import com.vivo.unionpay.sdk.util.AmountUtils;
import com.vivo.unionpay.sdk.util.Logger;
import com.vivo.unionpay.sdk.util.PreferenceStore;
import com.vivo.unionpay.sdk.util.StatusBarHelper;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;

/**
 * 支付结果展示页面
 */
public class PayResultActivity extends BaseActivity implements PayResultView, View.OnClickListener {

    private static final String TAG = "PayResultActivity";

    /**
     * 支付成功
     */
    private static final int RESULT_STATE_SUCCESS = 0;

    /**
     * 支付失败
     */
    private static final int RESULT_STATE_FAILURE = 2;

    /**
     * 支付超时
     */
    private static final int RESULT_STATE_TIMEOUT = 5;

    /**
     * 正在查询支付结果
     */
    private static final int RESULT_STATE_QUERYING = 7;

    /**
     * Bound once in initData; each show*State method toggles these same views rather than
     * inflating new ones.
     */
    private CommonTitleView titleView;
    private ImageView resultIcon;
    private LinearLayout successView;
    private TextView successStatusText;
    private TextView currencyText;
    private TextView orderAmountText;
    private RelativeLayout productNameItem;
    private TextView productNameLeftText;
    private TextView productNameRightText;
    private RelativeLayout orderAmountItem;
    private TextView orderAmountLeftText;
    private TextView orderAmountRightText;
    private RelativeLayout vcoinTotalAmountItem;
    private TextView vcoinTotalLeftText;
    private TextView vcoinTotalRightText;
    private TextView extTipText;
    private TextView completeButton;
    private RelativeLayout otherStatusView;
    private TextView statusText;     // 状态
    private TextView descriptionText;// 描述
    private TextView queryAgainButton;
    private TextView bottomButton;
    private TextView taxMarkText;
    /**
     * Bound to the main looper so the countdown runnable can update views directly.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    // 重新查询重试次数,0则超时
    private int queryRetryCount = 7;
    // 支付状态查询倒计时秒数
    private int countdown = 10;
    /**
     * Created in onPostCreate and detached in onDestroy; initViews and the countdown call
     * queryPayResult on it.
     */
    private PayResultPresenter presenter;
    /**
     * Starts from the "tradeStatus" extra and is overwritten by each handled reply; a null reply
     * counts as 1.
     */
    private int tradeStatus;
    private OrderInfo orderInfo;
    /**
     * Defaults to 0 until a show*State method assigns it; finishWithStatus returns whatever it
     * holds, and onBackPressed checks it.
     */
    private int resultState;
    private SdkAccountManager accountManager;
    /**
     * Set from each non-empty reply in showPayResult and scanned in showSuccessState for a "vcoin"
     * channel entry.
     */
    private List<PayResultInfo.PayInfo> payInfoList;
    /**
     * Both flags are only ever set to true, by showVcoinDeduction or showVcoinIncome, and then
     * steer showOrderAmount and the tip text.
     */
    private boolean hasVcoinDeduction = false; // 是否有V币抵扣
    private boolean hasVcoinIncome = false; // 是否有收益
    private boolean isVcoinRecharge = false;
    private boolean isTradeInitException = false;

    /**
     * 支付超时
     */
    private void showTimeoutState() {
        // Reached from the query-again button once queryRetryCount has hit 0; it reports page_type
        // "2" and swaps the requery button for a confirm button.
        resultState = RESULT_STATE_TIMEOUT;
        titleView.setVisibility(View.VISIBLE);
        resultIcon.setImageResource(R.drawable.result_query_icon);
        // 清除支付中动画
        resultIcon.clearAnimation();
        successView.setVisibility(View.GONE);
        otherStatusView.setVisibility(View.VISIBLE);
        statusText.setText(getString(R.string.vivo_pay_time_out_status));
        statusText.setVisibility(View.VISIBLE);
        descriptionText.setText(getString(R.string.vivo_pay_time_out_tip));
        queryAgainButton.setVisibility(View.GONE);
        bottomButton.setVisibility(View.VISIBLE);
        bottomButton.setText(getString(R.string.vivo_pay_confirm));
        bottomButton.setTextColor(getResources().getColor(R.color.vivo_common_white));
        bottomButton.setBackground(getDrawable(R.drawable.vivo_common_blue_bg));
        reportPageExposure("2", "0");
    }

    /**
     * 倒计时
     */
    private void startCountdown() {
        // Posts at once and then reposts every second. With countdown 10 the text shows 10, 9 … 1,
        // and the tick that shows 1 drops it to 0 and fires the query, about nine seconds after
        // the start.
        handler.post(new Runnable() {
            @Override
            public void run() {
                // A countdown of zero or less leaves the text unchanged and starts no query;
                // showPayResult takes no such cycleSecs from the server.
                if (countdown > 0) {
                    // Skipping the repost here ends the loop once the activity is finishing, so no
                    // query follows a closing page.
                    if (!isFinishing()) {
                        statusText.setText(getString(R.string.vivo_pay_result_processing_tip, countdown));
                        countdown--;
                        // 倒计时结束后重新查询
                        if (countdown == 0) {
                            // Reset for the next round; showPayResult overwrites it with the
                            // server's cycleSecs when that is positive.
                            countdown = 10;
                            presenter.queryPayResult(orderInfo);
                        } else {
                            handler.postDelayed(this, 1000);
                        }
                    }
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back is ignored while resultState is QUERYING, which both showProcessingState and
        // showRequeryState set; the requery screen still offers its bottom button.
        if (resultState == RESULT_STATE_QUERYING) {
            return;
        }

        // Hands the current state code back to the caller as "payResultStatus", before back
        // finishes the page.
        finishWithStatus(resultState);
        super.onBackPressed();
    }

    /**
     * 显示重新查询界面
     */
    private void showRequeryState() {
        // Shown when a reply is still processing after the first countdown, or for an unknown
        // trade status; it reports page_type "3", and its query-again button restarts the
        // countdown.
        resultState = RESULT_STATE_QUERYING;
        titleView.setVisibility(View.VISIBLE);
        resultIcon.setImageResource(R.drawable.result_query_icon);
        // 清除支付中动画
        resultIcon.clearAnimation();
        successView.setVisibility(View.GONE);
        otherStatusView.setVisibility(View.VISIBLE);
        statusText.setVisibility(View.GONE);
        descriptionText.setText(getString(R.string.vivo_pay_result_query_tip));
        queryAgainButton.setVisibility(View.VISIBLE);
        queryAgainButton.setText(getString(R.string.vivo_pay_result_requery));
        bottomButton.setVisibility(View.VISIBLE);
        bottomButton.setText(getString(R.string.vivo_pay_instruction_back));
        bottomButton.setTextColor(getResources().getColor(R.color.vivo_pay_info_collection_editing_subline));
        bottomButton.setBackground(getDrawable(R.drawable.vivo_common_stroke_white_bg));
        reportPageExposure("3", "0");
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // btn_complete_payment and btn_bottom both end the page with the current resultState.
        int id = v.getId();
        if (id == R.id.btn_complete_payment || id == R.id.btn_bottom) {
            finishWithStatus(resultState);
        } else if (id == R.id.btn_query_again) {
            // Once queryRetryCount reaches 0, no further query is made and the timeout screen
            // appears; otherwise showProcessingState restarts the countdown, which ends in another
            // query.
            if (queryRetryCount == 0) {
                showTimeoutState();
            } else {
                showProcessingState();
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches this view from the presenter created in onPostCreate.
        presenter.detachView();
    }

    /**
     * 支付失败
     */
    private void showFailedState() {
        // Used both for a "tradeStatus" extra of 2, without any query, and for a reply with trade
        // status 2; it reports page_type "1".
        resultState = RESULT_STATE_FAILURE;
        titleView.setVisibility(View.VISIBLE);
        resultIcon.setImageResource(R.drawable.result_failure_icon);
        // 清除支付中动画
        resultIcon.clearAnimation();
        successView.setVisibility(View.GONE);
        otherStatusView.setVisibility(View.VISIBLE);
        statusText.setVisibility(View.VISIBLE);
        statusText.setText(getString(R.string.vivo_pay_result_state_failure));
        descriptionText.setText(getString(R.string.vivo_pay_result_failure_description));
        queryAgainButton.setVisibility(View.GONE);
        bottomButton.setVisibility(View.VISIBLE);
        bottomButton.setText(getString(R.string.vivo_pay_repay));
        bottomButton.setTextColor(getResources().getColor(R.color.vivo_common_white));
        bottomButton.setBackground(getDrawable(R.drawable.vivo_common_blue_bg));
        reportPageExposure("1", "0");
    }

    /**
     * 展示查询中界面,支付中动画效果以及倒计时查询
     */
    private void showProcessingState() {
        // Hides the title bar and both bottom buttons while the icon animation and the countdown
        // run; the status text made visible here is the one startCountdown rewrites each second.
        resultState = RESULT_STATE_QUERYING;
        titleView.setVisibility(View.INVISIBLE);
        resultIcon.setImageResource(R.drawable.query_processing_icon);
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.vivo_reslult_processing_anim);
        resultIcon.startAnimation(animation);
        statusText.setVisibility(View.VISIBLE);
        descriptionText.setText(getString(R.string.vivo_pay_result_query_processing_tip));
        bottomButton.setVisibility(View.GONE);
        queryAgainButton.setVisibility(View.GONE);
        startCountdown();
    }

    @Override
    protected void initViews() {
        // A "tradeStatus" extra of 2 shows failure straight away. Any other value, including the 0
        // left when the extra fails to parse, starts the first server query.
        if (tradeStatus == 2) {
            // 支付失败
            showFailedState();
        } else {
            presenter.queryPayResult(orderInfo);
        }
    }

    @Override
    protected void initData() {
        // Must run before any show*State method, since those touch these fields without null
        // checks.
        titleView = findViewById(R.id.header_title_view);
        resultIcon = findViewById(R.id.img_result_icon);
        successView = findViewById(R.id.status_success_view);
        successStatusText = findViewById(R.id.tv_status_success);
        currencyText = findViewById(R.id.tv_currency);
        orderAmountText = findViewById(R.id.tv_payment_order_amount);

        taxMarkText = findViewById(R.id.tv_tax_mark);
        productNameItem = findViewById(R.id.product_name_item);
        // The three detail rows share the same child ids, so each row's left and right texts are
        // looked up inside that row; a page-wide findViewById would not tell the rows apart.
        productNameLeftText = productNameItem.findViewById(R.id.tv_left_content_name);
        productNameRightText = productNameItem.findViewById(R.id.tv_right_content_name);
        orderAmountItem = findViewById(R.id.result_order_amount_item);
        orderAmountLeftText = orderAmountItem.findViewById(R.id.tv_left_content_name);
        orderAmountRightText = orderAmountItem.findViewById(R.id.tv_right_content_name);
        vcoinTotalAmountItem = findViewById(R.id.vcoin_total_amount_item);
        vcoinTotalLeftText = vcoinTotalAmountItem.findViewById(R.id.tv_left_content_name);
        vcoinTotalRightText = vcoinTotalAmountItem.findViewById(R.id.tv_right_content_name);
        extTipText = findViewById(R.id.tv_ext_tip);

        completeButton = findViewById(R.id.btn_complete_payment);
        otherStatusView = findViewById(R.id.other_status_view);
        statusText = findViewById(R.id.tv_status_show);
        descriptionText = findViewById(R.id.tv_description_of_status);
        queryAgainButton = findViewById(R.id.btn_query_again);
        bottomButton = findViewById(R.id.btn_bottom);

        // 监听
        titleView.setLeftCloseIcon(R.drawable.vivo_pay_checkout_close);
        // The close icon returns the current resultState, just as the bottom buttons do.
        titleView.setLeftClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                finishWithStatus(resultState);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        completeButton.setOnClickListener(this);
        queryAgainButton.setOnClickListener(this);
        bottomButton.setOnClickListener(this);
    }

    @Override
    protected void onPostCreate() {
        // Pushes the title view below the status bar, then creates the presenter that initViews,
        // the countdown and onDestroy use.
        StatusBarHelper.adjustViewTopMargin(findViewById(R.id.header_title_view));
        presenter = new PayResultPresenter(this);
    }

    @Override
    protected void onPreCreate() {
        try {
            // A missing bundle, or a missing or non-numeric "tradeStatus", throws and is logged.
            // The reads after the failing one are skipped and keep their defaults, so tradeStatus
            // stays 0.
            Bundle bundle = getIntent().getExtras();
            CheckoutParams params = (CheckoutParams) bundle.get("params");
            tradeStatus = Integer.parseInt(bundle.getString("tradeStatus"));
            isVcoinRecharge = bundle.getBoolean("isVcoinRecharge");
            isTradeInitException = bundle.getBoolean("isTradeInitException");
            bundle.getString("vCoinBalance", "0");
            if (params != null) {
                pageParams = params.getParams();
            }
        } catch (Exception e) {
            Logger.info(TAG, e.getMessage());
        }
        // pageName is taken from the "clientPkg" entry and is sent as "package" with every
        // exposure report.
        if (pageParams != null) {
            pageName = pageParams.get("clientPkg");
        }
        // orderInfo is built even when pageParams is null, since reportPageExposure and
        // finishWithStatus read it unconditionally.
        orderInfo = new OrderInfo();
        orderInfo.fillFromMap(pageParams);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_result;
    }

    /**
     * 展示成功界面
     */
    private void showSuccessState(PayResultInfo payResultInfo) {
        // The title is shown before the guard, so a reply without a pay info list only reveals the
        // title and leaves resultState and the rest of the screen as they were.
        titleView.setVisibility(View.VISIBLE);
        if (payResultInfo == null
                || payResultInfo.getPayInfoList() == null) {
            return;
        }
        resultState = RESULT_STATE_SUCCESS;
        resultIcon.setImageResource(R.drawable.result_success_icon);
        // 清除支付中动画
        resultIcon.clearAnimation();
        successView.setVisibility(View.VISIBLE);
        otherStatusView.setVisibility(View.GONE);
        successStatusText.setText(getString(R.string.vivo_pay_result_state_success));
        currencyText.setText(payResultInfo.getCurrency());
        orderAmountText.setText(payResultInfo.getPayAmount());
        // A tax amount that fails to parse counts as zero, which hides the tax mark and, for a
        // recharge, takes the early return below.
        BigDecimal taxAmount;
        try {
            taxAmount = AmountUtils.parse(payResultInfo.getTaxAmount());
        } catch (Exception e) {
            taxAmount = BigDecimal.ZERO;
        }
        taxMarkText.setVisibility((taxAmount.compareTo(BigDecimal.ZERO) != 0) ? View.VISIBLE : View.GONE);
        productNameLeftText.setText(getString(R.string.vivo_pay_product_name_title));
        productNameRightText.setText(payResultInfo.getProductName());

        // Only the first "vcoin" channel entry is used; payInfoList is the list stored by
        // showPayResult for this same reply.
        for (int i = 0; i < payInfoList.size(); i++) {
            PayResultInfo.PayInfo payInfo = payInfoList.get(i);
            if ("vcoin".equals(payInfo.getPayChannel())) {
                showVcoinDeduction(payResultInfo, taxAmount, payInfo);
                break;
            }
        }

        // A V-coin recharge with zero tax shows just the product and the amount: the order and
        // V-coin rows and the tip are hidden, and the exposure reports "0" V-coins.
        if (isVcoinRecharge && taxAmount.compareTo(BigDecimal.ZERO) == 0) {
            hideVcoinSections(taxAmount);
            return;
        }
        // Example: a tax amount of 1.1 and a trade amount of 100 give an order amount of 110. With
        // a pay amount of 120 the V-coin income is 10, which is shown only when no V-coin
        // deduction row was drawn above.
        BigDecimal orderAmount = calculateOrderAmount(payResultInfo, taxAmount);
        BigDecimal vcoin = calculateVcoinIncome(payResultInfo, taxAmount);
        if (!hasVcoinDeduction && vcoin.compareTo(BigDecimal.ZERO) > 0) {
            showVcoinIncome(String.valueOf(vcoin), payResultInfo.getCurrency());
        }
        showOrderAmount(taxAmount, orderAmount, payResultInfo.getCurrency());
        // INVISIBLE keeps the tip's space in the layout, unlike the GONE used by
        // hideVcoinSections.
        if (!hasVcoinIncome) {
            extTipText.setVisibility(View.INVISIBLE);
        }
        reportPageExposure("0", String.valueOf(vcoin));
    }

    @Override
    public void showPayResultError(ApiException2 exception) {
        // Counts as one attempt and is handled like a reply that is still processing, so a failed
        // first query still shows the countdown screen.
        if (exception != null) {
            Logger.error(TAG, "query pay result failed, code =" + exception.getCode() + ", msg =" + exception.getMessage());
        }
        queryRetryCount--;
        handlePayResult(null);
    }

    @Override
    public void showPayResult(PayResultInfoResponse response) {
        // A missing body is passed to showPayResultError, which does the decrement, so the early
        // return avoids counting this attempt twice.
        if (response == null || response.getPayResultInfo() == null) {
            showPayResultError(new ApiException2("-3"));
            return;
        }
        queryRetryCount--;
        PayResultInfo resultInfo = response.getPayResultInfo();
        payInfoList = resultInfo.getPayInfoList();
        // The server sets the length of the next countdown; a cycleSecs of zero or less keeps the
        // current one.
        if (resultInfo.getCycleSecs() > 0) {
            countdown = resultInfo.getCycleSecs();
        }
        handlePayResult(resultInfo);
    }

    private void handlePayResult(PayResultInfo payResultInfo) {
        // tradeStatus 0 means success, 1 still processing and 2 failure; any other value falls
        // back to the requery screen.
        tradeStatus = (payResultInfo == null) ? 1 : payResultInfo.getTradeStatus();
        Logger.info(TAG, "handle pay result, mTradeState=" + tradeStatus);
        switch (tradeStatus) {
            case 0:
                // 支付成功
                showSuccessState(payResultInfo);
                break;
            case 1:
                // 正在处理中,首次查询时展示倒计时
                if (queryRetryCount == 6) {
                    showProcessingState();
                } else {
                    showRequeryState();
                }
                break;
            case 2:
                // 支付失败
                showFailedState();
                break;
            default:
                showRequeryState();
                break;
        }
    }

    /**
     * Returns the pay amount minus the product of the tax amount and the trade amount, or zero if
     * that arithmetic throws. For a recharge it is the pay amount minus the tax amount instead,
     * e.g. 10 and 0.5 give 9.5.
     */
    private BigDecimal calculateVcoinIncome(PayResultInfo payResultInfo, BigDecimal taxAmount) {
        if (payResultInfo == null || taxAmount == null) {
            return BigDecimal.ZERO;
        }
        BigDecimal vcoin = BigDecimal.ZERO;
        try {
            BigDecimal amount = AmountUtils.multiply(taxAmount.toString(), payResultInfo.getTradeAmount());
            vcoin = AmountUtils.subtract(payResultInfo.getPayAmount(), amount.toString());
        } catch (Exception e) {
            Logger.error(TAG, e.getMessage());
        }
        if (isVcoinRecharge) {
            vcoin = AmountUtils.subtract(payResultInfo.getPayAmount(), taxAmount.toString());
        }
        return vcoin;
    }

    /**
     * Does nothing for a null tax amount; otherwise it hides the V-coin and order rows and the
     * tip, and reports a success exposure with "0" V-coins.
     */
    private void hideVcoinSections(BigDecimal taxAmount) {
        if (taxAmount == null) {
            return;
        }
        vcoinTotalAmountItem.setVisibility(View.GONE);
        orderAmountItem.setVisibility(View.GONE);
        extTipText.setVisibility(View.GONE);
        reportPageExposure("0", "0");
    }

    /**
     * The callers pass page_type "0" for success, "1" for failure, "2" for timeout and "3" for
     * requery; login is "0" when the account is logged in and "1" otherwise.
     */
    private void reportPageExposure(String pageType, String vcoin) {
        accountManager = SdkAccountManager.getInstance();
        HashMap<String, String> reportMap = new HashMap<>();
        reportMap.put("package", pageName);
        reportMap.put("order_no", orderInfo.getOrderNum());
        reportMap.put("page_type", pageType);
        reportMap.put("login", accountManager.isLogin() ? "0" : "1");
        reportMap.put("vcoin", vcoin);

        //支付结果页弹出
        EventReporter.report(this, reportMap, pageName, "013|001|02|036", 1);
    }

    /**
     * Sets hasVcoinIncome, which then makes showOrderAmount show the order row and keeps the tip
     * text visible.
     */
    private void showVcoinIncome(String vcoinAmount, String currency) {
        hasVcoinIncome = true;
        vcoinTotalAmountItem.setVisibility(View.VISIBLE);
        vcoinTotalLeftText.setText(getString(R.string.vivo_pay_vcoin_income_amount, vcoinAmount));
        vcoinTotalRightText.setText(getString(R.string.vivo_pay_vcoin_income_currency_amount, currency, vcoinAmount));
        vcoinTotalRightText.setTextColor(getResources().getColor(R.color.vivo_pay_info_collection_editing_subline));
        extTipText.setVisibility(View.VISIBLE);
    }

    private void showOrderAmount(BigDecimal taxAmount, BigDecimal orderAmount, String currency) {
        // The order row appears when a V-coin row was shown or the tax is non-zero; an order with
        // zero tax and no vcoin channel hides it.
        if (hasVcoinIncome || taxAmount.compareTo(BigDecimal.ZERO) != 0) {
            orderAmountItem.setVisibility(View.VISIBLE);
            orderAmountLeftText.setText(getString(R.string.vivo_pay_order_amount_title));
            orderAmountRightText.setText(getString(R.string.vivo_pay_vcoin_recharge_currency_price, currency, String.valueOf(orderAmount)));
        } else {
            orderAmountItem.setVisibility(View.GONE);
        }
    }

    /**
     * Multiplies the tax amount by the trade amount; a null input or a failed multiply yields
     * zero, so showOrderAmount then prints 0.
     */
    private BigDecimal calculateOrderAmount(PayResultInfo payResultInfo, BigDecimal taxAmount) {
        if (payResultInfo == null || taxAmount == null) {
            return BigDecimal.ZERO;
        }
        BigDecimal orderAmount = BigDecimal.ZERO;
        try {
            orderAmount = AmountUtils.multiply(taxAmount.toString(), payResultInfo.getTradeAmount());
        } catch (Exception e) {
            Logger.error(TAG, e.getMessage());
        }
        return orderAmount;
    }

    private void showVcoinDeduction(PayResultInfo payResultInfo, BigDecimal taxAmount, PayResultInfo.PayInfo payInfo) {
        // Sets both flags and shows the V-coin row and tip first, whatever the inputs; the texts
        // are filled only when all three arguments are non-null.
        BigDecimal diff = BigDecimal.ZERO;
        boolean isVcoinIncome = true;
        hasVcoinDeduction = true;
        hasVcoinIncome = true;
        vcoinTotalAmountItem.setVisibility(View.VISIBLE);
        extTipText.setVisibility(View.VISIBLE);
        if (payInfo != null && payResultInfo != null && taxAmount != null) {
            try {
                BigDecimal tradeAmount = AmountUtils.multiply(payResultInfo.getTradeAmount(), taxAmount.toString());
                BigDecimal payAmount = AmountUtils.parse(payResultInfo.getPayAmount());
                BigDecimal vcoinDeduction = AmountUtils.parse(payInfo.getPayAmount());
                // Example: a trade amount of 100 times a tax of 1.1 gives 110. A pay amount of 120
                // against a V-coin payment of 5 is income, with diff 10. A pay amount of 100 is a
                // deduction, which shows the V-coin entry's own amount. When the pay amount equals
                // the V-coin payment, diff is that payment itself. If parsing throws,
                // isVcoinIncome stays true and a diff of 0 is shown.
                isVcoinIncome = payAmount.compareTo(tradeAmount) > 0;
                diff = payAmount.compareTo(vcoinDeduction) == 0 ? vcoinDeduction : payAmount.subtract(tradeAmount);
            } catch (Exception e) {
                Logger.error(TAG, e.getMessage());
            }
            if (!isVcoinIncome) {
                vcoinTotalLeftText.setText(getString(R.string.vivo_pay_vcoin_deduction_amount, payInfo.getPayAmount()));
                vcoinTotalRightText.setText(getString(R.string.vivo_pay_checkout_vcoin_deduction_amount, payResultInfo.getCurrency(), payInfo.getPayAmount()));
                vcoinTotalRightText.setTextColor(getResources().getColor(R.color.vivo_pay_checkout_notice_content_text_color));
            } else {
                vcoinTotalLeftText.setText(getString(R.string.vivo_pay_vcoin_income_amount, String.valueOf(diff)));
                vcoinTotalRightText.setText(getString(R.string.vivo_pay_vcoin_income_currency_amount, payResultInfo.getCurrency(), String.valueOf(diff)));
                vcoinTotalRightText.setTextColor(getResources().getColor(R.color.vivo_pay_info_collection_editing_subline));
            }
        }
    }

    private void finishWithStatus(int status) {
        // Remembers the order's pay method under "lastPayMethod", then returns RESULT_OK with the
        // state code and the isTradeInitException extra. Each exit this class offers, back
        // included, goes through here.
        PreferenceStore.getInstance(this).put("lastPayMethod", orderInfo.getPayMethod());
        Intent intent = new Intent();
        intent.putExtra("payResultStatus", status);
        intent.putExtra("isTradeInitException", isTradeInitException);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }
}
