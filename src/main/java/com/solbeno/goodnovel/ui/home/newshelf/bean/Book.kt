/*
 * Mutable data holder for one book, with generated equality and copy.
 */
package com.solbeno.goodnovel.ui.home.newshelf.bean

/**
 * Only promotionInfo has no default, so every construction must pass it.
 */
data class Book(
    var bookCover: String = "",
    var bookId: String = "",
    var bookName: String = "",
    var bookType: Int = 0,
    var index: Int = 0,
    var labels: List<String> = listOf(),
    var member: Int = 0,
    var promotionInfo: PromotionInfo
)
