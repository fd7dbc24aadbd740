/*
 * Callbacks a vcoin screen implements, in two success and failure pairs. One pair covers loading
 * the product list and the other covers a recharge, and each failure delivers an ApiException2.
 */
package com.vivo.unionpay.embedded.pay.ui.contract;

import com.vivo.unionpay.embedded.pay.net.error.ApiException2;
import com.vivo.unionpay.embedded.pay.core.base.BaseView;
import com.vivo.unionpay.embedded.pay.main.mvp.bean.VCoinProductInfosResponse;
import com.vivo.unionpay.embedded.pay.main.mvp.bean.VCoinRechargeResponse;

public interface VCoinView extends BaseView {
    void showVCoinProducts(VCoinProductInfosResponse vCoinProductInfosResponse);

    void showVCoinRecharge(VCoinRechargeResponse vCoinRechargeResponse);

    void showVCoinProductError(ApiException2 e);

    void showVCoinRechargeError(ApiException2 e);
}
