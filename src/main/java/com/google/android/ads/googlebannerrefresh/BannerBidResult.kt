/*
 * Holds one ad source's bid value in micros for an ad unit and whether it won.
 */
package com.google.android.ads.googlebannerrefresh

data class BannerBidResult(
    val adUnitId: String,
    val adSourceName: String,
    val adSourceId: String,
    val loadedValueMicros: Long,
    val isWinner: Boolean,
)
