/*
 * Holds four integer page-flip settings for the reader as a mutable, Serializable value with a
 * fixed version id.
 */
package com.solbeno.goodnovel.model

import java.io.Serializable

data class ReaderPageFlipInfo(
    var defaultPageFlippingType: Int,
    var operationReminderSwitch: Int,
    var durationOfStay: Int,
    var lengthType: Int,
) : Serializable {
    companion object {
        /**
         * A fixed id keeps previously serialized instances readable; changing it makes them fail
         * to deserialize.
         */
        private const val serialVersionUID = 7741068864677641030L
    }
}
