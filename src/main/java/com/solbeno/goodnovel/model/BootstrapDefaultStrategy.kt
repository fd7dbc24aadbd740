package com.solbeno.goodnovel.model

import com.solbeno.goodnovel.db.entity.Book

import java.io.Serializable

/**
 * 打开app默认书籍推荐配置和数据
 */
data class BootstrapDefaultStrategy(
    //长阅天树key term------------------------------------------------------------
    //0 关闭 1 开启
    var strategy: Int,
    //标识是否生效 000000000001
    var effectiveChannel: Int,
    //阅读时长，单位：分钟，读够x时间（分钟）启用策略
    var longReadingTime: Int,
    //最多访问书籍数量
    var longMaxCountBooks: Int,
    //书籍类型 0 全部 1 原创 2 tran
    var longShowBookType: Int,
    //展示首选 0 全部 1 原创 2 tran
    var longPriorityShowBookType: Int,
    //阅读时长有效开始 number 2 x章 ==到== y章 的部分
    var longReadMinChapter: Int,
    //阅读时长有效结束
    var longReadMaxChapter: Int,
    //是否优先展示 0 不考虑 1 优先长阅天树
    var longPriorityShowType: Int,
    //默认大于零 传入1  使用策略一
    var longConfigureAlgorithm: Int,
    //策略1返回的书籍信息
    var longReturnBooks: List<Book>,
    //短阅天树key term------------------------------------------------------------
    //阅读时长，单位：分钟，读够x时间（分钟）启用策略
    var shortReadingTime: Int,
    //最多访问书籍数量
    var shortMaxCountBooks: Int,
    //书籍类型 0 全部 1 原创 2 tran
    var shortShowBookType: Int,
    //展示首选 0 全部 1 原创 2 tran
    var shortPriorityShowBookType: Int,
    //阅读时长有效开始 number 3 x章 ==到== y章 的部分
    var shortReadMinChapter: Int,
    //阅读时长有效结束
    var shortReadMaxChapter: Int,
    //是否优先展示 0 不考虑 1 优先短阅天树
    var shortPriorityShowType: Int,
    //默认大于零 传入1  使用策略一
    var shortConfigureAlgorithm: Int,
    //策略1返回的书籍信息
    var shortReturnBooks: List<Book>,
) : Serializable {
    /**
     * Writing this object also needs both book lists and every Book in them to be serializable.
     */
    companion object {
        /**
         * Kept fixed so stored or passed instances still deserialize after fields change;
         * otherwise the JVM derives the id from the class shape and any edit here throws
         * InvalidClassException on read.
         */
        private const val serialVersionUID = -509502473994590326L
    }

}
