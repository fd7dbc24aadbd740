/*
 * Serializable holder of a request interval and a nullable agent ad unit list.
 */
package com.lib.admanager.model

import java.io.Serializable

/**
 * 新广告id配置
 */

data class AdIdNewConfVo(
    var requestIntervalTime: Int,// 间隔时间
    var agentAdUnitIdList: List<AgentAdUnit>?
) : Serializable {

    companion object {
        private const val serialVersionUID = 6577802842183243772L
    }


}
