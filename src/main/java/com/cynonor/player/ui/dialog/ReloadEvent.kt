/*
 * Immutable value holding one book id; equality and hashing compare only that id.
 */
package com.cynonor.player.ui.dialog

data class ReloadEvent(val bookId: String)
