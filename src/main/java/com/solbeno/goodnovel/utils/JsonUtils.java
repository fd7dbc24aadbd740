package com.solbeno.goodnovel.utils;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class JsonUtils {
    private static final Gson GSON = new Gson();

    public static String toString(Object object) {
        return GSON.toJson(object);
    }

    /** A map as a JSON object string, "{}" for null. */
    public static String getJSONObjectFromMap(Map<String, ?> map) {
        return mapToJsonObject(map).toString();
    }

    public static JSONObject mapToJsonObject(Map<String, ?> map) {
        JSONObject object = new JSONObject();
        if (map == null) {
            return object;
        }
        for (Map.Entry<String, ?> entry : map.entrySet()) {
            try {
                object.put(entry.getKey(), entry.getValue());
            } catch (Exception e) {
                LogUtils.e("mapToJsonObject: " + e.getMessage());
            }
        }
        return object;
    }

    /** Copies the fields of a JSON object string (an item's ext) into map; empty or bad JSON adds nothing. */
    public static void mergeExt(String ext, Map<String, Object> map) {
        if (ext == null || ext.isEmpty() || map == null) {
            return;
        }
        try {
            JSONObject object = new JSONObject(ext);
            java.util.Iterator<String> keys = object.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                map.put(key, object.opt(key));
            }
        } catch (Exception e) {
            LogUtils.e("mergeExt: " + e.getMessage());
        }
    }

    /** A JSON array as a list of clazz; empty when the JSON is not an array. */
    public static <T> List<T> getList(String json, Class<T> clazz) {
        List<T> list = new ArrayList<>();
        try {
            JsonElement element = JsonParser.parseString(json);
            if (element.isJsonArray()) {
                JsonArray array = element.getAsJsonArray();
                for (JsonElement item : array) {
                    list.add(GSON.fromJson(item, clazz));
                }
            }
        } catch (Exception e) {
            LogUtils.e("getList: " + e.getMessage());
        }
        return list;
    }
}
