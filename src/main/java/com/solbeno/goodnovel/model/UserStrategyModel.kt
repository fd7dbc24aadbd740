/*
 * Holds one user's strategy settings in a single object: entry, recommendation, chapter-limit,
 * shelf, ad, privacy, reminder, membership-dialog and login-recovery settings, each nullable so it
 * can be absent. It is Java Serializable, and its var fields can be swapped after construction.
 */
package com.solbeno.goodnovel.model

import com.lib.admanager.model.AdUnitVir
import com.lib.admanager.model.AdUnitVo
import com.lib.admanager.model.EstimatePrVo
import java.io.Serializable

/**
 * 用户策略
 */
data class UserStrategyModel (
    val bootstrapDefaultStrategyConfVo: BootstrapDefaultStrategy?,
    val listenBookEntranceConfVo: ListenBookEntranceStrategy?,
    val chapterEndXRecommendVo: ChapterEndXRecommendVo?,
    val crossChapterLimitVo: CrossChapterLimitConfig?,
    val shortUserShelfConfVo: ShortUserShelfConfVo?,
    var adUnitVo: AdUnitVo?,
    var adUnits: List<AdUnitVir>?,
    val remindInfo: RemindInfo?,
    var privacyAuthorizationVo: PrivacyAuthorizationVo?,
    var umpPopupConfVo: UmpPopupConf?,
    var adAgents: List<Int>?,
    var estimatePrVo: EstimatePrVo?,
    var shortMemberBenefitDialog: ShortMemberBenefitDialogInfo?,
    var authorWordsChangeMsg: String?,
    var fbLoginRecoveryConfig: FbLoginRecoveryConfig?
) : Serializable {
    companion object {
        /**
         * A fixed serialVersionUID keeps stored instances readable across builds. Changing it
         * makes deserializing earlier data throw InvalidClassException.
         */
        private const val serialVersionUID = 1436985898925560785L
    }
}
