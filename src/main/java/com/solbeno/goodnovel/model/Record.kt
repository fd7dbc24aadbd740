/*
 * A plain data holder; because every field has a default (empty strings, zeros), a no-argument
 * constructor exists.
 */
package com.solbeno.goodnovel.model

data class Record(
    var bookCover: String = "",
    var groupId: Int = 0,
    var id: Int = 0,
    var language: String = ""
)
