/*
 * Pairs an ad unit id with a price kept as text, and compares and hashes on both.
 */
package com.lib.admanager.model

import java.io.Serializable

data class HisPrice(
    var adUnitId: String,
    var price: String
) : Serializable {

    companion object {
        private const val serialVersionUID = -7620031717828609620L
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HisPrice) return false

        if (adUnitId != other.adUnitId) return false
        // Prices compare as strings, so "1.0" and "1.00" count as different.
        if (price != other.price) return false

        return true
    }

    override fun hashCode(): Int {
        var result = adUnitId.hashCode()
        result = 31 * result + price.hashCode()
        return result
    }
}
