/*
 * Abstract presenter for the vcoin screen, tied to a VCoinView through BasePresenter.
 */
package com.vivo.unionpay.embedded.pay.ui.contract;

import com.vivo.unionpay.embedded.pay.core.base.BasePresenter;

public abstract class VCoinPresenter extends BasePresenter<VCoinView> {
    public VCoinPresenter(VCoinView view) {
        super(view);
    }
}
