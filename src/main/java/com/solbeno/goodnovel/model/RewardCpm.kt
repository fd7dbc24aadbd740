/*
 * Bundles six optional AgentCpm lists into one Serializable value: three are parsed from JSON
 * strings and three are estimates passed in by the caller. getRevParam parses the reward, inter
 * and app-open JSON through JsonUtils.getList and pairs each result with the matching estimate
 * list.
 */
package com.solbeno.goodnovel.model

import android.text.TextUtils
import com.lib.admanager.model.AgentCpm
import java.io.Serializable
import com.solbeno.goodnovel.utils.JsonUtils

data class RewardCpm(
    var rewardList: List<AgentCpm>?, var interList: List<AgentCpm>?,
    var estimateRewardList: List<AgentCpm>?, var estimateInterList: List<AgentCpm>?,
    var appOpenList: List<AgentCpm>?, var estimateAppOpenList: List<AgentCpm>?
) : Serializable {
    companion object {
        @JvmStatic
        fun getRevParam(
            revRewardJson: String?, revInterJson: String?,
            estimateRewardList: List<AgentCpm>?, estimateInterList: List<AgentCpm>?,
            revAppOpenJson: String?, estimateAppOpenList: List<AgentCpm>?
        ): RewardCpm {
            // A null or empty JSON string yields a null list, and JsonUtils.getList is not
            // called for it.
            val rewardCpm = if (!TextUtils.isEmpty(revRewardJson)) {
                JsonUtils.getList(revRewardJson, AgentCpm::class.java)
            } else null
            val interCpm = if (!TextUtils.isEmpty(revInterJson)) {
                JsonUtils.getList(revInterJson, AgentCpm::class.java)
            } else null
            val appOpenCpm = if (!TextUtils.isEmpty(revAppOpenJson)) {
                JsonUtils.getList(revAppOpenJson, AgentCpm::class.java)
            } else null
            // The constructor order puts each parsed list next to its estimate list, and the
            // app-open pair comes last, after both inter lists.
            return RewardCpm(rewardCpm, interCpm, estimateRewardList, estimateInterList, appOpenCpm, estimateAppOpenList)
        }
    }
}
