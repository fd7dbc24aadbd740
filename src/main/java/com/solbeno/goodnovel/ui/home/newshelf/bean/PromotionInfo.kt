/*
 * Serializable promotion end time, type and reduction ratio, defaulting to zero.
 */
package com.solbeno.goodnovel.ui.home.newshelf.bean

import java.io.Serializable

data class PromotionInfo(
    var endTime: Long = 0,
    var promotionType: Int = 0,
    var reductionRatio: Int = 0,
): Serializable
