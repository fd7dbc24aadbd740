/*
 * Wraps a list of RecommendBookVo entries, empty by default, as a Serializable value.
 */
package com.solbeno.goodnovel.model.newshelf

import java.io.Serializable

data class OperationBookInfo(
        var books: List<RecommendBookVo> = emptyList()
) : Serializable {

}
