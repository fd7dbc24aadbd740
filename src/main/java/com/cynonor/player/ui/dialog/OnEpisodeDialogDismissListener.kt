/*
 * Single-method callback contract whose onDismiss takes no arguments and returns nothing.
 */
package com.cynonor.player.ui.dialog

interface OnEpisodeDialogDismissListener {
    fun onDismiss()
}
