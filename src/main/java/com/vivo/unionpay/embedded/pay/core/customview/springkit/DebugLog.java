package com.vivo.unionpay.embedded.pay.core.customview.springkit;

import com.vivo.unionpay.sdk.util.Logger;

/**
 * Debug log of the spring scroller (written only when the SDK log is in debug mode).
 */
public class DebugLog {

    public static void log(String tag, String msg) {
        Logger.debug(tag, msg);
    }
}
