/*
 * Holds one content key usage policy, known only by its mutable name.
 */
package com.lib.player.bean

data class ContentKeyUsagePolicy(
    var name: String,
)
