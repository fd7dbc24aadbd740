/*
 * Hosts a single WebView for pages opened through launch: sign-in pages, web recharge pages and
 * others, chosen by the "targetPage" extra. initData reads the extras, then initWeb adds the
 * encoded common header to the URL, installs the chrome and page clients and sets the cookie, and
 * load opens the page. Pages talk back through public methods such as setCallback,
 * refreshUserInfo, setForbidBackStatus and showLeftIcon. The activity answers through bus events,
 * which call a stored JavaScript callback, and through the view model's order check, which logs
 * the recharge and may close the screen. The back key and the left title icon share one navigation
 * rule, and errors and failed loads are sent to SensorLog.
 */
package com.solbeno.goodnovel.ui.h5;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ConsoleMessage;
import android.webkit.PermissionRequest;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.lib.recharge.constant.RechargeMsgResult;
import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.base.BaseActivity;
import com.solbeno.goodnovel.config.Constants;
import com.solbeno.goodnovel.config.Global;
import com.solbeno.goodnovel.databinding.ActivityWebBinding;
import com.solbeno.goodnovel.log.GnLog;
import com.solbeno.goodnovel.log.SensorLog;
import com.solbeno.goodnovel.model.OtherResultInfo;
import com.solbeno.goodnovel.ui.dialog.DialogCommonTwo;
import com.solbeno.goodnovel.utils.ALog;
import com.solbeno.goodnovel.utils.BusEvent;
import com.solbeno.goodnovel.utils.LogUtils;
import com.solbeno.goodnovel.utils.RechargeUtils;
import com.solbeno.goodnovel.utils.SpData;
import com.solbeno.goodnovel.utils.StringUtil;
import com.solbeno.goodnovel.utils.WebUtils;
import com.solbeno.goodnovel.utils.rxbus.RxBus;
import com.solbeno.goodnovel.view.common.TitleCommonView;
import com.solbeno.goodnovel.view.toast.ToastAlone;
import com.solbeno.goodnovel.viewmodels.WebViewModel;
import com.solbeno.goodnovel.web.WebManager;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;

public class WebActivity extends BaseActivity<ActivityWebBinding, WebViewModel> {

    /**
     * Used both to start the image chooser and to recognise its result in onActivityResult.
     */
    private static final int CHOOSE_REQUEST_CODE = 0x9001;
    /**
     * Holds the pending single-file callback from the older openFileChooser variants. It is
     * cleared once it has been answered.
     */
    private ValueCallback<Uri> uploadFile;
    /**
     * Holds the pending multi-file callback from onShowFileChooser. It is cleared once it has been
     * answered.
     */
    private ValueCallback<Uri[]> uploadFiles;
    private WebView webView;

    /**
     * After initWeb, url is the address actually loaded, which has the "json" header parameter
     * added except on web recharge pages. callbackStr is the JavaScript function name set through
     * setCallback. orderId is set by refreshUserInfo and read when the order result arrives.
     */
    private String url, callbackStr, orderId, signSource, pageTitle;
    private String targetPage;
    /**
     * When true, neither the back key nor the left title icon can leave the activity. Stepping
     * back inside page history still works on pages other than the recharge page.
     */
    private boolean isForbidBack;

    @Override
    public void initViewObservable() {
        mViewModel.otherResultInfo.observe(this, new Observer<OtherResultInfo>() {
            @Override
            public void onChanged(OtherResultInfo otherResultInfo) {
                // The loading dialog is dismissed before the null check, so a null result still
                // ends the spinner.
                dismissLoadingDialog();
                if (otherResultInfo == null) {
                    return;
                }
                // Every non-null result is logged as a recharge event, whatever the signSource.
                // The event uses the order id stored by refreshUserInfo and the result's coins,
                // bonus and discount price.
                HashMap<String, String> eventParams = new HashMap<>();
                eventParams.put("recharge_control", "1");
                eventParams.put(RechargeMsgResult.RECHARGE_WAY, "5");
                eventParams.put("recharge_order_num", orderId);

                eventParams.put("recharge_this_time_sum", otherResultInfo.coins + "");
                eventParams.put("recharge_this_time_vouchers_sum", otherResultInfo.bonus + "");

                eventParams.put("recharge_product_id", otherResultInfo.discountPrice + "");

                RechargeUtils.logRechargeEvent(WebActivity.this, eventParams, "", otherResultInfo.state);

                // Only the "order" source acts on the result. State 1 stores the new coin and
                // bonus totals, broadcasts recharge success and closes the page. Any other state
                // shows a failure toast.
                if (TextUtils.equals(signSource, "order")) {
                    if (otherResultInfo.state == 1) {
                        SpData.setUserCoins(otherResultInfo.allCoins + "");
                        SpData.setUserBonus(otherResultInfo.allBonus + "");

                        RxBus.getDefault().post(new BusEvent(Constants.CODE_RECHARGE_SUCCESS));
                        finish();
                    } else {
                        ToastAlone.showFailure(R.string.str_fail);
                    }
                }
            }
        });
    }

    @Override
    public int initContentView() {
        return R.layout.activity_web;
    }

    @Override
    public int initVariableId() {
        return 7;
    }

    @Override
    public WebViewModel initViewModel() {
        return getActivityViewModel(WebViewModel.class);
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        // With no intent, the method returns before webView is assigned and before anything loads.
        if (intent == null) {
            return;
        }
        url = intent.getStringExtra("url");
        targetPage = intent.getStringExtra("targetPage");
        signSource = intent.getStringExtra("signSource");

        mBinding.reViewed.setLeftIcon(R.drawable.ic_back);
        if (TextUtils.equals(targetPage, "sign")) {
            mBinding.reViewed.setRightIcon(R.drawable.ic_qusetion);
        }

        // WebManager is set up on the view before initWeb installs the clients. initWeb must also
        // run before load, because it rewrites url and assigns webView.
        new WebManager(this, mBinding.commonWeb).init();
        initWeb();
        load();
        logPv();
    }

    @Override
    public void initListener() {

        mBinding.reViewed.setOnLeftClickListener(new TitleCommonView.ClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The check runs later on the WebView's message queue. It uses the same rule as
                // onBackPressed, except that here it calls finish directly.
                webView.post(new Runnable() {
                    @Override
                    public void run() {
                        if (webView != null && webView.canGoBack()) {
                            // On the recharge page, going back closes the activity, unless back is
                            // forbidden, instead of stepping back in page history.
                            if (webView.getUrl().contains(Global.getWebRechargePageUrl())) {
                                if (isForbidBack) {
                                    return;
                                }
                                finish();
                            } else {
                                webView.goBack();
                            }
                        } else {
                            if (isForbidBack) {
                                return;
                            }
                            finish();
                        }
                    }
                });
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        mBinding.reViewed.setOnRightClickListener(new TitleCommonView.ClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The right icon asks the page to run its handleSignRuleCallback function.
                WebUtils.callWebByJs(WebActivity.this, webView, "handleSignRuleCallback");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    protected void dealWithAction(BusEvent busAction) {
        if (busAction.action == Constants.CODE_REFRESH_USER_INFO) {
            // A user-info refresh first sets the cookie again for url and then calls the stored
            // callback. The callback is kept, so later refreshes call it again.
            if (!TextUtils.isEmpty(callbackStr)) {
                WebUtils.setCookie(url);
                WebUtils.callWebByJs(this, webView, callbackStr);
            }
        } else if (busAction.action == Constants.CODE_CALLBACK_WEB) {
            // The cast needs the event to carry an Integer. Its value is passed to the page as a
            // string argument.
            int success = (int) busAction.getObject();
            if (!TextUtils.isEmpty(callbackStr)) {
                WebUtils.callWebByJs(this, webView, callbackStr, success + "");
            }
            // Cleared even when empty, so a stored callback is answered only once per setCallback.
            callbackStr = "";
        }
    }

    private void initWeb() {
        // The common header is URL-encoded as UTF-8. If encoding fails, the raw header is still
        // used.
        String j = Global.getCommonHeader();
        try {
            j = URLEncoder.encode(j, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            ALog.printStackTrace(e);
        }
        // Web recharge pages get no "json" parameter. Instead a loading dialog is shown, which
        // onProgressChanged dismisses.
        if (!TextUtils.equals(targetPage, "webRecharge")) {
            url = StringUtil.putUrlValue(url, "json", j);
        } else {
            showLoadingDialog();
        }
        LogUtils.d(url);

        webView = mBinding.commonWeb;
        WebUtils.setCookie(url);
        WebChromeClient chromeClient = new WebChromeClient() {
            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void onPermissionRequest(PermissionRequest request) {
                // Every permission request from the page, such as camera or microphone, is
                // refused.
                request.deny();
            }

            // These three openFileChooser overloads carry no @Override. Each stores its single-Uri
            // callback and opens the same image chooser, whatever accept type or capture value it
            // is given.
            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType) {
                uploadFile = uploadMsg;
                openFileChooseProcess();
            }

            public void openFileChooser(ValueCallback<Uri> uploadMsg) {
                uploadFile = uploadMsg;
                openFileChooseProcess();
            }

            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
                uploadFile = uploadMsg;
                openFileChooseProcess();
            }

            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                uploadFiles = filePathCallback;
                openFileChooseProcess();
                return true;
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // On web recharge pages there is no progress bar, so a value of 98 or above only
                // dismisses the loading dialog. Elsewhere 97 shows the bar at 97, and 98 hides it.
                if (TextUtils.equals(targetPage, "webRecharge")) {
                    if (newProgress >= 98) {
                        dismissLoadingDialog();
                    }
                } else {
                    if (newProgress >= 98) {
                        mBinding.progressBar.setVisibility(View.GONE);
                    } else {
                        if (mBinding.progressBar.getVisibility() != View.VISIBLE) {
                            mBinding.progressBar.setVisibility(View.VISIBLE);
                        }
                        mBinding.progressBar.setProgress(newProgress);
                    }
                }
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // Empty titles are ignored, so the previous title stays in both pageTitle and the
                // title bar.
                if (!TextUtils.isEmpty(title)) {
                    pageTitle = title;
                    mBinding.reViewed.setSITHText(title);
                }
            }


            @Override
            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                LogUtils.d("onConsoleMessage_msg=" + consoleMessage.message());
                String msg = consoleMessage.message();
                // Any console message that contains "Error" is logged as failure type "2" against
                // the activity's url, not the current page address.
                if (msg.contains("SyntaxError")
                        || msg.contains("ReferenceError") || msg.contains("RangeError")
                        || msg.contains("TypeError") || msg.contains("URIError")
                        || msg.contains("EvalError") || msg.contains("Error")) {
                    logFailStatus(msg, "2", url);
                }
                return super.onConsoleMessage(consoleMessage);
            }
        };
        webView.setWebChromeClient(chromeClient);
        WebViewClient client = new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // The default handling is given the activity's own url field rather than the url
                // being loaded.
                return super.shouldOverrideUrlLoading(view, WebActivity.this.url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                LogUtils.d("onPageStarted");
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                LogUtils.d("onPageFinished");
                super.onPageFinished(view, url);
                // The bar is hidden at page finish even if progress never reached 98. On web
                // recharge pages the bar was never shown.
                mBinding.progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                LogUtils.d("onReceivedError_" + description);
                // Loading stops at the first reported error, which is logged as failure type "1"
                // against the failing URL.
                view.stopLoading();
                logFailStatus(description, "1", failingUrl);
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
                LogUtils.d("shouldInterceptRequest");
                return super.shouldInterceptRequest(view, url);
            }

            @Override
            public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
                super.doUpdateVisitedHistory(view, url, isReload);
                LogUtils.d("doUpdateVisitedHistory");
            }

            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler handler, SslError sslError) {
                LogUtils.d("onReceivedSslError");
                // The dialog only reports the warning. Its confirm callback also cancels the
                // handler.
                DialogCommonTwo dialog = new DialogCommonTwo(WebActivity.this);
                dialog.setOnSelectClickListener(new DialogCommonTwo.OnSelectClickListener() {
                    @Override
                    public void onConfirm() {
                        handler.cancel();
                    }
                });
                // The untrusted certificate is never accepted: continue, the cancel button, the close
                // icon and the back key all refuse the page
                dialog.setOnCancelListener(() -> handler.cancel());
                dialog.setOnCancelListener(d -> handler.cancel());
                // Touching outside cannot dismiss the dialog, so the page stays blocked until the
                // user presses a button.
                dialog.setCanceledOnTouchOutside(false);
                dialog.show(getString(R.string.str_warm_tips),
                        getString(R.string.str_ssl_tips),
                        getString(R.string.str_continue),
                        getString(R.string.str_cancel));
            }
        };
        webView.setWebViewClient(client);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Pending WebView callbacks must always be answered, also when the chooser was cancelled
        if (requestCode == CHOOSE_REQUEST_CODE) {
            if (uploadFile != null) {
                // A cancelled chooser or one that returns no data answers with null.
                Uri result = data == null || resultCode != RESULT_OK ? null : data.getData();
                uploadFile.onReceiveValue(result);
                uploadFile = null;
            }
            if (uploadFiles != null) {
                Uri result = data == null || resultCode != RESULT_OK ? null : data.getData();
                // The chooser returns at most one Uri. It is wrapped in a one-element array, or
                // null is sent when nothing was picked.
                uploadFiles.onReceiveValue(result == null ? null : new Uri[]{result});
                uploadFiles = null;
            }
        }
    }

    private void openFileChooseProcess() {
        // Only openable image content is offered, through the system chooser.
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType("image/*");
        startActivityForResult(Intent.createChooser(i, "Choose"), CHOOSE_REQUEST_CODE);
    }


    @Override
    public void finish() {
        super.finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        destory();
    }

    @Override
    protected void onPause() {
        super.onPause();
        pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        resume();
    }

    @Override
    public void onBackPressed() {
        if (webView != null && webView.canGoBack()) {
            // This uses the same rule as the left title icon. On the recharge page, back leaves
            // the activity instead of stepping back in page history.
            if (webView.getUrl().contains(Global.getWebRechargePageUrl())) {
                if (isForbidBack) {
                    return;
                }
               super.onBackPressed();
            } else {
                webView.goBack();
            }
        } else {
            if (isForbidBack) {
                return;
            }
            super.onBackPressed();
        }
    }

    private void load() {
        webView.loadUrl(url);
    }

    /**
     * The three extras set here are the ones initData reads. A null targetPage or signSource
     * simply matches none of the special cases.
     */
    public static void launch(Context context, String url, String targetPage, String signSource) {
        Intent intent = new Intent();
        intent.setClass(context, WebActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("targetPage", targetPage);
        intent.putExtra("signSource", signSource);
        context.startActivity(intent);
    }

    public void destory() {
        if (webView != null) {
            try {
                // The WebView is detached from its parent before it is destroyed. Any exception
                // from the detach is ignored so that cleanup still goes on.
                ViewGroup parent = (ViewGroup) webView.getParent();
                if (parent != null) {
                    parent.removeView(webView);
                }
            } catch (Exception exception) {
            }
            webView.freeMemory();
            webView.removeAllViews();
            webView.destroy();
            // Clearing the field makes pause, resume, onBackPressed and the left-click check skip
            // the WebView after destruction.
            webView = null;
            System.gc();
        }
    }

    public void pause() {
        if (webView != null) {
            webView.onPause();
        }
    }

    public void resume() {
        if (webView != null) {
            webView.onResume();
        }
    }


    /**
     * Stores the JavaScript function that dealWithAction calls on user-info refresh and
     * web-callback events.
     */
    public void setCallback(String callbackStr) {
        this.callbackStr = callbackStr;
    }

    public void showLeftIcon() {
        mBinding.reViewed.setRightIcon(R.drawable.ic_qusetion);
    }

    public void showLeftIcon(int iconStatus) {
        // The icon change is posted to the title view so it runs on the UI thread. Status 1 shows
        // the close icon, and any other value shows the back icon.
        mBinding.reViewed.post(new Runnable() {
            @Override
            public void run() {
                if (iconStatus == 1) {
                    mBinding.reViewed.setLeftIcon(R.drawable.ic_close);
                } else {
                    mBinding.reViewed.setLeftIcon(R.drawable.ic_back);
                }
            }
        });
    }

    private void logPv() {

        // Page views are logged only for the "sign" page, together with its signSource, and for
        // "webRecharge". Other pages log nothing here.
        if (TextUtils.equals(targetPage, "sign")) {
            HashMap<String, Object> eventParams = new HashMap<>();
            eventParams.put("signSource", signSource);

            GnLog.getInstance().logPv("signPage", eventParams, null);
        } else if (TextUtils.equals(targetPage, "webRecharge")) {
            HashMap<String, Object> eventParams = new HashMap<>();
            GnLog.getInstance().logPv("webcz", eventParams, null);
        }
    }


    public void refreshUserInfo(String orderId) {
        // The order id is kept for the recharge event that the otherResultInfo observer logs. The
        // loading dialog appears only for the "order" source, and that observer dismisses it.
        this.orderId = orderId;
        if (TextUtils.equals(signSource, "order")) {
            showLoadingDialog();
        }

        mViewModel.checkInfo(orderId);
    }

    public void setForbidBackStatus(boolean isForbid){
        isForbidBack = isForbid;
    }

    private void logFailStatus(String errorMsg, String type, String errorUrl) {
        // The query string is dropped before logging, so "page?a=1" is sent as "page". A null or
        // empty URL is passed on unchanged.
        if (!TextUtils.isEmpty(errorUrl) && errorUrl.contains("?")) {
            errorUrl = errorUrl.substring(0, errorUrl.indexOf("?"));
        }
        SensorLog.getInstance().webError(errorMsg, type, errorUrl);
    }
}
