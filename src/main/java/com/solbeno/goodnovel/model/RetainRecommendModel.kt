/*
 * Pairs a Book list with an integer limit; both fields are mutable and neither has a default.
 */
package com.solbeno.goodnovel.model

import com.solbeno.goodnovel.db.entity.Book

data class RetainRecommendModel(
    var bookList: List<Book>,
    var dailyPopUpNotificationMaxNum: Int, //每日弹窗通知最大次数
)
