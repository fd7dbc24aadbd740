/*
 * Serializable banner refresh settings. Integer flags are exposed as booleans that are true only
 * for exactly 1. Nullable sizes and rates are read through normalizing getters that supply
 * defaults. Hand-written equals and hashCode cover all five fields.
 */
package com.lib.admanager.model

import java.io.Serializable

data class BannerRefreshConfig @JvmOverloads constructor(
    var enable: Int = 0,
    var adsBufferSize: Int? = null,
    var defaultRefreshRateSeconds: Int? = null,
    var biddingFlag: Int = 0,
    var isAdMobBannerReport: Boolean = false
) : Serializable {

    companion object {
        private const val serialVersionUID = 901602174287259070L
    }

    /**
     * Only exactly 1 enables refresh; 0, 2 or -1 all read as disabled.
     */
    val enabled: Boolean get() = enable == 1

    val loadedValuePriorityEnabled: Boolean get() = biddingFlag == 1

    /**
     * adsBufferSize 字段限制在 1~10
     */
    fun normalizedAdsBufferSize(): Int {
        // A null value gives 3; a set value is clamped, so 0 becomes 1, 25 becomes 10 and 5 stays
        // 5.
        return adsBufferSize?.let {
            it.coerceIn(1, 10)
        } ?: 3
    }

    fun normalizedDefaultRefreshRateSeconds(): Int {
        // A null value gives 15; any set value is returned unchanged, e.g. 30 stays 30.
        return defaultRefreshRateSeconds?.let {
            it
        } ?: 15
    }

    override fun hashCode(): Int {
        var result = enable
        result = 31 * result + (adsBufferSize?.hashCode() ?: 0)
        result = 31 * result + (defaultRefreshRateSeconds?.hashCode() ?: 0)
        result = 31 * result + biddingFlag
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
        result = 31 * result + (if (isAdMobBannerReport) 1231 else 1237)
        return result
    }

    override fun toString(): String {
        return "BannerRefreshConfig(enable=$enable, adsBufferSize=$adsBufferSize, defaultRefreshRateSeconds=$defaultRefreshRateSeconds, biddingFlag=$biddingFlag, isAdMobBannerReport=$isAdMobBannerReport)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is BannerRefreshConfig) {
            return false
        }

        if (enable != other.enable) {
            return false
        }
        if (adsBufferSize != other.adsBufferSize) {
            return false
        }
        if (defaultRefreshRateSeconds != other.defaultRefreshRateSeconds) {
            return false
        }
        if (biddingFlag != other.biddingFlag) {
            return false
        }
        return isAdMobBannerReport == other.isAdMobBannerReport
    }


}
