/*
 * Bundles the inputs for one interstitial showing: position key, a weakly held Activity, ad
 * config, location, optional tracking data, and book and chapter ids.
 */
package com.lib.admanager.model

import android.app.Activity

import java.io.Serializable
import java.lang.ref.WeakReference

data class InterstitialOperationalScene(
    val positionKey: AdPositionKey,
    val activity: WeakReference<Activity>,
    val config: AdIdNewConfVo,
    val location: String,
    val tracksMap: HashMap<String, Any>?,
    val bookId: String,
    val chapterId: String = "",
) : Serializable
