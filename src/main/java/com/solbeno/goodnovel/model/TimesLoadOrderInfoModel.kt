/*
 * Carries one times-card order's texts, prices, product ids and expiry; implementing Serializable
 * lets it pass where Java serialization is needed.
 */
package com.solbeno.goodnovel.model

import java.io.Serializable

/**
 * Only discountPrice is mutable, and timesLimitedRemaining defaults to -1, meaning no limit.
 */
data class TimesLoadOrderInfoModel(
    val id: String? = "",
    val userInfoText: String? = "",
    var discountPrice: String? = "",
    val priceOrderText: String? = "",// 官价
    val showPrice: Int? = 0,
    val showPriceOrderText: Int? = 0,
    val orderPageText: String? = "",
    val ruleTitle: String? = "",
    val ruleText: String? = "",
    val currencyCode: String? = "",
    val productId: String? = "",
    val payTypeId: Int? = null,

    val timesLimitedRemaining: Long = -1, // 剩余次数，-1为非限制
    val activity: String? = "",
    val activityId: String? = "",
    val moneyId: String? = "",
    val timesExpireTimestamp: Long = 0,// 次卡到期时间戳

    ) : Serializable
