/*
 * Callbacks for an unlock flow: unlocked node, dismissal, pay request, orientation change.
 */
package com.cynonor.player.listener

import com.solbeno.goodnovel.model.ChapterNode

interface ChapterUnlockListener {
    fun onChapterNodeUnlocked(node: ChapterNode)

    fun onUnlockDismissed()

    fun onUnlockPayRequested(isAutoPay: Boolean)

    fun onUnlockOrientationChanged(isHorizontal: Boolean)
}
