/*
 * Declares three route values, EMPTY, HLS_CACHE and LEGACY, without behavior.
 */
package com.cynonor.player.cache

enum class Route { EMPTY, HLS_CACHE, LEGACY }
