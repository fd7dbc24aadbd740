package com.vivo.unionpay.embedded.pay.report;

import android.content.Context;

import com.vivo.unionpay.sdk.util.Logger;

import java.util.Map;

/**
 * Payment web page events. Analytics stand-in: written to the SDK log (tag "EventReporter"); nothing is sent.
 */
public class EventReporter {

    public static void report(Context context, Map<String, String> params, String pageName, String eventId) {
        Logger.debug("EventReporter", "web " + eventId + " page=" + pageName + " params=" + params);
    }
}
