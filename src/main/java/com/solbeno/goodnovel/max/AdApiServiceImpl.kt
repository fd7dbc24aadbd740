/*
 * Bridges the ad library's network contract to the app's request layer. Each method forwards its
 * arguments to the matching RequestApiLib call together with an anonymous BaseObserver. On success
 * the observer serializes the typed response with GsonUtils and passes the JSON string to the
 * AdApiCallback. On failure it passes the error code and message. The library therefore only ever
 * sees strings and never the app's model classes.
 */
package com.solbeno.goodnovel.max

import com.lib.admanager.contract.AdApiCallback
import com.lib.admanager.contract.IAdApiService
import com.lib.admanager.model.AdVirPools
import com.lib.admanager.model.AdInterModel
import com.lib.admanager.model.WebScreenAdVo
import com.lib.admanager.model.MetaAuctionResult
import com.lib.admanager.model.MetaBidQuote
import com.lib.admanager.model.MetaLoserItem
import com.solbeno.goodnovel.model.AdHotModel
import com.solbeno.goodnovel.net.BaseObserver
import com.solbeno.goodnovel.net.RequestApiLib
import com.solbeno.goodnovel.utils.GsonUtils

/**
 * Holds no state, so one instance can serve any number of concurrent requests, each with its own
 * observer and callback.
 */
class AdApiServiceImpl : IAdApiService {

    override fun appVirAdUnit(agent: Int, oriRev: Double, adStyle: String, callback: AdApiCallback) {
        RequestApiLib.getInstance().requestAppVirAdUnit(agent, oriRev, adStyle, object : BaseObserver<AdVirPools>() {
            override fun onNetError(code: Int, msg: String?) {
                // The callback takes a non-null message, so a null network message becomes an
                // empty string.
                callback.onError(code, msg ?: "")
            }
            override fun onNetSuccess(t: AdVirPools?) {
                // If toJson yields null (for example for a null body), "{}" is sent instead, so
                // the receiver parses an empty object rather than handling null.
                val json = GsonUtils.toJson(t)
                callback.onSuccess(json ?: "{}")
            }
        })
    }

    override fun getHotAdInfo(callback: AdApiCallback) {
        RequestApiLib.getInstance().requestHotAdInfo(object : BaseObserver<AdHotModel>() {
            override fun onNetError(code: Int, msg: String?) {
                callback.onError(code, msg ?: "")
            }
            override fun onNetSuccess(t: AdHotModel?) {
                val json = GsonUtils.toJson(t)
                callback.onSuccess(json ?: "{}")
            }
        })
    }

    /**
     * The requested ad types go through unchanged; an empty array is passed on as-is.
     */
    override fun getInterAd(type: IntArray, callback: AdApiCallback) {
        RequestApiLib.getInstance().requestInterAd(type, object : BaseObserver<AdInterModel>() {
            override fun onNetError(code: Int, msg: String?) {
                callback.onError(code, msg ?: "")
            }
            override fun onNetSuccess(t: AdInterModel) {
                val json = GsonUtils.toJson(t)
                callback.onSuccess(json ?: "{}")
            }
        })
    }

    override fun reportHotStartAd(revenue: Double, callback: AdApiCallback) {
        RequestApiLib.getInstance().reportHotStartAd(revenue, object : BaseObserver<WebScreenAdVo>() {
            override fun onNetError(code: Int, msg: String?) {
                callback.onError(code, msg ?: "")
            }
            override fun onNetSuccess(t: WebScreenAdVo?) {
                val json = GsonUtils.toJson(t)
                callback.onSuccess(json ?: "{}")
            }
        })
    }

    override fun requestMetaBid(bidderToken: String, adUnitId: String, adStyle: String, callback: AdApiCallback) {
        RequestApiLib.getInstance().requestMetaBid(bidderToken, adUnitId, adStyle, object : BaseObserver<MetaBidQuote>() {
            override fun onNetError(code: Int, msg: String?) {
                callback.onError(code, msg ?: "")
            }
            override fun onNetSuccess(t: MetaBidQuote?) {
                val json = GsonUtils.toJson(t)
                callback.onSuccess(json ?: "{}")
            }
        })
    }

    /**
     * The reply to this report is typed Any, so whatever body comes back is echoed as JSON with
     * the same "{}" fallback.
     */
    override fun reportMetaAuctionResult(result: MetaAuctionResult, callback: AdApiCallback) {
        RequestApiLib.getInstance().reportMetaAuctionResult(result, object : BaseObserver<Any>() {
            override fun onNetError(code: Int, msg: String?) {
                callback.onError(code, msg ?: "")
            }
            override fun onNetSuccess(t: Any?) {
                callback.onSuccess(GsonUtils.toJson(t) ?: "{}")
            }
        })
    }

    /**
     * Sends the losing bid items together with the winning CPM in one request; the reply is
     * handled like the auction-result report above.
     */
    override fun reportMetaBidLoss(items: List<MetaLoserItem>, winPriceCpm: Double, callback: AdApiCallback) {
        RequestApiLib.getInstance().reportMetaBidLoss(items, winPriceCpm, object : BaseObserver<Any>() {
            override fun onNetError(code: Int, msg: String?) {
                callback.onError(code, msg ?: "")
            }
            override fun onNetSuccess(t: Any?) {
                callback.onSuccess(GsonUtils.toJson(t) ?: "{}")
            }
        })
    }
}
