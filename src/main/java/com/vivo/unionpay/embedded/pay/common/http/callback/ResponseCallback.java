package com.vivo.unionpay.embedded.pay.common.http.callback;

/**
 * Answer of HttpRequest.send, on the main thread; failures are ApiException. T is the response
 * class the JSON is read into.
 */
public interface ResponseCallback<T> {

    void onFailure(Exception e);

    void onResponse(T response);
}
