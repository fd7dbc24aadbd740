/*
 * Bundles a Book list with three pull parameters; none of these has a default, so all four must be
 * passed.
 */
package com.solbeno.goodnovel.model

import com.solbeno.goodnovel.db.entity.Book

data class ReflowPullModel(
    var bookList: List<Book>,
    var clearCount: Boolean,
    var confId: Int,
    var pullType: Int,
)
