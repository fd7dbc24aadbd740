/*
 * Describes a Serializable chapter-end recommendation setting, with strategy, chapter position,
 * interval, style and algorithm fields held as plain mutable properties. Its one piece of logic
 * checks whether a book length type appears in the comma-separated supportType list.
 */
package com.solbeno.goodnovel.model

import android.text.TextUtils
import java.io.Serializable

data class ChapterEndXRecommendVo(
    var id: Long,
    /** 支持的书籍长度类型，逗号分隔 */
    var supportType: String,
    /** 展示策略 */
    var showStrategy: String,
    /** 开始 */
    var beginStartChapter: Int,
    /** 开始 */
    var beginWithinChapter: Int,
    var effectiveStrategy: Int,
    /** 配置起始章节 */
    var showStartChapter: Int,
    /** 间隔 */
    var showInterval: Int,
    /** 展示样式 */
    var moduleStyle: String,
    /** 算法id */
    var algorithmModelId: String,
    var requestBookNum: Int
):Serializable {
    /**
     * [lengthType]书籍长度字段
     */
    fun isEnableByLengthType(lengthType: Int): Boolean {
        if (!TextUtils.isEmpty(supportType)) {
            try {
                val lengthTypeStr = lengthType.toString()
                // Trailing empty pieces are dropped, so "1,2," gives ["1","2"]; matching is exact
                // text, so lengthType 2 matches "2" but not " 2".
                val types = supportType.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                for (type in types) {
                    if (TextUtils.equals(type, lengthTypeStr)) {
                        return true
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                return false
            }
        }
        return false
    }

    companion object {
        private const val serialVersionUID: Long = -6828512672061755629L
    }
}
