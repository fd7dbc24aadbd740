/*
 * Serializable ad placement config holding fuse, interval, sort order, bidding, retry and preload
 * settings, plus a nullable unit list.
 */
package com.lib.admanager.model

import java.io.Serializable
import com.solbeno.goodnovel.model.TracksBean

/**
 * 广告位配置
 */

data class AdUnitVo(
    var fuseTime: Int, // 熔断时间
    var trainIntervalLimit:Int,
    var requestIntervalTime: Long,// 间隔时间
    var trainIntervalTime: Long,// 间隔时间

    var viewSortFlag: Int, // 广告位预加载后展示列表顺序
    var biddingFlag: Int, // 广告是否加载竞价
    var viewSortList: MutableList<String>,
    var adUnitList: List<UnitAdMsg>?,
    var admobPreload: Int? = 2,//默认两个预加载
    var maxReqRetryFlag: Int = 0,
    var tracks: TracksBean? = null,
    var advanceBiddingFlag: Int = 0
) : Serializable {
    // 将本配置的竞价标记写入每个广告单元
    fun applyBiddingFlagToUnits(): List<UnitAdMsg>? {
        // Units are changed in place, so the returned list is the one this config holds; a null
        // list stays null.
        adUnitList?.forEach { it.biddingFlag = biddingFlag }
        return adUnitList
    }

    companion object {
        private const val serialVersionUID = -412936077100855385L
    }
}
