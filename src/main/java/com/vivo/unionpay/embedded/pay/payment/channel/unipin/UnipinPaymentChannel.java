/*
 * Payment channel that, once initialised with a non-null context and parameter map, opens a shared
 * payment page for each payment request. initChannel stores the map in mParams. doPay later passes
 * that same map to a new CommonPaymentPage, together with the order and the result callback, then
 * registers the page with PageManager and starts it.
 */
package com.vivo.unionpay.embedded.pay.payment.channel.unipin;

import android.app.Activity;
import android.content.Context;

import com.vivo.unionpay.embedded.pay.support.PageManager;
import com.vivo.unionpay.embedded.pay.launch.PaymentLauncher;
import com.vivo.unionpay.embedded.pay.payment.channel.CommonPaymentPage;
import com.vivo.unionpay.embedded.pay.payment.channel.PaymentChannel;
import com.vivo.unionpay.embedded.pay.payment.data.OrderInfo;
import com.vivo.unionpay.sdk.util.Logger;

import java.util.Map;

public class UnipinPaymentChannel extends PaymentChannel {

    private Map<String, String> mParams;
    @Override
    protected boolean initChannel(Context context, Map<String, String> params) {
        Logger.info("UnipinPayment", "unipin payment init");
        // If either argument is null, initialisation fails and mParams keeps its previous value.
        // Otherwise the map is kept by reference.
        if (context == null || params == null) {
            Logger.error("UnipinPayment", "init params error");
            return false;
        }
        mParams = params;
        return true;
    }

    @Override
    protected void doPay(Activity activity, OrderInfo payInfo, PaymentLauncher.PayResultCallback callback) {
        Logger.info("UnipinPayment", "unipin payment doPay");
        // mParams is whatever initChannel last stored, so it is null if no successful init ran on
        // this instance.
        CommonPaymentPage page = new CommonPaymentPage(activity, payInfo, callback, mParams);
        PageManager.register(page);
        page.startPayment();
    }
}
