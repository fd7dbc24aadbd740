/*
 * Queries the result of a payment for one order. It sends the payment number, app id and trade
 * order number plus account credentials. The view gets the response when its code is "0" and an
 * ApiException otherwise.
 */
package com.vivo.unionpay.embedded.pay.presenter;

import com.vivo.unionpay.embedded.pay.account.sdk.SdkAccountManager;
import com.vivo.unionpay.embedded.pay.cashier.mvp.contract.BasePayResultPresenter;
import com.vivo.unionpay.embedded.pay.ui.contract.PayResultView;
import com.vivo.unionpay.embedded.pay.config.PayConfig;
import com.vivo.unionpay.embedded.pay.common.http.ApiException;
import com.vivo.unionpay.embedded.pay.common.http.HttpRequest;
import com.vivo.unionpay.embedded.pay.common.http.callback.ResponseCallback;
import com.vivo.unionpay.embedded.pay.main.mvp.bean.PayResultInfoResponse;
import com.vivo.unionpay.embedded.pay.payment.data.OrderInfo;
import com.vivo.unionpay.sdk.util.Logger;

import java.util.HashMap;

public class PayResultPresenter extends BasePayResultPresenter {

    public PayResultPresenter(PayResultView payResultView) {
        super(payResultView);
    }

    /**
     * 请求支付入账信息
     */
    public void queryPayResult(OrderInfo orderInfo) {
        checkViewAttached();
        SdkAccountManager sdkAccountManager = SdkAccountManager.getInstance();
        // A null order is reported as code "-4" before any parameter is read.
        if(view != null && orderInfo==null){
            view.showPayResultError(new ApiException("-4"));
            return;
        }
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("paymentNo", orderInfo.getPaymentNo());
        params.put("appId", orderInfo.getAppId());
        params.put("tradeOrderNum", orderInfo.getOrderNum());
        String url = PayConfig.Urls.COMBOPAY_RESULT_URL;
        // The log is written before partnerOpenid and token are added, so it shows only the order
        // identifiers.
        Logger.info("PayResultPresenter", "url = " + url + ", params = " + params);
        params.put("partnerOpenid",sdkAccountManager.getUid());
        params.put("token", sdkAccountManager.getOpenToken());
        HttpRequest.send(url, orderInfo.getPackageName(), params, new ResponseCallback<PayResultInfoResponse>() {
            @Override
            public void onFailure(Exception e) {
                if (view != null) {
                    view.showPayResultError((ApiException)e);
                }
            }

            @Override
            public void onResponse(PayResultInfoResponse responseStr) {
                if(view == null){
                    return;
                }
                if(responseStr!=null){
                    // Only code "0" is success; any other code carries its code and msg, and a
                    // null response becomes "-3".
                    if ("0".equals(responseStr.getCode())) {
                        view.showPayResult(responseStr);
                    } else {
                        view.showPayResultError(new ApiException(responseStr.getCode(), responseStr.getMsg()));
                    }
                    Logger.info("PayResultPresenter", "query pay result info onResponse");
                } else {
                    view.showPayResultError(new ApiException("-3"));
                }
            }
        });
    }
}
