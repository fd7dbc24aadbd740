/*
 * A dialog that shows a full-screen web view to run a payment channel's web page and then reports
 * the outcome. A channel builds it with the order, the callback and its params, registers it with
 * PageManager and calls startPayment. startPayment shows the dialog, which runs onCreate to build
 * the web view and its callbacks, then configures the web view and loads the URL chosen by channel
 * name. The caller gets a PayResult through resultCallback: code 0 when the web view signals
 * completion, 2 when the user confirms cancel or rendering fails, and 3 when loading throws. A
 * load error swaps in an error view whose reload button restores the web view.
 */
package com.vivo.unionpay.embedded.pay.payment.channel;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.vivo.unionpay.embedded.pay.R;
import com.vivo.unionpay.embedded.pay.core.customview.BaseDialog;
import com.vivo.unionpay.embedded.pay.core.customview.CenterCommonDialog2;
import com.vivo.unionpay.embedded.pay.launch.PaymentLauncher.PayResultCallback;
import com.vivo.unionpay.embedded.pay.payment.data.OrderInfo;
import com.vivo.unionpay.embedded.pay.payment.data.PayResult;
import com.vivo.unionpay.embedded.pay.support.EventReporter;
import com.vivo.unionpay.embedded.pay.support.PageManager;
import com.vivo.unionpay.sdk.util.AppContextProvider;
import com.vivo.unionpay.sdk.util.Logger;
import com.vivo.unionpay.sdk.util.ToastUtils;

import java.util.Map;

public class CommonPaymentPage extends BaseDialog {
    private CommonWebView webView;
    private OrderInfo orderInfo;
    private PayResultCallback resultCallback;
    private Activity activity;
    /**
     * Set true when the reload button reloads, and false just before the SSL-error exit path opens
     * the cancel prompt.
     */
    private boolean reloading;
    private String payUrl;
    /**
     * Elapsed-realtime mark taken in startPayment; reportResult subtracts it to get the payment
     * duration.
     */
    private long startTime;
    /**
     * Copied into the result's half-page flag on completion; only its initializer assigns it in
     * this class.
     */
    private boolean completed = false;
    /**
     * Channel parameters: resolveUrl reads "redirectUrl" for dlocal and "url" for unipin, and
     * appendTxnId reads "txnId" for codapay.
     */
    private Map<String, String> params;
    /**
     * Kept so the reload button can put the main layout back after showErrorView replaced the
     * content.
     */
    private View rootView = null;

    public CommonPaymentPage(Activity activity, OrderInfo orderInfo,
                             PayResultCallback resultCallback, Map<String, String> params) {
        super(activity);
        this.activity = activity;
        this.orderInfo = orderInfo;
        this.resultCallback = resultCallback;
        this.params = params;
    }

    /**
     * Dismisses, unregisters from PageManager and destroys the web view, in that order, only while
     * the host activity is alive; on a finishing or destroyed activity the call does nothing at
     * all.
     */
    @Override
    public void dismiss() {
        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            super.dismiss();
            PageManager.remove(this);
            clearWebView();
        }
    }

    /**
     * Back does not close the page directly but asks for confirmation; the prompt is not
     * cancelable, so it can only be closed through one of its two buttons.
     */
    @Override
    public void onBackPressed() {
        final CenterCommonDialog2 dialog = new CenterCommonDialog2(activity);
        dialog.setContentText(activity.getResources().getString(R.string.vivo_cancel_this_payment)).
                setPositiveButton(R.string.vivo_exit_no, new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View view) {
                        dialog.cancel();
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                }).setNegativeButton(R.string.vivo_exit_confirm, new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View view) {
                        dialog.cancel();
                        dismiss();
                        if (resultCallback != null) {
                            // The user confirmed leaving, so the caller gets code 2 for this order
                            // and channel, and the same result is reported with its elapsed time.
                            PayResult result = new PayResult(
                                    2,
                                    orderInfo.getOrderNum()).setPayChannel(orderInfo.getPayChannel());
                            resultCallback.onResult(result);
                            reportResult(result);
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                }).setCancelable(false);
        dialog.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View parent = LayoutInflater.from(activity)
                .inflate(R.layout.webview_full_layout, null);
        ProgressBar processBar = parent.findViewById(R.id.web_progress_bar);
        RelativeLayout webContent = parent.findViewById(R.id.web_view_content);
        RelativeLayout multipleLayout = parent.findViewById(R.id.multiple_web_window);

        // The web view is created here, not in the constructor, so it exists only after the dialog
        // has been shown once.
        webView = new CommonWebView(activity);
        webView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.
                MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));

        webView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        webView.setHorizontalScrollBarEnabled(false);
        webView.setVerticalScrollBarEnabled(false);
        webView.setProgressBar(processBar);
        webView.setMultipleWindowLayout(multipleLayout);
        // Passing true also clears disk-cached files, so each page starts without content cached
        // from earlier loads.
        webView.clearCache(true);

        webContent.addView(webView);

        this.rootView = parent;
        setContentView(parent);
        webView.setActivity(activity);
        LayoutInflater inflater = LayoutInflater.from(activity);
        // Inflated once per onCreate and reused by every load error that follows.
        final View errorView = inflater.inflate(R.layout.vivo_pay_deault_layout, null);
        // An SSL error that ends in exit goes through the same cancel confirmation as the back
        // key, rather than closing the page silently.
        webView.setOnSslErrorExitCallback(new Runnable() {
            @Override
            public void run() {
                reloading = false;
                onBackPressed();
            }
        });
        webView.setOnRenderErrorCallback(new Runnable() {
            @Override
            public void run() {
                onRenderError();
            }
        });
        webView.setOnCompletePayCallback(new CommonWebView.PayCompleteCallback() {
            @Override
            public void onPaymentCompleted() {
                Logger.info("CommonPaymentPage", "onCompletePayCallback");
                // Dialog.cancel ends in the overridden dismiss, so the page is unregistered and
                // the web view destroyed before the result goes out.
                cancel();
                if (resultCallback != null) {
                    PayResult result = new PayResult(0,
                            orderInfo.getOrderNum());
                    result.setHalfPage(completed);
                    result.setPayChannel(orderInfo.getPayChannel());
                    resultCallback.onResult(result);
                    reportResult(result);
                }
            }
        });
        webView.setOnWebViewCallback(new CommonWebView.WebViewCallback() {
            @Override
            public void onLoadError(String url) {
                Logger.info("CommonPaymentPage", "onWebViewCallback");
                showErrorView(errorView, url);
            }
        });

    }

    /**
     * Picks payUrl from the channel name; a name not listed leaves payUrl as it was.
     */
    private void resolveUrl() {
        switch (orderInfo.getPayChannel()) {
            case "dlocal":
                payUrl = params.get("redirectUrl");
                break;
            case "codapay":
                // Live Coda host in production, sandbox host otherwise
                payUrl = AppContextProvider.isProduction() ? "https://airtime.codapayments.com/airtime/begin?type=3"
                        : "https://sandbox.codapayments.com/airtime/begin?type=3";
                payUrl = appendTxnId(payUrl);
                break;
            case "unipin":
                payUrl = params.get("url");
                break;
            default:
                break;
        }
    }

    /**
     * Clears history, form data and cache and loads a blank page before destroy; the web view must
     * not be used after this runs.
     */
    private void clearWebView() {
        if (webView != null) {
            webView.clearHistory();
            webView.clearFocus();
            webView.clearFormData();
            webView.clearCache(true);
            webView.loadUrl("about:blank");
            webView.destroy();
        }
    }

    /**
     * If loadUrl throws a RuntimeException, the caller gets code 3, the result is reported and the
     * page is dismissed.
     */
    private void loadPaymentUrl() {
        Logger.info("CommonPaymentPage", "Prepare to jump to the payment channel page");
        resolveUrl();
        try {
            webView.loadUrl(payUrl);
        } catch (RuntimeException e) {
            if (resultCallback != null) {
                PayResult result = new PayResult(3, orderInfo.getOrderNum())
                        .setPayChannel(orderInfo.getPayChannel());
                resultCallback.onResult(result);
                reportResult(result);
            }
            dismiss();
            Logger.error("CommonPaymentPage", "pay channel load url error", e);
        }
    }

    /**
     * Dismisses before the toast, so the toast uses the application context rather than the
     * closing window; the code 2 result goes to the callback but is not passed to reportResult.
     */
    private void onRenderError() {
        dismiss();
        ToastUtils.showToast(AppContextProvider.getAppContext(),
                getContext().getString(R.string.vivo_webview_render_error_tip));
        PayResult result = new PayResult(2, orderInfo.getOrderNum())
                .setPayChannel(orderInfo.getPayChannel());
        resultCallback.onResult(result);
    }

    /**
     * show() must come before configure because the first show runs onCreate, which creates
     * webView; nothing is shown when the activity is finishing or destroyed, yet startTime is
     * still recorded.
     */
    public void startPayment() {
        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            show();
            webView.configure(orderInfo);
            loadPaymentUrl();
        }
        startTime = SystemClock.elapsedRealtime();
    }

    /**
     * Replaces the dialog content with the error view and hides the web view; the reload button
     * restores rootView and retries the URL that failed, and any exception from that retry is only
     * logged.
     */
    private void showErrorView(View errorView, final String url) {
        if (errorView == null || webView == null) {
            return;
        }
        errorView.setVisibility(View.VISIBLE);
        errorView.setBackgroundColor(Color.WHITE);
        setContentView(errorView);
        webView.setVisibility(View.GONE);
        errorView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        errorView.requestLayout();
        TextView reloadBtn = errorView.findViewById(R.id.tv_network_reload);
        reloadBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (rootView != null) {
                    setContentView(rootView);
                    webView.setVisibility(View.VISIBLE);
                    reloading = true;
                    try {
                        webView.loadUrl(url);
                    } catch (Exception ex) {
                        Logger.error("CommonPaymentPage", "load url error" + ex.getMessage());
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Adds the transaction id and browser type as further query parameters, so url must already
     * carry a query string; with txnId "T1" the tail added is
     * "&txn_id=T1&browser_type=mobile-web".
     */
    private String appendTxnId(String url) {
        return url + "&txn_id=" + (params.get("txnId")) + "&browser_type=mobile-web";
    }

    /**
     * costTime is the number of milliseconds since startPayment, as text; 12500 ms becomes
     * "12500". isSuccess is true only for code 0.
     */
    private void reportResult(PayResult result) {
        String costTime = String.valueOf(SystemClock.elapsedRealtime() - startTime);
        boolean isSuccess = result.getCode() == 0;
        EventReporter.reportPayResult(getContext(), costTime, isSuccess, result.getMsg(),
                result.getPayChannel(),
                orderInfo.getReportInfo(), orderInfo.getOrderNum());
    }
}
