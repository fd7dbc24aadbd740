/*
 * Immutable serializable settings keyed by ad style and position, with cache seconds; virtual
 * defaults to 1.
 */
package com.lib.admanager.model

import java.io.Serializable

data class MetaQuoteRefreshContext(
    val adStyle: String,
    val position: String,
    val cacheDurationSeconds: Int,
    val virtual: Int = 1
) : Serializable
