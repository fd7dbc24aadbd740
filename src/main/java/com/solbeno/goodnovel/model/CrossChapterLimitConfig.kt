/*
 * Decides whether a reader may move into a given chapter under a cross-chapter limit. canGoRead is
 * the only public entry. It allows the read for a null book, an unrestricted length type, a book
 * whose unit is "BOOK", the current user's own work, or a book of at most 50 chapters. Otherwise
 * it checks the target chapter. That check loads the chapter from ChapterManager and finds whether
 * it sits in a tail window of the book. Inside that window it needs a neighbouring chapter that is
 * charged or has a stored file path. The restriction setting and user id come from SpData.
 */
package com.solbeno.goodnovel.model

import android.text.TextUtils
import com.solbeno.goodnovel.db.entity.Book
import com.solbeno.goodnovel.db.entity.Chapter
import com.solbeno.goodnovel.db.manager.ChapterManager
import java.io.Serializable
import kotlin.math.floor
import com.solbeno.goodnovel.utils.LogUtils
import com.solbeno.goodnovel.utils.SpData

data class CrossChapterLimitConfig(
    /** 书籍长度字段 */
    var lengthType: Int
) : Serializable {

    companion object {
        private const val serialVersionUID: Long = 3884199408862149395L

        private fun canCrossChapter(lengthType: Int): Boolean =
            !cannotCrossChapterByLengthType(lengthType)

        /**
         * 根据书籍长度字段，判断是否不可切章
         */
        private fun cannotCrossChapterByLengthType(bookLengthType: Int): Boolean {
            // Setting 3 restricts every length type, and any other value restricts only books
            // whose lengthType equals it. The value is read as 0 when the key is unset.
            val settingType = SpData.getInt("sp.cross.chapter.limit", 0)
            return settingType == 3 || settingType == bookLengthType
        }

        /**
         * 前面一章或后面一章已解锁
         */
        private fun isAdjacentChapterCharge(chapter: Chapter): Boolean {
            var preChapter = ChapterManager.getInstance().getChapter(chapter.prevChapterId.toLong())
            var nextChapter = ChapterManager.getInstance().getChapter(chapter.nextChapterId.toLong())
            // A neighbouring note chapter is skipped once, one step further out; if the chapter
            // reached is still a note chapter, that side counts as not unlocked.
            if (preChapter != null && preChapter.isNoteChapter && preChapter.prevChapterId > 0) {
                preChapter = ChapterManager.getInstance().getChapter(preChapter.prevChapterId.toLong())
            }
            if (nextChapter != null && nextChapter.isNoteChapter && nextChapter.nextChapterId > 0) {
                nextChapter = ChapterManager.getInstance().getChapter(nextChapter.nextChapterId.toLong())
            }
            val preCharged =
                preChapter != null && !preChapter.isNoteChapter && (preChapter.isCharge || !TextUtils.isEmpty(
                    preChapter.filePath
                ))
            val nextCharged = nextChapter != null && !nextChapter.isNoteChapter && (nextChapter.isCharge || !TextUtils.isEmpty(
                nextChapter.filePath
            ))

            if (LogUtils.isDebuggable()) LogUtils.d("CrossChapterLimit preCharged : $preCharged, nextCharged : $nextCharged")
            return preCharged || nextCharged
        }

        /**
         * 本地章节是否已解锁
         *
         * false，不能正常阅读，继续阅读需要去解锁。
         */
        private fun isChapterReadable(book: Book, chapterId: Long): Boolean {
            // A chapter missing locally, and any note or charged chapter, is treated as readable.
            val chapter = ChapterManager.getInstance().getChapter(chapterId) ?: return true

            if (chapter.isNoteChapter || chapter.isCharge) {
                if (LogUtils.isDebuggable()) LogUtils.d("CrossChapterLimit chapter isNoteChapter or isCharge")
                return true
            }

            val allChapter = book.chapterCount
            // The window covers the last 6% of chapters, where counts above 30 become 31, and it
            // never starts before index 50. For 100 chapters, floor(6.0)=6, so the window runs
            // from 94 to 99. For 600 chapters, 36 becomes 31, so it runs from 569 to 599. For 51
            // chapters the count is 3, so the start is 47, raised to 49 and then 50, and the end
            // is 50.
            var chargeNum = floor(0.06 * allChapter).toInt()
            if (chargeNum > 30) {
                chargeNum = 31
            }

            val allFreeChapter = allChapter - chargeNum
            var startIndex = allFreeChapter - 1
            /** 前50章免费*/
            if (startIndex < 50) {
                startIndex = 49
            }
            startIndex += 1
            val endIndex = allChapter - 1

            if (LogUtils.isDebuggable()) LogUtils.d("CrossChapterLimit chapter.index : ${chapter.index}, startIndex : $startIndex, endIndex : $endIndex")

            if (chapter.index in startIndex..endIndex) {
                return isAdjacentChapterCharge(chapter)
            }

            return true
        }

        /**
         * [book]可为null
         * [chapterId]当前准备切换章节id
         *
         * true代表可以继续阅读。false代表不可以阅读
         */
        @JvmStatic
        fun canGoRead(book: Book?, chapterId: Long): Boolean {
            if (null == book) {
                return true
            }
            // Each early return allows reading, so the chapter lookup runs only when none of the
            // cheaper checks apply.
            if (canCrossChapter(book.lengthType)) {
                return true
            }
            if (TextUtils.equals(book.unit, "BOOK")) {
                return true
            }
            //是自己作品是可读的
            if (!TextUtils.isEmpty(book.authorId) && TextUtils.equals(
                    SpData.getString("sp.user.id"),
                    book.authorId
                )
            ) {
                return true
            }
            if (LogUtils.isDebuggable()) LogUtils.i("CrossChapterLimit book.chapterCount : " + book.chapterCount)
            if (book.chapterCount <= 50) {
                return true
            }
            return isChapterReadable(book, chapterId)
        }
    }
}
