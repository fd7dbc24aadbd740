/*
 * Holds one shelf banner: its books, display texts, identifiers, style and type codes, and a
 * rotation duration. Every field defaults to empty or zero, so a blank instance can be built.
 */
package com.solbeno.goodnovel.model.newshelf

import com.solbeno.goodnovel.db.entity.Book
import java.io.Serializable

data class NewShelfBanner(
    var books:List<Book> = emptyList(),
    var buttonText:String = "",
    var id :Int = 0,
    var layerId:String = "",
    var name :String = "",
    var style :Int = 0,
    var type :String = "",
    var linkedActivityId :String = "",
    var image :String = "",
    var contentId :String = "",
    var channelId :String = "",
    var bannerId :Int = 0,
    var bookType: Int = 0,
    var bookName:String = "",
    var rotationDuration : Long = 0
):
        Serializable {
        companion object {
                /**
                 * A fixed serialVersionUID lets Java serialization read stored instances back
                 * after recompiling, as long as the fields stay compatible.
                 */
                private const val serialVersionUID = 2703868775578507414L
        }

}
