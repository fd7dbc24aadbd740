/*
 * A plain class, not a data class, so equality is by identity and no copy or toString is
 * generated.
 */
package com.solbeno.goodnovel.model

class ResultModel(
    val productType: Int = 0,
    val netResult: Boolean = true,
)
