/*
 * Holds one integer award value as a data class.
 */
package com.solbeno.goodnovel.model

data class CompleteAuthInPlayer(
    /* 奖励*/
    var award: Int
) {
}
