package com.lib.recharge.bean;

import java.io.Serializable;

/**
 * Payment result carried in a broadcast extra; result is success or fail. bonus and coins cover
 * this recharge only, while allBonus and allCoins are totals.
 */
public class NotifyInfo implements Serializable {
    private static final long serialVersionUID = 2578049505167907496L;
    /**
     * {
     * "payType":"PAYPAL",
     * "orderId":"2456936",
     * "productId":"1.75000",
     * "result":"success",
     * "tips":null,
     * "bonus":0,
     * "coins":350
     * }
     */

    public String payType;
    /**
     * 后台订单号
     */
    public String orderId;
    /**
     * 产品id
     */
    public String productId;
    /**
     * 充值结果
     * 充值结果标识字符串，值为success/fail，成功或者失败;前端需要完成的是, 用这个标识来区分充值是否成功,
     * 会根据这个字段的值显示相应的充值结果提示(除非用户在过程中取消了充值流程,那么就不需要提示了)。
     */
    public String result;
    /**
     * 提示语
     * 字符串，充值提示语（仅用于多语言提示）
     */
    public String tips;
    /**
     * 本次赠送币
     */
    public int bonus;
    /**
     * 充值获得
     * 本次充值获得的币数
     */
    public int coins;
    /**
     * 总赠送币
     */
    public int allBonus;
    /**
     * 总币数
     */
    public int allCoins;
}
