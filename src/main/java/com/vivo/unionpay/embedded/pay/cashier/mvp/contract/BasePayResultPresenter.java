/*
 * Abstract base that only ties the presenter type to PayResultView; concrete pay-result presenters
 * supply all behaviour.
 */
package com.vivo.unionpay.embedded.pay.cashier.mvp.contract;

import com.vivo.unionpay.embedded.pay.core.base.BasePresenter;
import com.vivo.unionpay.embedded.pay.ui.contract.PayResultView;

/**
 * Presenter of the pay-result screen.
 */
public abstract class BasePayResultPresenter extends BasePresenter<PayResultView> {

    /**
     * Passes the view straight to the BasePresenter constructor.
     */
    public BasePayResultPresenter(PayResultView view) {
        super(view);
    }
}
