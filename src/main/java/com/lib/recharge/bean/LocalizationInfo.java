package com.lib.recharge.bean;

import java.io.Serializable;

/**
 * Store price of a product in the user's currency. The plain fields are the price to show; the
 * "Real" fields the price actually charged (they differ when a discount is shown against a base price).
 * Micros: price * 1,000,000.
 */
public class LocalizationInfo implements Serializable {

    private String productId;
    private String formattedPrice;
    private long priceAmountMicros;
    private String priceCurrencyCode;
    private String formattedPriceReal;
    private long priceAmountMicrosReal;

    public String getProductId() {
        return productId;
    }

    public String getFormattedPrice() {
        return formattedPrice;
    }

    public long getPriceAmountMicros() {
        return priceAmountMicros;
    }

    public String getPriceCurrencyCode() {
        return priceCurrencyCode;
    }

    public String getFormattedPriceReal() {
        return formattedPriceReal;
    }

    public void setFormattedPriceReal(String formattedPriceReal) {
        this.formattedPriceReal = formattedPriceReal;
    }

    public long getPriceAmountMicrosReal() {
        return priceAmountMicrosReal;
    }
}
