/*
 * Holds one chapter as a mutable data class; every property has a default value, so an instance
 * can be built with no arguments.
 */
package com.solbeno.goodnovel.ui.home.newshelf.bean

/**
 * The generated equals, hashCode and copy use all sixteen properties, including the full content
 * text.
 */
data class FristChapter(
    var bookId: String = "",
    var cdn: String = "",
    var chapterName: String = "",
    var charged: Boolean = false,
    var content: String = "",
    var formatType: String = "",
    var id: Int = 0,
    var index: Int = 0,
    var nextChapterId: Int = 0,
    var nextChapterName: String = "",
    var prevChapterId: Int = 0,
    var price: Int = 0,
    var status: Int = 0,
    var type: Int = 0,
    var volumeId: Int = 0,
    var wordNum: Int = 0
)
