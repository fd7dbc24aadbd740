/*
 * Routes JSON conversion through one shared Gson instance, which Gson allows across threads. Both
 * fromJson overloads return null for null or empty input and log and return null when parsing
 * throws, so callers must check for null.
 */
package com.solbeno.goodnovel.utils;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * One shared Gson. fromJson returns null for empty or malformed JSON instead of throwing.
 */
public class GsonUtils {
    private static final Gson GSON = new Gson();

    public static <T> T fromJson(String json, Class<T> clazz) {
        if (json == null || json.isEmpty()) {
            return null;
        }
        try {
            return GSON.fromJson(json, clazz);
        } catch (Exception e) {
            LogUtils.e("GsonUtils fromJson: " + e.getMessage());
            return null;
        }
    }

    /**
     * The Type overload serves generic targets such as lists, whose element type a Class cannot
     * carry.
     */
    public static <T> T fromJson(String json, Type type) {
        if (json == null || json.isEmpty()) {
            return null;
        }
        try {
            return GSON.fromJson(json, type);
        } catch (Exception e) {
            LogUtils.e("GsonUtils fromJson: " + e.getMessage());
            return null;
        }
    }

    /**
     * Passing null yields the text "null".
     */
    public static String toJson(Object object) {
        return GSON.toJson(object);
    }
}
