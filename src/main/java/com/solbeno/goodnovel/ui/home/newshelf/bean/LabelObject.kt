/*
 * Mutable label record that implements Serializable, so instances can be Java-serialized.
 */
package com.solbeno.goodnovel.ui.home.newshelf.bean

import java.io.Serializable

data class LabelObject(
    var hot: Boolean = false,

    var id: Int = 0,

    var labelGroup: String = "",

    var name: String = "",
) : Serializable
