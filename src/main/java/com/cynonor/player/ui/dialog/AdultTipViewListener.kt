/*
 * Callback contract with separate no-argument hooks for agree, disagree and close.
 */
package com.cynonor.player.ui.dialog

interface AdultTipViewListener {
    fun onAgree()

    fun onDisagree()

    fun onClose()
}
