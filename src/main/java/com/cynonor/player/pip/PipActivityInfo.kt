package com.cynonor.player.pip

import android.app.Activity

/**
 * 存放Activity相关信息
 */
data class PipActivityInfo(var activityHashCode: Int = 0, var activityClass: Class<out Activity>? = null)
