/*
 * A Serializable alert that carries an on/off flag, an optional message and an optional list of
 * color strings.
 */
package com.solbeno.goodnovel.model

import java.io.Serializable

data class RemindInfo(
    var alert: Boolean,
    var message: String?,
    var colorMsg: List<String>?,
) : Serializable {
    companion object {
        private const val serialVersionUID = -531352945078806652L
    }
}
