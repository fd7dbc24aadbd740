package com.vivo.unionpay.embedded.pay.core.customview.springkit;

import java.lang.reflect.Method;

/**
 * Reads an Android system property (android.os.SystemProperties, through reflection); the default
 * when it is unset or cannot be read.
 */
public class SystemPropertyReader {

    public static String get(String key, String defaultValue) {
        try {
            Class<?> clazz = Class.forName("android.os.SystemProperties");
            Method get = clazz.getMethod("get", String.class, String.class);
            Object value = get.invoke(null, key, defaultValue);
            return value == null || ((String) value).isEmpty() ? defaultValue : (String) value;
        } catch (Exception e) {
            return defaultValue;
        }
    }
}
