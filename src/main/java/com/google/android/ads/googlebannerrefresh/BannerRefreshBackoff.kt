/*
 * Holds a retry delay in seconds that starts at 1, doubles on each increaseBackoff call up to
 * adsBufferSize times refreshRateInSeconds, and drops back to 1 on resetBackoff. A coroutine Mutex
 * serializes every read and write.
 */
package com.google.android.ads.googlebannerrefresh

import kotlin.math.min
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Exponential backoff, doubling on each increase and capped at ads buffer size * refresh rate.
 */
class BannerRefreshBackoff(
  adsBufferSize: Int,
  refreshRateInSeconds: Int,
) {

  private companion object {
    private const val INITIAL_BACKOFF_IN_SECONDS: Int = 1
    private const val MULTIPLIER: Int = 2
  }

  private val maxBackoffInSeconds: Int = adsBufferSize * refreshRateInSeconds
  private var currentBackoffInSeconds: Int = INITIAL_BACKOFF_IN_SECONDS
  private val mutex = Mutex()

  suspend fun getCurrentBackoffInSeconds(): Int {
    return mutex.withLock { currentBackoffInSeconds }
  }

  suspend fun increaseBackoff() {
    mutex.withLock {
      // With a buffer size of 3 and a rate of 5, the cap is 15, so repeated increases give 2, 4,
      // 8, 15, 15.
      currentBackoffInSeconds = min(
        currentBackoffInSeconds * MULTIPLIER,
        maxBackoffInSeconds,
      )
    }
  }

  suspend fun resetBackoff() {
    mutex.withLock {
      currentBackoffInSeconds = INITIAL_BACKOFF_IN_SECONDS
    }
  }
}
