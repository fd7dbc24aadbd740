/*
 * Abstract presenter for the checkout screen, tied to a CheckoutView through BasePresenter.
 */
package com.vivo.unionpay.embedded.pay.ui.contract;

import com.vivo.unionpay.embedded.pay.core.base.BasePresenter;

public abstract class CheckoutPresenter extends BasePresenter<CheckoutView> {
    public CheckoutPresenter(CheckoutView view) {
        super(view);
    }
}
