/*
 * Turns payment-flow events into single debug log lines. Each of the four static methods
 * concatenates its arguments into one message and passes it to Logger.debug under the
 * "EventReporter" tag. Logger prefixes the tag, giving "UnionPay-EventReporter", and prints
 * nothing unless debug logging was turned on.
 */
package com.vivo.unionpay.embedded.pay.support;

import android.content.Context;

import com.vivo.unionpay.sdk.util.Logger;

import java.util.Map;

/**
 * Payment-flow events (init, result, page events). Analytics stand-in: each event is written to the
 * SDK log (tag "EventReporter"); nothing is sent. type: 1 exposure, 2 click.
 */
public class EventReporter {

    private static final String TAG = "EventReporter";

    public static void reportEvent(Context context, Map<String, String> params, String packageName, String eventId, int type) {
        // The params map is printed through its toString, so a null map shows as "null" and an
        // empty one as "{}".
        Logger.debug(TAG, "event " + eventId + " type=" + type + " pkg=" + packageName + " params=" + params);
    }

    public static void reportSingleEvent(Context context, Map<String, String> params, String packageName, String eventId) {
        Logger.debug(TAG, "single " + eventId + " pkg=" + packageName + " params=" + params);
    }

    public static void reportInitEvent(Context context, int code, boolean isLogin, String appId, String orderNo,
                                       String packageName, String productName, String eventId) {
        // Every argument is concatenated as is, so null strings appear in the line as "null".
        Logger.debug(TAG, "init " + eventId + " code=" + code + " login=" + isLogin + " app=" + appId + " order="
                + orderNo + " pkg=" + packageName + " product=" + productName);
    }

    public static void reportPayResult(Context context, String costTime, boolean isSuccess, String msg,
                                       String payChannel, String reportInfo, String orderNum) {
        // "ms" is appended after costTime, so callers pass a bare number: "350" logs as
        // "cost=350ms".
        Logger.debug(TAG, "payResult success=" + isSuccess + " cost=" + costTime + "ms msg=" + msg + " channel="
                + payChannel + " info=" + reportInfo + " order=" + orderNum);
    }
}
