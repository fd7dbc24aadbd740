/*
 * Serializable holder pairing nullable channel, column and rank-item ids with a nested store page
 * model.
 */
package com.solbeno.goodnovel.model

import java.io.Serializable

data class ShortRankResponse(
    var channelId: Int?,
    var columnId: Long?,
    var popularShortRankItemId: Long?,
    var webPageResponse: BookStoreModel?
) : Serializable {
    companion object {
        private const val serialVersionUID = -4256432799876509578L
    }
}
