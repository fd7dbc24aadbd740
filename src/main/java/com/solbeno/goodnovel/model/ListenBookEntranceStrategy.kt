/*
 * Holds three integer settings for the listen-book entrance as a Serializable value.
 */
package com.solbeno.goodnovel.model

import java.io.Serializable

/**
 * 听书入口
 * */
data class ListenBookEntranceStrategy(
    var detailPageStyle: Int,
    var activateReader: Int,
    var readerTop: Int
) : Serializable {

    companion object {
        /**
         * A fixed id keeps serialization compatibility.
         */
        private const val serialVersionUID = -6186733429265127101L
    }
}
