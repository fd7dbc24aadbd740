/*
 * Converts strings to and from a hex form in which each character is shifted up by 2: encode
 * writes "ugv_" and then the hex of each character's code plus 2, and decode reads two-character
 * hex pairs and subtracts 2.
 */
package com.solbeno.goodnovel.utils;

import android.text.TextUtils;

public class AsciUtils {

    /**
     * 字符解密
     */
    public static String decode(String str) {
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        // Input shorter than three characters or of odd length yields "". Example: "4344" gives
        // 0x43 - 2 = 65 ('A') and 0x44 - 2 = 66 ('B'), so "AB".
        if (str.length() <= 2 || str.length() % 2 != 0) {
            return "";
        }
        LogUtils.d("ClipboardUtils: start");
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < str.length() / 2; i++) {
            String s1 = str.substring(i * 2, i * 2 + 2);
            try {
                // A pair that is not valid hex is logged and skipped, so the output can be shorter
                // than half the input.
                s.append((char) (Integer.parseInt(s1, 16) - 2));
            } catch (Exception e) {
                LogUtils.d(e.getMessage());
            }
        }
        LogUtils.d("ClipboardUtils: end");
        return s.toString();
    }

    /**
     * 字符加密
     */
    public static String encode(String str) {
        String hexStr = "";
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        try {
            LogUtils.d("ClipboardUtils: start");
            StringBuilder s = new StringBuilder();
            String sss = "ugv_";
            s.append(sss);
            char[] chars = str.toCharArray(); //把字符串转换为字符数组
            for (int i = 0; i < chars.length; i++) {
                // Example: 'A' is 65, plus 2 gives 67, or hex "43", so encode("A") returns
                // "ugv_43".
                s.append(Integer.toHexString(chars[i] + 2)); //每个字符加2后转为十六进制
            }
            hexStr = s.toString();
            LogUtils.d("ClipboardUtils: end str====>" + s.toString());
        } catch (Exception e) {
        }
        return hexStr;
    }

}
