package com.lib.admanager.core

import listener.PreloadListener

/**
 * Receives preload callbacks and ignores all of them.
 */
class AdmobPreloadListener : PreloadListener {
        override fun startPreload(adId: String) {
        }

        override fun preloadSuccess(adId: String) {
        }

        override fun preloadFailed(adId: String) {
        }
    }
