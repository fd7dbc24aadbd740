/*
 * Holds one chapter's fields, including ids and names of neighbouring chapters, price and content,
 * as a mutable record; every property has a default, so FirstChapter() builds an instance with
 * empty strings, zeros and false.
 */
package com.solbeno.goodnovel.ui.home.newshelf.bean

import java.io.Serializable

/**
 * Java serialization works on instances because every property is a String, Int or Boolean, which
 * are themselves serializable.
 */
data class FirstChapter(
    var bookId: String = "",
    var buyWay: String = "",
    var cdn: String = "",
    var chapterName: String = "",
    var charged: Boolean = false,
    var consumeType: Int = 0,
    var content: String = "",
    var formatType: String = "",
    var id: Int = 0,
    var index: Int = 0,
    var language: String = "",
    var nextChapterId: Int = 0,
    var nextChapterName: String = "",
    var note: String = "",
    var payWay: String = "",
    var prevChapterId: Int = 0,
    var prevChapterName: String = "",
    var previewContent: String = "",
    var price: Int = 0,
    var status: Int = 0,
    var type: Int = 0,
    var volumeId: Int = 0,
    var wordNum: Int = 0
): Serializable
