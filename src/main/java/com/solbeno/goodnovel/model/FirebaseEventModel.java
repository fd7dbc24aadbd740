/*
 * Serializable record of an analytics event name, a product id and a discount price.
 */
package com.solbeno.goodnovel.model;

import java.io.Serializable;

public class FirebaseEventModel implements Serializable {

    private static final long serialVersionUID = -1109321118786330838L;
    private String eventName;
    private String productId;
    private double discountPrice;

    /**
     * The field is a primitive double, so the returned Double is autoboxed and is never null.
     */
    public Double getDiscountPrice() {
        return discountPrice;
    }

    public String getEventName() {
        return eventName;
    }

    public String getProductId() {
        return productId;
    }

    /**
     * The argument is unboxed on assignment, so passing null throws NullPointerException.
     */
    public void setDiscountPrice(Double discountPrice) {
        this.discountPrice = discountPrice;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }
}
