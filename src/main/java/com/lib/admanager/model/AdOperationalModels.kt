/*
 * Builds position keys from unit IDs, falling back to a location-only key when there are none.
 */
package com.lib.admanager.model

fun AdIdNewConfVo.toAdPositionKey(): AdPositionKey? {
    val adUnitIds = agentAdUnitIdList.orEmpty().map { it.adUnitId }
    // A null or empty unit list yields null, never a key with an empty list.
    return adUnitIds.takeIf { it.isNotEmpty() }?.let { AdPositionKey(adUnitIds = it.toList()) }
}

fun AdIdNewConfVo.toAdPositionStateKey(location: String): AdPositionKey {
    return toAdPositionKey() ?: AdPositionKey(
        adUnitIds = emptyList(),
        unsharedLocation = location
    )
}
