/*
 * Carries a strategy's settings and limits alongside its recorded counters and last show time, as
 * mutable values with no logic of its own.
 */
package com.solbeno.goodnovel.model

/**
 * As a data class, equals, hashCode and copy use all fifteen properties, so matching settings with
 * different counters compare unequal.
 */
data class WebGradingStrategyVoX(
    var cacheEndDate: Long,
    var cacheType: Int,
    var chapterEndShow: Int,
    var chapterEndShowLimit: Int,
    var chapterEndShowStyle: Int,
    var dayLimit: Int,
    var id: Int,
    var intervalTime: Int,
    var readChapters: Int,
    var totalLimit: Int,
    var version: Int,
    //已记录字段
    var timesTotal: Int,
    var timesDay: Int,
    var timesChapterEnd: Int,
    var lastShowTime: Long
)
