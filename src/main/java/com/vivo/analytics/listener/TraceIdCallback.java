package com.vivo.analytics.listener;

/**
 * Answer of a request for the current trace id.
 */
public interface TraceIdCallback {

    void onTraceId(String traceId);
}
