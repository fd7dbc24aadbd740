/*
 * Subtitle text with nullable begin and end points, both defaulting to zero.
 */
package com.solbeno.goodnovel.model

class SubtitleInfo(
    var content: String? = null,
    var point_begin: Long? = 0L,
    var point_end: Long? = 0L
)
