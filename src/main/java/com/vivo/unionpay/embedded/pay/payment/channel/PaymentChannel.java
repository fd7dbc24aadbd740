/*
 * Base for payment channels: pay first passes the order's init params to initChannel, and only
 * when that returns true calls doPay. Otherwise a non-null callback gets a PayResult with code 1,
 * tagged with the order's channel.
 */
package com.vivo.unionpay.embedded.pay.payment.channel;

import android.app.Activity;
import android.content.Context;

import com.vivo.unionpay.embedded.pay.launch.PaymentLauncher.PayResultCallback;
import com.vivo.unionpay.embedded.pay.payment.data.OrderInfo;
import com.vivo.unionpay.embedded.pay.payment.data.PayResult;
import com.vivo.unionpay.sdk.util.Logger;

import java.util.Map;

public abstract class PaymentChannel {

    public void pay(Activity activity, OrderInfo orderInfo, PayResultCallback resultCallback) {
        if (initChannel(activity, orderInfo.getInitParams())) {
            doPay(activity, orderInfo, resultCallback);
        } else {
            if (resultCallback != null) {
                PayResult result = new PayResult(1, orderInfo.getOrderNum()).setPayChannel(orderInfo.getPayChannel());
                resultCallback.onResult(result);
            }
            Logger.info("PayChannel", "Pay Init Failed");
        }
    }

    /**
     * Returns whether the params are usable; subclasses keep them for doPay, so this must run
     * first.
     */
    protected abstract boolean initChannel(Context context, Map<String, String> params);

    protected abstract void doPay(Activity activity, OrderInfo orderInfo, PayResultCallback resultCallback);
}
