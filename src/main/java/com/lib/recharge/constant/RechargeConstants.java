/*
 * Integer codes for the stages of a recharge order, from making the order through to the payment
 * result notification.
 */
package com.lib.recharge.constant;

public interface RechargeConstants {
    /**
     * 开始创建订单
     */
    int START_MAKE_ORDER = 1;
    /**
     * 创建订单失败
     */
    int MAKE_ORDER_FAIL = 2;

    /**
     * 开始充值
     */
    int START_RECHARGE = 3;
    /**
     *  开始三方充值
     */
    int ORDER_NOTIFY_START = 4;
    /**
     * 充值通知获取成功
     */
    int ORDER_NOTIFY_SUCCESS = 5;
    /**
     * 充值通知获取失败
     */
    int ORDER_NOTIFY_FAIL = 6;
}
