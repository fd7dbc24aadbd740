/*
 * Holds the license start and expiration datetime strings plus a mutable allow_persistence flag.
 */
package com.lib.player.bean

data class License(
    var allow_persistence: Boolean,
    val expiration_datetime: String,
    val start_datetime: String
)
