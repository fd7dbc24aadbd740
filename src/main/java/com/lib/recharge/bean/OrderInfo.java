package com.lib.recharge.bean;

import java.io.Serializable;

/**
 * Server order made before paying (pay/create/order): the order number, the store sku to buy and,
 * for web payments, the page that takes the payment.
 */
public class OrderInfo implements Serializable {

    private String orderNum;
    private String sku;
    private String redirectUrl;

    public String getOrderNum() {
        return orderNum;
    }

    public String getSku() {
        return sku;
    }

    public String getRedirectUrl() {
        return redirectUrl;
    }

    @Override
    public String toString() {
        return "OrderInfo{" + "orderNum='" + orderNum + '\'' + ", sku='" + sku + '\'' + ", redirectUrl='" + redirectUrl + '\'' + '}';
    }
}
