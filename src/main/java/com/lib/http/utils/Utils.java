package com.lib.http.utils;

public class Utils {

    public static <T> T checkNotNull(T t, String message) {
        if (t == null) {
            throw new NullPointerException(message);
        }
        return t;
    }

    /**
     * null becomes "", so signed strings never contain "null".
     */
    public static String getStringWhitDef(String str) {
        return str == null ? "" : str;
    }
}
