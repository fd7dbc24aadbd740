/*
 * Serializable key made of ad unit IDs, optionally scoped by an unshared location.
 */
package com.lib.admanager.model

data class AdPositionKey(
    val adUnitIds: List<String>,
    private val unsharedLocation: String? = null
) : java.io.Serializable
