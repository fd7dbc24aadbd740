/*
 * Mutable serializable record of one bid result; every field has a default, so a bare quote has
 * hasBid false, empty ids, zero prices and USD.
 */
package com.lib.admanager.model

import java.io.Serializable

data class MetaBidQuote(
    var hasBid: Boolean = false,
    var auctionId: String = "",
    var placementId: String = "",
    var priceCpm: Double = 0.0,
    var currency: String = DEFAULT_CURRENCY,
    var floorCpm: Double = 0.0,
    var bidPayload: MetaBidPayload = MetaBidPayload(),
    var reasonCode: String = "",
    var reasonMsg: String = ""
) : Serializable {

    companion object {
        const val DEFAULT_CURRENCY = "USD"

        /**
         * Fixed serialization version; changing it stops previously serialized quotes from being
         * read back.
         */
        private const val serialVersionUID: Long = 1L
    }
}
