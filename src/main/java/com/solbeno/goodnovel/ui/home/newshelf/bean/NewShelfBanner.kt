/*
 * Holds one new-shelf banner: books, button text, ids, style, type, image and link targets; all
 * fields default, so it builds with no arguments.
 */
package com.solbeno.goodnovel.ui.home.newshelf.bean

data class NewShelfBanner(
    var books: List<Book> = listOf(),
    var buttonText: String = "",
    var id: Int = 0,
    var layerId: String = "",
    var name: String = "",
    var style: Int = 0,
    var type: String = "",
    var linkedActivityId: String = "",
    var image: String = "",
    var contentId: String = "",
    var channelId: String = "",
    var bannerId: Int = 0,
    var bookType: Int = 0,
    var bookName:String = ""
)
