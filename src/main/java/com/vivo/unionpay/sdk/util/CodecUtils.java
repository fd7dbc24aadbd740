/*
 * Converts string maps to and from URL query strings and JSON objects, and reads JSON fields with
 * defaults. Each method builds a fresh result and never throws on bad input. The one exception is
 * encodeMap, which rethrows a missing UTF-8 charset as an IllegalStateException. Decoding skips
 * bad parts and logs them, so a caller may receive a partial or empty map.
 */
package com.vivo.unionpay.sdk.util;

import android.net.Uri;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Encodings used between the SDK, the payment app and the server: maps as URL query strings
 * (encodeMap/decodeMap), maps as JSON objects (toJson/parseMap), and safe JSON field reads.
 */
public class CodecUtils {

    private static final String UTF8 = "UTF-8";

    /** "k1=v1&k2=v2", keys and values URL-encoded (UTF-8); null values are skipped. */
    public static String encodeMap(Map<String, String> map) {
        StringBuilder sb = new StringBuilder();
        if (map == null) {
            return "";
        }
        try {
            for (Map.Entry<String, String> entry : map.entrySet()) {
                // An entry with a null key or value is left out entirely, so no "k=" pair is
                // written for it.
                if (entry.getKey() == null || entry.getValue() == null) {
                    continue;
                }
                // The '&' goes only between pairs, so a one-entry map yields "k=v" with no
                // trailing separator.
                if (sb.length() > 0) {
                    sb.append('&');
                }
                // URLEncoder applies form encoding, so {"a b": "1&2"} becomes "a+b=1%262" and the
                // '&' inside the value cannot split the pair.
                sb.append(URLEncoder.encode(entry.getKey(), UTF8)).append('=')
                        .append(URLEncoder.encode(entry.getValue(), UTF8));
            }
        } catch (UnsupportedEncodingException e) {
            // Every Java platform must support UTF-8, so this branch exists only to satisfy the
            // checked exception.
            throw new IllegalStateException(e);
        }
        return sb.toString();
    }

    /** Reverse of encodeMap; a malformed pair is skipped. */
    public static Map<String, String> decodeMap(String encoded) {
        Map<String, String> map = new HashMap<>();
        if (TextUtils.isEmpty(encoded)) {
            return map;
        }
        // The string is split on '&' before decoding, so an escaped %26 inside a value stays part
        // of that value.
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            // A part with no '=' or with an empty key (for example "=x") is dropped. "k=" still
            // maps k to "", and a repeated key keeps its last value.
            if (eq <= 0) {
                continue;
            }
            try {
                // URLDecoder throws IllegalArgumentException on a broken escape such as "%zz", and
                // only that pair is lost.
                map.put(URLDecoder.decode(pair.substring(0, eq), UTF8), URLDecoder.decode(pair.substring(eq + 1), UTF8));
            } catch (UnsupportedEncodingException | IllegalArgumentException e) {
                Logger.error("CodecUtils", "decodeMap: bad pair " + pair);
            }
        }
        return map;
    }

    /** The map as a JSON object string. */
    public static String toJson(Map<String, String> map) {
        JSONObject json = new JSONObject();
        if (map != null) {
            try {
                for (Map.Entry<String, String> entry : map.entrySet()) {
                    // A null key is skipped. In org.json, putting a null value removes the key, so
                    // null-valued entries do not appear in the output.
                    if (entry.getKey() != null) {
                        json.put(entry.getKey(), entry.getValue());
                    }
                }
            } catch (JSONException e) {
                Logger.error("CodecUtils", "toJson: " + e.getMessage());
            }
        }
        return json.toString();
    }

    /** A flat JSON object string as a map of strings; empty for null or invalid JSON. */
    public static Map<String, String> parseMap(String json) {
        Map<String, String> map = new HashMap<>();
        if (TextUtils.isEmpty(json)) {
            return map;
        }
        try {
            JSONObject object = new JSONObject(json);
            Iterator<String> keys = object.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                // optString turns non-string values into text, so a number 5 is stored as "5".
                map.put(key, object.optString(key));
            }
        } catch (JSONException e) {
            // Invalid JSON fails in the constructor before any key is read, so the returned map is
            // empty.
            Logger.error("CodecUtils", "parseMap: " + e.getMessage());
        }
        return map;
    }

    public static String getString(JSONObject object, String key) {
        // A null object or a missing key gives "" rather than null.
        return object == null ? "" : object.optString(key, "");
    }

    public static int getInt(JSONObject object, String key) {
        // optInt coerces values: the string "12" gives 12, 3.7 gives 3, and anything missing or
        // non-numeric gives 0.
        return object == null ? 0 : object.optInt(key, 0);
    }
}
