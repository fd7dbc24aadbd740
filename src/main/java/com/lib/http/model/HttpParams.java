/*
 * Keeps request parameters in insertion order in the public map urlParamsMap. Putting an existing
 * key replaces its value but keeps the key's first position.
 */
package com.lib.http.model;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Ordered request parameters; put ignores null keys and null values, like HttpHeaders.
 */
public class HttpParams implements Serializable {

    public LinkedHashMap<String, String> urlParamsMap = new LinkedHashMap<>();

    /**
     * Copies the other instance's entries as they are, without the per-entry null check. Equal
     * keys take the incoming value.
     */
    public void put(HttpParams params) {
        if (params != null && params.urlParamsMap != null && !params.urlParamsMap.isEmpty()) {
            urlParamsMap.putAll(params.urlParamsMap);
        }
    }

    /**
     * Each entry goes through put(key, value) one at a time, in the map's own iteration order.
     */
    public void put(Map<String, String> params) {
        if (params == null || params.isEmpty()) {
            return;
        }
        for (Map.Entry<String, String> entry : params.entrySet()) {
            put(entry.getKey(), entry.getValue());
        }
    }

    public void put(String key, String value) {
        if (key != null && value != null) {
            urlParamsMap.put(key, value);
        }
    }

    public void remove(String key) {
        urlParamsMap.remove(key);
    }

    public void clear() {
        urlParamsMap.clear();
    }

    @Override
    public String toString() {
        return "HttpParams{" + "urlParamsMap=" + urlParamsMap + '}';
    }
}
