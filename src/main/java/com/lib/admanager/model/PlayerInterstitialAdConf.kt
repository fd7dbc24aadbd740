/*
 * Serializable interstitial-ad policy for the player, enabled by a plain ad unit id or a newer
 * config object, limited by scene and frequency.
 */
package com.lib.admanager.model

import com.solbeno.goodnovel.model.TracksBean

/**
 * Client internal config model for player interstitial ad policy.
 */
data class PlayerInterstitialAdConf(
    val id: Int = 0,
    val position: Int = 0,
    val adUnitId: String? = null,
    val tracks: TracksBean? = null,
    /**
     * 指定全屏广告触发的场景，0=仅限免，1=仅付费，2=全部
     */
    val showPosition: Int = SHOW_POSITION_ALL,
    /**
     * 指定全屏广告触发的频次
     */
    val frequence:Int = 2,

    var adIdNewConfVo:AdIdNewConfVo? = null,

    val freeChapterFirstIndex: Int = 0,
) : java.io.Serializable {
    /**
     * True if either source is set; for example, a null adUnitId with a non-null adIdNewConfVo
     * still gives true.
     */
    val enabled: Boolean
        get() = !adUnitId.isNullOrEmpty() || adIdNewConfVo != null

    companion object {
        /** 仅限免 */
        const val SHOW_POSITION_FREE = 0

        /** 仅付费 */
        const val SHOW_POSITION_PAID = 1

        /** 全部 */
        const val SHOW_POSITION_ALL = 2

        /**
         * A fixed serialVersionUID lets serialized instances stay readable across builds while the
         * fields stay compatible.
         */
        private const val serialVersionUID = -8829786238198822805L
    }

}
