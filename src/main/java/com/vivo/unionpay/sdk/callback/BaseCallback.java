/*
 * Base for incoming callbacks: dispatch decodes the encoded parameter string into the params map,
 * then the subclass's onExecute reads values through getParam.
 */
package com.vivo.unionpay.sdk.callback;

import android.content.Context;
import android.text.TextUtils;

import com.vivo.unionpay.sdk.util.CodecUtils;
import com.vivo.unionpay.sdk.util.Logger;

import java.util.HashMap;
import java.util.Map;

public abstract class BaseCallback {

    private Map<String, String> params = new HashMap<>();

    public BaseCallback(int type) {}

    protected void mergeParams(Map<String, String> newParams) {
        if (newParams != null && newParams.size() > 0) {
            params.putAll(newParams);
        }
    }

    /**
     * Returns null for an empty key or a key that was never received.
     */
    protected String getParam(String key) {
        if (TextUtils.isEmpty(key)) {
            return null;
        }
        return params.get(key);
    }

    public void dispatch(Context context, String params) {
        Logger.info("Callback", "exec Callback: " + this.getClass().getSimpleName());
        // Merges rather than replaces, so keys from an earlier dispatch stay unless the new string
        // overwrites them.
        mergeParams(CodecUtils.decodeMap(params));
        onExecute(context);
    }

    protected abstract void onExecute(Context context);
}
