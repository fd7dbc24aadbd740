package com.vivo.unionpay.embedded.pay.common.http;

import com.vivo.unionpay.embedded.pay.net.error.ApiException2;

/**
 * Error of a cashier request sent with HttpRequest (see ApiException2 for the codes).
 */
public class ApiException extends ApiException2 {

    public ApiException(String code) {
        super(code);
    }

    public ApiException(String code, String msg) {
        super(code, msg);
    }
}
