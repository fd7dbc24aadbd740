/*
 * Gathers usage policies, key source, license, type and version; the policy list starts empty,
 * nullable fields start null, and version starts at 2.
 */
package com.lib.player.bean

data class Message (
     val content_key_usage_policies: MutableList<ContentKeyUsagePolicy> = ArrayList(),
     var content_keys_source: ContentKeysSource? = null,
     var license: License? = null,
     var type: String? = null,
     var version: Int = 2
     )
