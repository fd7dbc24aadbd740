/*
 * Callback of type 2 that logs the received status and passes it to notifyPayResult, with 3 as the
 * parseInt fallback.
 */
package com.vivo.unionpay.sdk.callback;

import android.content.Context;

import com.vivo.unionpay.sdk.UnionManager;
import com.vivo.unionpay.sdk.util.DeviceInfo;
import com.vivo.unionpay.sdk.util.Logger;

public class PayCallback extends BaseCallback {

    public PayCallback() {
        super(2);
    }

    @Override
    protected void onExecute(Context context) {
        Logger.info("PayCallback", "status = " + getParam("status"));
        UnionManager.getInstance().notifyPayResult(DeviceInfo.parseInt(getParam("status"), 3));
    }
}
