/*
 * Data class pairing a readingTime value with a strategy value.
 */
package com.solbeno.goodnovel.model

data class DefaultStrategy(
    var readingTime: Int,
    var strategy: Int
)
