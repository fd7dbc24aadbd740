/*
 * Wraps one shared Gson instance. fromJson returns null for null or empty input and for any
 * parsing exception, while both toJson variants let serialization errors propagate.
 */
package com.lib.admanager.utils

import com.google.gson.Gson
import com.google.gson.GsonBuilder

object AdGsonUtils {
    val gson: Gson = GsonBuilder().create()
    @JvmStatic
    fun <T> fromJson(json: String?, clazz: Class<T>): T? =
        try {
            if (json.isNullOrEmpty()) null
            else gson.fromJson(json, clazz)
        } catch (e: Exception) {
            null
        }

    // 直接返回 String，不 try/catch 吞异常
    fun toJson2(obj: Any?): String = gson.toJson(obj)

    @JvmStatic
    fun toJson(obj: Any?): String = gson.toJson(obj)
}
