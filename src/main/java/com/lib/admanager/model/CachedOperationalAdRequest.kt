/*
 * Bundles the inputs of one ad request (a weak link to the Activity, the ad unit, location,
 * placement, optional custom data and tracking map, book id and type) and compares and hashes them
 * field by field.
 */
package com.lib.admanager.model

import android.app.Activity

import java.io.Serializable
import java.lang.ref.WeakReference
import java.util.HashMap

data class CachedOperationalAdRequest(
    val activityReference: WeakReference<Activity>,
    val agentAdUnit: AgentAdUnit,
    val location: String,
    val placement: String,
    val customData: String?,
    val tracksMap: HashMap<String, Any>?,
    val bookId: String,
    val ulType: Int
) : Serializable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CachedOperationalAdRequest) return false

        // WeakReference does not override equals, so this compares the reference objects by
        // identity. Two requests that wrap the same Activity in separate WeakReference instances
        // are therefore unequal.
        if (activityReference != other.activityReference) return false
        if (agentAdUnit != other.agentAdUnit) return false
        if (location != other.location) return false
        if (placement != other.placement) return false
        if (customData != other.customData) return false
        if (tracksMap != other.tracksMap) return false
        if (bookId != other.bookId) return false
        if (ulType != other.ulType) return false

        return true
    }

    override fun hashCode(): Int {
        var result = activityReference.hashCode()
        result = 31 * result + agentAdUnit.hashCode()
        result = 31 * result + location.hashCode()
        result = 31 * result + placement.hashCode()
        result = 31 * result + (customData?.hashCode() ?: 0)
        // The hash follows the map's current contents, so changing the map while this object is a
        // hash key changes its hash.
        result = 31 * result + (tracksMap?.hashCode() ?: 0)
        result = 31 * result + bookId.hashCode()
        result = 31 * result + ulType
        return result
    }
}
