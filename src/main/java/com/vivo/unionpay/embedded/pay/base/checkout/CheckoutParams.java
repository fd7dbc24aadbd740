package com.vivo.unionpay.embedded.pay.base.checkout;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * Parameters of one cashier session (payment info, client package, product code ...), handed from
 * the SDK to CheckoutActivity and on to PayResultActivity in the "params" extra.
 */
public class CheckoutParams implements Serializable {

    private static final long serialVersionUID = 1L;

    private HashMap<String, String> params = new HashMap<>();

    public Map<String, String> getParams() {
        return params;
    }

    /** Copies the given map (null clears). */
    public void setParams(Map<String, String> params) {
        this.params = params == null ? new HashMap<>() : new HashMap<>(params);
    }
}
