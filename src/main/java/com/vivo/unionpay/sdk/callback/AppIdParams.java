/*
 * Request parameters of type 3 that carry one appId entry.
 */
package com.vivo.unionpay.sdk.callback;

public class AppIdParams extends RequestParams {

    public AppIdParams() {
        super(3);
    }

    public void setAppId(String appId) {
        putParam("appId", appId);
    }
}
