package com.lib.admanager.core

import java.util.concurrent.atomic.AtomicBoolean

/**
 * Publishes at most one terminal result per user request.
 *
 * Lock-free CAS keeps the terminal decision cheap.
 */
internal class RequestTerminalGuard {
    private val completed = AtomicBoolean(false)

    /**
     * Only the first caller gets true. Every later call, from any thread, gets false.
     */
    fun tryComplete(): Boolean = completed.compareAndSet(false, true)
}
