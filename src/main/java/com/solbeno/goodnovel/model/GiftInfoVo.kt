/*
 * Describes one gift item, with its group, SKU, icon and ordering fields, and extends
 * RechargeMoneyInfo.
 */
package com.solbeno.goodnovel.model

data class GiftInfoVo(
    val contribution: Int,
    val displayName: String?,
    val giftGroupId: Int,
    val giftIcon: String?,
    val giftItemId: Int,
    val giftSKUInfoId: Int,
    val sequence: Int,
    val skuId: Int,
    val type: Int
) : RechargeMoneyInfo()
