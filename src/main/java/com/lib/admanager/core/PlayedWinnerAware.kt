/*
 * Implementers receive, through updatePlayedWinner, the winner that actually played when a
 * callback arrives.
 */
package com.lib.admanager.core

import com.lib.admanager.model.AdWinner

/**
 * Legacy 自定义广告对象接入此接口后，可以在收到回调时接收当前真实成交 winner。
 */
interface PlayedWinnerAware {
    fun updatePlayedWinner(winner: AdWinner)
}
