/*
 * Keeps the set of payType codes the app supports and answers whether a given code is one of them.
 * The name-to-code map is filled from ARRAY the first time it is queried.
 */
package com.lib.recharge.constant;

import android.text.TextUtils;

import java.util.HashMap;

public final class RechargeWayUtils {
    /**
     * 根据跟后台约定接口中"payType"字段约定的值, 1-PayPal；2-Google Play; 4 ebanx wap 充值跳转;
     * 7-Aptoide充值 ; 8-信用卡支付
     */
    public static final String PAYPAL_PAY = "1";
    public static final String GOOGLE_PAY = "2";
    public static final String EBANX_PAY = "4";
    public static final String GOOGLE_PAY_RESTORE = "21";
    public static final String CHECK_SKU_DETAIL = "22";
    public static final String APTOIDE_PAY = "7";
    public static final String STRIPE_PAY = "8";
    public static final String VIVO_PAY = "9";
    private static final HashMap<String, String> Mapping = new HashMap<>();

    private static final String[][] ARRAY = {
            {"GOOGLE", GOOGLE_PAY},
            {"GOOGLE_PAY_RESTORE", GOOGLE_PAY_RESTORE},
            {"EBANX", EBANX_PAY},
            {"APTOIDE", APTOIDE_PAY},
            {"CHECK_SKU_DETAIL", CHECK_SKU_DETAIL},
            {"STRIPE", STRIPE_PAY},
            {"PAYPAL_PAY", PAYPAL_PAY},
            {"VIVO_PAY", VIVO_PAY}
    };

    /**
     * Rows that are null, not exactly two entries long, or that have an empty name or code are
     * skipped. Running this again only re-puts the same pairs.
     */
    static synchronized void init() {
        for (String[] item : ARRAY) {
            if (null == item || 2 != item.length) {
                continue;
            }
            String key, value;
            if (TextUtils.isEmpty(item[0]) ||
                    TextUtils.isEmpty(item[1])) {
                continue;
            }
            try {
                key = item[0];
                value = item[1];
                Mapping.put(key, value);
            } catch (Exception e) {

            }

        }
    }

    public static boolean checkSupportPayType(String payType) {
        try {
            if (Mapping.isEmpty()) {
                init();
            }
            // The lookup is on codes, not names: "2" gives true while "GOOGLE" or "3" gives false,
            // and any exception during the check also yields false.
            return Mapping.containsValue(payType);
        } catch (Exception e) {
            return false;
        }
    }
}
