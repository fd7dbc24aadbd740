/*
 * Abstract presenter for the price point screen, tied to a PricePointView through BasePresenter.
 */
package com.vivo.unionpay.embedded.pay.ui.contract;

import com.vivo.unionpay.embedded.pay.core.base.BasePresenter;

public abstract class PricePointPresenter extends BasePresenter<PricePointView> {
    public PricePointPresenter(PricePointView view) {
        super(view);
    }
}
