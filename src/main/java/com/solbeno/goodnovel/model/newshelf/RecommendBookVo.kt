/*
 * Carries one recommended book's data as a single mutable, serializable record, with nested
 * first-chapter, promotion and label objects. Every property has a default, so a partly filled
 * record still holds empty strings, zeros, false, empty lists or fresh nested objects rather than
 * nulls.
 */
package com.solbeno.goodnovel.model.newshelf

import com.solbeno.goodnovel.model.PromotionInfo
import java.io.Serializable
import com.solbeno.goodnovel.ui.home.newshelf.bean.LabelObject

/**
 * Because all parameters have defaults, the JVM also gets a no-argument constructor; lengthType
 * alone defaults to 1 rather than 0. Java serialization also writes firstChapter, promotionInfo
 * and list contents, so their types must be serializable. equals and hashCode use every var, so
 * mutating a stored instance changes its hash.
 */
data class RecommendBookVo(
    var isInShelf: Boolean = false,
    var action: String = "",
    var actionType: String = "",
    var authorId: Int = 0,
    var awardName: String = "",
    var bookDetailCover: String = "",
    var bookId: String = "",
    var bookName: String = "",
    var bookSource: String = "",
    var bookType: Int = 0,
    var chapterCount: Int = 0,
    var commentCount: Int = 0,
    var contractStatus: String = "",
    var cover: String = "",
    var ctime: String = "",
    var displayVal: String = "",
    var experimentId: String = "",
    var ext: String = "",
    var firstChapter: FirstChapter = FirstChapter(),
    var firstRate: Int = 0,
    var followCount: Int = 0,
    var free: Int = 0,
    var freeBook: Int = 0,
    var gemCount: Int = 0,
    var lengthType: Int = 1,
    var gemCountDisplay: String = "",
    var grade: String = "",
    var image: String = "",
    var inLibrary: Boolean = false,
    var introduction: String = "",
    var labelObjects: List<LabelObject> = listOf(),
    var labels: List<Any> = listOf(),
    var language: String = "",
    var languageDisplay: String = "",
    var lastChapterId: Int = 0,
    var lastChapterName: String = "",
    var lastChapterTime: String = "",
    var lastUpdateTimeDisplay: String = "",
    var libraryId: Int = 0,
    var member: Int = 0,
    var moduleId: String = "",
    var promotionInfo: PromotionInfo = PromotionInfo(),
    var pseudonym: String = "",
    var publisher: String = "",
    var ratings: Double = 0.0,
    var read: Boolean = false,
    var recommend: String = "",
    var recommendSource: String = "",
    var sessionId: String = "",
    var shareUrl: String = "",
    var style: String = "",
    var totalWords: Int = 0,
    var tts: Int = 0,
    var typeTwoNames: List<Any> = listOf(),
    var unit: String = "",
    var viewCount: Int = 0,
    var viewCountDisplay: String = "",
    var voices: List<Any> = listOf(),
    var writeStatus: String = "",
) : Serializable
