/*
 * Holds one subscription payment option as mutable properties, so callers can change fields such
 * as selected in place after construction.
 */
package com.solbeno.goodnovel.model

/**
 * Only showPriceType and months have defaults (2 and 1).
 */
class SubPaymentListModel(
    var id: String,
    var money: String,
    var monthlyPrice: String,
    var payTypeId: Long,
    var productId: String,
    var activityId: String,
    var selected: Boolean,
    var coins: Long,
    var bonus: Long,
    var bonusOfSign: Long,
    var giftRate: String,
    var showStyle: Int,
    var conner: String,
    var title: String,
    var content: String,
    var coinsMemberBonusNumTotal: Long,
    var showPriceType: Int = 2,
    var months: Int = 1
) {

}
