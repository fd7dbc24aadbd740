/*
 * Serializable pairing of an agent code with an ad unit ID, with a fixed serial version.
 */
package com.lib.admanager.model

import java.io.Serializable

/**
 * 广告位配置
 */

data class AdUnitVir(
    var agentCode: Int,
    var adUnitId: String,
) : Serializable {

    companion object {
        private const val serialVersionUID = 5142755132914250988L
    }
}
