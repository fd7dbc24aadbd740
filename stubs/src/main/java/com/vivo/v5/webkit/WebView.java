package com.vivo.v5.webkit;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for the vendor's V5 web view, which is not served. It shows no page; JS interfaces
 * given to it are kept by name and never called.
 */
public class WebView extends FrameLayout {

    private final java.util.HashMap<String, Object> jsInterfaces = new java.util.HashMap<>();

    public WebView(Context context) {
        super(context);
    }

    public WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addJavascriptInterface(Object object, String name) {
        jsInterfaces.put(name, object);
    }

    public void removeJavascriptInterface(String name) {
        jsInterfaces.remove(name);
    }
}
