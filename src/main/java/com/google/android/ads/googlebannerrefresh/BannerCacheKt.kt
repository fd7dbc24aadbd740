/*
 * Chooses which loaded banner to pop, and whether every loaded banner is reported as a bid, from
 * their values in micros.
 */
@file:JvmName("BannerCacheKt")

package com.google.android.ads.googlebannerrefresh

internal fun selectLoadedBannerIndex(loadedValueMicros: List<Long>, useLoadedValuePriority: Boolean): Int {
    if (loadedValueMicros.isEmpty() || !useLoadedValuePriority) return 0

    // On ties the earliest index wins, so values [0, 5, 5] pick index 1.
    val maxIndex = loadedValueMicros.indices.maxByOrNull { loadedValueMicros[it] } ?: return 0
    return if (loadedValueMicros[maxIndex] > 0L) maxIndex else 0
}

internal fun shouldReportLoadedValueBid(loadedValueMicros: List<Long>, useLoadedValuePriority: Boolean): Boolean {
    return useLoadedValuePriority && loadedValueMicros.any { it > 0L }
}
