/*
 * Builds request query strings. putCommonParams fills a caller's map with device, app and locale
 * fields, and appendParams turns a map into an encoded query on a URL. The product code and the
 * stored-country switch are static settings that affect every later putCommonParams call.
 * isDefaultMarker checks a marker against the fixed default "0".
 */
package com.vivo.unionpay.sdk.util;

import android.os.Build;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public class UrlHelper {

    private static String defaultMarker = "0";

    private static boolean useStoredCountry = true;

    private static String payProductCode = "";

    private static String tag = "UrlHelpers";
    
    /**
     * Overwrites any existing entries with these keys in the caller's map. The app context must
     * already be available, because package name, network type and the stored country all read it.
     */
    public static void putCommonParams(HashMap<String, String> params) {
        params.put("model", Build.MODEL);
        params.put("deviceName", SystemUtils2.getDeviceModelName());
        String brand = DeviceInfo.getBrand();
        // Only an exact "IQOO" brand is kept; any other value, including null, is sent as "VIVO".
        params.put("brand", !"IQOO".equals(brand) ? "VIVO" : "IQOO");

        params.put("version", "1.6.0");
        params.put("pkgName", AppContextProvider.getContext().getPackageName());
        params.put("locale", Locale.getDefault().getLanguage());
        params.put("requestTime", String.valueOf(System.currentTimeMillis()));
        params.put("adrVerCode", String.valueOf(Build.VERSION.SDK_INT));
        params.put("adrVerName", Build.VERSION.RELEASE);
        params.put("nt", NetworkUtils2.getNetworkType(AppContextProvider.getContext()));
        // With the stored-country switch on (the default), the saved "countrySelected" preference
        // wins and the device country is only its fallback.
        if (!useStoredCountry) {
            params.put("countryCode", DeviceInfo.getCountryCode());
        } else {
            params.put("countryCode", PreferenceStore.getInstance(AppContextProvider.getContext()).getString("countrySelected", DeviceInfo.getCountryCode()));
        }
        // Empty until setPayProductCode is called; the value then applies to every later request.
        params.put("payProductCode", payProductCode);

    }

    public static void setPayProductCode(String payProductCode) {
        UrlHelper.payProductCode = payProductCode;
    }

    public static String appendParams(String url, Map<String, String> params) {
        if (url == null || params == null) {
            return url;
        }

        Set<Map.Entry<String, String>> set = params.entrySet();
        Iterator<Map.Entry<String, String>> iterator = set.iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, String> entry = iterator.next();
            String key = entry.getKey();
            String value = entry.getValue();
            if (key != null) {
                url = appendParam(url, key, value);
            }

        }

        if (!url.contains("?")) {
            url = url.replaceFirst("&", "?");
        }
        return url;
    }

    /**
     * Uses URLEncoder form encoding in UTF-8, so a space becomes "+". If encoding throws, the raw
     * text is used, and a null value is sent as an empty string, giving "key=".
     */
    private static String appendParam(String url, String key, String value) {
        if (key == null) {
            return url;
        }
        try {
            key = URLEncoder.encode(key, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            Logger.error(tag, "appendParam encode key" + e.getMessage());
        }
        if (value != null) {
            try {
                value = URLEncoder.encode(value, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                Logger.error(tag, "appendParam encode value"+e.getMessage());
            }
        } else {
            value = "";
        }
        url += "&" + key + "=" + value;
        return url;
    }

    public static void setUseStoredCountry(boolean useStoredCountry) {
        UrlHelper.useStoredCountry = useStoredCountry;
    }

    /**
     * True only for the exact string "0"; null and any other value give false.
     */
    public static boolean isDefaultMarker(String marker) {
        return defaultMarker.equals(marker);
    }

}
