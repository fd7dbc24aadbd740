/*
 * Generic asynchronous result: a typed value on success, or a failure code and message.
 */
package com.vivo.unionpay.embedded.pay.callback2;

public interface ResultCallback<T> {

    void onResult(T result);

    void onFailure(String code, String msg);

}
