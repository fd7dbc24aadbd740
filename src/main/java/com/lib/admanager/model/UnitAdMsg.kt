/*
 * Serializable ad unit settings, whose percentage discount getAgentDiscount turns into a
 * multiplier.
 */
package com.lib.admanager.model

import java.io.Serializable

data class UnitAdMsg @JvmOverloads constructor(
    var agentCode: Int,
    var sortPrice: String?,
    var adUnitId: String,
    var biddingFlag: Int,
    var fuseTimes: Int,
    var requestSort: Int,
    var admobKeyValues: List<AdmobKV>? = null,
    var biddingDiscount: Int = 100,
    var metaCacheDurationSeconds: Int = 25 * 60,

    ) : Serializable {
    companion object {
        private const val serialVersionUID: Long = -5226933210500108329L
    }

    /**
     * Values below 1 fall back to 100 and values above 100 cap at 100, so 85 gives 0.85 and 0
     * gives 1.0.
     */
    fun getAgentDiscount(): Double {
        val v = if (biddingDiscount >= 1) if (biddingDiscount > 100) 100 else biddingDiscount else 100
        return v / 100.0
    }
}
