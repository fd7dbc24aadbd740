/*
 * Callbacks a payment result screen implements: one receives the result response, and the other
 * receives the ApiException2 when fetching it fails.
 */
package com.vivo.unionpay.embedded.pay.ui.contract;

import com.vivo.unionpay.embedded.pay.net.error.ApiException2;
import com.vivo.unionpay.embedded.pay.core.base.BaseView;
import com.vivo.unionpay.embedded.pay.main.mvp.bean.PayResultInfoResponse;

public interface PayResultView extends BaseView {
    void showPayResult(PayResultInfoResponse payResultInfoResponse);

    void showPayResultError(ApiException2 e);
}
