/*
 * Returns the map that SpDataUtils' instance exposes through its all property.
 */
package com.solbeno.goodnovel.utils

object WatchDogUtil {

    fun getSpDataMap(): Map<String, *>? {
        return  SpDataUtils.getInstance().all
    }
}
