/*
 * Callbacks a price point screen implements: one receives the price point response, and the other
 * receives the ApiException2 when loading fails.
 */
package com.vivo.unionpay.embedded.pay.ui.contract;

import com.vivo.unionpay.embedded.pay.net.error.ApiException2;
import com.vivo.unionpay.embedded.pay.core.base.BaseView;
import com.vivo.unionpay.embedded.pay.main.mvp.bean.PricePointInfoResponse;

public interface PricePointView  extends BaseView {
    void showPricePoints(PricePointInfoResponse pricePointInfoResponse);

    void showPricePointError(ApiException2 e);
}
