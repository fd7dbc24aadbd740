/*
 * Holds the string constants for event tracking: the fixed appId value, the query parameter names
 * that SdkTrackUtils and TrackSupplementUtil put into a report map, the event ids that callers
 * pass as eventId, and country codes compared against the device country.
 */
package com.vivo.unionpay.sdk.track;

/**
 * 埋点常量
 *
 */

public class SdkTrackConstants {
    public static final String TRACK_PATH = "/flyHeart";
    /**
     * Sent under KEY_APPID by SdkTrackUtils.getBaseParam in every report.
     */
    public static final String TRACK_APPID = "36";

    // each hash key constants
    public static final String KEY_APPID = "appId";
    public static final String KEY_CM = "cm";
    public static final String KEY_MODEL = "model";
    public static final String KEY_SYS_VERSION = "sysversion";
    public static final String KEY_PRODUCT = "product";
    public static final String KEY_EVENT_TIME = "event_time";
    public static final String KEY_PACKAGE_NAME = "package_name";
    public static final String KEY_PACKAGE = "package";
    public static final String KEY_SDK_VERSION_CODE = "app_version_code";
    public static final String KEY_SDK_VERSION_NAME = "app_version_name";
    public static final String KEY_UUID = "uuid";
    public static final String KEY_USER_ID = "userid";
    public static final String KEY_ELAPSED_TIME = "elapsedtime";
    public static final String KEY_NT = "nt";
    public static final String KEY_IMEI = "imei";
    public static final String KEY_SDK_VERSION = "sdk_version";
    public static final String KEY_APK_VERSION = "apk_version";
    public static final String KEY_EVENT_ID = "eventId";
    public static final String KEY_TYPE = "type";
    public static final String KEY_BUTTON_NAME = "button_name";
    public static final String KEY_IS_LOGIN = "is_login";
    public static final String KEY_STATUS = "status";

    //event id
    public static final String ID_FORCE_INSTALL_PV = "010|001|02|036";
    public static final String ID_FORCE_INSTALL_CLICK = "010|002|02|036";
    public static final String ID_PERMISSION_ACTIVITY_EXPOSURE = "046|001|02|036";
    public static final String ID_PERMISSION_ACTIVITY_CLICK = "046|002|01|036";
    public static final String ID_START_LOGIN = "00003|036";
    public static final String ID_LOGIN_RETURN = "00004|036";
    public static final String ID_GAME_LAUNCH = "00007|036";

    /**
     * TrackSupplementUtil drops every report when DeviceInfo.getCountryCode() equals
     * COUNTRY_INDIA.
     */
    public static final String COUNTRY_THAILAND = "TH";
    public static final String COUNTRY_INDIA = "IN";
    public static final String COUNTRY_INDONESIA = "ID";
}
