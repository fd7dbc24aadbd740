/*
 * Static helpers for the account library. They read the installed account app's version and gate
 * features on it, describe the device (network, locale, ROM version, brand, manufacturer), detect
 * optional SDKs by looking their classes up by name, and turn nested Maps and ArrayLists into
 * JSON. Most lookups catch failures and return a fallback such as -1, an empty string or null
 * instead of throwing. isVosSystem and getLanguage build on getRomVersion, which picks a system
 * property or reflective calls depending on the SDK level.
 */
package com.evmerel.account.base.utils;

import com.vivo.unionpay.sdk.util.SystemUtils2;
import com.vivo.unionpay.sdk.util.Logger;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.text.TextUtils;

import com.evmerel.account.base.AccountBase;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONStringer;
import org.json.JSONTokener;

public class Utils {
    private static final String BRAND_IQOO = "iqoo";
    private static final String TAG = "Utils";

    public static final String ROM_VERSION = "ro.vivo.rom.version";

    /**
     * Each flag holds only the result of the most recent matching isImport check, because every
     * check overwrites it before returning it.
     */
    private static boolean mIsImportSecKeySdk = false;
    private static boolean mIsImportSecSdk = false;
    private static boolean mIsImportSDK3 = false;

    /**
     * The put is skipped when the map is null or the key or value is null or empty, so an empty
     * value never overwrites an existing entry.
     */
    public static void checkPut(HashMap<String, String> map, String key, String value) {
        if (map == null || TextUtils.isEmpty(key) || TextUtils.isEmpty(value)) {
            return;
        }
        map.put(key, value);
    }

    /**
     * 获取Account的APK版本号(versionCode)
     * @return 版本号，出错时返回-1
     */
    public static int getAccountVersion() {
        // The version stays -1 when the package is missing (getPackageInfo throws
        // NameNotFoundException) or any other exception occurs. isVivoPhone treats a negative
        // result as "not installed".
        int version = -1;
        try {
            Context context = AccountBaseLib.getContext();
            PackageManager manager = context.getPackageManager();
            PackageInfo info = manager.getPackageInfo("com.evmerel.account", 0);
            version = info.versionCode;
            Logger.info(TAG, "getAccountAPKVersion APK Version=" + version);
        } catch (Exception e) {
            Logger.error(TAG, "", e);
        }
        return version;
    }

    /**
     * 获取Account的APK版本号名(versionName)
     * @return 版本号，出错时返回空""
     */
    public static String getAccountVersionName() {
        String version = "";
        try {
            Context context = AccountBaseLib.getContext();
            PackageManager manager = context.getPackageManager();
            PackageInfo info = manager.getPackageInfo("com.evmerel.account", 0);
            // versionName can be null for a package that declares none, and then null is returned
            // instead of the empty default.
            version = info.versionName;
            Logger.info(TAG, "getAccountAPKVersion APK VersionName=" + version);
        } catch (Exception e) {
            Logger.error(TAG, "", e);
        }
        return version;
    }

    /**
     * 获取网络类型 wifi,wap,net
     */
    public static String getConnectionType(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkinfo = connectivityManager.getActiveNetworkInfo();

        // A missing network, one that is not yet connected, and any type other than Wi-Fi or
        // mobile all yield null.
        if (networkinfo == null) {
            return null;
        }
        if (networkinfo.getState() != NetworkInfo.State.CONNECTED) {
            return null;
        }
        switch (networkinfo.getType()) {
            case ConnectivityManager.TYPE_WIFI:
                return networkinfo.getTypeName();

            case ConnectivityManager.TYPE_MOBILE:
                // Extra info "internet" and subtype "LTE" give "internet_LTE". A null extra info
                // gives "null_LTE" through string concatenation.
                return networkinfo.getExtraInfo() + "_" + networkinfo.getSubtypeName();

            default:
                break;
        }
        return null;
    }

    /**
     * 获取语言和国家
     */
    public static String getLanguage() {
        Logger.info(TAG, " getLanguage ");
        String value = "";
        // On vos systems the value is built from the system configuration as language_country, and
        // stays "en_US" if either part is empty. Elsewhere Locale.getDefault().toString() is used,
        // which may also carry a script or variant part.
        if (Utils.isVosSystem()) {
            Logger.info(TAG, " vos system ");
            value = "en_US";
            Configuration conf = Resources.getSystem().getConfiguration();
            if (conf == null) {
                return value;
            }
            Locale locale = conf.locale;
            String country = locale.getCountry();
            String language = locale.getLanguage();
            if (!TextUtils.isEmpty(language) && !TextUtils.isEmpty(country)) {
                value = language + "_" + country;
                Logger.debug(TAG, "vosLanguage: " + value);
            }
        } else {
            Logger.info(TAG, " non vos system ");
            value = Locale.getDefault().toString();
        }
        return value;
    }

    private static String getOsName() {
        return Utils.getSystemProperties("ro.vivo.rom.version", null);
    }

    /**
     * From Android R on, the OS name comes from a static getOsName found by reflection. A failure,
     * a null result or an empty result all fall back to the fixed default name.
     */
    private static String getOsNameAndroidR() {
        String osName = "Funtouch";

        try {
            Class<?> clzz = Class.forName("android.os.FtBuild");
            Method m = clzz.getMethod("getOsName");
            osName = (String) m.invoke(null);
        } catch (Throwable e) {
            Logger.error(TAG, "", e);
        }

        if (osName == null || osName.length() == 0) {
            osName = "Funtouch";
        }
        return osName;
    }

    /**
     * Any failure, including a missing class, an empty string or an unparsable value, leaves 0. A
     * version string "11" parses to 11.0, so getRomVersion ends in "_11.0".
     */
    private static float getOsVersionAndroidR() {
        float osVersion = 0;
        try {
            Class<?> clzz = Class.forName("android.os.FtBuild");
            Method m = clzz.getMethod("getOsVersion");
            String osVersionString = (String) m.invoke(null);
            if (!TextUtils.isEmpty(osVersionString)){
                osVersion = Float.parseFloat(osVersionString);
            }
        } catch (Throwable e) {
            Logger.error(TAG, "", e);
        }
        return osVersion;
    }

    /**
     * 取pkg name + PID
     */
    public static String getPkgNameAndPID(Context context) {
        String value = "";
        if (context != null) {
            value = context.getPackageName() + ":" + getProcessId();
            Logger.info(TAG, "pkgAndProcess is: " + value);
        }
        return value;
    }

    public static String getProcessId() {
        int pid = android.os.Process.myPid();
        Logger.info(TAG, "PID is: " + pid);
        return String.valueOf(pid);
    }

    /**
     * Null or empty input gives null. A leading + removes every +, so "+86" becomes "86", while
     * "86+1" is unchanged because it does not start with +.
     */
    public static String getRegionPhoneCode(String pRegionCode) {
        String values = pRegionCode;
        if (TextUtils.isEmpty(pRegionCode)) {
            return null;
        }
        // 去掉带有的+符号
        if (pRegionCode.startsWith("+")) {
            values = pRegionCode.replace("+", "");
        }
        return values;
    }

    /**
     * Above Q, meaning Android R or newer, the result is name_version: name "Os" and version "11"
     * give "Os_11.0". On older releases it is the raw system property, which may be null.
     */
    public static String getRomVersion() {
        String romVersion = "";
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            romVersion = getOsNameAndroidR() + "_" + getOsVersionAndroidR();
        } else {
            romVersion = getOsName();
        }
        return romVersion;
    }

    private static String getSystemProperties(String key, String defaultValue) {
        return SystemUtils2.getSystemProperty(key, defaultValue);
    }

    /**
     * 获取本APP当前APK版本号(versionCode)
     */
    public static int getVersion() {
        int version = -1;
        try {
            Context context = AccountBaseLib.getContext();
            PackageManager manager = context.getPackageManager();
            PackageInfo info = manager.getPackageInfo(AccountBaseLib.getContext().getPackageName(), 0);
            version = info.versionCode;
            Logger.info(TAG, "getAPKVersion APK Version=" + version);
        } catch (Exception e) {
            Logger.error(TAG, "", e);
        }
        return version;
    }

    /**
     * True from API 29 onward, because the comparison is strictly greater than P (28).
     */
    public static boolean isAboveAndroidP() {
        return Build.VERSION.SDK_INT > Build.VERSION_CODES.P;
    }

    /**
     * 判断Account的版本号是否大于等于5100
     */
    public static boolean isAccountAppCommandAIDL() {
        // Each version gate re-queries the package manager. Without the account app the version is
        // -1, so every gate returns false.
        return getAccountVersion() >= 5100;
    }

    public static boolean isAccountAppSupportAIDL() {
        return getAccountVersion() >= 24;
    }

    /**
     * The token is checked first, so with an empty token the package lookup is skipped by
     * short-circuit evaluation.
     */
    public static boolean isAccountAppSupportAIDLAndUseNewToken() {
        return isNotEmpty(AccountBase.getInstance().getvivotoken()) && isAccountAppSupportAIDL();
    }

    public static boolean isAccountAppSupportCustomVerifyPasswordDialog() {
        return getAccountVersion() >= 4020;
    }

    public static boolean isAccountAppSupportGlobal() {
        return getAccountVersion() >= 5000;
    }

    public static boolean isAccountAppSupportJumpToStore() {
        return getAccountVersion() >= 6060;
    }

    public static boolean isAccountAppSupportLauncher() {
        return getAccountVersion() >= 5300;
    }

    public static boolean isAccountOverSeasupport() {
        return getAccountVersion() >= 5000;
    }

    /**
     * Class.forName either returns a class or throws, so the flag is true when the class is on the
     * classpath and false after ClassNotFoundException.
     */
    public static boolean isImportSDK3() {
        try {
            Class cls = Class.forName("com.evmerel.account.base.passport.provider.AccountPassportProvider");
            mIsImportSDK3 = (cls != null);
        } catch (Exception e1) {
            e1.printStackTrace();
            mIsImportSDK3 = false;
        }
        return mIsImportSDK3;
    }

    public static boolean isImportSecurityKeySDK() {
        try {
            Class<?> clazz = Class.forName("com.vivo.seckeysdk.SecurityKeyCipher");
            mIsImportSecKeySdk = (clazz != null);
        } catch (Exception e) {
            e.printStackTrace();
            mIsImportSecKeySdk = false;
        }
        return mIsImportSecKeySdk;
    }

    /**
     * Both classes must resolve. If the first lookup throws, the second is never tried and the
     * flag becomes false.
     */
    public static boolean isImportSecuritySDK() {
        try {
            Class<?> security1 = Class.forName("a.a.b.d");
            Class<?> security2 = Class.forName("a.a.b.e");
            mIsImportSecSdk = (security1 != null && security2 != null);
        } catch (Exception e) {
            e.printStackTrace();
            mIsImportSecSdk = false;
        }
        return mIsImportSecSdk;
    }

    public static boolean isIqooBrand() {
        String series = AccountSystemProperties.getInstance().getProductSeries();
        if (!TextUtils.isEmpty(series)) {
            return series.toLowerCase().contains(BRAND_IQOO);
        }
        return false;
    }

    public static boolean isNotEmpty(String str) {
        return !TextUtils.isEmpty(str);
    }

    /**
     * Both a matching manufacturer (case-insensitive) and an installed account package are needed.
     * Here >= 0 acts as the install check, because a failed lookup returns -1.
     */
    public static boolean isVivoPhone() {
        String manufacturerName = Build.MANUFACTURER;
        return (("vivo".equalsIgnoreCase(manufacturerName) || "bbk".equalsIgnoreCase(manufacturerName)) && Utils.getAccountVersion() >= 0);
    }

    public static boolean isVosSystem() {
    	String romVersion = getRomVersion();
        Logger.info(TAG, " romVersion is: " + romVersion);
        if (romVersion != null && romVersion.startsWith("vos")) {
            return true;
        }
        return false;
    }

    /**
     * A Map becomes a JSONObject and an ArrayList a JSONArray, built recursively through a
     * JSONStringer and then reparsed. Any other object, including other List types, is returned
     * unchanged. For example, {"a": [1, 2]} becomes {"a":[1,2]}. A failure such as a null key is
     * logged and makes the result null.
     */
    public static Object jsonEnclose(Object obj) {
        try {
            if (obj instanceof Map) {
                Map<String, Object> map = (Map<String, Object>) obj;
                JSONStringer jsonString = new JSONStringer();
                Iterator<Map.Entry<String, Object>> it = map.entrySet().iterator();
                jsonString = jsonString.object();
                while (it.hasNext()) {
                    Map.Entry<String, Object> e = it.next();
                    String key = e.getKey();
                    Object newObj = e.getValue();
                    // Nested values are converted first so JSONStringer writes them as nested JSON
                    // rather than as their toString text.
                    newObj = jsonEnclose(newObj);
                    jsonString = jsonString.key(key).value(newObj);
                }
                jsonString = jsonString.endObject();
                return new JSONObject(new JSONTokener(jsonString.toString()));
            } else if (obj instanceof ArrayList<?>) {
                ArrayList<?> list = (ArrayList<?>) obj;
                JSONStringer jsonString = new JSONStringer();
                jsonString = jsonString.array();
                for (int c = 0; c < list.size(); c++) {
                    Object newObj = list.get(c);
                    newObj = jsonEnclose(newObj);
                    jsonString = jsonString.value(newObj);
                }
                jsonString = jsonString.endArray();
                return new JSONArray(new JSONTokener(jsonString.toString()));
            }
        } catch (Exception e) {
            Logger.error(TAG, "", e);
            return null;
        }
        return obj;
    }
}
