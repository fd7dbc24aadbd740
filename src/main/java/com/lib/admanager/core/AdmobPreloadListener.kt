package com.lib.admanager.core

import adlistener.PreloadListener

/**
 * Every preload event is accepted and ignored.
 */
class AdmobPreloadListener : PreloadListener {
    override fun startPreload(adId: String) {
    }

    override fun preloadSuccess(adId: String) {
    }

    override fun preloadFailed(adId: String) {
    }
}
