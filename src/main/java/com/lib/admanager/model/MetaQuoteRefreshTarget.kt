/*
 * Immutable serializable settings for one ad unit id with cache seconds; virtual defaults to 1.
 */
package com.lib.admanager.model

import java.io.Serializable

data class MetaQuoteRefreshTarget(
    val adUnitId: String,
    val cacheDurationSeconds: Int,
    val virtual: Int = 1
): Serializable
