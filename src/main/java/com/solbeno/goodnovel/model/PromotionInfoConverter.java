/*
 * greenDAO property converter that stores a PromotionInfo as a JSON string through Gson and reads
 * it back, mapping null to null in both directions.
 */
package com.solbeno.goodnovel.model;

import com.google.gson.Gson;

import org.greenrobot.greendao.converter.PropertyConverter;

public class PromotionInfoConverter implements PropertyConverter<PromotionInfo, String> {

    @Override
    public PromotionInfo convertToEntityProperty(String databaseValue) {
        if (databaseValue == null) {
            return null;
        }
        Gson gson = new Gson();
        // Malformed JSON makes fromJson throw instead of returning null.
        return gson.fromJson(databaseValue, PromotionInfo.class);
    }

    @Override
    public String convertToDatabaseValue(PromotionInfo entityProperty) {
        if (entityProperty == null) {
            return null;
        }
        Gson gson = new Gson();
        return gson.toJson(entityProperty);
    }
}
