/*
 * Holds one gift record, where giftNum defaults to 0 and the other fields are nullable.
 */
package com.solbeno.goodnovel.model

data class RewardGiftRecord(
    val avatar: String?,
    val giftIcon: String?,
    val giftName: String?,
    val giftNum: Int=0,
    val nickName: String?
)
