/*
 * Static lookups between order-type codes, pay-source id strings, SKU type codes and a restore-way
 * string. isSubs tests membership in SUB_TYPE_CODES, and getRestoreWay chooses one of two strings
 * from that result. transToOrderType only derives a type from paySourceId when the order type it
 * is given is not positive.
 */
package com.solbeno.goodnovel.helper;

import android.text.TextUtils;

import java.util.Set;


public class OrderTransHelper {

    /**
     * A mutable set of seven codes, shared by every caller of isSubs and getRestoreWay.
     */
    public static final Set<Integer> SUB_TYPE_CODES = new java.util.HashSet<>(java.util.Arrays.asList(2, 6, 3, 11, 15, 16, 17));

    public static String getRestoreWay(int orderType){
        // For example, orderType 6 is in the set and gives "23", while 4 gives "21".
        return isSubs(orderType)?"23":"21";
    }

    public static boolean isSubs(int orderType){
        return SUB_TYPE_CODES.contains(orderType);
    }

    public static int transToOrderType(String paySourceId, int orderType) {
        // A positive type wins whatever paySourceId is: ("24", 0) gives 3, but ("24", 7) gives 7.
        if (orderType > 0) return orderType;

        // TextUtils.equals accepts null, so a null or unlisted id falls through to 1.
        return TextUtils.equals(paySourceId, "22") ? 2 :
                TextUtils.equals(paySourceId, "24") ? 3 :
                        TextUtils.equals(paySourceId, "300") ? 4 :
                                TextUtils.equals(paySourceId, "400") ? 5 :
                                        TextUtils.equals(paySourceId, "26") ? 6 :
                                                TextUtils.equals(paySourceId, "27") ? 7 :
                                                        TextUtils.equals(paySourceId, "28") ? 8 :
                                                                TextUtils.equals(paySourceId, "29") ? 10 :
                                                                        TextUtils.equals(paySourceId, "31") ? 11 :
                                                                                TextUtils.equals(paySourceId, "32") ? 13 :
                                                                                        TextUtils.equals(paySourceId, "35") ? 15 : 1;

    }

    /**
     * For example, 11 gives 2, 19 gives 6, and 0 or any unlisted code gives 1; 15, 16 and 17 are
     * subscription codes but each gets its own SKU type.
     */
    public static int getSkuType(int orderType) {
        if (orderType == 15) {
            return 3;
        } else if (orderType == 17) {
            return 5;
        } else if (orderType == 16) {
            return 4;
        } else if (orderType == 6 || orderType == 3 || orderType == 11 || orderType == 2) {
            return 2;
        } else if (orderType == 19) {
            return 6;
        } else {
            return 1;
        }
    }
}
