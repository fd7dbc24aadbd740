/*
 * Request parameters of type 1 that carry no entries.
 */
package com.vivo.unionpay.sdk.callback;

public class SimpleParams extends RequestParams {

    public SimpleParams() {
        super(1);
    }
}
