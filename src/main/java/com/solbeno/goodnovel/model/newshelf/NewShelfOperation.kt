/*
 * Groups a list of shelf banners with an isShort flag into one Serializable value.
 */
package com.solbeno.goodnovel.model.newshelf

import java.io.Serializable

data class NewShelfOperation(
        var list: List<NewShelfBanner> = emptyList(),
        var isShort: Boolean = false
) : Serializable {
        companion object {
                private const val serialVersionUID = -7010900394029519618L
        }


}
