package com.solbeno.goodnovel.model

import java.io.Serializable
import java.util.ArrayList

/**
 * Serializable pairing of a rank type id with popular book id strings, with a fixed
 * serialVersionUID.
 */
data class AlgorithmRankPopularBean(
    var rankTypeId: Long,
    var popularBookIds: ArrayList<String>

) : Serializable {
    companion object {
        private const val serialVersionUID = 950167845012960056L
    }
}
