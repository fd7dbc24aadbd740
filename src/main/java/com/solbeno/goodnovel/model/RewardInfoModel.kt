/*
 * Pairs optional gem info with optional reward-gift info in one model.
 */
package com.solbeno.goodnovel.model

data class RewardInfoModel(
    val gemInfo:GemInfo?,
    val rewardGiftInfo:RewardGiftInfo?
    )
