/*
 * Callbacks a country screen implements: one receives the country list response, and the other
 * receives the ApiException2 when loading fails.
 */
package com.vivo.unionpay.embedded.pay.ui.contract;

import com.vivo.unionpay.embedded.pay.net.error.ApiException2;
import com.vivo.unionpay.embedded.pay.core.base.BaseView;
import com.vivo.unionpay.embedded.pay.main.mvp.bean.CountryInfoResponse;

public interface CountryView extends BaseView {
    void showCountries(CountryInfoResponse countryInfoResponse);

    void showCountryError(ApiException2 e);
}
