/*
 * Immutable serializable record of auction, bid and placement ids.
 */
package com.lib.admanager.model

import java.io.Serializable

data class MetaLoserItem(
    val auctionId: String,
    val bidId: String,
    val placementId: String
) : Serializable
