/*
 * Holds resource-name constants and looks up localized strings by reflection. Each supported
 * language has a nested class whose fields hold the text. getString picks one of those classes
 * from the default locale's language code and reads the field with the requested name.
 */
package com.vivo.unionpay.sdk;

import com.vivo.unionpay.sdk.util.Logger;

import java.util.Locale;

public class VivoValues {

    public static final String VIVO_COMMON_LOADING_TEXT = "vivo_common_loading_text";
    /**
     * These codes are compared exactly against Locale.getDefault().getLanguage(), which returns
     * lowercase codes without the region.
     */
    public static final String VIVO_LANGUAGE_HI = "hi";
    public static final String VIVO_LANGUAGE_IN = "in";
    public static final String VIVO_LANGUAGE_MS = "ms";
    public static final String VIVO_LANGUAGE_TH = "th";
    public static final String VIVO_LANGUAGE_TL = "tl";
    public static final String VIVO_LANGUAGE_VI = "vi";
    public static final String VIVO_LANGUAGE_ZH = "zh";
    public static final String VIVO_PERMISSION_ACCESS_STORAGE_TOAST = "vivo_permission_access_storage_toast";
    public static final String VIVO_PERMISSION_DENY_CANCEL = "vivo_permission_deny_cancel";
    public static final String VIVO_PERMISSION_DENY_CONTENT = "vivo_permission_deny_content";
    public static final String VIVO_PERMISSION_DENY_OK = "vivo_permission_deny_ok";
    public static final String VIVO_PERMISSION_DENY_TITLE = "vivo_permission_deny_title";
    public static final String VIVO_PERMISSION_GET_ACCOUNTS = "vivo_permission_get_accounts";
    public static final String VIVO_PERMISSION_READ_PHONE_STATE = "vivo_permission_read_phone_state";
    public static final String VIVO_PERMISSION_WRITE_EXTERNAL_STORAGE = "vivo_permission_write_external_storage";
    public static final String VIVO_SERVICE_PLUGIN_INSTALL_CANCLE = "vivo_service_plugin_install_cancle";
    public static final String VIVO_SERVICE_PLUGIN_INSTALL_ERROR = "vivo_service_plugin_install_error";
    public static final String VIVO_SERVICE_PLUGIN_INSTALL_MESSAGE = "vivo_service_plugin_install_message";
    public static final String VIVO_SERVICE_PLUGIN_INSTALL_SURE = "vivo_service_plugin_install_sure";
    public static final String VIVO_SERVICE_PLUGIN_INSTALL_TIPS = "vivo_service_plugin_install_tips";
    public static final String VIVO_SERVICE_PLUGIN_INSTALL_TITLE = "vivo_service_plugin_install_title";
    public static final String VIVO_SERVICE_PLUGIN_SPECIFIED_VERSION_INSTALL_MESSAGE = "vivo_service_plugin_specified_version_install_message";

    /**
     * getString reads fields from these holders by name, so a field must be public, because
     * getField sees only public fields, and static, because get is called with a null instance.
     */
    public static class string_zh {
    }

    /**
     * The fallback for every language not tested in getString, including English itself.
     */
    public static class string_en {
    }

    public static class string_in {
    }

    public static class string_th {
    }

    public static class string_hi {
    }

    public static class string_ms {
    }

    public static class string_tl {
    }

    public static class string_vi {
    }

    // Reads the named field from the class matching the device language, English otherwise.
    public static String getString(String name) {
        // Starts as an empty string, and that is what comes back when the lookup fails. For
        // example, getString("x") on a device set to French reads string_en.x; if that field does
        // not exist, the NoSuchFieldException is logged and the empty string is returned.
        String returnValue = "";
        // Only the language part is used, so a device set to zh_TW or zh_CN yields "zh" and both
        // read string_zh.
        String language = Locale.getDefault().getLanguage();
        try {
            if (language.equals(VivoValues.VIVO_LANGUAGE_ZH)) {
                // toString is called on whatever the field holds, so fields of types other than
                // String also give text.
                returnValue = string_zh.class.getField(name).get(null).toString();
            } else if (language.equals(VivoValues.VIVO_LANGUAGE_IN)) {
                returnValue = string_in.class.getField(name).get(null).toString();
            } else if (language.equals(VivoValues.VIVO_LANGUAGE_TH)) {
                returnValue = string_th.class.getField(name).get(null).toString();
            } else if (language.equals(VivoValues.VIVO_LANGUAGE_HI)) {
                returnValue = string_hi.class.getField(name).get(null).toString();
            } else if (language.equals(VivoValues.VIVO_LANGUAGE_MS)) {
                returnValue = string_ms.class.getField(name).get(null).toString();
            } else if (language.equals(VivoValues.VIVO_LANGUAGE_TL)) {
                returnValue = string_tl.class.getField(name).get(null).toString();
            } else if (language.equals(VivoValues.VIVO_LANGUAGE_VI)) {
                returnValue = string_vi.class.getField(name).get(null).toString();
            } else {
                returnValue = string_en.class.getField(name).get(null).toString();
            }
        } catch (NoSuchFieldException | IllegalAccessException e) {
            Logger.error("VivoValues", "getString e = " + e.getClass() + ", " + e.getMessage());
        }
        return returnValue;
    }
}
