/*
 * Groups Inline entries in a mutable list that starts out empty.
 */
package com.lib.player.bean

data class ContentKeysSource(
   val inline: MutableList<Inline> = ArrayList(),
)
