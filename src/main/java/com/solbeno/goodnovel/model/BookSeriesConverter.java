/*
 * Converts a BookSeriesModel to a JSON string with Gson and back, building a new Gson each call;
 * null stays null both ways, and the Object overloads cast and delegate to the typed ones, so a
 * wrong argument type fails with ClassCastException.
 */
package com.solbeno.goodnovel.model;

import com.google.gson.Gson;

public class BookSeriesConverter {
    public Object convertToDatabaseValue(Object bookSeriesModel) {
        return convertToDatabaseValue((BookSeriesModel) bookSeriesModel);
    }

    public Object convertToEntityProperty(Object bookSeriesModelStr) {
        return convertToEntityProperty((String) bookSeriesModelStr);
    }

    // 将对象转换为数据库中可以存储的基本类型（这里是字符串）
    public String convertToDatabaseValue(BookSeriesModel bookSeriesModel) {
        if (bookSeriesModel == null) {
            return null;
        }
        Gson gson = new Gson();
        return gson.toJson(bookSeriesModel);
    }

    // 将数据库中的基本类型转换回对象
    public BookSeriesModel convertToEntityProperty(String bookSeriesModelStr) {
        if (bookSeriesModelStr == null) {
            return null;
        }
        Gson gson = new Gson();
        return gson.fromJson(bookSeriesModelStr, BookSeriesModel.class);
    }
}
