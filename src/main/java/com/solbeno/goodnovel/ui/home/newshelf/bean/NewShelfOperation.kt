/*
 * Wraps a list of banners, empty unless one is supplied.
 */
package com.solbeno.goodnovel.ui.home.newshelf.bean

data class NewShelfOperation(
    var list: List<NewShelfBanner> = listOf()
)
