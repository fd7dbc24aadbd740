/*
 * Callback of type 10001 that records the uid and token with the account manager, then passes the
 * status, token and uid to the login result.
 */
package com.vivo.unionpay.sdk.callback;

import android.content.Context;

import com.vivo.unionpay.embedded.pay.account.sdk.SdkAccountManager;
import com.vivo.unionpay.sdk.UnionManager;
import com.vivo.unionpay.sdk.util.Logger;

public class ApkLoginCallback extends BaseCallback {

    public ApkLoginCallback() {
        super(10001);
    }

    @Override
    protected void onExecute(Context context) {
        int status;
        try {
            status = Integer.parseInt(getParam("status"));
        } catch (Exception e) {
            Logger.info("LoginCallback", "parse status error, status = " + getParam("status"));
            // A missing or non-numeric status (parseInt throws) falls back to 102, the failure
            // code LoginDialog also reports.
            status = 102;
        }

        SdkAccountManager.getInstance().onApkLogin(getParam("uid"), getParam("token"));

        UnionManager.getInstance().notifyLoginResult(
                status,
                getParam("token"),
                getParam("uid"));
    }
}
