/*
 * Holds the state of one preload cycle at a time: a generation counter, a foreground flag and the
 * remaining units of each mediation lane. startNewCycle returns the generation that beginLanes,
 * itemAt and finish must be given. A pause or a newer cycle moves the generation on, so a holder
 * of an older value gets false or null. Every access is synchronized on the instance.
 */
package com.lib.admanager.core

/**
 * Keeps the transient virtual-pool cycle state in one object.
 *
 * The generation fences callbacks so a stale one cannot mutate a rebuilt or paused cycle.
 */
internal class VirtualPoolCycleState<T> {
    @Volatile
    private var generation = 0

    @Volatile
    var isForeground = true
        private set

    // Remaining units for every active mediation lane. Empty means all lanes are finished.
    private val laneItems = LinkedHashMap<Int, List<T>>()

    fun pause() {
        synchronized(this) {
            isForeground = false
            // Bumping the generation here makes isCurrent false for every callback still in
            // flight.
            generation++
            laneItems.clear()
        }
    }

    fun resume(): Boolean = synchronized(this) {
        // Only a background-to-foreground change returns true, and it does not start a cycle.
        if (isForeground) {
            false
        } else {
            isForeground = true
            true
        }
    }

    fun startNewCycle(): Int = synchronized(this) {
        generation++
        laneItems.clear()
        generation
    }

    fun beginLanes(
        expectedGeneration: Int,
        candidates: List<T>,
        laneSelector: (T) -> Int,
    ): Boolean = synchronized(this) {
        if (!isCurrent(expectedGeneration) || candidates.isEmpty()) return false
        // groupBy keeps candidate order within a lane: agent codes [1,3,1] for a,b,c give lanes
        // 1→[a,c] and 3→[b].
        laneItems += candidates.groupBy(laneSelector).mapValues { it.value.toList() }
        return laneItems.isNotEmpty()
    }

    fun activeLaneKeys(): List<Int> = synchronized(this) { laneItems.keys.toList() }

    fun finish(lane: Int, expectedGeneration: Int): Boolean = synchronized(this) {
        if (!isCurrent(expectedGeneration) || !laneItems.containsKey(lane)) return false
        laneItems.remove(lane)
        // With lanes {1,3}, finish(1) returns false and finish(3) returns true; a repeated finish
        // returns false because the key is gone.
        laneItems.isEmpty()
    }

    fun isActive(lane: Int): Boolean = synchronized(this) {
        isForeground && laneItems.containsKey(lane)
    }

    fun itemAt(lane: Int, index: Int, expectedGeneration: Int): T? = synchronized(this) {
        if (!isCurrent(expectedGeneration)) return null
        laneItems[lane]?.getOrNull(index)
    }

    fun isCurrent(expectedGeneration: Int): Boolean = synchronized(this) {
        isForeground && generation == expectedGeneration
    }
}
