package com.vivo.analytics.listener;

import java.util.Map;

/**
 * Answer of a request for the parameters passed through to the next page (pierce params).
 */
public interface PierceParamsCallback {

    void onPierceParams(Map<String, String> params);
}
