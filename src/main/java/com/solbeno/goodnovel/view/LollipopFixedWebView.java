/*
 * Provides a WebView whose every constructor passes the incoming context through getFixedContext
 * before reaching WebView. On API 21 and 22, the view is built on a context created from a fresh
 * default Configuration. On other versions it uses the caller's context. Each construction also
 * logs the device brand at debug level.
 */
package com.solbeno.goodnovel.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.util.AttributeSet;
import android.webkit.WebView;

import com.solbeno.goodnovel.utils.AppUtils;
import com.solbeno.goodnovel.utils.LogUtils;

public class LollipopFixedWebView extends WebView {

    public LollipopFixedWebView(Context context) {
        super(getFixedContext(context));
    }

    public LollipopFixedWebView(Context context, AttributeSet attrs) {
        super(getFixedContext(context), attrs);
    }

    public LollipopFixedWebView(Context context, AttributeSet attrs, int defStyle) {
        super(getFixedContext(context), attrs, defStyle);
    }

    /**
     * The four-argument WebView constructor with a style resource exists only from API 21, hence
     * the annotation.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public LollipopFixedWebView(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(getFixedContext(context), attrs, defStyle, defStyleRes);
    }

    public LollipopFixedWebView(Context context, AttributeSet attrs, int defStyle,
                                boolean privateBrowsing) {
        super(getFixedContext(context), attrs, defStyle, privateBrowsing);
    }

    /**
     * On API 21 and 22 returns a context built from a fresh Configuration; otherwise the given context.
     *
     * @param context source context
     * @return Context
     */
    public static Context getFixedContext(Context context) {
        // Runs on every construction, because each constructor calls this method.
        LogUtils.d(AppUtils.getBrand());
        // Both bounds must hold: SDK_INT 21 or 22 gets the new context, while 20 or 23 falls
        // through to the context that was passed in.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
                && Build.VERSION.SDK_INT < Build.VERSION_CODES.M
                ? context.createConfigurationContext(new Configuration()) : context;
    }
}
