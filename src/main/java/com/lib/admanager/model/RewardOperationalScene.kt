package com.lib.admanager.model

import java.util.HashMap

/**
 * 激励广告的运营场景。
 * 包含广告位配置键、当前 Activity（弱引用）、广告参数与埋点字段。
 */
data class RewardOperationalScene(
    val positionKey: AdPositionKey,
    @Transient val activity: java.lang.ref.WeakReference<android.app.Activity>,
    val config: AdIdNewConfVo,
    val location: String,
    val tracksMap: HashMap<String, Any>?,
    val bookId: String
) : java.io.Serializable
