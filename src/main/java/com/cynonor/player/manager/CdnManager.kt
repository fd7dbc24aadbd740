/*
 * Chooses which CDN address a chapter or chapter node plays from, and moves through the item's
 * cdnList when playback fails. needSwitchCdn picks the next domain as the candidate in
 * switchingCdnHost. The resolve methods and getFinalCdn then prefer that candidate's videoPath.
 * The result methods either promote the candidate to backupCdn on success or, when the list's last
 * domain fails, clear all switch state. Chapter and node paths share switchingCdnHost and
 * backupCdn but record their owner separately in lastChapterId and switchingNodeId, which gate the
 * result methods.
 */
package com.cynonor.player.manager

import android.text.TextUtils
import com.solbeno.goodnovel.db.entity.Chapter
import com.solbeno.goodnovel.log.NRTrackLog
import com.solbeno.goodnovel.model.ChapterNode
import com.solbeno.goodnovel.utils.ListUtils
import com.solbeno.goodnovel.utils.LogUtils
import com.solbeno.goodnovel.utils.NetworkUtils

object CdnManagerKt {

    /**
     * Id of the chapter whose switch is pending; onChapterCdnResult ignores every other chapter,
     * and 0 means none.
     */
    private var lastChapterId: Long = 0

    //切换成功后的CDN， 后续都用这个节点
    private var backupCdn: String = ""

    //切换中的CDN
    private var switchingCdnHost: String = ""
    /**
     * Node id whose switch is pending, matched by onNodeCdnResult; empty means none.
     */
    private var switchingNodeId: String = ""

    // region [ CDN Utils ]


    fun resolveChapterCdn(chapter: Chapter): String {
        // 兜底 CDN
        var cdn = chapter.cdn ?: ""
        // Priority is the candidate, then backupCdn, then chapter.cdn. Example with cdnList [A,B]:
        // candidate B with path pB gives pB; no candidate and backup A gives A's path; an empty
        // list returns chapter.cdn.
        if (ListUtils.isEmpty(chapter.cdnList)) {
            return cdn
        }

        // 切换的地址
        if (switchingCdnHost.length > 0) {
            val cdnItem = chapter.cdnList.firstOrNull { it.cdnDomain == switchingCdnHost }
            cdnItem?.let {
                // An entry with an empty videoPath does not win, so the backupCdn check runs next.
                if (it.videoPath.length > 0) {
                    if (LogUtils.isDebuggable()) {
                        LogUtils.d("CdnManagerKt  - use switchingCdnHost，cdn - ${it.videoPath}")
                    }
                    return it.videoPath
                }
            }
        }

        if (backupCdn.length > 0) {
            val cdnItem = chapter.cdnList.firstOrNull { it.cdnDomain.isNotEmpty() && it.cdnDomain == backupCdn }
            // A backupCdn missing from this chapter's list falls back to chapter.cdn, not to
            // another entry.
            if (cdnItem == null) {
                return cdn
            }
            // ifEmpty keeps the fallback when the backup entry has no path.
            cdn = cdnItem.videoPath.ifEmpty { cdn }
            if (LogUtils.isDebuggable()) {
                LogUtils.d("CdnManagerKt  - use backupCdn，cdn - $cdn}")
            }
        }

        return cdn
    }


    /**
     * Same priority as resolveChapterCdn, starting from filePath and without logging.
     */
    fun resolveNodeCdn(chapterNode: ChapterNode): String {
        // 兜底 CDN
        var cdn = chapterNode.filePath ?: ""
        if (ListUtils.isEmpty(chapterNode.cdnList)) {
            return cdn
        }

        // 切换的地址
        if (switchingCdnHost.length > 0) {
            val cdnItem = chapterNode.cdnList.firstOrNull { it.cdnDomain == switchingCdnHost }
            cdnItem?.let {
                if (it.videoPath.length > 0) {
                    return it.videoPath
                }
            }
        }

        if (backupCdn.length > 0) {
            val cdnItem = chapterNode.cdnList.firstOrNull { it.cdnDomain.isNotEmpty() && it.cdnDomain == backupCdn }
            if (cdnItem == null) {
                return cdn
            }
            cdn = cdnItem.videoPath.ifEmpty { cdn }
        }

        return cdn
    }


    /**
     * Same priority over a given address and list. It returns the input unchanged, including null
     * or empty, when either is missing, so an empty address never turns into a CDN path.
     */
    fun getFinalCdn(cdn: String?, cdnList: List<Chapter.CdnListItem>?): String? {
        // 兜底 CDN
        var cdn = cdn
        if (ListUtils.isEmpty(cdnList) || TextUtils.isEmpty(cdn)) {
            return cdn
        }

        // 切换的地址
        if (switchingCdnHost.length > 0) {
            val cdnItem = cdnList?.firstOrNull { it.cdnDomain == switchingCdnHost }
            cdnItem?.let {
                if (it.videoPath.length > 0) {
                    if (LogUtils.isDebuggable()) {
                        LogUtils.d("CdnManagerKt  - use switchingCdnHost，cdn - ${it.videoPath}")
                    }
                    return it.videoPath
                }
            }
        }

        if (backupCdn.length > 0) {
            // cdnList is non-empty here, because the early return already handled empty lists.
            val cdnItem = cdnList!!.firstOrNull { it.cdnDomain.isNotEmpty() && it.cdnDomain == backupCdn }
            if (cdnItem == null) {
                return cdn
            }

            cdn = cdnItem.videoPath.ifEmpty { cdn }

            if (LogUtils.isDebuggable()) {
                LogUtils.d("CdnManagerKt  - getFinalCdn backupCdn - $backupCdn, cdn - $cdn")
            }
        }

        return cdn
    }

    /** 切换章节CDN */
    fun needSwitchCdn(chapter: Chapter, error: String?): Boolean {
        // Offline or listless chapters are not switched; the caller gets false and no state
        // changes.
        if (!NetworkUtils.getInstance().isNetworkAvailable() || ListUtils.isEmpty(chapter.cdnList)) {
            if (LogUtils.isDebuggable()) {
                LogUtils.d("CdnManagerKt  needSwitchCdn - checkNet, return false")
            }
            return false
        }

        if (backupCdn.isEmpty()) {
            if (switchingCdnHost.isNotEmpty()) {
                // 如果正在切换 并且已切到最后一个，没法再次切换了
                if (switchingCdnHost == chapter.cdnList.last().cdnDomain) {
                    if (LogUtils.isDebuggable()) {
                        LogUtils.d("CdnManagerKt  - switchingCdnHost is last, return false")
                    }
                    return false
                }

                val iterator = chapter.cdnList.iterator()
                var isSwitch = false
                // Sets the domain right after the current candidate. If the candidate is not in
                // this chapter's list, it stays as it is and true is still returned.
                while (iterator.hasNext()) {
                    val item = iterator.next()
                    if (isSwitch) {
                        switchingCdnHost = item.cdnDomain
                        break
                    }
                    if (item.cdnDomain == switchingCdnHost) {
                        isSwitch = true
                    }
                }
            } else {
                // 第一次切换，从第一个开始
                switchingCdnHost = chapter.cdnList[0].cdnDomain
                if (LogUtils.isDebuggable()) {
                    LogUtils.d("CdnManagerKt  - use first to change， domain - $switchingCdnHost")
                }
            }
            // Marks this chapter as the owner, so only its result is accepted.
            lastChapterId = chapter.id
            // 埋点
            NRTrackLog.logNewCdnQh("1", switchingCdnHost, error)
            return true
        } else {
            // With a confirmed backup, the candidate becomes the domain after backupCdn; for
            // example, backup A in [A,B,C] gives B.
            var isSwitch = false
            val iterator = chapter.cdnList.iterator()
            while (iterator.hasNext()) {
                val item = iterator.next()
                if (isSwitch) {
                    switchingCdnHost = item.cdnDomain
                    lastChapterId = chapter.id
                    break
                }
                if (item.cdnDomain == backupCdn) {
                    isSwitch = true
                }
            }
            if (switchingCdnHost.isNotEmpty()) {
                if (LogUtils.isDebuggable()) {
                    LogUtils.d("CdnManagerKt  -  switchingCdnHost isNotEmpty")
                }
                // 在这里添加埋点，多选一
                NRTrackLog.logNewCdnQh("1", switchingCdnHost, error)
            }
            // If backupCdn is last or absent, the scan sets nothing, and the answer depends on any
            // candidate already held.
            return switchingCdnHost.isNotEmpty()
        }
    }

    /** 切换章节CDN */
    fun needSwitchCdn(chapterNode: ChapterNode): Boolean {
        // Mirrors the chapter version, tracking the owner in switchingNodeId and logging through
        // logHDCdnQh with an empty message.
        if (!NetworkUtils.getInstance().isNetworkAvailable() || ListUtils.isEmpty(chapterNode.cdnList)) {
            return false
        }

        if (backupCdn.isEmpty()) {
            if (switchingCdnHost.isNotEmpty()) {
                // 如果正在切换 并且已切到最后一个，没法再次切换了
                if (switchingCdnHost == chapterNode.cdnList.last().cdnDomain) {
                    return false
                }

                val iterator = chapterNode.cdnList.iterator()
                var isSwitch = false
                while (iterator.hasNext()) {
                    val item = iterator.next()
                    if (isSwitch) {
                        switchingCdnHost = item.cdnDomain
                        break
                    }
                    if (item.cdnDomain == switchingCdnHost) {
                        isSwitch = true
                    }
                }
            } else {
                // 第一次切换，从第一个开始
                switchingCdnHost = chapterNode.cdnList[0].cdnDomain
            }
            switchingNodeId = chapterNode.nodeId
            // 埋点
            NRTrackLog.logHDCdnQh("1", switchingCdnHost, "")
            return true
        } else {
            var isSwitch = false
            val iterator = chapterNode.cdnList.iterator()
            while (iterator.hasNext()) {
                val item = iterator.next()
                if (isSwitch) {
                    switchingCdnHost = item.cdnDomain
                    switchingNodeId = chapterNode.nodeId
                    break
                }
                if (item.cdnDomain == backupCdn) {
                    isSwitch = true
                }
            }
            if (switchingCdnHost.isNotEmpty()) {
                // 在这里添加埋点，多选一
                NRTrackLog.logHDCdnQh("1", switchingCdnHost, "")
            }
            return switchingCdnHost.isNotEmpty()
        }
    }

    /** 上报章节切换CDN的结果 */
    fun onChapterCdnResult(success: Boolean, chapter: Chapter, msg: String?) {
        // Only a result for the chapter that started the pending switch counts.
        if (switchingCdnHost.isEmpty() || lastChapterId != chapter.id) {
            if (LogUtils.isDebuggable()) {
                LogUtils.d("CdnManagerKt  setResult - switchingCdnHost isEmpty")
            }
            return
        }

        // 此时使用的，一定是切换中的地址，不表示可用
        if (success) {
            if (LogUtils.isDebuggable()) {
                LogUtils.d("CdnManagerKt  setResult - Success")
            }
            // 在这里添加埋点   多选一  可用
            NRTrackLog.logNewCdnQh("2", switchingCdnHost, "success")

            // Success promotes the candidate, so later resolves use it as backupCdn until a reset.
            backupCdn = switchingCdnHost

            switchingCdnHost = ""
            lastChapterId = 0L
        } else {
            if (LogUtils.isDebuggable()) {
                LogUtils.d("CdnManagerKt  setResult - fail")
            }
            // 在这里添加埋点   多选一  不可用
            NRTrackLog.logNewCdnQh("3", switchingCdnHost, msg)
        }

        // On failure the candidate stays, so the next needSwitchCdn moves past it. A failure on
        // the list's last domain clears the backup, candidate and owner, so switching starts again
        // from the first entry.
        if (!success) {
            // 当所有地址切换完都失败的时候， 重置
            if (chapter.cdnList!!.last().cdnDomain == switchingCdnHost) {
                if (LogUtils.isDebuggable()) {
                    LogUtils.d("CdnManagerKt  reset backupCdn")
                }
                backupCdn = ""
                switchingCdnHost = ""
                lastChapterId = 0L
            }
        }
    }

    /** 上报节点切换CDN的结果 */
    fun onNodeCdnResult(success: Boolean, chapterNode: ChapterNode) {
        // Same handling as onChapterCdnResult, keyed by nodeId.
        if (switchingCdnHost.isEmpty() || switchingNodeId != chapterNode.nodeId) {
            return
        }

        // 此时使用的，一定是切换中的地址，不表示可用
        if (success) {
            // 在这里添加埋点   多选一  可用
            NRTrackLog.logHDCdnQh("2", switchingCdnHost, "success")

            backupCdn = switchingCdnHost

            switchingCdnHost = ""
            switchingNodeId = ""
        } else {
            // 在这里添加埋点   多选一  不可用
            NRTrackLog.logHDCdnQh("3", switchingCdnHost, "")
        }

        if (!success) {
            // 当所有地址切换完都失败的时候， 重置
            if (chapterNode.cdnList.last().cdnDomain == switchingCdnHost) {
                backupCdn = ""
                switchingCdnHost = ""
                switchingNodeId = ""
            }
        }
    }
    // endregion
}
