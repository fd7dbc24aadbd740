/*
 * One page of cover records and categories, with its paging counters.
 */
package com.solbeno.goodnovel.model

data class OriginalCoverModel(
    var current: Int = 0,  //当前页
    var pages: Int = 0,    //总页数
    var records: List<Record> = listOf(),
    var categories: List<Category> = listOf(),
    var size: Int = 0,
    var total: Int = 0,
)
