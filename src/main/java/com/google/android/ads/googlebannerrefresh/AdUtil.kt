package com.google.android.ads.googlebannerrefresh

import android.app.KeyguardManager
import android.content.Context
import android.os.PowerManager
import com.google.android.gms.ads.AdView

/**
 * Utility functions related to ads.
 */
object AdUtil {

    /**
     * Checks if device is interactive.
     */
    private fun Context.isInteractive(): Boolean {
        val powerManager = getSystemService(Context.POWER_SERVICE) as? PowerManager
        // Without a PowerManager the screen counts as interactive, so visibility isn't blocked.
        return powerManager?.isInteractive ?: true
    }

    /**
     * Checks if keyguard is locked.
     */
    private fun Context.isKeyguardLocked(): Boolean {
        val keyguardManager = getSystemService(Context.KEYGUARD_SERVICE) as? KeyguardManager
        // Without a KeyguardManager the screen counts as unlocked.
        return keyguardManager?.isKeyguardLocked ?: false
    }

    /**
     * Checks if the ad view is shown on an interactive, unlocked screen.
     */
    internal fun isAdViewVisible(adView: AdView): Boolean {
        // isShown also requires every ancestor to be visible.
        return adView.isShown && adView.context.isInteractive() && !adView.context.isKeyguardLocked()
    }
}
