package com.vivo.unionpay.sdk.util;

import java.math.BigDecimal;

/**
 * Exact money arithmetic on decimal strings (a bad number throws NumberFormatException).
 */
public class AmountUtils {

    public static BigDecimal parse(String amount) {
        return new BigDecimal(amount == null ? "" : amount.trim());
    }

    public static BigDecimal subtract(String a, String b) {
        return parse(a).subtract(parse(b));
    }

    public static BigDecimal multiply(String a, String b) {
        return parse(a).multiply(parse(b));
    }
}
