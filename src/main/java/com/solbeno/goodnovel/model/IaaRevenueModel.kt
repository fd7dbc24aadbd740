/*
 * Serializable holder for an optional list of events, each carrying an optional name, numeric
 * value and currency.
 */
package com.solbeno.goodnovel.model

import java.io.Serializable

data class IaaRevenueModel(
    val events: List<Event>? = null
) : Serializable {

    /**
     * Every field defaults to null, so any of them may be absent.
     */
    data class Event(
        val eventName: String? = null,
        val value: Double? = null,
        val currency: String? = null
    ) : Serializable
}
