package com.lib.admanager.model

import java.io.Serializable

/**
 * Meta Audience Network 竞价结果快照。
 */
data class MetaAuctionResult(
    val auctionId: String,
    val bidId: String,
    val notificationToken: String,
    val selected: Boolean,
    val clearingPriceCpm: Double,
    val winPrice: Double = clearingPriceCpm
) : Serializable
