/*
 * Holds the shared log tag and a version string.
 */
package com.google.android.ads.googlebannerrefresh

object Constants {
  const val TAG = "muccBannerAdManager BannerRefresh"

  const val VERSION = "1.7.0"
}
