/*
 * A WebView hosts an external payment page, detects navigation to a trade-completion URL, and
 * hands load errors, certificate problems and renderer loss to callbacks supplied by the host
 * screen. The host calls the setters (activity, pop-up container, progress bar and callbacks) and
 * then configure. configure applies settings, installs the shared WebViewClient, and picks one of
 * two WebChromeClients by the order's pay method and channel. Windows opened by page script become
 * a second WebView held in popupWebView, shown in the pop-up container or kept detached depending
 * on the chrome client. Each page load is timed from onPageStarted to onPageFinished and reported
 * as an analytics event.
 */
package com.vivo.unionpay.embedded.pay.payment.channel;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Message;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.RequiresApi;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.vivo.unionpay.embedded.pay.R;
import com.vivo.unionpay.embedded.pay.core.customview.BottomCommonDialog;
import com.vivo.unionpay.embedded.pay.payment.data.OrderInfo;
import com.vivo.unionpay.embedded.pay.report.EventReporter;
import com.vivo.unionpay.sdk.util.Logger;
import com.vivo.unionpay.sdk.util.NetworkUtils2;

import java.util.HashMap;

public class CommonWebView extends WebView {
    private Activity activity;
    private PayCompleteCallback payCompleteCallback;
    private ProgressBar progressBar;
    private RelativeLayout popupContainer;
    private WebView popupWebView;
    /**
     * Run when the renderer is gone; if null, the activity is finished instead.
     */
    private Runnable renderErrorCallback;
    /**
     * Run by the certificate prompt's exit button; if null, the activity's back press is invoked
     * instead.
     */
    private Runnable sslErrorExitCallback;
    /**
     * Built on the first certificate error and reused for later ones.
     */
    private BottomCommonDialog sslErrorDialog = null;
    /**
     * Holds the handler of the latest certificate error, so the reused prompt's buttons act on the
     * current one.
     */
    private SslErrorHandler sslErrorHandler;
    private WebViewCallback webViewCallback;
    /**
     * Used for most orders. A script-opened window becomes a full-size WebView placed in
     * popupContainer. That pop-up gets this same client, so a window opened from it replaces it.
     */
    private WebChromeClient defaultChromeClient = new WebChromeClient() {
        @Override
        public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
            Logger.info("CommonWebView", "Create a new Window" + resultMsg);
            // Only one pop-up is kept: an earlier one is detached and destroyed first.
            if (CommonWebView.this.popupWebView != null) {
                CommonWebView.this.popupContainer.removeView(CommonWebView.this.popupWebView);
                CommonWebView.this.destroyPopup();
            }
            // Relies on setActivity and setMultipleWindowLayout having been called, since both
            // fields are used without null checks.
            CommonWebView.this.popupWebView = new WebView(CommonWebView.this.activity);
            CommonWebView.this.popupWebView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
            CommonWebView commonWebView = CommonWebView.this;
            commonWebView.setupPopupWindow(commonWebView.popupWebView, this);
            CommonWebView.this.popupContainer.setVisibility(View.VISIBLE);
            CommonWebView.this.popupContainer.addView(CommonWebView.this.popupWebView);
            ((WebView.WebViewTransport) resultMsg.obj).setWebView(CommonWebView.this.popupWebView);
            resultMsg.sendToTarget();
            return true;
        }

        @Override
        public void onCloseWindow(WebView window) {
            super.onCloseWindow(window);
            Logger.info("CommonWebView", "close current window");
            if (CommonWebView.this.popupWebView != null) {
                // Hides the container before removing the pop-up, so the main page is visible
                // again.
                CommonWebView.this.popupContainer.setVisibility(View.GONE);
                CommonWebView.this.popupContainer.removeView(CommonWebView.this.popupWebView);
                CommonWebView.this.destroyPopup();
            }
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            if (CommonWebView.this.progressBar != null) {
                // At 100 the bar is hidden; any lower value shows it with that progress.
                if (newProgress == 100) {
                    CommonWebView.this.progressBar.setVisibility(View.GONE);
                } else {
                    CommonWebView.this.progressBar.setVisibility(View.VISIBLE);
                    CommonWebView.this.progressBar.setProgress(newProgress);
                }
            }
        }
    };
    /**
     * Used for the orders matched in configure. The pop-up WebView gets settings only, with no
     * clients, and is never added to a layout.
     */
    private WebChromeClient popupChromeClient = new WebChromeClient() {
        @Override
        public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
            Logger.info("CommonWebView", "Create a new Window" + resultMsg);
            CommonWebView.this.popupWebView = new WebView(CommonWebView.this.activity);
            CommonWebView.this.applyWebSettings(CommonWebView.this.popupWebView, CommonWebView.this.popupWebView.getSettings());
            ((WebView.WebViewTransport) resultMsg.obj).setWebView(CommonWebView.this.popupWebView);
            resultMsg.sendToTarget();
            return true;
        }

        @Override
        public void onCloseWindow(WebView window) {
            super.onCloseWindow(window);
            Logger.info("CommonWebView", "close current window");
            // Destroys the pop-up without touching popupContainer, which this client never uses.
            CommonWebView.this.destroyPopup();
        }
    };
    private WebViewClient webViewClient = new WebViewClient() {

        // Timing start and last main-frame error for the current page. onPageStarted resets both,
        // and onPageFinished reads them.
        private long pageStartTime;

        private String errorMessage;

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            String uri = request.getUrl().toString();
            // Matched as a substring anywhere in the URL, so the path also matches inside a query
            // string.
            if (!uri.contains("/api/channel/trade/complete") && !uri.contains("/api/channel/trade/complete/dlocal") && !uri.contains("/api/channel/trade/complete")) {
                if (!uri.startsWith("http:") && !uri.startsWith("https:")) {
                    if (!uri.startsWith("gojek:") && !uri.startsWith("momo:")) {
                        if (uri.startsWith("intent:")) {
                            try {
                                // Flag 1 is Intent.URI_INTENT_SCHEME. Adding CATEGORY_BROWSABLE
                                // and clearing component and selector limits the launch to an
                                // implicit match among activities that accept browsable links.
                                Intent intent = Intent.parseUri(uri, 1);
                                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                                intent.setComponent(null);
                                intent.setSelector(null);
                                view.getContext().startActivity(intent);
                            } catch (Exception e) {
                                Logger.warn("CommonWebView", "Exception" + e.getMessage());
                            }
                        }
                    } else {
                        try {
                            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(uri));
                            view.getContext().startActivity(intent);
                        } catch (Exception e) {
                            Logger.warn("CommonWebView", "Exception" + e.getMessage());
                        }
                    }
                    return true;
                }
                return false;
            }
            Logger.info("CommonWebView", "Payment completed, ready to query the payment result");
            // payCompleteCallback must be set before any completion URL can load.
            CommonWebView.this.payCompleteCallback.onPaymentCompleted();
            return true;
        }

        @Override
        @TargetApi(23)
        public void onReceivedError(WebView webview, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
            Logger.error("CommonWebView", "onReceivedError, isConnected = " + NetworkUtils2.isNetworkConnected(CommonWebView.this.activity) + ", errorCode = " + webResourceError.getErrorCode() + ", description = " + webResourceError.getDescription() + ", failingUrl = " + webResourceRequest.getUrl().toString());
            if (webResourceRequest.isForMainFrame()) {
                CommonWebView.this.webViewCallback.onLoadError(webResourceRequest.getUrl().toString());
                this.errorMessage = (String) webResourceError.getDescription();
            }
        }

        @Override
        public void onReceivedSslError(WebView view, final SslErrorHandler handler, SslError error) {
            Logger.warn("CommonWebView", "onReceivedSslError");
            if (CommonWebView.this.activity == null || CommonWebView.this.activity.isFinishing()) {
                // Nobody can confirm the invalid certificate, so the load is refused
                handler.cancel();
                return;
            }
            CommonWebView.this.sslErrorHandler = handler;
            if (CommonWebView.this.sslErrorDialog == null) {
                CommonWebView.this.sslErrorDialog = new BottomCommonDialog(CommonWebView.this.activity);
                CommonWebView.this.sslErrorDialog.setTitle(CommonWebView.this.activity.getString(R.string.vivo_union_web_ssl_error_title));
                CommonWebView.this.sslErrorDialog.setContentText(CommonWebView.this.activity.getString(R.string.vivo_union_web_ssl_error_content));
                CommonWebView.this.sslErrorDialog.setGravity(Gravity.CENTER_HORIZONTAL);
                // Not cancelable, so the user must choose one of the two buttons.
                CommonWebView.this.sslErrorDialog.setCancelable(false);
                CommonWebView.this.sslErrorDialog.setPositiveButton(R.string.vivo_union_web_ssl_error_continue, new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        CommonWebView.this.sslErrorDialog.cancel();
                        // The untrusted certificate is never accepted: continuing refuses the load too
                        CommonWebView.this.sslErrorHandler.cancel();
                        Logger.info("CommonWebView", "ssl error cancel");
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                final Activity activity = CommonWebView.this.activity;
                CommonWebView.this.sslErrorDialog.setNegativeButton(R.string.vivo_union_web_ssl_error_exit, new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        // Closes the prompt and leaves through the exit callback, or through a
                        // back press on the activity captured when the prompt was first built.
                        CommonWebView.this.sslErrorDialog.cancel();
                        if (CommonWebView.this.sslErrorExitCallback != null) {
                            CommonWebView.this.sslErrorExitCallback.run();
                        } else {
                            activity.onBackPressed();
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
            CommonWebView.this.sslErrorDialog.show();
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            Logger.info("CommonWebView", "onPageStarted, url = " + url + ", isConnected = " + NetworkUtils2.isNetworkConnected(CommonWebView.this.activity) + ", mOnWebViewCallback = " + CommonWebView.this.webViewCallback);
            super.onPageStarted(view, url, favicon);
            // Catches the completion URL here as well, for loads that do not pass through
            // shouldOverrideUrlLoading, such as a URL given directly to loadUrl.
            if (url != null && (url.contains("/api/channel/trade/complete") || url.contains("/api/channel/trade/complete/dlocal") || url.contains("/api/channel/trade/complete"))) {
                Logger.info("CommonWebView", "Payment completed, ready to query the payment result");
                CommonWebView.this.payCompleteCallback.onPaymentCompleted();
            }
            // Resetting on each start makes the report in onPageFinished cover only this page.
            this.pageStartTime = SystemClock.elapsedRealtime();
            this.errorMessage = null;
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            Logger.error("CommonWebView", "onReceivedError, isConnected = " + NetworkUtils2.isNetworkConnected(CommonWebView.this.activity) + ", errorCode = " + errorCode + ", description = " + description + ", failingUrl = " + failingUrl);
            // From API 23 the request-based overload handles errors, so this one acts only on
            // older releases and each failure is reported once.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                return;
            }
            CommonWebView.this.webViewCallback.onLoadError(failingUrl);
            this.errorMessage = description;
        }

        @Override
        @RequiresApi(api = 26)
        public boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail renderProcessGoneDetail) {
            // didCrash separates a crash from the system reclaiming the renderer; both paths get
            // the same cleanup.
            if (!renderProcessGoneDetail.didCrash()) {
                Logger.warn("CommonWebView", "system killed the webview rendering process,recreate");
            } else {
                Logger.warn("CommonWebView", "the webview rendering process crashed");
            }
            // A WebView whose renderer is gone cannot be reused, so it is detached and destroyed;
            // this assumes its parent is a ViewGroup. Returning true keeps the app process alive
            // after the loss.
            if (view != null) {
                ((ViewGroup) view.getParent()).removeView(view);
                view.destroy();
            }
            if (CommonWebView.this.renderErrorCallback != null) {
                CommonWebView.this.renderErrorCallback.run();
            } else {
                // Without a renderErrorCallback, the payment screen is closed.
                CommonWebView.this.activity.finish();
            }
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            HashMap<String, String> eventParams = new HashMap<>();
            // Elapsed time since onPageStarted: a start at 10000 ms and a finish at 12350 ms give
            // take_time 2350. result is always 1, and error_msg is null when no main-frame error
            // was recorded.
            eventParams.put("take_time", String.valueOf(SystemClock.elapsedRealtime() - this.pageStartTime));
            eventParams.put("result", "1");
            eventParams.put("channel", url);
            eventParams.put("error_msg", this.errorMessage);
            EventReporter.report(CommonWebView.this.getContext(), eventParams, "", "00015|036");
        }
    };

    public interface PayCompleteCallback {
        void onPaymentCompleted();
    }

    public interface WebViewCallback {
        void onLoadError(String url);
    }

    public CommonWebView(Context context) {
        super(context);
    }

    public CommonWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CommonWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void setMultipleWindowLayout(RelativeLayout layout) {
        this.popupContainer = layout;
    }

    public void setOnCompletePayCallback(PayCompleteCallback callback) {
        this.payCompleteCallback = callback;
    }

    public void setOnRenderErrorCallback(Runnable renderErrorCallback) {
        this.renderErrorCallback = renderErrorCallback;
    }

    public void setOnSslErrorExitCallback(Runnable sslErrorExitCallback) {
        this.sslErrorExitCallback = sslErrorExitCallback;
    }

    public void setOnWebViewCallback(WebViewCallback callback) {
        this.webViewCallback = callback;
    }

    public void setProgressBar(ProgressBar progressBar) {
        this.progressBar = progressBar;
    }

    /**
     * Call after the setters. Multiple-window support plus script window opening are what make the
     * chrome client's onCreateWindow run. A null orderInfo, or any order other than the one pay
     * method or the channel-and-method pair checked here, gets defaultChromeClient.
     */
    public void configure(OrderInfo orderInfo) {
        Logger.info("CommonWebView", "Loading default value");
        WebSettings settings = getSettings();
        settings.setAllowUniversalAccessFromFileURLs(false);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setSupportMultipleWindows(true);
        applyWebSettings(this, settings);
        setWebViewClient(this.webViewClient);
        if (orderInfo == null || !("MoMo Wallet".equals(orderInfo.getPayMethod()) || ("codapay".equals(orderInfo.getPayChannel()) && "U Mobile".equals(orderInfo.getPayMethod())))) {
            setWebChromeClient(this.defaultChromeClient);
        } else {
            setWebChromeClient(this.popupChromeClient);
        }
    }

    @SuppressLint({"SetJavaScriptEnabled"})
    public void applyWebSettings(WebView view, WebSettings settings) {
        if (view == this) {
            CookieManager.getInstance().removeAllCookies(null);
            CookieManager.getInstance().flush();
        }
        settings.setDomStorageEnabled(true);
        CookieManager.getInstance().setAcceptCookie(true);
        CookieManager.getInstance().setAcceptThirdPartyCookies(view, true);
        settings.setLoadsImagesAutomatically(true);
        settings.setLoadWithOverviewMode(true);
        settings.setJavaScriptEnabled(true);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setUseWideViewPort(true);
    }

    /**
     * Gives a pop-up the same settings and the shared WebViewClient as the main view, so
     * completion URLs and errors inside the pop-up are handled the same way.
     */
    private void setupPopupWindow(WebView view, WebChromeClient chromeClient) {
        if (view != null) {
            applyWebSettings(view, view.getSettings());
            view.setWebViewClient(this.webViewClient);
            view.setWebChromeClient(chromeClient);
        }
    }

    /**
     * Clears the pop-up's cache, including disk files, along with its history and form data, then
     * destroys it.
     */
    private void destroyPopup() {
        WebView webView = this.popupWebView;
        if (webView != null) {
            webView.clearCache(true);
            this.popupWebView.clearHistory();
            this.popupWebView.clearFormData();
            this.popupWebView.destroy();
        }
    }
}
