/*
 * Pairs an id string with a usage_policy string; ContentKeysSource keeps a list of these pairs.
 */
package com.lib.player.bean

data class Inline(
    val id: String,
    val usage_policy: String
)
