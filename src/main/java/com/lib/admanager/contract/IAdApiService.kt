/*
 * Declares the calls the ad module makes to the host's ad backend. Every method takes an
 * AdApiCallback and returns nothing, so results come only through that callback.
 */
package com.lib.admanager.contract

import com.lib.admanager.model.MetaAuctionResult
import com.lib.admanager.model.MetaLoserItem

interface IAdApiService {

    fun getInterAd(type: IntArray, callback: AdApiCallback)

    fun appVirAdUnit(agent: Int, oriRev: Double, adStyle: String, callback: AdApiCallback)

    fun reportHotStartAd(revenue: Double, callback: AdApiCallback)

    fun getHotAdInfo(callback: AdApiCallback)

    // Meta Bidding API
    fun requestMetaBid(bidderToken: String, adUnitId: String, adStyle: String, callback: AdApiCallback)
    fun reportMetaAuctionResult(result: MetaAuctionResult, callback: AdApiCallback)
    fun reportMetaBidLoss(items: List<MetaLoserItem>, winPriceCpm: Double, callback: AdApiCallback)
}
