/*
 * Pairs a bonus amount with a completion flag in one data class.
 */
package com.solbeno.goodnovel.model

data class CompleteAuthorize(
    var bonus: Int,

    /**
     * 是否完成
     */
    var complete: Boolean,
) {
}
