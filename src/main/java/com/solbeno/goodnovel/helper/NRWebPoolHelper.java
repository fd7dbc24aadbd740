/*
 * Keeps a queue of prebuilt WebViews so a screen can take one without waiting for creation.
 * preloadWebView builds a view at most once per process and queues it. obtainWebView takes the
 * queued view and points its MutableContextWrapper at the caller's context, or creates a new view
 * when the queue is empty or the wrapper is missing. Creation failures that WebViewSafeHelper
 * recognizes give null, so callers of obtainWebView must handle a null result. resetWebView,
 * removeWebView, detachWebView and clearPool destroy views, and none of them puts a view back in
 * the queue.
 */
package com.solbeno.goodnovel.helper;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.MutableContextWrapper;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import com.solbeno.goodnovel.log.NRTrackLog;
import com.solbeno.goodnovel.utils.LogUtils;
import com.solbeno.goodnovel.view.LollipopFixedWebView;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;

import java.util.concurrent.ConcurrentLinkedQueue;

public class NRWebPoolHelper {
    public static NRWebPoolHelper instance = null;

    /**
     * A concurrent queue, so a poll and an add made on different threads do not corrupt it.
     */
    public final ConcurrentLinkedQueue<WebView> webViewPool;
    public final int poolSize = 1;

    /**
     * Static, set once and never reset here, so preloading happens at most once per process, even
     * after clearPool has emptied the queue.
     */
    public static boolean initStarted = false;

    public NRWebPoolHelper() {
        webViewPool = new ConcurrentLinkedQueue<>();
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Nullable
    private static WebView createWebView(Context context) {
        long startTime = System.currentTimeMillis();
        WebView webView;
        try {
            // The MutableContextWrapper lets obtainWebView later swap the base context to
            // whichever activity uses the view.
            webView = new LollipopFixedWebView(new MutableContextWrapper(context));
            webView.setWebViewClient(WebViewRenderProcessHelper.createRenderGoneOnlyClient("NRWebPoolHelper"));
        } catch (RuntimeException e) {
            // Only errors that WebViewSafeHelper classifies as WebView init failures are reported
            // and turned into null; any other RuntimeException reaches the caller.
            if (WebViewSafeHelper.isWebViewInitFailure(e)) {
                WebViewSafeHelper.reportInitFailure("NRWebPoolHelper", e);
                return null;
            }
            throw e;
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (LogUtils.isDebuggable()) {
            LogUtils.d("WEB POOL Create WebView, total Time：" + elapsed);
        }
        return webView;
    }

    /**
     * The second null check inside the lock means two threads racing on the first call still end
     * up sharing one helper.
     */
    public static NRWebPoolHelper getInstance() {
        if (instance == null) {
            synchronized (NRWebPoolHelper.class) {
                if (instance == null) {
                    instance = new NRWebPoolHelper();
                }
            }
        }
        return instance;
    }

    /**
     * forceReset is true, so pooled views with no parent are still blanked and destroyed before
     * the queue is emptied; initStarted stays true, so preloadWebView will not refill it.
     */
    public void clearPool() {
        for (WebView webView : webViewPool) {
            resetWebView(webView, true);
        }
        webViewPool.clear();
        if (LogUtils.isDebuggable()) {
            LogUtils.d("WEB POOL clearWebViewPool：destroy");
        }
    }

    public final void detachWebView(WebView webView) {
        if (webView == null) {
            return;
        }
        // A failure while detaching is swallowed so that destroyWebView still runs.
        try {
            if (webView.getParent() != null) {
                ((ViewGroup) webView.getParent()).removeView(webView);
            }
        } catch (Throwable ignore) {
        }
        destroyWebView(webView);
    }

    public final void destroyWebView(WebView webView) {
        if (webView != null) {
            try {
                webView.destroy();
            } catch (Throwable ignore) {
            }
        }
    }

    /**
     * Removing the view from the queue first keeps obtainWebView from handing out a view that is
     * about to be destroyed; a null argument passes through to detachWebView, which returns at
     * once.
     */
    public void removeWebView(WebView webView) {
        if (webView != null) {
            webViewPool.remove(webView);
        }
        detachWebView(webView);
    }

    @Nullable
    public WebView obtainWebView(Context context) {
        // poll removes the head atomically, so a pooled view goes to at most one caller.
        WebView webView = webViewPool.poll();
        if (webView == null) {
            webView = createWebView(new MutableContextWrapper(context));
            if (LogUtils.isDebuggable()) {
                LogUtils.d("WEB POOL getWebView：" + "Pool is empty，create a new Obj！");
            }
        } else {
            // Rebinding the base context makes the pooled view use the caller's context instead of
            // the one it was preloaded with.
            if (webView.getContext() instanceof MutableContextWrapper) {
                ((MutableContextWrapper) webView.getContext()).setBaseContext(context);

                if (LogUtils.isDebuggable()) {
                    LogUtils.d("WEB POOL getWebView：" + "return old Obj！");
                }
            } else {
                // The old view goes to recycleWebView, which only tears down a view that still has
                // a parent, and a replacement is built that may be null.
                recycleWebView(webView);
                webView = createWebView(new MutableContextWrapper(context));
                if (LogUtils.isDebuggable()) {
                    LogUtils.d("WEB POOL getWebView：" + "MutableContextWrapper exp，return a new obj！");
                }
            }
            // Clearing history drops the back stack of the previous page, and onResume resumes the
            // view after any earlier onPause.
            if (webView != null) {
                webView.clearHistory();
                webView.onResume();
            }
        }
        return webView;
    }

    public void preloadWebView(Context context) {
        // The flag is set before creation, so a null result still counts as started and is not
        // retried; the elapsed time is reported to NRTrackLog even in that case.
        if (!initStarted && webViewPool.isEmpty()) {
            initStarted = true;
            if (LogUtils.isDebuggable()) {
                LogUtils.d("WEB POOL START");
            }
            long start = System.currentTimeMillis();
            WebView web = createWebView(context);
            if (web != null) {
                webViewPool.add(web);
            }

            long res = System.currentTimeMillis() - start;
            if (LogUtils.isDebuggable()) {
                LogUtils.d("WEB POOL Init WebView, total Time：" + res);
            }
            NRTrackLog.initWebTime(res);
        }
    }

    public void recycleWebView(WebView webView) {
        resetWebView(webView, false);
    }

    /**
     * With forceReset false, a view that has no parent is left untouched; with true, it goes
     * through the same steps of blanking, clearing, detaching and destroying.
     */
    public final void resetWebView(WebView webView, boolean forceReset) {
        if (webView == null) {
            return;
        }
        if (!forceReset && webView.getParent() == null) {
            return;
        }
        try {
            webView.setWebViewClient(WebViewRenderProcessHelper.createRenderGoneOnlyClient("NRWebPoolHelper:release"));
            webView.setWebChromeClient(null);
            webView.stopLoading();
            JSHookAop.loadUrl(webView, "about:blank");
            webView.loadUrl("about:blank");
            webView.clearHistory();
            webView.clearFormData();
            webView.removeAllViews();
            webView.destroyDrawingCache();
            // Takes out the "WebApi" JavaScript interface so a later page cannot reach it through
            // this view.
            webView.removeJavascriptInterface("WebApi");

            if (webView.getParent() != null) {
                ((ViewGroup) webView.getParent()).removeView(webView);
            }
            destroyWebView(webView);
        } catch (Throwable e) {
            destroyWebView(webView);
            return;
        }
        try {
            if (LogUtils.isDebuggable()) {
                LogUtils.d("WEB POOL releaseWebView：" + "MutableContextWrapper exp, destroy it, pool size = " + webViewPool.size());
            }
        } catch (Throwable ignore) {
        }
    }
}
