package com.solbeno.goodnovel.model

/**
 * Paged list of Record items, with every field defaulting to zero or empty.
 */
data class BookCovers(
    var current: Int = 0,
    var pages: Int = 0,
    var records: List<Record> = listOf(),
    var size: Int = 0,
    var total: Int = 0
)
