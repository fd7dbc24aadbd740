/*
 * Holds one agent's ad-unit settings as a serializable record, with defaults on the optional
 * fields so Java callers get the generated constructor overloads. getAgentDiscount turns the
 * whole-number biddingDiscount percentage into a multiplier. equals, hashCode and toString are
 * written out by hand over all twelve properties. Any property added must go into all three, or
 * equal objects could hash differently.
 */
package com.lib.admanager.model

import java.io.Serializable

data class AgentAdUnit @JvmOverloads constructor(

    /** 代理 code */
    var agentCode: Int,

    /** 广告单元 ID */
    var adUnitId: String,

    /** 历史价格优先级 */
    var historicalPricePriority: Int,

    /** 冷启动兜底 */
    var coldStartFallback: Int,

    /** AdMob广告自定义键值对 */
    var admobKeyValues: MutableList<AdmobKV>? = null,

    /**  Bidding广告折扣 */
    var biddingDiscount: Int = 100,

    /** 广告控制 */
    var admobRefreshControl: Int = 0,

    /** 刷新控制缓存数量 */
    var refreshControlCacheNum: Int = 0,

    /** 刷新控制频率 */
    var admobRefreshFrequency: Int = 0,

    /** Bidding标识 */
    var biddingFlag: Int = 0,

    /** 按预测收益对比 */
    var estimatedPriceCompare: Int = 0,

    /** 缓存时长(秒) */
    var metaCacheDurationSeconds: Int = 1500
) : Serializable {

    companion object {
        /**
         * Fixed so Java serialization matches across builds; changing it makes previously
         * serialized instances fail to deserialize.
         */
        private const val serialVersionUID = 4980458359658706282L
    }

    /**
     * Values below 1 fall back to 100 and values above 100 clamp to 100, so the result always lies
     * in 0.01..1.0; e.g. 85 gives 0.85, while 0, -5 or 150 give 1.0.
     */
    fun getAgentDiscount(): Double {
        val res = if (biddingDiscount >= 1) {
            if (biddingDiscount > 100) 100 else biddingDiscount
        } else 100
        return res.toDouble() / 100.0
    }

    /**
     * Folds every property with multiplier 31, where a null list counts as 0. Because the list and
     * all fields are mutable, changing an instance used as a hash key leaves it in the wrong
     * bucket.
     */
    override fun hashCode(): Int {
        var result = agentCode
        result = 31 * result + adUnitId.hashCode()
        result = 31 * result + historicalPricePriority
        result = 31 * result + coldStartFallback
        result = 31 * result + (admobKeyValues?.hashCode() ?: 0)
        result = 31 * result + biddingDiscount
        result = 31 * result + admobRefreshControl
        result = 31 * result + refreshControlCacheNum
        result = 31 * result + admobRefreshFrequency
        result = 31 * result + biddingFlag
        result = 31 * result + estimatedPriceCompare
        result = 31 * result + metaCacheDurationSeconds
        return result
    }

    override fun toString(): String {
        return "AgentAdUnit(agentCode=$agentCode, adUnitId=$adUnitId, historicalPricePriority=$historicalPricePriority, coldStartFallback=$coldStartFallback, admobKeyValues=$admobKeyValues, biddingDiscount=$biddingDiscount, admobRefreshControl=$admobRefreshControl, refreshControlCacheNum=$refreshControlCacheNum, admobRefreshFrequency=$admobRefreshFrequency, biddingFlag=$biddingFlag, estimatedPriceCompare=$estimatedPriceCompare, metaCacheDurationSeconds=$metaCacheDurationSeconds)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is AgentAdUnit) {
            return false
        }

        if (agentCode != other.agentCode) {
            return false
        }
        if (adUnitId != other.adUnitId) {
            return false
        }
        if (historicalPricePriority != other.historicalPricePriority) {
            return false
        }
        if (coldStartFallback != other.coldStartFallback) {
            return false
        }
        // Lists compare element by element, so two separate lists with equal AdmobKV items match;
        // null matches only null.
        if (admobKeyValues != other.admobKeyValues) {
            return false
        }
        if (biddingDiscount != other.biddingDiscount) {
            return false
        }
        if (admobRefreshControl != other.admobRefreshControl) {
            return false
        }
        if (refreshControlCacheNum != other.refreshControlCacheNum) {
            return false
        }
        if (admobRefreshFrequency != other.admobRefreshFrequency) {
            return false
        }
        if (biddingFlag != other.biddingFlag) {
            return false
        }
        if (estimatedPriceCompare != other.estimatedPriceCompare) {
            return false
        }
        return metaCacheDurationSeconds == other.metaCacheDurationSeconds
    }

}
