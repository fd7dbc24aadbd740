package com.vivo.unionpay.sdk.callback;

import android.app.Activity;
import android.content.Context;

import com.vivo.unionpay.sdk.CommandClient;
import com.vivo.unionpay.sdk.UnionManager;

/**
 * Callback of type 10003 that wraps the received jumpUri in JumpParams and sends it as a command
 * under the context's package name.
 */
public class JumpCallback extends BaseCallback {
    public JumpCallback() {
        super(10003);
    }

    @Override
    protected void onExecute(Context context) {
        Activity activity = UnionManager.getInstance().getCurrentActivity();
        // Nothing is sent when no activity is current.
        if (activity != null) {
            JumpParams params = new JumpParams(activity, getParam("jumpUri"));
            CommandClient.getInstance().sendCommand(context.getPackageName(), params);
        }
    }
}
