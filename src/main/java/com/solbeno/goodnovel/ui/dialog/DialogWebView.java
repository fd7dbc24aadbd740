/*
 * Shows a web page in a dialog and logs when that dialog is seen or clicked. loadData stores the
 * popup metadata and builds the final URL. It adds the URL-encoded common header as a "json" query
 * value, sets cookies for that URL and schedules the page load. showDialog then shows the dialog
 * only when a URL was built, logs exposure type "1" and records the dialog id and show time in
 * SpData. Each exposure log goes to both GnLog and SensorLog, with a source code taken from
 * position. A load error tears the web view down through WebManager.
 */
package com.solbeno.goodnovel.ui.dialog;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.text.TextUtils;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.base.BaseActivity;
import com.solbeno.goodnovel.base.BaseDialog;
import com.solbeno.goodnovel.config.Global;
import com.solbeno.goodnovel.log.GnLog;
import com.solbeno.goodnovel.log.SensorLog;
import com.solbeno.goodnovel.net.GnSchedulers;
import com.solbeno.goodnovel.utils.ALog;
import com.solbeno.goodnovel.utils.CheckUtils;
import com.solbeno.goodnovel.utils.LogUtils;
import com.solbeno.goodnovel.utils.SpData;
import com.solbeno.goodnovel.utils.StringUtil;
import com.solbeno.goodnovel.utils.TimeUtils;
import com.solbeno.goodnovel.utils.WebUtils;
import com.solbeno.goodnovel.web.WebManager;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class DialogWebView extends BaseDialog {
    private BaseActivity activity;
    private WebManager webManager;
    private WebView webView;
    /**
     * Holds the URL with the "json" parameter already added, not the raw URL passed to loadData;
     * while it is null or empty, showDialog does nothing.
     */
    private String loadUrl;
    /**
     * Set true when a load is started and cleared on page finish, on error and in clear(); no code
     * shown here reads it.
     */
    private boolean isLoading;

    private String position;
    /**
     * Starts empty and is updated from each page title; logExposure uses it as the book name when
     * no name was passed in.
     */
    private String lastTitle = "";
    private String id;
    private String itemId;
    private String itemName;
    private String linkId;
    private String actionType;
    private String name;

    private String layerId;
    private String logExt;

    public DialogWebView(BaseActivity activity) {
        super(activity, R.style.dialog_normal);
        this.activity = activity;
        setContentView(R.layout.dialog_web_view);
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void initView() {
        webView = findViewById(R.id.webview);
        setCanceledOnTouchOutside(false);
    }

    @Override
    protected void initData() {
        // WebManager is built over webView, so initView must already have filled webView or the
        // manager gets a null view.
        webManager = new WebManager(activity, webView, this);
        webManager.init();

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);

            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                lastTitle = title;
            }
        });
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);

            }

            @Override
            public void onReceivedSslError(WebView view, final SslErrorHandler handler, SslError error) {
                super.onReceivedSslError(view, handler, error);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                isLoading = false;
                if (!TextUtils.isEmpty(url) && url.contains("about:blank")) {
                    return;
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // Any main-frame load error destroys the web view through clear(); the dialog
                // itself is not dismissed here.
                clear();
            }

        });


        // Returning true consumes every long press, so WebView's default long-press handling, such
        // as text selection, never starts.
        webView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });

    }

    @Override
    public void logExposureClick(String itemId, String itemName) {
        // Click exposures use behavior type "2", while showDialog logs "1" for the show; itemId is
        // passed as module and itemName as st_posid.
        logExposure(itemId, itemName, "2");
    }


    /**
     * Maps position to a log source: empty or unknown positions and "POPUP_BOOKS" give "sj", and
     * "POPUP_LIBRARY" gives "nsc" when the store style is 1, otherwise "sc".
     */
    private String getOrigin() {
        if (TextUtils.isEmpty(position)) {
            return "sj";
        }
        switch (position) {
            case "POPUP_BOOKS":
                return "sj";
            case "POPUP_LIBRARY":
                return SpData.getStoreStyle() == 1 ? "nsc" : "sc";
            default:
                return "sj";
        }
    }

    /**
     * A non-empty name replaces the page title as book name, and a non-empty module replaces
     * linkId as book id. For example, module "" with linkId "42" logs book id "42", while module
     * "7" logs "7". Both loggers get the same source, behavior type, ids and current formatted
     * date. SensorLog also gets st_posid and a trigger date.
     */
    private void logExposure(String module, String st_posid, String behaviorType) {
        String bookName = lastTitle;
        String bookId = linkId;

        if (!TextUtils.isEmpty(name)) {
            bookName = name;
        }
        if (!TextUtils.isEmpty(module)) {
            bookId = module;
        }
        String source = getOrigin();
        GnLog.getInstance().logExposure(source, behaviorType, "dialog", "Dialog",
                "0", "h5tc", "H5Dialog", "0", bookId, bookName,
                "0", actionType, TimeUtils.getFormatDate(), layerId, module, logExt);
        SensorLog.getInstance().actToastOperation(module, st_posid, layerId,
                source, behaviorType,
                "dialog", "Dialog",
                "0", "h5tc", "H5Dialog", "0", bookId, bookName,
                "0", actionType, TimeUtils.getFormatDate(), TimeUtils.getTriggerDate());

    }

    /**
     * Uses substring matching, so "text/html; charset=utf-8" counts as HTML; null or empty returns
     * false.
     */
    private boolean isHtmlType(String contentType) {
        if (TextUtils.isEmpty(contentType)) {
            return false;
        }
        if (contentType.contains("text/html") || contentType.contains("application/xhtml+xml") || contentType.contains("application/xml")) {
            return true;
        }
        return false;
    }

    /**
     * Unlike destory(), this also resets isLoading; both are no-ops if initData never created
     * webManager.
     */
    public void clear() {
        isLoading = false;
        if (webManager != null) {
            webManager.destroyWebview();
        }
    }

    public void destory() {
        if (webManager != null) {
            webManager.destroyWebview();
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    /**
     * Needs a live activity, a dialog that is not already showing, and a URL from loadData; if any
     * is missing, nothing is shown or logged.
     */
    public void showDialog() {
        if (CheckUtils.activityIsDestroy(activity)) {
            return;
        }
        if (!canShow()) {
            return;
        }
        if (!TextUtils.isEmpty(loadUrl)) {
            show();
            logExposure(itemId, itemName, "1");
            // The dialog id and timestamp are stored only after show() actually ran, so a skipped
            // call leaves SpData untouched.
            SpData.setDialogIds(id);
            SpData.setLeastDialogTime(System.currentTimeMillis());
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public boolean canShow() {
        // Only a visible dialog blocks; the load runnable in loadData uses this too, so no new
        // page is loaded while the dialog is on screen.
        if (isShowing()) {
            return false;
        }
        return true;
    }

    /**
     * An empty URL returns before any field is written, so earlier metadata and loadUrl stay as
     * they were.
     */
    public void loadData(String loadUrl, String id, String actionType, String position, String name, String layerId, String linkId, String logExt) {
        if (TextUtils.isEmpty(loadUrl)) {
            return;
        }
        this.id = id;
        this.linkId = linkId;
        this.position = position;
        this.actionType = actionType;
        this.name = name;
        this.layerId = layerId;
        this.logExt = logExt;

        String json = Global.getCommonHeader();
        try {
            // Encoding keeps the header's JSON characters from breaking the query string; if
            // encoding fails, the raw header text is used.
            json = URLEncoder.encode(json, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            ALog.printStackTrace(e);
        }
        LogUtils.d("webview: " + position + "__" + loadUrl);
        String activityUrl = StringUtil.putUrlValue(loadUrl, "json", json);
        // Cookies are set for the exact URL that will be loaded, before the load is scheduled.
        WebUtils.setCookie(activityUrl);
        LogUtils.e("activityUrl=" + activityUrl);
        this.loadUrl = activityUrl;
        GnSchedulers.main(new Runnable() {
            @Override
            public void run() {
                if (canShow()) {
                    isLoading = true;
                    // The field is read when the runnable runs, so a second loadData call made
                    // before then changes which URL is loaded.
                    webView.loadUrl(DialogWebView.this.loadUrl);
                }

            }
        });
    }

    @Override
    public void setItemData(String itemId, String itemName) {
        // These values are only read by showDialog's exposure log, so set them before calling
        // showDialog.
        this.itemId = itemId;
        this.itemName = itemName;
    }

}
