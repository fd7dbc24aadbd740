/*
 * Holds one dialog's fields, and position has no default, so every construction must supply it.
 */
package com.solbeno.goodnovel.model

data class DialogModel(
    var img: String? = null,
    val actionType: String?=null,
    val awardNum: Long? = 0L,
    val id: String? = "",
    val name: String? = null,
    val type: Int = 0,
    var imgPath: String? = null,
    var popNum: Long = 0L,
    var version: Int = 0,
    var position: String,
    val uniqueKey: String = "",
)
