/*
 * Preload listener that ignores start, success and failure for every ad id.
 */
package com.lib.admanager.core

import com.lib.ads.utils.PreloadAdsListener as PreloadListener

internal class PreloadAdmobNoOpListener : PreloadListener {
    override fun startPreload(adId: String) {}
    override fun preloadSuccess(adId: String) {}
    override fun preloadFailed(adId: String) {}
}
