package com.lib.admanager.core

import java.util.Queue

/** Runtime hooks shared by the ad loaders. */
object AdRuntime {

    /** Told (mediation, error message) when an ad platform fails to start; set by AdManager.init. */
    @JvmStatic
    var initFailureCallback: ((String, String) -> Unit)? = null

    /** Empties an ad queue of one ad id. */
    @JvmStatic
    fun clearQueue(queue: Queue<*>) {
        queue.clear()
    }
}
