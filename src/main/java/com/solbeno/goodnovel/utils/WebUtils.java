/*
 * Runs named JavaScript in a WebView and sets the user's token cookies for a page's domain.
 * callWebByJs builds the script with JsCode.loadJs and moves to the UI thread when called from
 * another thread. It then uses evaluateJavascript on Android N and later, and loadUrl on older
 * versions. setCookie gets the cookie domain from getDomain, writes the TOKEN and Authorization
 * cookies, then persists them.
 */
package com.solbeno.goodnovel.utils;

import android.app.Activity;
import android.net.Uri;
import android.os.Build;
import android.os.Looper;
import android.text.TextUtils;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import com.solbeno.goodnovel.config.Global;
import com.solbeno.goodnovel.web.JsCode;

public class WebUtils {

    /**
     * Execute JavaScript statement
     * @param activity                                Current activity
     * @param mWebView                              Current WebView
     * @param functionName                      methodName
     * @param params                                  parameter
     */
    public static void callWebByJs(Activity activity, final WebView mWebView, String functionName, String... params) {
        final String jsCode = JsCode.loadJs(functionName, params);
        // Nothing runs when there is no activity to reach the UI thread or the script is empty.
        if (activity == null || TextUtils.isEmpty(jsCode)) {
            return;
        }
        try {
            // WebView methods must be called on the main thread, so calls from other threads are
            // posted through runOnUiThread.
            if (Looper.myLooper() != activity.getMainLooper()) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            // The result callback ignores the returned value.
                            mWebView.evaluateJavascript(jsCode, new ValueCallback<String>() {
                                @Override
                                public void onReceiveValue(String value) {

                                }
                            });
                        } else {
                            mWebView.loadUrl(jsCode);
                        }
                    }
                });
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    mWebView.evaluateJavascript(jsCode, new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String value) {

                        }
                    });
                } else {
                    mWebView.loadUrl(jsCode);
                }
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }


    public static void setCookie(String url) {
        try {
            // Below Lollipop, CookieSyncManager must be created before CookieManager is used and
            // is synced at the end, while later versions use flush instead.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                CookieSyncManager.createInstance(Global.getApplication());
            }
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.setAcceptCookie(true);
            String domain = getDomain(url);
            // No cookie is written for URLs that yield no domain, such as non-http URLs or hosts
            // without a dot.
            if (TextUtils.isEmpty(domain)) {
                return;
            }
            String token=SpData.getUserToken();
            // The TOKEN cookie holds the token without its "Bearer " prefix, wrapped in double
            // quotes, while the Authorization cookie below keeps the raw token.
            token ="\"" + token.replace("Bearer ","")+ "\"";

            String testStr="TOKEN=" + token + ";domain=" + domain + ";path=/";
            cookieManager.setCookie(domain, testStr);
            String authStr="Authorization="+SpData.getUserToken()+""+";domain=" + domain + ";path=/";
            cookieManager.setCookie(domain, authStr);

            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                CookieSyncManager.getInstance().sync();
            } else {
                cookieManager.flush();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Returns "" unless the URL starts with http and its host contains a dot. A host with three or
     * more labels keeps everything from the first dot on, so "m.example.com" gives ".example.com",
     * which lets the cookie cover sibling subdomains. A two-label host such as "example.com" is
     * returned whole.
     */
    public static String getDomain(String webViewUrl) {
        String domain = "";
        if (!TextUtils.isEmpty(webViewUrl) && webViewUrl.startsWith("http")) {
            try {
                Uri uri = Uri.parse(webViewUrl);
                String host = uri.getHost();
                if (host != null && !TextUtils.isEmpty(host) && host.contains(".")) {
                    String[] dotValues = host.split("\\.");
                    if (dotValues.length >= 3) {
                        domain = host.substring(host.indexOf("."), host.length());
                    } else {
                        domain = host;
                    }
                }
            }catch (Exception e){
                LogUtils.d(e.getMessage());
            }
        }
        LogUtils.d(domain);
        return domain;
    }
}
