/*
 * Immutable, serializable record of a chosen ad unit, carrying Meta fill state and an optional
 * fallback winner consulted at show time.
 */
package com.lib.admanager.model

import java.io.Serializable

data class AdWinner(
    val adUnitId: String,
    val agentCode: Int,
    val bidPayload: String? = null,
    val metaFilled: Boolean = false,  // Meta 是否已填充；canShowMeta() 返回此值
    val fromPriorityPool: Boolean = false,
    val metaAuctionId: String? = null,
    val metaPriceCpm: Double = 0.0,
    val effectivePriceMicros: Double = -1.0,

    /**
     * 替补 ad：播放前 Meta 不可展示时由 resolveMetaAtTrigger 返回。
     *   null 表示无替补。
     */
    val readyFallback: AdWinner? = null,
) : Serializable {
    /**
     * first, second and third expose adUnitId, agentCode and bidPayload positionally, like a
     * Triple.
     */
    val first: String
        get() = adUnitId

    val second: Int
        get() = agentCode

    val third: String?
        get() = bidPayload

    fun canShowMeta(): Boolean = metaFilled

    /**
     * Returns a copy with bidPayload cleared and canShowMeta() now true; the receiver stays
     * unchanged.
     */
    fun markMetaFilled(): AdWinner = copy(bidPayload = null, metaFilled = true)

    /**
     * Meta 已填充且已就绪时返回自身，否则回落到替补 ad（可能为 null）。
     */
    fun resolveMetaAtTrigger(isMetaReady: Boolean): AdWinner? {
        return if (canShowMeta() && isMetaReady) this else readyFallback
    }
}
