/*
 * Holds one chapter's text, pricing and neighbouring-chapter links as a mutable, Java-serializable
 * data class.
 */
package com.solbeno.goodnovel.model.newshelf

import java.io.Serializable

/**
 * Every property defaults to empty, false or zero, so a parameterless constructor also exists, and
 * equals, hashCode and copy cover all twenty-three properties.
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
) : Serializable
