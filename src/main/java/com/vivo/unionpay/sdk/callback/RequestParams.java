/*
 * Base for outgoing requests: holds a fixed type code and a string map that subclasses fill
 * through putParam, and encodeParams turns the map into one string through CodecUtils.
 */
package com.vivo.unionpay.sdk.callback;

import android.text.TextUtils;

import com.vivo.unionpay.sdk.util.CodecUtils;

import java.util.HashMap;
import java.util.Map;

public abstract class RequestParams {

    private int type;
    private Map<String, String> params = new HashMap<>();

    public RequestParams(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public String encodeParams() {
        return CodecUtils.encodeMap(params);
    }

    /**
     * Returns the live map rather than a copy, so changes to it show up in later encodeParams
     * output.
     */
    protected Map<String, String> getParams() {
        return params;
    }

    protected void putParam(String key, String value) {
        // Null or empty keys are dropped silently; null values are still stored.
        if (TextUtils.isEmpty(key)) {
            return;
        }
        params.put(key, value);
    }

    protected void putAllParams(Map<String, String> newParams) {
        if (newParams != null && newParams.size() > 0) {
            params.putAll(newParams);
        }
    }
}
