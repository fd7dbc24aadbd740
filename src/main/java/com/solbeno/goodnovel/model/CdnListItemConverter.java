/*
 * Converts a list of Chapter.CdnListItem to a JSON string with Gson and back; null stays null both
 * ways, and the Object overloads cast and delegate to the typed ones.
 */
package com.solbeno.goodnovel.model;

import com.google.gson.Gson;
import com.solbeno.goodnovel.db.entity.Chapter;

import java.lang.reflect.Type;
import java.util.List;

import com.google.gson.reflect.TypeToken;

public class CdnListItemConverter {
    public Object convertToDatabaseValue(Object cdnListItemList) {
        // The raw List cast makes the call resolve to the typed List overload instead of back into
        // this Object one.
        return convertToDatabaseValue((List) cdnListItemList);
    }

    public Object convertToEntityProperty(Object cdnListItemStr) {
        return convertToEntityProperty((String) cdnListItemStr);
    }

    // 将对象转换为数据库中可以存储的基本类型（这里是字符串）
    public String convertToDatabaseValue(List<Chapter.CdnListItem> cdnListItemList) {
        if (cdnListItemList == null) {
            return null;
        }
        Gson gson = new Gson();
        return gson.toJson(cdnListItemList);
    }

    // 将数据库中的基本类型转换回对象
    public List<Chapter.CdnListItem> convertToEntityProperty(String cdnListItemStr) {
        if (cdnListItemStr == null) {
            return null;
        }
        Gson gson = new Gson();
        // The TypeToken keeps the element type at runtime; without it Gson would fill the list
        // with generic maps instead of CdnListItem objects.
        Type listType = new TypeToken<List<Chapter.CdnListItem>>() {}.getType();
        return gson.fromJson(cdnListItemStr, listType);
    }
}
