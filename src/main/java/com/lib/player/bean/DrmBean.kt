/*
 * Bundles com_key_id, begin and expiration date strings, a mutable version number and a Message
 * payload.
 */
package com.lib.player.bean

data class DrmBean(
   val com_key_id: String,
   var version: Int,
   val begin_date: String,
   val expiration_date: String,
   val message: Message,
)
