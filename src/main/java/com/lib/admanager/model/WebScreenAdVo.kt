/*
 * Serializable ad settings whose fields all have defaults, so it can be built with no arguments.
 */
package com.lib.admanager.model

import java.io.Serializable
import com.solbeno.goodnovel.model.TracksBean

data class WebScreenAdVo(
    var warmBootSec: Int = 0,
    var adUnitId: String? = null,

    var adIdNewConfVo :AdIdNewConfVo? = null,
    var adSwitch: Int = 0,

    var tracks: TracksBean? = null
) : Serializable
