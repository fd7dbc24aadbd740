/*
 * Abstract base that only ties the presenter type to PricePointView; concrete price-point
 * presenters supply all behaviour.
 */
package com.vivo.unionpay.embedded.pay.cashier.mvp.contract;

import com.vivo.unionpay.embedded.pay.core.base.BasePresenter;
import com.vivo.unionpay.embedded.pay.ui.contract.PricePointView;

/**
 * Presenter of the price-point screen.
 */
public abstract class BasePricePointPresenter extends BasePresenter<PricePointView> {

    /**
     * Passes the view straight to the BasePresenter constructor unchanged.
     */
    public BasePricePointPresenter(PricePointView view) {
        super(view);
    }
}
