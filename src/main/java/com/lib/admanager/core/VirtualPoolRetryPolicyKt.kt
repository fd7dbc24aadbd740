@file:JvmName("VirtualPoolRetryPolicyKt")

package com.lib.admanager.core

import com.lib.admanager.model.MetaQuoteRefreshTarget

/** Virtual then operational MetaQuote targets, keeping the first target of each ad unit. */
internal fun advanceSelectionMetaQuoteTargets(
    operationalCandidates: List<MetaQuoteRefreshTarget>,
    virtualCandidates: List<MetaQuoteRefreshTarget>,
): List<MetaQuoteRefreshTarget> {
    val seen = HashSet<String>()
    val result = ArrayList<MetaQuoteRefreshTarget>()
    // Virtual targets come first, so they win over operational ones for the same ad unit.
    for (candidate in virtualCandidates + operationalCandidates) {
        if (seen.add(candidate.adUnitId)) {
            result += candidate
        }
    }
    return result
}

/** Operational MetaQuote targets, keeping the first target of each ad unit. */
internal fun operationalMetaQuoteTargets(
    operationalCandidates: List<MetaQuoteRefreshTarget>,
): List<MetaQuoteRefreshTarget> {
    val seen = HashSet<String>()
    val result = ArrayList<MetaQuoteRefreshTarget>()
    for (candidate in operationalCandidates) {
        if (seen.add(candidate.adUnitId)) {
            result += candidate
        }
    }
    return result
}

/**
 * Finds the refresh target of a played MetaQuote winner by its ad unit,
 * looking in the operational candidates before the virtual ones.
 */
internal fun playedMetaQuoteRefreshTarget(
    playedAgentCode: Int,
    playedAdUnitId: String,
    operationalCandidates: List<MetaQuoteRefreshTarget>,
    virtualCandidates: List<MetaQuoteRefreshTarget>,
): MetaQuoteRefreshTarget? {
    // Only agent code 4 is looked up here. Any other code gets null.
    if (playedAgentCode != 4) return null
    // Operational targets are searched first here, which is the opposite order to
    // advanceSelectionMetaQuoteTargets.
    return operationalCandidates.firstOrNull { it.adUnitId == playedAdUnitId }
        ?: virtualCandidates.firstOrNull { it.adUnitId == playedAdUnitId }
}

/** Lanes of the candidates that are currently busy. */
internal fun <T> virtualPoolBusyMediations(
    candidates: List<T>,
    laneSelector: (T) -> Int,
    isBusy: (T) -> Boolean,
): Set<Int> = candidates.asSequence().filter(isBusy).map(laneSelector).toHashSet()

/** Mediations that take part in serial virtual-pool preloading. */
internal fun isVirtualPoolSerialMediation(agentCode: Int): Boolean = agentCode in setOf(AdHelper.MEDIATION_MAX, AdHelper.MEDIATION_PANGLE, AdHelper.MEDIATION_META)
