/*
 * Holds one cover group: its numeric id, name and two icon URLs.
 */
package com.solbeno.goodnovel.model

data class Group(
    var id: Int = 0,
    var name: String = "",
    var selectedIconUrl: String = "",
    var unSelectedIconUrl: String = ""
)
