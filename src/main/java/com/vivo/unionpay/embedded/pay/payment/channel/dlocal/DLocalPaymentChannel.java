/*
 * DLocal channel setup and launch. initChannel accepts the params only when both context and map
 * are non-null and "redirectUrl" is non-empty. doPay hands the stored map to a new
 * CommonPaymentPage, registers that page with PageManager and starts the payment, where the page
 * loads the redirectUrl unchanged.
 */
package com.vivo.unionpay.embedded.pay.payment.channel.dlocal;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.vivo.unionpay.embedded.pay.launch.PaymentLauncher.PayResultCallback;
import com.vivo.unionpay.embedded.pay.payment.channel.CommonPaymentPage;
import com.vivo.unionpay.embedded.pay.payment.channel.PaymentChannel;
import com.vivo.unionpay.embedded.pay.payment.data.OrderInfo;
import com.vivo.unionpay.embedded.pay.support.PageManager;
import com.vivo.unionpay.sdk.util.Logger;

import java.util.Map;

public class DLocalPaymentChannel extends PaymentChannel {
    private Map<String, String> params;

    @Override
    protected boolean initChannel(Context context, Map<String, String> params) {
        Logger.info("DLocalPayment", "DLocal payment init");
        if (context == null || params == null) {
            Logger.error("DLocalPayment", "init params error");
            return false;
        }
        // Stored even if redirectUrl then proves empty; in that case pay() reports failure with
        // code 1 and never calls doPay.
        this.params = params;
        return !TextUtils.isEmpty(params.get("redirectUrl"));
    }

    @Override
    protected void doPay(Activity activity, OrderInfo orderInfo, PayResultCallback resultCallback) {
        Logger.info("DLocalPayment", "dLocal payment doPay");
        CommonPaymentPage paymentPage = new CommonPaymentPage(activity, orderInfo, resultCallback, params);
        PageManager.add(paymentPage);
        paymentPage.startPayment();
    }
}
