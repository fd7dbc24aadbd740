/*
 * Fetches the list of countries and regions supported for one app id. It reports the list to the
 * view when the code is "0", and an error otherwise.
 */
package com.vivo.unionpay.embedded.pay.presenter;

import com.vivo.unionpay.embedded.pay.ui.contract.CountryPresenter;
import com.vivo.unionpay.embedded.pay.ui.contract.CountryView;
import com.vivo.unionpay.embedded.pay.config.PayConfig;
import com.vivo.unionpay.embedded.pay.common.http.ApiException;
import com.vivo.unionpay.embedded.pay.common.http.HttpRequest;
import com.vivo.unionpay.embedded.pay.common.http.callback.ResponseCallback;
import com.vivo.unionpay.embedded.pay.main.mvp.bean.CountryInfoResponse;
import com.vivo.unionpay.sdk.util.Logger;

import java.util.HashMap;

public class SupportCountryPresenter extends CountryPresenter {

    public SupportCountryPresenter(CountryView view) {
        super(view);
    }

    /**
     * 请求支持的国家及地区信息
     */
    public void querySupportCountries(String pkgName, String appId) {
        checkViewAttached();
        HashMap<String, String> params = new HashMap<String, String>();
        // The app id is the only query parameter; the package name is passed to HttpRequest
        // separately.
        params.put("appId", appId);
        String url = PayConfig.Urls.COUNTRY_LIST_URL;
        HttpRequest.send(url,pkgName, params, new ResponseCallback<CountryInfoResponse>() {

            @Override
            public void onFailure(Exception e) {
                if (view != null) {
                    view.showCountryError((ApiException)e);
                }
            }

            @Override
            public void onResponse(CountryInfoResponse countryInfoResponse) {
                if(view == null){
                    return;
                }
                if(countryInfoResponse!=null){
                    // A non-"0" code becomes an ApiException carrying the server's code and msg,
                    // so the view can show the server message.
                    if ("0".equals(countryInfoResponse.getCode())) {
                        view.showCountries(countryInfoResponse);
                    } else {
                        view.showCountryError(new ApiException(countryInfoResponse.getCode(), countryInfoResponse.getMsg()));
                    }
                    Logger.info("SupportCountryPresenter", "get support country info response");
                } else {
                    //响应为空的回调
                    view.showCountryError(new ApiException("-3"));
                }
            }
        });
    }
}
