/*
 * Pairs a book name with a FristChapter, defaulting to an empty name and a no-argument
 * FristChapter.
 */
package com.solbeno.goodnovel.model.newshelf

import com.solbeno.goodnovel.ui.home.newshelf.bean.FristChapter

data class OperationFirstChapter(
        var bookName: String = "",
        var fristChapter: FristChapter = FristChapter()
)
