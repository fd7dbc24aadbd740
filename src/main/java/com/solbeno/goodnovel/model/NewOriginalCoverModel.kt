/*
 * Bundles the book covers with the group list and the id of the current group.
 */
package com.solbeno.goodnovel.model

data class NewOriginalCoverModel(
    var bookCovers: BookCovers=BookCovers(),
    var currentGroupId: Int=0,
    var groups: List<Group> = listOf()
)
