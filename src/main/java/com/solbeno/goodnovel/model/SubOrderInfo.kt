/*
 * Holds one mutable, nullable TimesLoadOrderInfoModel reference, which defaults to null.
 */
package com.solbeno.goodnovel.model

class SubOrderInfo(
   var timesLoadOrderInfo: TimesLoadOrderInfoModel? = null
)
