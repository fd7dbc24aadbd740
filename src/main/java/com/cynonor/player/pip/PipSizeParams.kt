/*
 * Carries the aspect ratio and source rect hint for picture-in-picture setup.
 */
package com.cynonor.player.pip

import android.graphics.Rect
import android.util.Rational

data class PipSizeParams(
    var aspectRatio: Rational? = null,
    var sourceRectHint: Rect? = null
)
