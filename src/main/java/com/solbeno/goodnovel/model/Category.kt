package com.solbeno.goodnovel.model

/**
 * medium分类数据
 */
data class Category(
    var id: Int = 0,
    var name: String = "",
    var selectedUrl: String = "",
    var unSelectedUrl: String = "",
)
