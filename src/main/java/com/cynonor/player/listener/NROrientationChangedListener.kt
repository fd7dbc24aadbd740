/*
 * Declares no members, so implementing it adds no methods.
 */
package com.cynonor.player.listener

interface NROrientationChangedListener
