/*
 * Serializable holder for one mutable integer search style value.
 */
package com.solbeno.goodnovel.model

import java.io.Serializable

data class SearchNewStyleVo(
    var newStyle: Int
) : Serializable {
    companion object {
        /**
         * Fixed ID keeps serialized copies readable after class changes.
         */
        private const val serialVersionUID = -4173232911522685901L

    }
}
