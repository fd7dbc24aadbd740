/*
 * Holds gift summary data, and userCoinsBalance defaults to 0 when it is omitted.
 */
package com.solbeno.goodnovel.model

data class RewardGiftInfo(
    val latestFansAvatarList: List<String>?,
    val rewardGiftRecordList: List<RewardGiftRecord>?,
    val tipsLink: String?,
    val userCoinsBalance: Int = 0
)
