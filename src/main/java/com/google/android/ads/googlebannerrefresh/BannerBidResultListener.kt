/*
 * Single-method callback, so a lambda can implement it, that receives a list of banner bid
 * results.
 */
package com.google.android.ads.googlebannerrefresh

fun interface BannerBidResultListener {
    fun onBannerBidResult(results: List<BannerBidResult>)
}
