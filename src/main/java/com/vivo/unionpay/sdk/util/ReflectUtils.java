package com.vivo.unionpay.sdk.util;

import java.lang.reflect.Field;

public class ReflectUtils {

    /** Value of a static field of the named class (errors are thrown to the caller). */
    public static Object getStaticField(String className, String fieldName) throws Exception {
        Field field = Class.forName(className).getDeclaredField(fieldName);
        field.setAccessible(true);
        return field.get(null);
    }
}
