/*
 * Holds a non-null gift list with a show type and optional tracks.
 */
package com.solbeno.goodnovel.model

data class RewardGiftListModel(val giftInfoVos: List<GiftInfoVo>, val showType: Int, val tracks: TracksBean?)
