/*
 * Abstract presenter for the country screen, tied to a CountryView through BasePresenter.
 */
package com.vivo.unionpay.embedded.pay.ui.contract;

import com.vivo.unionpay.embedded.pay.core.base.BasePresenter;

public abstract class CountryPresenter extends BasePresenter<CountryView> {
    public CountryPresenter(CountryView view) {
        super(view);
    }
}
