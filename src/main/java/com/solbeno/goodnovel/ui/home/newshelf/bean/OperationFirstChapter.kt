/*
 * Pairs a book name with a first-chapter object, each defaulted.
 */
package com.solbeno.goodnovel.ui.home.newshelf.bean

data class OperationFirstChapter(
    var bookName: String = "",
    var fristChapter: FristChapter = FristChapter()
)
