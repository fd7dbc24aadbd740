/*
 * Fetches the price points for a pay channel, method and order amount, without account
 * credentials. It reports success only when the response code is "0".
 */
package com.vivo.unionpay.embedded.pay.presenter;

import com.vivo.unionpay.embedded.pay.cashier.mvp.contract.BasePricePointPresenter;
import com.vivo.unionpay.embedded.pay.ui.contract.PricePointView;
import com.vivo.unionpay.embedded.pay.config.PayConfig;
import com.vivo.unionpay.embedded.pay.common.http.ApiException;
import com.vivo.unionpay.embedded.pay.common.http.HttpRequest;
import com.vivo.unionpay.embedded.pay.common.http.callback.ResponseCallback;
import com.vivo.unionpay.embedded.pay.main.mvp.bean.PricePointInfoResponse;
import com.vivo.unionpay.sdk.util.Logger;

import java.util.HashMap;

public class PricePointPresenter extends BasePricePointPresenter {

    public PricePointPresenter(PricePointView view) {
        super(view);
    }

    /**
     * 获取点位信息
     */
    public void queryPricePoints(String payChannel, String payMethod, String orderAmount, String packageName) {
        // Requires an attached view before the request is built.
        checkViewAttached();
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("payChannel", payChannel);
        params.put("payMethod", payMethod);
        params.put("orderAmount", orderAmount);
        String url = PayConfig.Urls.PRICE_POINTS_URL;
        // All three query values are logged as sent, because no credentials are part of this
        // request.
        Logger.info("PricePointPresenter", "url = " + url + ",params = " + params);
        // packageName goes to HttpRequest separately and is not one of the query parameters.
        HttpRequest.send(url, packageName, params, new ResponseCallback<PricePointInfoResponse>() {

            @Override
            public void onFailure(Exception e) {
                if (view != null) {
                    view.showPricePointError((ApiException)e);
                }
            }

            @Override
            public void onResponse(PricePointInfoResponse pricePointInfoResponse) {
                if(view == null){
                    return;
                }
                // A null response is reported as "-3"; otherwise code "0" chooses showPricePoints
                // and any other code chooses showPricePointError.
                if(pricePointInfoResponse!=null){
                    if ("0".equals(pricePointInfoResponse.getCode())) {
                        view.showPricePoints(pricePointInfoResponse);
                    } else {
                        view.showPricePointError(new ApiException(pricePointInfoResponse.getCode(), pricePointInfoResponse.getMsg()));
                    }
                    Logger.info("PricePointPresenter", "get price point infos");
                } else {
                    view.showPricePointError(new ApiException("-3"));
                }
            }
        });
    }
}
