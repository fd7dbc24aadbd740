/*
 * An immutable pair of nullable string ids; data-class equality compares both values, including
 * nulls.
 */
package com.solbeno.goodnovel.model

data class RestoreBookInfo(
    val bid: String?,
    val cid: String?,
)
