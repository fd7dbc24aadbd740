/*
 * Reports the position of the row whose icon was clicked.
 */
package com.solbeno.goodnovel.ui.writer.adapter

interface ChapterNameChangeIconClickListener {

    fun onIconClick(pos: Int)
}
