/*
 * Coda channel setup and launch. initChannel accepts the params only when both context and map are
 * non-null and "txnId" is non-empty. doPay hands the stored map to a new CommonPaymentPage,
 * registers that page with PageManager and starts the payment, where the page appends the txnId to
 * the Coda URL.
 */
package com.vivo.unionpay.embedded.pay.payment.channel.coda;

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

public class CodaPaymentChannel extends PaymentChannel {
    private Map<String, String> params;

    @Override
    protected boolean initChannel(Context context, Map<String, String> params) {
        Logger.info("CodaPayment", "Coda payment init");
        if (context == null || params == null) {
            Logger.error("CodaPayment", "init params error");
            return false;
        }
        // Stored even if txnId then proves empty; in that case pay() reports failure and never
        // calls doPay.
        this.params = params;
        return !TextUtils.isEmpty(params.get("txnId"));
    }

    @Override
    protected void doPay(Activity activity, OrderInfo orderInfo, PayResultCallback resultCallback) {
        Logger.info("CodaPayment", "coda payment doPay");
        CommonPaymentPage paymentPage = new CommonPaymentPage(activity, orderInfo, resultCallback, params);
        PageManager.add(paymentPage);
        paymentPage.startPayment();
    }
}
