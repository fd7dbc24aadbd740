/*
 * submitScore receives the chosen score; cancel handles dismissal.
 */
package com.solbeno.goodnovel.listener

interface PraiseListener {
    fun submitScore(score: Int)
    fun cancel()
}
