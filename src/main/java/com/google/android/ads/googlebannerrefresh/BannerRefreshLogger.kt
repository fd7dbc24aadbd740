package com.google.android.ads.googlebannerrefresh

import android.util.Log

/**
 * Debug logging, active only when debug logging is enabled on [BannerRefreshView].
 */
object BannerRefreshLogger {

  enum class Event {
    AdVisible,
    LoadAd,
    LoadAdFailure,
    LoadAdSuccess,
    RotateFailure,
    RotateSuccess,
    Start,
  }

  /**
   * Returns before logging when debug logging is off, but the caller has already built the
   * message.
   */
  internal fun log(event: Event, message: String, id: Int) {
    if (!BannerRefreshView.isDebugLoggingEnabled) {
      return
    }
    // Always logs at error level, for example "[ID: 7] [LoadAd] text".
    Log.e(Constants.TAG, "[ID: $id] [${event.name}] $message")
  }
}
