/*
 * Holds one ad object's current winner, starting from initialWinner. update overwrites it with no
 * checks, and the field is volatile across threads.
 */
package com.lib.admanager.core

import com.lib.admanager.model.AdWinner

/**
 * 单个 Legacy 自定义广告对象内部持有的“当前真实成交 winner”。
 */
class PlayedWinnerOwner(initialWinner: AdWinner) {
    @Volatile
    var current: AdWinner = initialWinner
        private set

    fun update(winner: AdWinner) {
        current = winner
    }
}
