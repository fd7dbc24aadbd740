/*
 * Serializable holder that exposes one product id, read-only after population.
 */
package com.solbeno.goodnovel.model;

import java.io.Serializable;

public class RechargeProductInfo implements Serializable {
    private String productId;

    public String getProductId() {
        return productId;
    }
}
