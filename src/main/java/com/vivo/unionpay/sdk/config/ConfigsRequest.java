/*
 * Fetches named config values for a client package and passes the decoded ConfigsInfo to a
 * ResultCallback. The callback gets onResult on success or onFailure with code "-5" on a request
 * error. If the response, its data, the context or the callback is null, the callback is not
 * called.
 */
package com.vivo.unionpay.sdk.config;

import android.content.Context;

import com.vivo.unionpay.embedded.pay.base.net.HttpRequest;
import com.vivo.unionpay.embedded.pay.base.net.callback.ResponseCallback;
import com.vivo.unionpay.embedded.pay.callback2.ResultCallback;
import com.vivo.unionpay.embedded.pay.config.PayConfig;
import com.vivo.unionpay.sdk.util.Logger;
import com.vivo.unionpay.sdk.util.UrlHelper;

import java.util.HashMap;

public class ConfigsRequest {
    private static final String TAG = "ConfigsRequest";

    public static void requestConfigs(final Context context, String configString, String clientPackage, final ResultCallback<ConfigsResponse.ConfigsInfo> callback) {
        Logger.d(TAG, "configs Request");
        // The product code is set before the request is sent so that it applies to the URL helper
        // for this call.
        UrlHelper.setPayProductCode("SDK_PAY");
        HashMap<String, String> params = new HashMap<>();
        params.put("configNames", configString);
        // The config names go in the "configNames" parameter, and clientPackage is sent with the
        // request.
        HttpRequest.request(PayConfig.Urls.CONFIGS_URL, clientPackage, params, new ResponseCallback<ConfigsResponse>() {
            @Override
            public void onError(Exception exception) {
                Logger.i(TAG, "exception = " + exception.getMessage());
                if (context == null || callback == null) {
                    return;
                }
                callback.onFailure("-5", exception.getMessage());
            }

            @Override
            public void onResponse(ConfigsResponse entity) {
                Logger.i(TAG, "onResponse success");
                // In this branch neither callback method runs, so the caller waits with no result.
                if (entity == null || entity.getConfigsInfo() == null || context == null || callback == null) {
                    return;
                }
                callback.onResult(entity.getConfigsInfo());
            }
        });
    }

}
