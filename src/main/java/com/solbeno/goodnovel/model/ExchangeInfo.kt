/*
 * Carries a reward message with its count, type, validity period and code.
 */
package com.solbeno.goodnovel.model

data class ExchangeInfo(
    val rewardMsg: String,
    val rewardNumber: Int,
    val rewardType: Int,
    val rewardValidityPeriodNumber: Int,
    var rewardCode:Int
)
