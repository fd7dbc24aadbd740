/*
 * Abstract presenter for the payment result screen, tied to a PayResultView through BasePresenter.
 */
package com.vivo.unionpay.embedded.pay.ui.contract;

import com.vivo.unionpay.embedded.pay.core.base.BasePresenter;

public abstract class PayResultPresenter extends BasePresenter<PayResultView> {
    public PayResultPresenter(PayResultView view) {
        super(view);
    }
}
