/*
 * Callbacks a checkout screen implements so its presenter can deliver combined payment info, pay
 * init info and notices. Three separate failure paths (pay info, notice and payment) each receive
 * an ApiException2.
 */
package com.vivo.unionpay.embedded.pay.ui.contract;

import com.vivo.unionpay.embedded.pay.net.error.ApiException2;
import com.vivo.unionpay.embedded.pay.core.base.BaseView;
import com.vivo.unionpay.embedded.pay.main.mvp.bean.NoticeInfoResponse;
import com.vivo.unionpay.embedded.pay.main.mvp.bean.PayInitInfoResponse;
import com.vivo.unionpay.embedded.pay.payment.data.CombPaymentInfoResponse;

public interface CheckoutView extends BaseView {
    void showCombPaymentInfo(CombPaymentInfoResponse combPaymentInfoResponse);
    void showPayInfoError(ApiException2 e);
    void showPayInitInfo(PayInitInfoResponse payInitInfo);
    void showNotice(NoticeInfoResponse noticeInfo);
    void showNoticeError(ApiException2 e);
    void showPayError(ApiException2 e);
}
