package com.solbeno.goodnovel.helper;

import com.solbeno.goodnovel.utils.LogUtils;

import java.util.HashMap;

import com.solbeno.goodnovel.log.GnLog;

/**
 * Recognises and reports a device whose WebView cannot be created (no WebView package installed,
 * or the package being updated).
 */
public class WebViewSafeHelper {

    /** True when the exception, or one of its causes, comes from the WebView provider failing to load. */
    public static boolean isWebViewInitFailure(Throwable e) {
        Throwable t = e;
        while (t != null) {
            String name = t.getClass().getName();
            String msg = String.valueOf(t.getMessage());
            if (name.contains("MissingWebViewPackageException")
                    || msg.contains("No WebView installed")
                    || msg.contains("WebView package")
                    || msg.contains("webview")) {
                return true;
            }
            t = t.getCause() == t ? null : t.getCause();
        }
        return false;
    }

    public static void reportInitFailure(String tag, Throwable e) {
        LogUtils.e(tag + " WebView init failure: " + e);
        HashMap<String, Object> map = new HashMap<>();
        map.put("tag", tag);
        map.put("error", String.valueOf(e));
        GnLog.getInstance().logEvent("webview_init_failure", map);
    }
}
