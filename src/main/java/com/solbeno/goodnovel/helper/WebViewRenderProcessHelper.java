package com.solbeno.goodnovel.helper;

import android.view.ViewGroup;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.solbeno.goodnovel.utils.LogUtils;

/**
 * WebView clients that survive a crashed or killed render process: the dead WebView is detached and
 * destroyed instead of taking the app down with it.
 */
public class WebViewRenderProcessHelper {

    /** A client that only handles the render process going away; tag names the owner in the log. */
    public static WebViewClient createRenderGoneOnlyClient(final String tag) {
        return new WebViewClient() {
            @Override
            public boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
                LogUtils.e(tag + " render process gone, crashed=" + (detail != null && detail.didCrash()));
                if (view != null) {
                    if (view.getParent() instanceof ViewGroup) {
                        ((ViewGroup) view.getParent()).removeView(view);
                    }
                    view.destroy();
                }
                return true;
            }
        };
    }
}
