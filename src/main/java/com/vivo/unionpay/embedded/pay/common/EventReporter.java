package com.vivo.unionpay.embedded.pay.common;

import android.content.Context;

import com.vivo.unionpay.sdk.util.Logger;

import java.util.Map;

/**
 * Cashier page events (exposures, clicks, errors). Analytics stand-in: each event is written to the
 * SDK log (tag "EventReporter") with its id, page and parameters; nothing is sent.
 * type: 1 exposure, 2 click.
 */
public class EventReporter {

    private static final String TAG = "EventReporter";

    public static void report(Context context, Map<String, String> params, String pageName, String eventId, int type) {
        Logger.debug(TAG, "event " + eventId + " type=" + type + " page=" + pageName + " params=" + params);
    }

    public static void reportEvent(Context context, Map<String, String> params, String pageName, String eventId, int type) {
        report(context, params, pageName, eventId, type);
    }

    public static void reportError(Context context, String errorCode, String pageName, String eventId) {
        Logger.debug(TAG, "error " + eventId + " page=" + pageName + " code=" + errorCode);
    }

    public static void reportItemClick(Context context, int position, boolean isVivoAccountPay, String orderNum,
                                       String payChannel, String methodName, String pageName, String eventId) {
        Logger.debug(TAG, "click " + eventId + " page=" + pageName + " position=" + position + " vivoAccount="
                + isVivoAccountPay + " order=" + orderNum + " channel=" + payChannel + " method=" + methodName);
    }
}
