/*
 * Carries a list of recommended books and implements Java Serializable.
 */
package com.solbeno.goodnovel.ui.home.newshelf.bean

import java.io.Serializable

data class OperationBookInfo(
    var books: List<RecommendBookVo> = listOf()
): Serializable
