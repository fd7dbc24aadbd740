/*
 * Callback of type 10005 that passes the code (fallback 0) and the forceInstall flag (fallback
 * false) to setPayFlags.
 */
package com.vivo.unionpay.sdk.callback;

import android.content.Context;

import com.vivo.unionpay.sdk.UnionManager;
import com.vivo.unionpay.sdk.util.DeviceInfo;

public class CodeCallback extends BaseCallback {

    public CodeCallback() {
        super(10005);
    }

    @Override
    protected void onExecute(Context context) {
        int code = DeviceInfo.parseInt(getParam("code"), 0);
        boolean debug = DeviceInfo.parseBoolean(getParam("forceInstall"), false);
        UnionManager.getInstance().setPayFlags(code, debug);
    }
}
