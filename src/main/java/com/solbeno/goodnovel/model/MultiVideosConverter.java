/*
 * Converts a list of Chapter.VideoItem to a JSON string for storage and back again with Gson; null
 * maps to null in both directions.
 */
package com.solbeno.goodnovel.model;

import com.google.gson.Gson;
import com.solbeno.goodnovel.db.entity.Chapter;

import java.util.List;

import com.google.gson.reflect.TypeToken;

public class MultiVideosConverter {

    /**
     * Untyped overload that casts to List and delegates to the typed method; a non-List argument
     * throws ClassCastException.
     */
    public Object convertToDatabaseValue(Object value) {
        return convertToDatabaseValue((List) value);
    }

    public Object convertToEntityProperty(Object value) {
        return convertToEntityProperty((String) value);
    }

    public String convertToDatabaseValue(List<Chapter.VideoItem> list) {
        if (list == null) {
            return null;
        }
        Gson gson = new Gson();
        String json = gson.toJson(list);
        return json;
    }

    public List<Chapter.VideoItem> convertToEntityProperty(String databaseValue) {
        if (databaseValue == null) {
            return null;
        }

        // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
        // VideoItem objects rather than generic maps.
        TypeToken<List<Chapter.VideoItem>> token = new TypeToken<List<Chapter.VideoItem>>() {};
        Gson gson = new Gson();
        List<Chapter.VideoItem> videoItems = gson.fromJson(databaseValue, token.getType());
        return videoItems;
    }
}
