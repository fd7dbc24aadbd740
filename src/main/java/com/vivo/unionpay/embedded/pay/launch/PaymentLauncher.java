/*
 * Starts a payment for a combined payment request by choosing one channel entry and handing it to
 * a channel implementation. Callers get the shared instance through getInstance. startPay then
 * reads the channel list. If the list holds only a "vcoin" entry, it answers at once with an empty
 * PayResult. Otherwise it copies the first non-vcoin entry into an OrderInfo and passes it, with
 * the activity and callback, to the channel that PaymentChannelFactory creates for that entry's
 * channel name. If no such entry exists, or the created channel is null, no channel is called and
 * the callback is never invoked.
 */
package com.vivo.unionpay.embedded.pay.launch;

import android.app.Activity;

import com.vivo.unionpay.embedded.pay.payment.channel.PaymentChannel;
import com.vivo.unionpay.embedded.pay.payment.channel.PaymentChannelFactory;
import com.vivo.unionpay.embedded.pay.payment.data.ChnsInfo;
import com.vivo.unionpay.embedded.pay.payment.data.CombPaymentInfo;
import com.vivo.unionpay.embedded.pay.payment.data.OrderInfo;
import com.vivo.unionpay.embedded.pay.payment.data.PayResult;
import com.vivo.unionpay.sdk.util.Logger;

import java.util.HashMap;
import java.util.List;

public class PaymentLauncher {
    private static PaymentLauncher instance;

    private PaymentLauncher() {
        new HashMap<>();
    }

    /**
     * Creates the instance on first use. The method is synchronized so that concurrent first calls
     * cannot build two instances.
     */
    public static synchronized PaymentLauncher getInstance() {
        if (instance == null) {
            instance = new PaymentLauncher();
        }
        return instance;
    }

    public void startPay(Activity activity, CombPaymentInfo combPaymentInfo, PayResultCallback payResultCallback) {
        Logger.info("UnionPayment", "startPay");
        List<ChnsInfo> list = combPaymentInfo.getChnsInfoList();
        // Example: a list with exactly one entry whose channel is "vcoin" is answered here. A list
        // with "vcoin" plus one other entry goes on to the loop below. When the callback is null,
        // the method just returns.
        if (hasOnlyVcoin(list)) {
            if (payResultCallback != null) {
                payResultCallback.onResult(new PayResult());
                return;
            }
            return;
        }
        PaymentChannel paymentChannel = null;
        OrderInfo orderInfo = null;
        // 取第一个非 vcoin 的渠道发起支付
        for (int i = 0; list != null && i < list.size(); i++) {
            ChnsInfo chnsInfo = list.get(i);
            if (!"vcoin".equals(chnsInfo.getPayChannel())) {
                // The break means only the first non-vcoin entry is used; any later entries are
                // ignored.
                paymentChannel = PaymentChannelFactory.create(chnsInfo.getPayChannel());
                orderInfo = toOrderInfo(chnsInfo);
                break;
            }
        }
        if (paymentChannel != null) {
            paymentChannel.pay(activity, orderInfo, payResultCallback);
        }
    }

    private boolean hasOnlyVcoin(List<ChnsInfo> list) {
        // True only for a non-null list of exactly one entry named "vcoin". An empty list, or a
        // null list, gives false.
        return list != null && list.size() == 1 && "vcoin".equals(list.get(0).getPayChannel());
    }

    /**
     * Receives the outcome of startPay. On the vcoin-only path it is called directly; otherwise it
     * is handed to the channel.
     */
    public interface PayResultCallback {
        void onResult(PayResult payResult);
    }

    /**
     * Copies the fields a channel needs: channel, method, pay amount, pay order number and init params.
     */
    private OrderInfo toOrderInfo(ChnsInfo chnsInfo) {
        OrderInfo orderInfo = new OrderInfo();
        orderInfo.setPayChannel(chnsInfo.getPayChannel());
        orderInfo.setPayMethod(chnsInfo.getPayMethod());
        orderInfo.setPayOrderAmount(chnsInfo.getPayOrderAmount());
        orderInfo.setPayOrderNum(chnsInfo.getPayOrderNum());
        orderInfo.setInitParams(chnsInfo.getInitParams());
        return orderInfo;
    }
}
