/*
 * Serializable wrapper around one required integer, pinned to a fixed serialization version id.
 */
package com.solbeno.goodnovel.model

import java.io.Serializable

data class ShortUserShelfConfVo(
    var defaultSelect: Int,
) : Serializable {
    companion object {
        private const val serialVersionUID = 1194088203519082768L
    }
}
