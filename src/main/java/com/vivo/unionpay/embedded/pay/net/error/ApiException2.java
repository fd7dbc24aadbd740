package com.vivo.unionpay.embedded.pay.net.error;

/**
 * A failed cashier request: the server's code (or a local one: "-1" network error, "-3" empty
 * answer, "-4" bad answer) and its message.
 */
public class ApiException2 extends Exception {

    private final String code;

    public ApiException2(String code) {
        this(code, null);
    }

    public ApiException2(String code, String msg) {
        super(msg);
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return getMessage();
    }
}
