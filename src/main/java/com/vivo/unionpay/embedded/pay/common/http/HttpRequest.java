/*
 * Reuses base.net.HttpRequest.post with the same form building as its request method, but turns
 * every failure into an ApiException before it reaches the callback.
 */
package com.vivo.unionpay.embedded.pay.common.http;

import com.vivo.unionpay.embedded.pay.common.http.callback.ResponseCallback;
import com.vivo.unionpay.sdk.util.UrlHelper;

import java.util.HashMap;

/**
 * Cashier request, as base.net.HttpRequest; a failure reaches onFailure as ApiException "-1"
 * (network) or "-4" (unreadable answer) with the cause's message.
 */
public class HttpRequest {

    public static <T> void send(String url, String packageName, HashMap<String, String> params,
                                final ResponseCallback<T> callback) {
        // Copied so the caller's map is left unchanged.
        HashMap<String, String> all = params == null ? new HashMap<>() : new HashMap<>(params);
        UrlHelper.putCommonParams(all);
        all.put("clientPkg", packageName);
        com.vivo.unionpay.embedded.pay.base.net.HttpRequest.post(url, all,
                com.vivo.unionpay.embedded.pay.base.net.HttpRequest.responseType(callback),
                new com.vivo.unionpay.embedded.pay.base.net.HttpRequest.Result() {
                    @Override
                    public void onSuccess(Object entity) {
                        @SuppressWarnings("unchecked") T t = (T) entity;
                        callback.onResponse(t);
                    }

                    @Override
                    public void onFailure(Exception e) {
                        // Any IOException, including the "HTTP 500" style one the base post raises
                        // for a non-2xx status, maps to "-1"; anything else, such as a Gson parse
                        // error or a malformed URL, maps to "-4".
                        String code = e instanceof java.io.IOException ? "-1" : "-4";
                        callback.onFailure(new ApiException(code, e.getMessage()));
                    }
                });
    }
}
