/*
 * Pairs a nullable title, empty by default, with a book list that defaults to null.
 */
package com.solbeno.goodnovel.model

data class PushBookModel(
    var title: String? = "",
    var list: MutableList<WebReaderQuitRetainBookVo>? = null,
)
