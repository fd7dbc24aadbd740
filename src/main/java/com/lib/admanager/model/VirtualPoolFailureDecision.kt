/*
 * Serializable pairing of a failure count with the action chosen for it.
 */
package com.lib.admanager.model

import java.io.Serializable

data class VirtualPoolFailureDecision(
    val failedTimes: Int,
    val action: VirtualPoolFailureAction
) : Serializable
