/*
 * Declares payment-method codes as numeric strings. Compare them with equals: "21" for a Google
 * order restore is a separate code from "2".
 */
package com.solbeno.goodnovel.config;

public final class PayWayType {

    /**
     * 支付方式 1-paypal(h5)
     */
    public static final String PAYPAL_PAY = "1";


    public static final String GOOGLE_PAY = "2";
    /**
     * google恢复订单
     */
    public static final String GOOGLE_PAY_RESTORE = "21";

    /**
     * EBANX支付
     */
    public static final String EBANX_PAY = "4";


    //外部支付 不掉服务端校验
    public static final String OUT_SIDE = "5";
}
