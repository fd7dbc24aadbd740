/*
 * Keeps HTTP headers as an ordered string-to-string map and can write them out as a JSON object
 * string. The constants are the header key names used with it. Both put methods remove a key
 * before inserting it, so a re-added key moves to the end of the order.
 */
package com.lib.http.model;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class HttpHeaders implements Serializable {

    public static final String HEAD_DEVICE_ID = "deviceId";

    public static final String HEAD_ZONE = "timeZone";
    public static final String HEAD_LANGUAGE = "language";
    public static final String HEAD_MCC = "mcc";

    public static final String HEAD_CHANNEL_CODE = "channelCode";
    public static final String HEAD_VARIABLE_CHANNEL_CODE = "variableChannelCode";
    public static final String HEAD_VARIABLE_BID = "variableBid";

    public static final String HEAD_ADID = "adjustAdid";
    public static final String HEAD_ANDROID_ID = "androidId";


    public static final String HEAD_APP_TYPE = "platform";
    public static final String HEAD_APP_VERSION = "appVersion";
    public static final String HEAD_LOCAL_TIME = "localTime";
    public static final String HEAD_PNAME = "pname";

    public static final String HEAD_AUTHORIZATION = "Authorization";
    public static final String HEAD_USER_ID = "userId";

    public static final String HEAD_GENDER = "gender";
    public static final String HEAD_CURRENT_LANGUAGE = "currentLanguage";
    public static final String HEAD_APN = "apn";

    public static final String HEAD_PARAM_P = "p";

    /**
     * Public, so callers can change it directly; every constructor creates it through init.
     */
    public LinkedHashMap<String, String> headersMap;

    private void init() {
        //自己封装的有先后顺序的
        headersMap = new LinkedHashMap<>();
    }

    public HttpHeaders() {
        init();
    }

    public HttpHeaders(String key, String value) {
        init();
        put(key, value);
    }

    public void put(String key, String value) {
        // A null key or value is ignored, so this method never stores nulls.
        if (key != null && value != null) {
            // LinkedHashMap keeps a key's old position when it is put again; removing it first
            // moves it to the end, so putting a into {a, b} gives order b, a.
            headersMap.remove(key);
            headersMap.put(key, value);
        }
    }

    public void put(HttpHeaders headers) {
        if (headers != null) {
            // A null or empty source changes nothing.
            if (headers.headersMap != null && !headers.headersMap.isEmpty()) {
                for (Map.Entry<String, String> entry : headers.headersMap.entrySet()) {
                    headersMap.remove(entry.getKey());
                    headersMap.put(entry.getKey(), entry.getValue());
                }
            }
        }
    }

    public boolean isEmpty() {
        return headersMap.isEmpty();
    }

    public String get(String key) {
        return headersMap.get(key);
    }

    public String remove(String key) {
        return headersMap.remove(key);
    }

    public void clear() {
        headersMap.clear();
    }

    public final String toJSONString() {
        JSONObject jsonObject = new JSONObject();
        // A JSONException is swallowed and the entries added so far are returned as JSON.
        try {
            for (Map.Entry<String, String> entry : headersMap.entrySet()) {

                jsonObject.put(entry.getKey(), entry.getValue());
            }
        } catch (JSONException e) {

        }
        return jsonObject.toString();
    }



    @Override
    public String toString() {
        // Uses LinkedHashMap's format, for example HttpHeaders{headersMap={a=1, b=2}}.
        return "HttpHeaders{" + "headersMap=" + headersMap + '}';
    }
}
