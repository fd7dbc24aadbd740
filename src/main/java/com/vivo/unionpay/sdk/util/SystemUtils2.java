/*
 * Reads system properties through reflection and uses them to identify the device's chipset
 * platform, whether multiple SIMs are supported and a display name for the device model. The
 * platform and multi-SIM values are computed once in the static initialiser. Before API 21
 * detection depends on platform-specific classes, and from API 21 on a reflective TelephonyManager
 * call is used. Failures are logged or ignored and leave the flags false.
 */
package com.vivo.unionpay.sdk.util;

import android.os.Build;
import android.text.TextUtils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class SystemUtils2 {

    /**
     * Set once during class initialisation from the solution property; the two platform flags are
     * never both true, since the property is compared to two different strings.
     */
    private static boolean isQcomPlatform = false;
    private static boolean isMtkPlatform = false;

    private static String sProductSolutionPropertyKey = "ro.vivo.product.solution";
    private static String sQcomPlaformName = "QCOM";
    private static String sMtkPlaformName = "MTK";

    private static String sPlatform = null;

    /**
     * Multi-SIM flag, also set once during class initialisation; it stays false whenever detection
     * fails.
     */
    private static boolean isMulSimCard = false;
    
    /**
     * Calls the hidden android.os.SystemProperties.get(String) reflectively. If that throws, or
     * the value comes back null or empty, def is returned instead, so an unset property read with
     * default "no" gives "no".
     */
    public static String getSystemProperty(String name, String def) {
        String ret = def;
        try {
            @SuppressWarnings("rawtypes")
            Class SystemProperties = Class.forName("android.os.SystemProperties");
            @SuppressWarnings("unchecked")
            Class[] typeArgs = new Class[1];
            typeArgs[0] = String.class;
            @SuppressWarnings("unchecked")
            Method get = SystemProperties.getMethod("get", typeArgs);
            Object[] valueArgs = new Object[1];
            valueArgs[0] = name;
            ret = (String) get.invoke(SystemProperties, valueArgs);
        } catch (Exception e) {
            Logger.error("SystemUtils","getSystemProperties Exception" + e.getClass() + ", "
                + e.getMessage());
        }
        if (ret == null || ret.length() == 0) {
            ret = def;
        }
        return ret;
    }
    

    static {
        // Result is not used; only the property read happens.
        getSystemProperty("ro.vivo.op.entry", "no").contains("CTCC");
        // The default "" matches neither "QCOM" nor "MTK", so on devices without the property both
        // platform flags stay false. The comparison is exact and case-sensitive.
        sPlatform = getSystemProperty(sProductSolutionPropertyKey, "");
        isQcomPlatform = sQcomPlaformName.equals(sPlatform);
        isMtkPlatform = sMtkPlaformName.equals(sPlatform);
        // Below API 21 the multi-SIM check depends on the chipset; a device that is neither MTK
        // nor QCOM keeps false.
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            if (isMtkPlatform) {
                try {
                    Class<?> cls = Class.forName("com.mediatek.common.featureoption"
                        + ".FeatureOption");
                    Field field = cls.getDeclaredField("MTK_GEMINI_SUPPORT");
                    field.setAccessible(true);
                    // getBoolean is called on an instance of FeatureOption, so the class must have
                    // an accessible no-argument constructor; if it does not, the exception is
                    // logged and the flag stays false.
                    Object featureOption = cls.newInstance();
                    isMulSimCard = field.getBoolean(featureOption);
                    field = cls.getDeclaredField("MTK_VT3G324M_SUPPORT");
                    field.setAccessible(true);
                } catch (Exception e) {
                    Logger.error("SystemUtils","mtk multi sim Exception " + e.getMessage());
                }
            } else if (isQcomPlatform) {
                // Reset before the attempt so that any exception below leaves the flag false.
                isMulSimCard = false;
                try {
                    Class<?> cls = Class.forName("android.telephony.MSimTelephonyManager");
                    Method method = cls.getMethod("getDefault");
                    if (method != null) {
                        Object object = method.invoke(null);
                        method = cls.getMethod("isMultiSimEnabled");
                        if (method != null) {
                            isMulSimCard = (Boolean) method.invoke(object);
                        }
                    }
                } catch (Exception e) {
                    Logger.error("SystemUtils", "qcom multi sim Exception qcom error"
                        + e.getMessage());
                }
            }

        } else {
            isMulSimCard = hasMultiSimSupport();
        }
        
        Logger.debug("SystemUtils","isMtk " + isMtkPlatform + " isMulSimCard " + isMulSimCard);

    }




    /**
     * Calls getDefault and then isMultiSimEnabled on TelephonyManager reflectively; any exception
     * is swallowed and yields false.
     */
    private static boolean hasMultiSimSupport() {
        boolean hasSupport = false;
        try {
            Class<?> cls = Class.forName("android.telephony.TelephonyManager");
            Method method = cls.getMethod("getDefault");
            if (method != null) {
                Object object = method.invoke(null);
                method = cls.getMethod("isMultiSimEnabled");
                if (method != null) {
                    hasSupport = (Boolean) method.invoke(object);
                }
            }
        } catch (Exception e) {
        }

        return hasSupport;
    }




    /**
     * Tries the internet name first, then the market name, then Build.MODEL, treating empty or
     * "unknown" as missing. A property name gets the prefix "vivo " unless it already contains
     * "vivo" in any case; for example "X21" becomes "vivo X21" while "Vivo X21" is kept as is.
     * Build.MODEL is returned without a prefix.
     */
    public static String getDeviceModelName() {
        String name = getSystemProperty("ro.vivo.internet.name", "unknown");
        if (TextUtils.isEmpty(name) || "unknown".equals(name)) {
            name = getSystemProperty("ro.vivo.market.name", "unknown");
            if ("unknown".equals(name) || TextUtils.isEmpty(name)) {
                name = android.os.Build.MODEL;
            } else {
                if(!name.toLowerCase().contains("vivo")) {
                    name = "vivo " + name;
                }
            }
        } else {
            if(!name.toLowerCase().contains("vivo")) {
                name = "vivo " + name;
            }            
        }
        return name;
    }
    
}
