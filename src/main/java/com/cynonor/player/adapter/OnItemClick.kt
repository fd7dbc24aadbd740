/*
 * Callback that receives the book id, chapter id and chapter picked from an episode list.
 */
package com.cynonor.player.adapter

import com.solbeno.goodnovel.db.entity.Chapter

interface OnItemClick {
    fun onItemClick(bookId: String?, chapterId: Long?, chapter: Chapter?)
}
