package com.vivo.unionpay.embedded.pay.base.net.callback;

/**
 * Answer of HttpRequest.request, on the main thread. T is the response class the JSON is read into.
 */
public interface ResponseCallback<T> {

    void onError(Exception exception);

    void onResponse(T entity);
}
