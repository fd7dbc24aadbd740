/*
 * Resource id, message and new-flag, all defaulted so no-argument construction works.
 */
package com.solbeno.goodnovel.model

data class  TagIconModel (
    var resId: Int = 0,
    var msg: String = "",
    var isNew: Boolean = false
)
