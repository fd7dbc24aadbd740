/*
 * Implements the preload listener with empty callbacks, so preload start, success and failure are
 * all ignored.
 */
package com.lib.admanager.core

import com.lib.ads.utils.PreloadAdsListener as PreloadListener

class AdmobPreloadListener : PreloadListener {
    override fun startPreload(adId: String) {
    }

    override fun preloadSuccess(adId: String) {
    }

    override fun preloadFailed(adId: String) {
    }
}
