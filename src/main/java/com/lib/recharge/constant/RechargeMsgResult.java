package com.lib.recharge.constant;

/**
 * Key names for recharge parameters and result data. The non-final fields can be reassigned at
 * runtime, which changes the key for every user.
 */
public class RechargeMsgResult {
    /** 充值参数信息 */
    public static String RECHARGE_CONSUME_ID = "recharge_consume_id;";
    public static  String RECHARGE_MONEY_ID = "rechargeMoneyId";
    public static String RECHARGE_WAY = "recharge_way";
    public static String RECHARGE_SOURCE = "recharge_source";
    public static String USER_ID = "userId";
    public static String RECHARGE_MONEY = "rechargeMoney";

    /**
     * 控制信息
     */
    public static final String STATUS_CHANGE = "status_change";
    public static final String STATUS_CHANGE_MSG = "status_change_msg";

    /**
     * 置换订单号码
     */
    public static final String RECHARGE_ORDER_NUM = "recharge_order_num";
    public static final String RECHARGE_STATUS = "recharge_status";
    /** current source of charge */
    public static final String RECHARGE_CONTROL = "recharge_control";
    /** current product id you charged for */
    public static final String RECHARGE_PRODUCT_ID = "recharge_product_id";
    /** send the product price */
    public static final String RECHARGE_PRICE = "recharge_price";
    /** The send of recharge , no matter of it's source !!!*/
    public static final String RECHARGE_COINS = "recharge_this_time_sum";
    public static final String RECHARGE_RATEINFO = "recharge_rateinfo";
    /**
     * Bonus from this recharge, paired with RECHARGE_COINS. ALL_BONUS holds the running total.
     */
    public static final String RECHARGE_BONUS = "recharge_this_time_vouchers_sum";
    /** The sum ofcurrent coins you have */
    public static final String ALL_COINS = "remain_sum";
    /** The sum of bonus you have */
    public static final String ALL_BONUS = "all_voucher";
    /**
     * Error code and description keys for a failed recharge.
     */
    public static final String ERR_CODE = "err_code";
    public static final String ERR_DES = "errdes";
    public static final String OPERATE_FROM = "operate_from";
    public static String RECHARGE_ACTIVITY_ID = "recharge_activity_id";
}
