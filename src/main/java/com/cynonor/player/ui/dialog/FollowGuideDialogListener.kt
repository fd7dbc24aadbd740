/*
 * Callback contract with two hooks, a follow click and the guide's dismissal.
 */
package com.cynonor.player.ui.dialog

interface FollowGuideDialogListener {

    fun onFollowClick()

    fun onGuideDismiss()
}
