/*
 * Holds mutable bid fields. MetaBidPolicy.isUsable requires all three to be non-blank, so the
 * empty defaults fail that check.
 */
package com.lib.admanager.model

import java.io.Serializable

/**
 * Meta Audience Network 竞价载荷。
 */
data class MetaBidPayload(
    var bidId: String = "",
    var payload: String = "",
    var notificationToken: String = ""
) : Serializable {
    companion object {
        private const val serialVersionUID = 1L
    }
}
