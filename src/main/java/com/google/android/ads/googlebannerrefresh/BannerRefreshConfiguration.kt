package com.google.android.ads.googlebannerrefresh

import android.util.Log

/**
 * Settings are read-only after construction, and the private constructor means instances come only
 * from [Builder].
 */
class BannerRefreshConfiguration
private constructor(
  val adsBufferSize: Int,
  val defaultRefreshRateInSeconds: Int,
  val adSourceRefreshRatesInSeconds: Map<String, Int>,
  val loadedValuePriorityEnabled: Boolean,
) {
  private companion object {
    @Deprecated("Use Builder#setAdsBufferSize to set the ads buffer size.")
    const val DEFAULT_ADS_BUFFER_SIZE: Int = 3

    @Deprecated("Use Builder#setAdsBufferSize to set the ads buffer size.")
    const val MAX_ADS_BUFFER_SIZE: Int = 10

    @Deprecated("Use Builder#setAdsBufferSize to set the ads buffer size.")
    const val MIN_ADS_BUFFER_SIZE: Int = 1

    @Deprecated("Use Builder#setDefaultRefreshRateInSeconds to set the refresh rate.")
    const val DEFAULT_REFRESH_RATE: Int = 120

    @Deprecated("Use Builder#setDefaultRefreshRateInSeconds to set the refresh rate.")
    const val MAX_REFRESH_RATE: Int = 150

    @Deprecated("Use Builder#setDefaultRefreshRateInSeconds to set the refresh rate.")
    const val MIN_REFRESH_RATE: Int = 5
  }

  class Builder {
    internal var loadedValuePriorityEnabled = false

    // Refresh rate used for ad units without a specific rate
    internal var defaultRefreshRateInSeconds = DEFAULT_REFRESH_RATE
    // Number of ads kept in the buffer
    internal var adsBufferSize = DEFAULT_ADS_BUFFER_SIZE
    // Refresh rates per ad source
    internal var adSourceRefreshRatesInSeconds: Map<String, Int> = mapOf()

    /**
     * Set the size of the ads buffer configured in [BannerRefreshConfiguration].
     *
     * If the buffer size specified is not within the accepted range ([MIN_ADS_BUFFER_SIZE],
     * [MAX_ADS_BUFFER_SIZE]), a warning is logged and the value is clamped to that range.
     */
    fun setAdsBufferSize(adsBufferSize: Int) = apply {
      // Out-of-range input is clamped, not rejected: 0 becomes 1 and 12 becomes 10, each with a
      // warning.
      val clampedBufferSize = adsBufferSize.coerceIn(MIN_ADS_BUFFER_SIZE, MAX_ADS_BUFFER_SIZE)
      if (clampedBufferSize != adsBufferSize) {
        Log.w(Constants.TAG, "Attempted to set ads buffer size to $adsBufferSize. " +
            "Setting to $clampedBufferSize.")
      }
      this.adsBufferSize = clampedBufferSize
    }

    /**
     * Set whether to use ads that are already loaded before rotating all ads.
     */
    fun setLoadedValuePriorityEnabled(enabled: Boolean) = apply {
      this.loadedValuePriorityEnabled = enabled
    }

    /**
     * Sets the default refresh rate (in seconds), clamped to ([MIN_REFRESH_RATE],
     * [MAX_REFRESH_RATE]).
     *
     * Can be overridden for individual ad units using [setAdSourceRefreshRatesInSeconds].
     */
    fun setDefaultRefreshRateInSeconds(defaultRefreshRateInSeconds: Int) = apply {
      this.defaultRefreshRateInSeconds = getClampedRefreshRate(defaultRefreshRateInSeconds)
    }

    /**
     * Specifies custom refresh rates (in seconds) for particular ad sources, each clamped to
     * ([MIN_REFRESH_RATE], [MAX_REFRESH_RATE]).
     */
    fun setAdSourceRefreshRatesInSeconds(
      adSourceRefreshRatesInSeconds: Map<String, Int>,
    ) = apply {
      // Copies into a new LinkedHashMap, which keeps the caller's iteration order and leaves the
      // caller's map untouched. It also gives a mutable map for the write below.
      this.adSourceRefreshRatesInSeconds =
        adSourceRefreshRatesInSeconds.mapValuesTo(LinkedHashMap()) {
          getClampedRefreshRate(it.value)
        }.also { map ->
          // The rate set for 5450213213286189855 is also applied to 1215381445328257950.
          val connectedTvHomeRefreshRate = map["5450213213286189855"]
          // This runs after clamping, so the copied rate is already in range. It replaces any rate
          // the caller gave for the second key.
          if (connectedTvHomeRefreshRate != null) {
            map["1215381445328257950"] = connectedTvHomeRefreshRate
          }
        }
    }

    /**
     * Setters that were never called keep their defaults: buffer 3, refresh rate 120 seconds, no
     * per-source rates, and loaded-value priority off.
     */
    fun build() = BannerRefreshConfiguration(
      adsBufferSize, defaultRefreshRateInSeconds, adSourceRefreshRatesInSeconds,
      loadedValuePriorityEnabled,
    )

    /**
     * Shared by both rate setters. For example, 200 becomes 150 and 3 becomes 5, each with a
     * warning.
     */
    private fun getClampedRefreshRate(rate: Int): Int {
      val adRefreshRate = rate.coerceIn(MIN_REFRESH_RATE, MAX_REFRESH_RATE)
      if (adRefreshRate != rate) {
        Log.w(Constants.TAG, "Attempted to set refresh rate to ${rate}s. " +
            "Setting to ${adRefreshRate}s.")
      }
      return adRefreshRate
    }
  }
}
